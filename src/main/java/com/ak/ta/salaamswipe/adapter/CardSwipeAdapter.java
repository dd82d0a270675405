/*
 * Builds swipe-card rows from a list of user records: each getView call gathers the non-empty
 * profile and user image URLs, loads one of them with Picasso, and fills the distance, the work or
 * education line and the name with age. The row's views are cached in a ViewHolder stored as the
 * row tag. Image stepping uses the adapter-wide position_image: the top button loads the previous
 * image itself, while the bottom button only advances the index and hands it to
 * CardViewImageChangeListener. getItem returns the position, not the record.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.interfaces.PagerListener;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.newDesignPackeges.CardViewImageChangeListener;
import com.ak.ta.salaamswipe.newDesignPackeges.MainActivity;
import com.daimajia.slider.library.SliderLayout;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CardSwipeAdapter extends BaseAdapter implements PagerListener {

    public Context context;
    private LayoutInflater inflater;
    /**
     * The list handed to the constructor, held by reference; getCount and every lookup read it
     * directly.
     */
    List<UserListRes.DataBean> mData;
    float downXValue, downYValue;
    String age = "";
    /**
     * Image index shared by every card's top and bottom buttons.
     */
    int position_image = 0;
    private LinkedHashMap<Integer, ArrayList<String>> mLMap = new LinkedHashMap<>();
    private final CardViewImageChangeListener cardViewImageChangeListener;

    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    public static RecyclerPagerAdapter adapter1;

    /**
     * toDetail is accepted but not stored.
     */
    public CardSwipeAdapter(List<UserListRes.DataBean> items, MainActivity toDetail, Context context, CardViewImageChangeListener cardViewImageChangeListener) {
        mData = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cardViewImageChangeListener = cardViewImageChangeListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        ArrayList<String> profilePic = new ArrayList<>();

        // Images are taken in the order profile pic, then images one to four, skipping empty or
        // null ones, so a card keeps between zero and five URLs. With an empty data list only the
        // placeholder image URL is added.
        if (mData.size() > 0) {
            if (!TextUtils.isEmpty(mData.get(position).getProfile_pic())) {
                profilePic.add(mData.get(position).getProfile_pic());
            }
            if (!TextUtils.isEmpty(mData.get(position).getUser_image1())) {
                profilePic.add(mData.get(position).getUser_image1());
            }
            if (!TextUtils.isEmpty(mData.get(position).getUser_image2())) {
                profilePic.add(mData.get(position).getUser_image2());
            }

            if (!TextUtils.isEmpty(mData.get(position).getUser_image3())) {
                profilePic.add(mData.get(position).getUser_image3());
            }

            if (!TextUtils.isEmpty(mData.get(position).getUser_image4())) {
                profilePic.add(mData.get(position).getUser_image4());
            }
        } else {
            profilePic.add("http://203.0.113.10/assets/content_images/home_placeholder.png");
        }

        if (mData.get(position).getProfile_pic() != null && !mData.get(position).getProfile_pic().contains("https") && mData.get(position).getProfile_pic().contains("http")) {
            mData.get(position).getProfile_pic().replace("http", "https");
        }

        // A new row is inflated and its views looked up once; a recycled row reuses the holder
        // stored in its tag.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.row_swipe_view, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.mNameTv = (TextView) rowView.findViewById(R.id.name_tv);
            viewHolder.mDistanceTv = (TextView) rowView.findViewById(R.id.distance_tv);
            viewHolder.mDesignationTv = (TextView) rowView.findViewById(R.id.designation_tv);
            viewHolder.image = (ImageView) rowView.findViewById(R.id.images);
            viewHolder.top = (Button) rowView.findViewById(R.id.top);
            viewHolder.bottom = (Button) rowView.findViewById(R.id.bottom);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The distance is cut to whole miles by intValue, so 3.8 becomes "3 Miles Away".
        Double dis = Double.valueOf(mData.get(position).getDistance());
        String distance=dis.intValue()+" Miles Away";

        viewHolder.mDistanceTv.setText(distance);
        // The index comes from the static MainActivity.currentImagePos, set outside this adapter;
        // the image is resized and center-cropped to 600 by 600, with the placeholder shown while
        // loading and on error.
        if (profilePic.size()>0){
        Picasso.with(context).load(profilePic.get(MainActivity.currentImagePos)).resize(600, 600).centerCrop()
                .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(viewHolder.image);}

        // Made visible first because a recycled row may have been hidden. Work wins over
        // education; with neither, INVISIBLE keeps the line's space in the layout.
        viewHolder.mDesignationTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mData.get(position).getWork())) {
            viewHolder.mDesignationTv.setText(mData.get(position).getWork());
        } else {
            if (!TextUtils.isEmpty(mData.get(position).getEducation())) {
                viewHolder.mDesignationTv.setText(mData.get(position).getEducation());
            } else {
                viewHolder.mDesignationTv.setVisibility(View.INVISIBLE);
            }
        }


        // Shows "name, age" with the word "years" removed, so "27 years" becomes "27". An empty
        // user name clears the text view.
        if (mData.get(position).getUser_name().length() != 0) {
            if (mData.get(position).getAge().length()!=0) {
                age = mData.get(position).getAge();
                if (age.contains("years"))
                    age = age.replace("years", "").trim();
                viewHolder.mNameTv.setText(mData.get(position).getUser_name() + ", " + age);
            }else {
                viewHolder.mNameTv.setText(mData.get(position).getUser_name());
            }
        } else {
            viewHolder.mNameTv.setText("");
        }


        // position_image is a single adapter field, so stepping through images on one card moves
        // the index for every card; on a card with fewer images top starts from this card's last.
        // Top steps back and reloads this card's image, skipping Picasso's memory and network
        // caches.
        final ViewHolder holder = viewHolder;
        viewHolder.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is clamped to this card's last image first: with position_image 3 and
                // two images, min(3, 1) is 1, which is above 0, so the index becomes 0 and image 0
                // is loaded.
                if (Math.min(position_image, profilePic.size() - 1) > 0) {
                    position_image = Math.min(position_image, profilePic.size() - 1) - 1;
                    Picasso.with(context).invalidate("");
                    holder.image.invalidate();
                    if (profilePic.get(position_image).length()>0){
                        Picasso.with(context).load(profilePic.get(position_image)).resize(600, 600).centerCrop()
                            .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE).into(holder.image);
                }
                }
            }
        });

        viewHolder.bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bottom stops at this card's last index: with three images the index goes 0, 1, 2
                // and then stays. The new index is handed to the listener; no image is loaded
                // here.
                if (position_image < (profilePic.size() - 1)) {
                    position_image = (position_image) + 1;
                    cardViewImageChangeListener.onImageChanged(position_image);
                }
            }
        });

        return rowView;
    }


    /**
     * Empty implementation of PagerListener.
     */
    @Override
    public void setCurrentPos(Context c, int mCurrentPos) {
    }


    /**
     * Adds size square views of 20 by 20 pixels to the pager strip of the current viewHolder; each
     * is inserted at index pos, so each new view goes in front of the ones added before it.
     */
    private void btnAction(int pos, int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            imageView.setLayoutParams(layoutParams);
            if (i == pos)
                imageView.setBackgroundColor(context.getResources().getColor(R.color.colorGreyText));
            else
                imageView.setBackgroundColor(context.getResources().getColor(R.color.colorGreyText));

            viewHolder.linlay_pager.addView(imageView, pos);
        }
    }

    /**
     * Holds the row's views so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        public TextView mNameTv;
        public TextView mDistanceTv;
        public TextView mDesignationTv;

        ImageView image;
        LinearLayout linlay_pager;
        SliderLayout sliderLayout;
        Button top, bottom;
    }

    /**
     * One field for the whole adapter, reassigned on every getView; the click listeners use the
     * final copy holder taken in getView, so they keep pointing at their own row.
     */
    ViewHolder viewHolder;
}
