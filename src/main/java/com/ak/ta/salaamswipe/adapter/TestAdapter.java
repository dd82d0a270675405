/*
 * Supplies swipe cards for a BaseAdapter-backed view, one card per user entry. For each card,
 * getView gathers that user's non-empty picture URLs in a fixed order (profile picture, then
 * image1 to image4) and shows only the first one with Picasso. Items are identified only by
 * position, since getItem returns the index and every id is zero.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.newDesignPackeges.TestTinder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflator;
    List<UserListRes.DataBean> mData = new ArrayList<>();
    private ImageView row_image;
    private ArrayList<String> photos;

    /**
     * Stores the given list directly; getCount and getView read it on every call.
     */
    public TestAdapter(List<UserListRes.DataBean> mData, TestTinder context) {
        this.mContext = context;
        this.mData = mData;
        this.mInflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the user entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are never recycled; a fresh row is inflated every time
        convertView = mInflator.inflate(R.layout.profile_swipe_row, parent, false);
        ArrayList<String> profilePic = new ArrayList<>();
        // Only URLs that are neither null nor empty are added. For example, with an empty profile
        // picture, image1 unset and image2 set, the list becomes just image2, and that is what the
        // card shows.
        if(mData.size()>0) {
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
        }
        else {
            // Fallback URL, used only when the data list is empty.
            profilePic.add("http://203.0.113.10/assets/content_images/home_placeholder.png");
        }

        if(mData.get(position).getProfile_pic() != null && !mData.get(position).getProfile_pic().contains("https")) {
            if (mData.get(position).getProfile_pic().contains("http")) {
                mData.get(position).getProfile_pic().replace("http", "https");

            }
        }


        row_image = (ImageView) convertView.findViewById(R.id.row_image);
        // The card shows its first picture. A missing (no picture at all) or failed image shows the
        // home placeholder; the result is scaled to 200x200.
        Picasso.with(mContext).load(profilePic.isEmpty() ? null : profilePic.get(0)).resize(200, 200).placeholder(R.drawable.home_placeholder)
                .error(R.drawable.home_placeholder).into(row_image);


        return convertView;
    }
}
