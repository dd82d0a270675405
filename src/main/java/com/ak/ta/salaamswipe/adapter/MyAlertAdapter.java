/*
 * Binds each alert to a recycled RecyclerView row. onCreateViewHolder inflates the row, and
 * AlertHolder looks up its four views once per row. onBindViewHolder then fills those views from
 * the entry at the position and starts a Glide load for the sender's picture.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.MyAlertModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One row per alert: sender's picture and name, the message and its time. The list is shared with
 * the caller, which refills it and calls notifyDataSetChanged.
 */
public class MyAlertAdapter extends RecyclerView.Adapter<MyAlertAdapter.AlertHolder> {

    /**
     * Context for Glide requests; rows are inflated with the parent's context instead.
     */
    private final Context mContext;
    /**
     * The caller's own list object, not a copy, so getItemCount and binding always see its current
     * contents.
     */
    private final List<MyAlertModel.DataBean> list;

    public MyAlertAdapter(Context mContext, List<MyAlertModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public AlertHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_alert_item, parent, false);
        return new AlertHolder(view);
    }

    @Override
    public void onBindViewHolder(AlertHolder holder, int position) {
        // Every view is set on every bind, so a recycled row never keeps the previous alert's text
        // or picture.
        MyAlertModel.DataBean alert = list.get(position);
        holder.name.setText(alert.getUser_name());
        holder.message.setText(alert.getMessage());
        holder.time.setText(alert.getCreated_at());
        // Glide loads the picture URL asynchronously and center-crops it into the view; rebinding
        // a recycled row replaces the earlier request aimed at that ImageView.
        Glide.with(mContext).load(alert.getProfile_pic()).centerCrop().into(holder.pic);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the four child views found once at creation, so binding does no hierarchy search.
     */
    public static class AlertHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView name;
        TextView message;
        TextView time;

        public AlertHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.alert_pic);
            name = (TextView) itemView.findViewById(R.id.alert_name);
            message = (TextView) itemView.findViewById(R.id.alert_message);
            time = (TextView) itemView.findViewById(R.id.alert_time);
        }
    }
}
