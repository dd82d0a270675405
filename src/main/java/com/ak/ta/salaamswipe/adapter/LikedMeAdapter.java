/*
 * Fills an AdapterView with users who liked the current user, each shown with a picture loaded by
 * Glide and a name-and-age label. Tapping an item passes that user's id to the host. refresh
 * replaces the whole list and redraws. getView reuses convertView when one is given, but looks up
 * the child views again on every call.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LikedMeAdapter extends BaseAdapter {


    /**
     * Replaced wholesale by refresh and sized by getCount, so it must not be null.
     */
    List<LikedMeModel.DataEntity> list = new ArrayList<>();

    Context context;
    onclicks onclicks;

    public LikedMeAdapter(List<LikedMeModel.DataEntity> list, Context context, onclicks onclicks) {
        this.list = list;
        this.context = context;
        this.onclicks = onclicks;
    }

    public interface onclicks {
        void onDetailUser(String user_id);
    }

    public void refresh(List<LikedMeModel.DataEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the model entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View grid;
        // Inflates a new item only when there is no view to reuse.
        if (convertView == null) {
            grid = inflater.inflate(R.layout.likedme_item, parent, false);
        } else {
            grid = convertView;
        }
        RoundedImageView pic = (RoundedImageView) grid.findViewById(R.id.pic);
        TextView name = (TextView) grid.findViewById(R.id.username);

        Glide.with(context).load(list.get(position).getProfile_pic()).into(pic);

        // Label rule: a name with age "24" shows as the name followed by ", 24", a name with an
        // empty age shows alone, and an empty name blanks the label even when an age exists.
        if (list.get(position).getUser_name().length() != 0) {
            if (list.get(position).getAge().length() != 0) {
                name.setText(list.get(position).getUser_name() + ", " + list.get(position).getAge());
            } else {
                name.setText(list.get(position).getUser_name());
            }
        } else {
            name.setText("");
        }


        // The listener is replaced on each call, so a reused view reports the user at its current
        // position.
        grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclicks.onDetailUser(list.get(position).getUser_id());
            }
        });
        return grid;
    }
}
