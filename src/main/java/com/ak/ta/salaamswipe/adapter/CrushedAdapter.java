/*
 * Lists liked-user records as rows showing the user name and a profile picture loaded with Glide;
 * tapping a row hands that record's user id to the toDetailPage method of the clickEvents
 * callback. The list passed in is kept by reference, so getItemCount and each bind read the
 * caller's current contents.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CrushedAdapter  extends RecyclerView.Adapter<CrushedAdapter.ViewHolderClass> {
    /**
     * Holds only the most recently inflated row.
     */
    View view;
    Context mContext;
    List<LikedMeModel.DataEntity> list = new ArrayList<>();
    clickEvents clickEvents;

    public CrushedAdapter(Context mContext, List<LikedMeModel.DataEntity> list, CrushedAdapter.clickEvents clickEvents) {
        this.mContext = mContext;
        this.list = list;
        this.clickEvents = clickEvents;
    }

    @Override
    public CrushedAdapter.ViewHolderClass onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crushed_item, parent, false);
        return new CrushedAdapter.ViewHolderClass(view);
    }

    @Override
    public void onBindViewHolder(CrushedAdapter.ViewHolderClass viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).getUser_name());
        // The listener reads the record at the position captured when this row was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEvents.toDetailPage(list.get(position).getUser_id());
            }
        });
        Glide.with(mContext).load(list.get(position).getProfile_pic()).into(viewHolder.profilepic);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the user id of the tapped row.
     */
    public interface clickEvents{
        void toDetailPage(String userId);
    }

    /**
     * Caches the picture and text views of crushed_item for each row.
     */
    public class ViewHolderClass extends RecyclerView.ViewHolder {

        RoundedImageView profilepic;
        TextView name, time;

        public ViewHolderClass(View itemView) {
            super(itemView);
            profilepic = (RoundedImageView)itemView.findViewById(R.id.nav_dp);
            name = (TextView)itemView.findViewById(R.id.name);
            time = (TextView)itemView.findViewById(R.id.last_Seen);
        }
    }
}
