/*
 * Shows users in rows of up to four. Each entry of the outer list is one row, and its inner list
 * holds that row's users in slot order. Binding fills each slot with a picture, name and age,
 * hides slots the row has no user for, and loads a banner ad per row. Every like, dislike and
 * crush button and every slot tap calls back through callApiInterface, with a flat index of row
 * times four plus column so the host can find the user in an ungrouped list. The adapter changes
 * no data on a tap: the host gets the grouped list itself and can pass a new one to notifyMe,
 * which redraws.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MainListAdapter extends RecyclerView.Adapter<MainListAdapter.MyViewHolder> {
    public Context mContext;
    /**
     * Receives every button action and detail-page request. Set once in the constructor.
     */
    callApiInterface callApiInterface;
    /**
     * Outer list is one entry per row; each inner list is read at indexes 0 to 3 only, so a fifth
     * user in a row is never shown. Inner lists may be shorter than four.
     */
    public List<List<UserListRes.DataBean>> mDataMain;
    InterstitialAd mInterstitialAd;
    /**
     * This field is held on the adapter, not per row; each bind of a row's first user sets it.
     */
    String age = "";

    public MainListAdapter(Context context, List<List<UserListRes.DataBean>> datamain, callApiInterface callApiInterface) {
        this.mContext = context;
        this.mDataMain = datamain;
        this.callApiInterface = callApiInterface;
    }

    @Override
    public int getItemViewType(int position) {

        // Delegates to the default, so every row uses the same view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.main_grid_item;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A fresh ad request is built on every bind, so a row that scrolls back into view loads
        // another ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        holder.mAdView.loadAd(adRequest);

        // The first slot is made INVISIBLE rather than GONE when the row is empty, so it keeps its
        // space in the layout.
        if (mDataMain.get(position).size() > 0) {
            holder.match1Lay.setVisibility(View.VISIBLE);
            try {
                // Glide shows the home placeholder while loading and on error. Any exception
                // thrown while setting up the load is printed so that the rest of the row still
                // binds.
                Glide.with(mContext).load(mDataMain.get(position).get(0).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).crossFade().into(holder.pic1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.match_username1.setText(mDataMain.get(position).get(0).getUser_name());
            if (mDataMain.size() > 0) {
                // An exception here, such as a null age, is printed and leaves the age label
                // showing its previous text.
                try {
                    if (mDataMain.get(position).get(0).getAge().length() > 0) {
                        age = mDataMain.get(position).get(0).getAge();
                    } else {
                        age = "";
                    }
                    // Only the first slot strips the word: "25 years" becomes "25" and is shown as
                    // ", 25". An empty age clears the label.
                    if (age.contains("years")) {
                        age = age.replace("years", "").trim();
                    }
                    holder.match_age1.setText(age.length() > 0 ? ", " + age : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            holder.match1Lay.setVisibility(View.INVISIBLE);
        }
        // Slots two to four use GONE when absent, so the remaining slots can take the freed space.
        if (mDataMain.get(position).size() > 1) {
            holder.match2Lay.setVisibility(View.VISIBLE);

            try {
                Glide.with(mContext).load(mDataMain.get(position).get(1).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).crossFade().into(holder.pic2);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.match_username2.setText(mDataMain.get(position).get(1).getUser_name());
            // Unlike the first slot, this age is shown as given, with only a leading comma added
            // and no "years" stripping.
            if (mDataMain.get(position).get(1).getAge().length() > 0) {
                holder.match_age2.setText(", " + mDataMain.get(position).get(1).getAge());
            } else {
                holder.match_age2.setText("");
            }
        } else {
            holder.match2Lay.setVisibility(View.GONE);
        }
        // The third slot also controls the second container. With fewer than three users, both are
        // GONE, which also takes the fourth slot's area out of the layout.
        if (mDataMain.get(position).size() > 2) {
            holder.second.setVisibility(View.VISIBLE);
            holder.match3Lay.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(mDataMain.get(position).get(2).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(holder.pic3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.match_username3.setText(mDataMain.get(position).get(2).getUser_name());
            if (mDataMain.get(position).get(2).getAge().length() > 0) {
                holder.match_age3.setText(", " + mDataMain.get(position).get(2).getAge());
            } else {
                holder.match_age3.setText("");
            }

        } else {
            holder.match3Lay.setVisibility(View.GONE);
            holder.second.setVisibility(View.GONE);
        }
        // The fourth slot is shown only when the row has all four users.
        if (mDataMain.get(position).size() > 3) {
            holder.match4Lay.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(mDataMain.get(position).get(3).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder).into(holder.pic4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.match_username4.setText(mDataMain.get(position).get(3).getUser_name());
            if (mDataMain.get(position).get(3).getAge().length() > 0) {

                holder.match_age4.setText(", " + mDataMain.get(position).get(3).getAge());
            } else {
                holder.match_age4.setText("");
            }
        } else {
            holder.match4Lay.setVisibility(View.GONE);
        }
        // Each listener captures the bound position. Like buttons pass "1", the row's list, the
        // flat index row * 4 + column, the user id, the row and the column. For example, the
        // second slot of row 2 sends index 9, row 2, column 1.
        holder.like1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "1", position * 4, mDataMain.get(position).get(0).getUser_id(), position, 0);
            }
        });
        holder.like2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "1", position * 4 + 1, mDataMain.get(position).get(1).getUser_id(), position, 1);
            }
        });
        holder.like3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "1", position * 4 + 2, mDataMain.get(position).get(2).getUser_id(), position, 2);
            }
        });
        holder.like4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "1", position * 4 + 3, mDataMain.get(position).get(3).getUser_id(), position, 3);
            }
        });
        // Dislike buttons pass the action code "0", with the same flat index, row and column
        // layout as the like buttons.
        holder.dislike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0", position * 4 + 0, mDataMain.get(position).get(0).getUser_id(), position, 0);

            }
        });
        holder.dislike2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0", position * 4 + 1, mDataMain.get(position).get(1).getUser_id(), position, 1);

            }
        });
        holder.dislike3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0", position * 4 + 2, mDataMain.get(position).get(2).getUser_id(), position, 2);

            }
        });
        holder.dislike4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0", position * 4 + 3, mDataMain.get(position).get(3).getUser_id(), position, 3);

            }
        });
        // Crush buttons pass the action code "2". Otherwise the arguments match the like and
        // dislike calls.
        holder.crush1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2", position * 4 + 0, mDataMain.get(position).get(0).getUser_id(), position, 0);

            }
        });
        holder.crush2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2", position * 4 + 1, mDataMain.get(position).get(1).getUser_id(), position, 1);

            }
        });
        holder.crush3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2", position * 4 + 2, mDataMain.get(position).get(2).getUser_id(), position, 2);

            }
        });
        holder.crush4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2", position * 4 + 3, mDataMain.get(position).get(3).getUser_id(), position, 3);
            }
        });
        // Slot taps send only the flat index. For example, the fourth slot of row 3 sends 3 * 4 +
        // 3 = 15.
        holder.match1Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage((position) * 4 + 0);
            }
        });
        holder.match2Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage((position) * 4 + 1);
            }
        });
        holder.match3Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage((position) * 4 + 2);
            }
        });
        holder.match4Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage((position) * 4 + 3);
            }
        });

    }


    /**
     * Swaps in a new grouped list and redraws every row. Listeners bound earlier still refer to
     * the list held when they were attached.
     */
    public void notifyMe(List<List<UserListRes.DataBean>> list) {
        this.mDataMain = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per inner list, so 10 users grouped in fours make 3 rows.
        return mDataMain.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView pic1, pic2, pic3, pic4;
        TextView  match_username1, match_username2, match_username3, match_username4, match_age1, match_age2, match_age3, match_age4;
        LinearLayout match1Lay, match2Lay, match3Lay, match4Lay, second;
        ImageView   like1, like2, like3, like4, dislike1, dislike2, dislike3, dislike4, crush1, crush2, crush3, crush4;


        /**
         * The banner view from the row layout, loaded again on each bind.
         */
        private AdView mAdView;


        public MyViewHolder(View view) {

            super(view);
            mAdView = (AdView) view.findViewById(R.id.adView);
            pic1 = (RoundedImageView) view.findViewById(R.id.match1_pic);
            pic2 = (RoundedImageView) view.findViewById(R.id.match2_pic);
            pic3 = (RoundedImageView) view.findViewById(R.id.match3_pic);
            pic4 = (RoundedImageView) view.findViewById(R.id.match4_pic);
            match_username1 = (TextView) view.findViewById(R.id.match1_username);
            match_username2 = (TextView) view.findViewById(R.id.match2_username);
            match_username3 = (TextView) view.findViewById(R.id.match3_username);
            match_username4 = (TextView) view.findViewById(R.id.match4_username);

            match_age1 = (TextView) view.findViewById(R.id.match1_age);
            match_age2 = (TextView) view.findViewById(R.id.match2_age);
            match_age3 = (TextView) view.findViewById(R.id.match3_age);
            match_age4 = (TextView) view.findViewById(R.id.match4_age);

            second = (LinearLayout) view.findViewById(R.id.second);


            like1 = (ImageView) view.findViewById(R.id.like1);
            like2 = (ImageView) view.findViewById(R.id.like2);
            like3 = (ImageView) view.findViewById(R.id.like3);
            like4 = (ImageView) view.findViewById(R.id.like4);


            dislike1 = (ImageView) view.findViewById(R.id.dislike1);
            dislike2 = (ImageView) view.findViewById(R.id.dislike2);
            dislike3 = (ImageView) view.findViewById(R.id.dislike3);
            dislike4 = (ImageView) view.findViewById(R.id.dislike4);


            crush1 = (ImageView) view.findViewById(R.id.crush1);
            crush2 = (ImageView) view.findViewById(R.id.crush2);
            crush3 = (ImageView) view.findViewById(R.id.crush3);
            crush4 = (ImageView) view.findViewById(R.id.crush4);

            match1Lay = (LinearLayout) view.findViewById(R.id.match1_lay);
            match2Lay = (LinearLayout) view.findViewById(R.id.match2_lay);
            match3Lay = (LinearLayout) view.findViewById(R.id.match3_lay);
            match4Lay = (LinearLayout) view.findViewById(R.id.match4_lay);

        }

    }

    public interface callApiInterface {
        /**
         * dataMain is the grouped list, str is the action code, position is the flat index, userid
         * identifies the user, and rowposition and colposition locate the slot in the grid.
         */
        void callApi(List<List<UserListRes.DataBean>> dataMain, String str, int position, String userid, int rowposition, int colposition);

        void toDetailPage(int position);
    }
}
