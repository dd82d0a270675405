/*
 * Shows language names as checkable rows and keeps which positions are checked in a
 * SparseBooleanArray owned by the adapter. Each holder listens for taps on its whole row. A tap
 * flips the stored flag for the row's current adapter position and sets the checkbox to match.
 * bind reads the same flags, so recycled rows show the right state. loadItems swaps in a new name
 * list and redraws every row, but the flags stay keyed by position and are not cleared.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageAdapterNew extends RecyclerView.Adapter<LanguageAdapterNew.BuildHolder> {
    List<String> lang_list = new ArrayList<>();
    Context context;
    List lang = new ArrayList();
    /**
     * Any position never stored counts as unchecked, because every lookup passes false as the
     * default.
     */
    SparseBooleanArray itemStateArray = new SparseBooleanArray();

    public LanguageAdapterNew(List lang, String[] build_arr, Context context) {
        // Arrays.asList gives a fixed-size list backed by the array, so changes to build_arr
        // elements show through.
        lang_list = Arrays.asList(build_arr);
        this.context = context;
        this.lang = lang;

    }

    @Override
    public BuildHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layout = R.layout.row_interest_list;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layout, parent, false);
        return new BuildHolder(view);
    }

    @Override
    public void onBindViewHolder(BuildHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null != lang_list ? lang_list.size() : 0);
    }

    void loadItems(List<String> lang_list) {
        this.lang_list = lang_list;
        notifyDataSetChanged();
    }

    public class BuildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CheckBox mCheckBox;
        TextView row_interest_tv;

        BuildHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.row_interest_cb);
            row_interest_tv = (TextView) itemView.findViewById(R.id.row_interest_tv);
            itemView.setOnClickListener(this);
        }

        void bind(int position) {

            if (!itemStateArray.get(position, false)) {
                mCheckBox.setChecked(false);
            } else {
                mCheckBox.setChecked(true);
            }
            // The name is set as the checkbox's own text. String.valueOf turns a null entry into
            // the text "null" instead of throwing.
            mCheckBox.setText(String.valueOf(lang_list.get(position)));
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position at tap time, so the flag follows the
            // current data layout rather than the position captured at bind.
            int adapterPosition = getAdapterPosition();
            // Toggle: an unset or false flag at position 3 becomes true and checks the box, and a
            // second tap stores false and unchecks it.
            if (!itemStateArray.get(adapterPosition, false)) {
                mCheckBox.setChecked(true);

                itemStateArray.put(adapterPosition, true);

            } else {
                mCheckBox.setChecked(false);
                itemStateArray.put(adapterPosition, false);
            }
        }
    }

}
