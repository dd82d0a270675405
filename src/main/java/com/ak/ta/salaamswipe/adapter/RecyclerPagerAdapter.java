/*
 * Binds a list of image URLs into RecyclerView rows, one image per row. Each bind loads the URL at
 * that position with Picasso, scaled to 200x200, and shows the home placeholder while loading or
 * if loading fails.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ak.ta.salaamswipe.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RecyclerPagerAdapter extends RecyclerView.Adapter<RecyclerPagerAdapter.BuildHolder> {

    private static CheckBox lastChecked = null;
    private static int lastCheckedPos = 0;
    private LayoutInflater inflater;
    private Context context;

    ArrayList<String> IMAGES;

    /**
     * Keeps the caller's list reference, so the row count follows whatever that list holds when
     * the RecyclerView asks for it.
     */
    public RecyclerPagerAdapter(ArrayList<String> IMAGES, Context context){
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public RecyclerPagerAdapter.BuildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_swipe_row, parent, false);
        return new RecyclerPagerAdapter.BuildHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerPagerAdapter.BuildHolder holder,final int position) {
       String profilePic = IMAGES.get(position);
        // Resizing to 200x200 keeps decoded bitmaps small regardless of the source image size.
        Picasso.with(context).load(profilePic).resize(200, 200).placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        // One row per URL; an empty list shows no rows.
        return IMAGES.size();
    }

    public class BuildHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BuildHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.row_image);
        }
    }
}
