/*
 * Supplies swipe-card rows from an ArrayAdapter of user records. For each row getView reuses or
 * builds an immutable ViewHolder, collects up to five image URLs in a fixed order, loads one with
 * Picasso, and sets five indicator dots so their count matches the images and the filled one marks
 * the image shown. The top card, at position 0, shows the image at the static
 * MainActivity.imagePosition, while every other card shows its first image. The card text shows
 * the distance in whole miles, work or else education, and the name with age.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.newDesignPackeges.MainActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CardSwipeAdapterNew extends ArrayAdapter<UserListRes.DataBean> {

    /**
     * Scratch field reused by every getView call for the trimmed age text.
     */
    String age = "";
    public Context context;
    private LayoutInflater mInflater;
    private LinkedHashMap<Integer, ArrayList<String>> mLMap = new LinkedHashMap<>();
    int position_image = 0;
    /**
     * Reset to zero at the start of each getView, so nothing carries over between rows.
     */
    int count = 0;
    public CardSwipeAdapterNew(List<UserListRes.DataBean> items, Context context) {
        // Resource id 0 goes to ArrayAdapter because getView inflates row_swipe_view itself
        // instead of using it.
        super(context, 0, items);
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        // A recycled row keeps its holder in its tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            final View rowView = mInflater.inflate(R.layout.row_swipe_view, parent, false);
            // Requires the root of row_swipe_view to be a FrameLayout, since the cast would
            // otherwise throw ClassCastException.
            mViewHolder = ViewHolder.create((FrameLayout) rowView);
            rowView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The record comes from the list ArrayAdapter holds.
        final UserListRes.DataBean mData = getItem(position);

        ArrayList<String> profilePic = new ArrayList<>();

        // number of missing images for this card
        count = 0;
        // Each empty or null image field counts one miss instead of adding a URL, so profilePic
        // keeps the order profile pic, then images one to four.
        if (!TextUtils.isEmpty(mData.getProfile_pic())) {
            // Only profile pics containing graph.facebook.com and no "https" are rewritten, and
            // the new string is stored back on the record so later binds see it. replace swaps
            // every "http" in the string.
            if (!mData.getProfile_pic().contains("https") && mData.getProfile_pic().contains("graph.facebook.com"))
                mData.setProfile_pic(mData.getProfile_pic().replace("http", "https"));
            profilePic.add(mData.getProfile_pic());
        } else
            count++;
        if (!TextUtils.isEmpty(mData.getUser_image1()))
            profilePic.add(mData.getUser_image1());
        else
            count++;
        if (!TextUtils.isEmpty(mData.getUser_image2()))
            profilePic.add(mData.getUser_image2());
        else
            count++;
        if (!TextUtils.isEmpty(mData.getUser_image3()))
            profilePic.add(mData.getUser_image3());
        else
            count++;
        if (!TextUtils.isEmpty(mData.getUser_image4()))
            profilePic.add(mData.getUser_image4());
        else
            count++;

        // Five misses means every image field is empty, so the placeholder URL is added; from here
        // on profilePic holds one to five entries.
        if (count == 5)
            profilePic.add("http://203.0.113.10/assets/content_images/home_placeholder.png");


        // Distance is cut to whole miles, so "12.7" gives "12 Miles Away". A non-numeric value
        // throws NumberFormatException, which is logged, and the text view keeps what it showed
        // before, which on a recycled row is another card's distance.
        try {
            Double dis = Double.valueOf(mData.getDistance());
            String distance=dis.intValue()+" Miles Away";
            mViewHolder.mDistanceTv.setText(distance);
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        // If imagePosition is past this card's last image, get throws IndexOutOfBoundsException;
        // the catch resets the shared MainActivity.imagePosition to 0 and loads the first image.
        // With imagePosition 3 and two images, the card shows image 0 and imagePosition stays 0
        // for later calls.
        if (position == 0) {
            if (profilePic.size() > 0) {
                try {
                    // Images are resized and center-cropped to 300 by 300, with the placeholder
                    // shown while loading and on error.
                    Picasso.with(context).load(profilePic.get(MainActivity.imagePosition)).resize(300, 300).centerCrop()
                            .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(mViewHolder.image);
                }catch (Exception e){
                    e.printStackTrace();
                    MainActivity.imagePosition=0;
                    Picasso.with(context).load(profilePic.get(MainActivity.imagePosition)).resize(300, 300).centerCrop()
                            .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(mViewHolder.image);
                }
            }
        }else {
            if (profilePic.size() > 0) {
                // Cards below the top always start from their first image.
                Picasso.with(context).load(profilePic.get(0)).resize(300, 300).centerCrop()
                        .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(mViewHolder.image);
            }
        }


        // The dot of the image shown is filled and the rest are empty: imagePosition on the top
        // card, the first on the others. Values outside 0 to 4 leave the dots as they were.
        switch (position == 0 ? MainActivity.imagePosition : 0) {

            case 0:
                mViewHolder.ind1.setImageResource(R.mipmap.filled_rounded);
                mViewHolder.ind2.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind3.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind4.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind5.setImageResource(R.mipmap.empty_rounded);

                break;
            case 1:
                mViewHolder.ind1.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind2.setImageResource(R.mipmap.filled_rounded);
                mViewHolder.ind3.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind4.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind5.setImageResource(R.mipmap.empty_rounded);
                break;
            case 2:
                mViewHolder.ind1.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind2.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind3.setImageResource(R.mipmap.filled_rounded);
                mViewHolder.ind4.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind5.setImageResource(R.mipmap.empty_rounded);
                break;

            case 3:
                mViewHolder.ind1.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind2.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind3.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind4.setImageResource(R.mipmap.filled_rounded);
                mViewHolder.ind5.setImageResource(R.mipmap.empty_rounded);
                break;

            case 4:
                mViewHolder.ind1.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind2.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind3.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind4.setImageResource(R.mipmap.empty_rounded);
                mViewHolder.ind5.setImageResource(R.mipmap.filled_rounded);
                break;
        }
        // The number of visible dots equals the number of images. With a single image there is
        // nothing to step through, so the top and bottom buttons are hidden; otherwise shown.
        mViewHolder.bottom.setVisibility(View.VISIBLE);
        mViewHolder.top.setVisibility(View.VISIBLE);
        // For example, three images show ind1 to ind3 and hide ind4 and ind5 with GONE, which
        // frees their space.
        switch (profilePic.size()) {
            case 0:
                mViewHolder.bottom.setVisibility(View.GONE);
                mViewHolder.top.setVisibility(View.GONE);
                mViewHolder.ind1.setVisibility(View.GONE);
                mViewHolder.ind2.setVisibility(View.GONE);
                mViewHolder.ind3.setVisibility(View.GONE);
                mViewHolder.ind4.setVisibility(View.GONE);
                mViewHolder.ind5.setVisibility(View.GONE);
                break;


            case 1:
                mViewHolder.bottom.setVisibility(View.GONE);
                mViewHolder.top.setVisibility(View.GONE);
                mViewHolder.ind1.setVisibility(View.VISIBLE);
                mViewHolder.ind2.setVisibility(View.GONE);
                mViewHolder.ind3.setVisibility(View.GONE);
                mViewHolder.ind4.setVisibility(View.GONE);
                mViewHolder.ind5.setVisibility(View.GONE);
                break;
            case 2:
                mViewHolder.ind1.setVisibility(View.VISIBLE);
                mViewHolder.ind2.setVisibility(View.VISIBLE);
                mViewHolder.ind3.setVisibility(View.GONE);
                mViewHolder.ind4.setVisibility(View.GONE);
                mViewHolder.ind5.setVisibility(View.GONE);
                break;
            case 3:
                mViewHolder.ind1.setVisibility(View.VISIBLE);
                mViewHolder.ind2.setVisibility(View.VISIBLE);
                mViewHolder.ind3.setVisibility(View.VISIBLE);
                mViewHolder.ind4.setVisibility(View.GONE);
                mViewHolder.ind5.setVisibility(View.GONE);
                break;
            case 4:
                mViewHolder.ind1.setVisibility(View.VISIBLE);
                mViewHolder.ind2.setVisibility(View.VISIBLE);
                mViewHolder.ind3.setVisibility(View.VISIBLE);
                mViewHolder.ind4.setVisibility(View.VISIBLE);
                mViewHolder.ind5.setVisibility(View.GONE);
                break;
            case 5:

                mViewHolder.ind1.setVisibility(View.VISIBLE);
                mViewHolder.ind2.setVisibility(View.VISIBLE);
                mViewHolder.ind3.setVisibility(View.VISIBLE);
                mViewHolder.ind4.setVisibility(View.VISIBLE);
                mViewHolder.ind5.setVisibility(View.VISIBLE);
                break;
        }

        // Set visible first because a recycled row may have been hidden. Work wins over education;
        // with neither, INVISIBLE keeps the line's space.
        mViewHolder.mDesignationTv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mData.getWork())) {
            mViewHolder.mDesignationTv.setText(mData.getWork());
        } else {
            if (!TextUtils.isEmpty(mData.getEducation())) {
                mViewHolder.mDesignationTv.setText(mData.getEducation());
            } else {
                mViewHolder.mDesignationTv.setVisibility(View.INVISIBLE);
            }
        }


        // Shows "name, age" with the word "years" removed, so "27 years" becomes "27". An empty
        // user name clears the text view.
        if (mData.getUser_name().length() != 0) {
            if (mData.getAge().length() != 0) {
                age = mData.getAge();
                if (age.contains("years"))
                    age = age.replace("years", "").trim();
                mViewHolder.mNameTv.setText(mData.getUser_name() + ", " + age);
            } else {
                mViewHolder.mNameTv.setText(mData.getUser_name());
            }
        } else {
            mViewHolder.mNameTv.setText("");
        }
        // mainLayout is the inflated row root, so for a recycled row this returns the same view as
        // convertView.
        return mViewHolder.mainLayout;
    }

    /**
     * Holds final references to every view the card updates; one is made per inflated row and kept
     * in its tag.
     */
    private static class ViewHolder {
        public final FrameLayout mainLayout;
        public final TextView mNameTv;
        public final TextView mDistanceTv;
        public final TextView mDesignationTv;
        public final ImageView image;
        public final Button top;
        public final Button bottom;
        public final ImageView ind1;
        public final ImageView ind2;
        public final ImageView ind3;
        public final ImageView ind4;
        public final ImageView ind5;
        /**
         * Private, so instances come only from create.
         */
        private ViewHolder(FrameLayout mainLayout, TextView nameTv, TextView distanceTv, TextView designationTv, ImageView images, Button top, Button bottom,
                           ImageView ind1, ImageView ind2, ImageView ind3, ImageView ind4, ImageView ind5) {
            this.mainLayout = mainLayout;
            this.mNameTv = nameTv;
            this.mDistanceTv = distanceTv;
            this.mDesignationTv = designationTv;
            this.image = images;
            this.top = top;
            this.bottom = bottom;
            this.ind1 = ind1;
            this.ind2 = ind2;
            this.ind3 = ind3;
            this.ind4 = ind4;
            this.ind5 = ind5;
        }

        /**
         * Looks up all eleven child views by id once, in the given row root.
         */
        public static ViewHolder create(FrameLayout frameLayout) {
            final TextView nameTv = (TextView) frameLayout.findViewById(R.id.name_tv);
            final TextView distanceTv = (TextView) frameLayout.findViewById(R.id.distance_tv);
            final TextView designationTv = (TextView) frameLayout.findViewById(R.id.designation_tv);
            final ImageView images = (ImageView) frameLayout.findViewById(R.id.images);

            final Button top = (Button) frameLayout.findViewById(R.id.top);
            final Button bottom = (Button) frameLayout.findViewById(R.id.bottom);
            final ImageView ind1 = (ImageView) frameLayout.findViewById(R.id.ind1);
            final ImageView ind2 = (ImageView) frameLayout.findViewById(R.id.ind2);
            final ImageView ind3 = (ImageView) frameLayout.findViewById(R.id.ind3);
            final ImageView ind4 = (ImageView) frameLayout.findViewById(R.id.ind4);
            final ImageView ind5 = (ImageView) frameLayout.findViewById(R.id.ind5);
            return new ViewHolder(frameLayout, nameTv, distanceTv, designationTv, images, top, bottom, ind1, ind2, ind3, ind4, ind5);
        }
    }
}
