/*
 * Shows visitor entries in a RecyclerView, one row per entry with the user's name and a
 * Glide-loaded profile picture, and sends taps to a caller-supplied callback with that entry's
 * user id. The constructor takes the caller's list and callback; rows read the list by position
 * both when bound and when clicked, so the list must hold at least getItemCount entries while rows
 * are visible.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class RecentVisitorsAdapter extends RecyclerView.Adapter<RecentVisitorsAdapter.ViewHolderClass> {

    /**
     * The default empty list is replaced by the constructor's argument, so a null passed in makes
     * getItemCount throw.
     */
    List<LikedMeModel.DataEntity> list = new ArrayList<>();
    Context mContext;
    onclicks onclicks;

    public RecentVisitorsAdapter(Context mContext, List<LikedMeModel.DataEntity> list, onclicks onclicks) {
        this.mContext = mContext;
        this.list = list;
        this.onclicks = onclicks;

    }

    @Override
    public RecentVisitorsAdapter.ViewHolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recent_visitor_itme, parent, false);
        return new RecentVisitorsAdapter.ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(RecentVisitorsAdapter.ViewHolderClass viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getUser_name());
        Glide.with(mContext).load(list.get(position).getProfile_pic()).into(viewHolder.profilepic);

        // The listener looks the id up at click time, using the position captured when this row
        // was last bound.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclicks.onDetailUser(list.get(position).getUser_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once, so binding avoids repeated findViewById lookups.
     */
    public class ViewHolderClass extends RecyclerView.ViewHolder {
        RoundedImageView profilepic;
        TextView time;
        LinearLayout view;
        TextView name;

        public ViewHolderClass(View itemView) {
            super(itemView);
            profilepic = (RoundedImageView) itemView.findViewById(R.id.nav_dp);
            view = (LinearLayout) itemView.findViewById(R.id.view);
            name = (TextView) itemView.findViewById(R.id.name);
            time = (TextView) itemView.findViewById(R.id.last_Seen);

        }
    }

    /**
     * Implemented by the host to open a user's details; it receives the user id of the tapped row.
     */
    public interface onclicks {
        void onDetailUser(String matchUserId);
    }
}
