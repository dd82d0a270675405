/*
 * Lists language names with one checkbox per row and reports each tap to a listener as a check or
 * an uncheck of that name and position. On bind, each box's state comes only from the Boolean list
 * the caller passes in, taken at the same position. The adapter never writes that list, so after a
 * tap the state a row shows on its next bind is whatever the caller has stored there.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.BuildHolder> {
    ArrayList<String> lang_list = new ArrayList<>();
    Context context;
    ArrayList selectedLangList = new ArrayList<>();
    /**
     * Read at the same index as lang_list, so it needs at least as many entries as there are
     * names. Entry i being true shows row i as checked.
     */
    ArrayList<Boolean> selectedLangListBoolean = new ArrayList<>();
    OnItemCheckListener onItemClick;

    public LanguageAdapter(ArrayList<Boolean> selectedLangListbool,ArrayList selectedList,ArrayList<String> lang_list, Context context, OnItemCheckListener onItemClick) {
        this.lang_list = lang_list;
        this.context = context;
        this.onItemClick = onItemClick;
        this.selectedLangList = selectedList;
        this.selectedLangListBoolean = selectedLangListbool;
    }

    @Override
    public BuildHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflate the xml view using context
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_interest_list, parent, false);
        return new BuildHolder(view);
    }


    @Override
    public void onBindViewHolder(final BuildHolder holder, final int position) {

        holder.row_interest_tv.setText(lang_list.get(position));
        holder.row_interest_cb.setTag(position);
        // Both branches set the box explicitly, so a check left over from the row a recycled
        // holder showed before is cleared.
        if (selectedLangListBoolean.get(position)) {
            holder.row_interest_cb.setChecked(true);
        } else {
            holder.row_interest_cb.setChecked(false);
        }

        holder.row_interest_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox cb = (CheckBox) v;
                // By the time onClick runs, the tap has already toggled the box, so the branch
                // below sees its new state. For example, tapping an unchecked box at position 2
                // calls onItemCheck with lang_list.get(2) and 2, and tapping it again calls
                // onItemUncheck with the same pair.
                holder.row_interest_cb.setChecked(cb.isChecked());
                if (holder.row_interest_cb.isChecked()) {
                    onItemClick.onItemCheck(lang_list.get(position), position);
                } else {
                    onItemClick.onItemUncheck(lang_list.get(position), position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return lang_list.size();
    }


    public class BuildHolder extends RecyclerView.ViewHolder {
        CheckBox row_interest_cb;
        TextView row_interest_tv;

        public BuildHolder(View itemView) {
            super(itemView);
            row_interest_cb = (CheckBox) itemView.findViewById(R.id.row_interest_cb);
            row_interest_tv = (TextView) itemView.findViewById(R.id.row_interest_tv);

        }
    }

    /**
     * Host callbacks, each given the language name and its row position.
     */
    public interface OnItemCheckListener {
        void onItemCheck(String item, int position);

        void onItemUncheck(String item, int position);

    }

}
