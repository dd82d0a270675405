/*
 * Shows a list of strings as checkbox rows and lets the user tick one, reporting the ticked
 * string, or an empty string once it is unticked, through the setSelection callback. The build
 * field holds the current choice: each bind ticks the row whose text equals it, and each click
 * rewrites it. The static lastChecked and lastCheckedPos record which box a new tick must clear,
 * and they are shared by every instance of this adapter.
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
import java.util.Arrays;
import java.util.List;

public class BuildAdapter extends RecyclerView.Adapter<BuildAdapter.BuildHolder> {

    Context context;
    setSelection setSelection;
    /**
     * Static, so a box tracked by one adapter instance can be unticked by a click in another.
     */
    private static CheckBox lastChecked = null;
    private static int lastCheckedPos = 0;
    List<String> build_list = new ArrayList<>();
    String build;

    public BuildAdapter(String build, String[] build_arr, Context context, setSelection setSelection)
    {
        // Arrays.asList gives a fixed-size list backed by build_arr, replacing the empty ArrayList
        // from the field initializer.
        build_list = Arrays.asList(build_arr);
        this.context = context;
        this.setSelection = setSelection;
        this.build = build;
    }

    @Override
    public BuildAdapter.BuildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_interest_list, parent, false);
        return new BuildAdapter.BuildHolder(v);
    }

    @Override
    public void onBindViewHolder(final BuildAdapter.BuildHolder holder, final int position) {

        holder.row_interest_tv.setText(build_list.get(position));
        // The tag lets the click listener read the row's position back from the clicked view.
        holder.row_interest_cb.setTag(position);

        // A recycled box is cleared and no longer tracked; only the row matching build is ticked.
        holder.row_interest_cb.setChecked(false);
        if (lastChecked == holder.row_interest_cb) lastChecked = null;
        // With no current choice the first row's box is tracked but left unticked, so a later tick
        // elsewhere just calls setChecked(false) on it again.
        if (position == 0 && build.length() == 0)
        {
            lastChecked = holder.row_interest_cb;
            lastCheckedPos = 0;
        }
        else if(build_list.get(position).equals(build))
        {
            holder.row_interest_cb.setChecked(true);
            lastChecked = holder.row_interest_cb;
            lastCheckedPos = position;
        }

        holder.row_interest_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox)v;
                int clickedPos = (Integer) cb.getTag();

                if(cb.isChecked())
                {
                    // Unticking the previously tracked box before recording the new one keeps a
                    // single tick among the bound rows.
                    if(lastChecked != null)
                    {
                        lastChecked.setChecked(false);
                    }

                    lastChecked = cb;
                    lastCheckedPos = clickedPos;
                    build = build_list.get(position);
                    setSelection.setBuildselected(build_list.get(position));

                }
                else
                {
                    // Unticking the chosen box clears both the stored choice and the tracked box.
                    lastChecked = null;
                    build = "";
                    setSelection.setBuildselected("");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return build_list.size();
    }

    /**
     * Receives the chosen text, or "" once the box is unticked.
     */
    public interface setSelection{
        void setBuildselected(String build);
    }

    public class BuildHolder extends RecyclerView.ViewHolder{

        CheckBox row_interest_cb;
        TextView row_interest_tv;



        public BuildHolder(View itemView) {
            super(itemView);

            row_interest_cb = (CheckBox)itemView.findViewById(R.id.row_interest_cb);
            row_interest_tv = (TextView)itemView.findViewById(R.id.row_interest_tv);
        }
    }
}
