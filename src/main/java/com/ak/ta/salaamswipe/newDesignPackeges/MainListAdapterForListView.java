/*
 * Shows a vertical list in which each row displays up to four user profiles taken from one inner
 * list, and passes taps on them to a callApiInterface supplied by the caller. The outer list is
 * held by reference, so the caller owns its contents and must notify the adapter after changing
 * it. onBindViewHolder shows or hides each of the four slots according to the inner list's size
 * and loads pictures with Glide. It also sets per-slot listeners that report an action code, a
 * flat index (row times four plus slot), the user's id, the row and the slot. Each row holder that
 * is created also builds and loads its own banner ad.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MainListAdapterForListView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    /**
     * Shared by all binds. Each bind of slot one assigns it in both branches before reading it, so
     * no value carries over from another row.
     */
    String age = "";
    /**
     * One entry per row. Each inner list holds the profiles for that row's slots, and at most the
     * first four of them are shown.
     */
    public List<List<UserListRes.DataBean>> mDataMain;
    /**
     * Receives every button tap and slot tap. It must be non-null, because the listeners call it
     * without checking.
     */
    callApiInterface callApiInterface;

    public MainListAdapterForListView(Context mContext, List<List<UserListRes.DataBean>> mDataMain,
                                      callApiInterface callApiInterface) {
        this.mContext = mContext;
        this.mDataMain = mDataMain;
        this.callApiInterface = callApiInterface;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Every row uses the
        // same layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_main_rec_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Rebinds every view and listener on each call. Holders are reused between rows and would
     * otherwise keep the previous row's text, visibility and handlers.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The size of this row's inner list decides which slots appear: size 0 shows none, 1 shows
        // slot one, 2 adds slot two, and so on up to four.
        final List<UserListRes.DataBean> mDataMainItem = mDataMain.get(holder.getAdapterPosition());

        // When slot one is empty it is made INVISIBLE rather than GONE, so its space is kept.
        // Slots two to four collapse with GONE.
        if (mDataMainItem.size() > 0) {
            ((MyViewHolder) holder).match1Lay.setVisibility(View.VISIBLE);
            // A Glide exception is caught and printed so the rest of the row still binds. The
            // placeholder is shown while loading and also when the load fails.
            try {
                Glide.with(mContext).load(mDataMainItem.get(0).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).
                        error(R.drawable.home_placeholder).
                        crossFade().into(((MyViewHolder) holder).pic1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((MyViewHolder) holder).match_username1.setText(mDataMainItem.get(0).getUser_name());

            if (mDataMain.size() > 0) {
                try {
                    // An empty age clears the value held in the age field, so none is shown.
                    if (mDataMainItem.get(0).getAge().length() > 0) {
                        age = mDataMainItem.get(0).getAge();
                    } else {
                        age = "";
                    }

                    // Only slot one strips the word "years". For example, "25 years" becomes "25"
                    // after trim and is shown as ", 25". Slots two to four show the age as
                    // received.
                    if (age.contains("years")) {
                        age = age.replace("years", "");
                        age = age.trim();
                    }
                    ((MyViewHolder) holder).match_age1.setText(age.length() > 0 ? ", " + age : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            ((MyViewHolder) holder).match1Lay.setVisibility(View.INVISIBLE);
        }

        // Slot two is filled like slot one, but its age text is used unchanged after a comma: "30"
        // gives ", 30", and an empty age clears the text.
        if (mDataMainItem.size() > 1) {
            ((MyViewHolder) holder).match2Lay.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(mDataMainItem.get(1).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).
                        error(R.drawable.home_placeholder).
                        crossFade().into(((MyViewHolder) holder).pic2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ((MyViewHolder) holder).match_username2.setText(mDataMainItem.get(1).getUser_name());
                if (mDataMainItem.get(1).getAge().length() > 0) {
                    ((MyViewHolder) holder).match_age2.setText(", " + mDataMainItem.get(1).getAge());

                } else {
                    ((MyViewHolder) holder).match_age2.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ((MyViewHolder) holder).match2Lay.setVisibility(View.GONE);
        }
        // The second layout is shown and hidden together with slot three, so a row with two or
        // fewer profiles collapses it. Slots three and four load without crossFade.
        if (mDataMainItem.size() > 2) {
            ((MyViewHolder) holder).second.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).match3Lay.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(mDataMainItem.get(2).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).
                        error(R.drawable.home_placeholder).into(((MyViewHolder) holder).pic3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ((MyViewHolder) holder).match_username3.setText(mDataMainItem.get(2).getUser_name());
                if (mDataMainItem.get(2).getAge().length() > 0) {
                    ((MyViewHolder) holder).match_age3.setText(", " + mDataMainItem.get(2).getAge());

                } else {
                    ((MyViewHolder) holder).match_age3.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ((MyViewHolder) holder).match3Lay.setVisibility(View.GONE);
            ((MyViewHolder) holder).second.setVisibility(View.GONE);
        }

        // Slot four is controlled only through its own layout and leaves second unchanged.
        if (mDataMainItem.size() > 3) {
            ((MyViewHolder) holder).match4Lay.setVisibility(View.VISIBLE);
            try {
                Glide.with(mContext).load(mDataMainItem.get(3).getProfile_pic())
                        .placeholder(R.drawable.home_placeholder).
                        error(R.drawable.home_placeholder).into(((MyViewHolder) holder).pic4);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ((MyViewHolder) holder).match_username4.setText(mDataMainItem.get(3).getUser_name());
                if (mDataMainItem.get(3).getAge().length() > 0) {
                    ((MyViewHolder) holder).match_age4.setText(", " + mDataMainItem.get(3).getAge());
                } else {
                    ((MyViewHolder) holder).match_age4.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ((MyViewHolder) holder).match4Lay.setVisibility(View.GONE);
        }

        ((MyViewHolder) holder).like1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Like sends action "1" with the flat index position * 4 + slot: row 2, slot 0
                // gives 8. The user id is read from mDataMain when the tap happens, not when the
                // row was bound, so it reflects the list's contents at that moment.
                callApiInterface.callApi(mDataMain, "1",
                        position * 4,
                        mDataMain.get(position).get(0).getUser_id(), position, 0);
            }
        });

        ((MyViewHolder) holder).like2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Slots 1, 2 and 3 use the same formula with offsets 1, 2 and 3: row 2, slot 3
                // gives 2 * 4 + 3 = 11. The last argument is the slot alone.
                callApiInterface.callApi(mDataMain, "1",
                        (position * 4) + 1,
                        mDataMain.get(position).get(1).getUser_id(), position, 1);
            }
        });

        ((MyViewHolder) holder).like3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "1",
                        (position * 4) + 2,
                        mDataMain.get(position).get(2).getUser_id(), position, 2);
            }
        });

        ((MyViewHolder) holder).like4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "1",
                        (position * 4) + 3,
                        mDataMain.get(position).get(3).getUser_id(), position, 3);
            }
        });

        ((MyViewHolder) holder).dislike1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dislike sends action "0" with the same index, user id, row and slot arguments as
                // the matching like button.
                callApiInterface.callApi(mDataMain, "0",
                        (position * 4) + 0,
                        mDataMain.get(position).get(0).getUser_id(), position, 0);
            }
        });

        ((MyViewHolder) holder).dislike2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0",
                        (position * 4) + 1,
                        mDataMain.get(position).get(1).getUser_id(), position, 1);
            }
        });

        ((MyViewHolder) holder).dislike3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0",
                        (position * 4) + 2,
                        mDataMain.get(position).get(2).getUser_id(), position, 2);
            }
        });

        ((MyViewHolder) holder).dislike4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "0",
                        (position * 4) + 3,
                        mDataMain.get(position).get(3).getUser_id(), position, 3);
            }
        });

        ((MyViewHolder) holder).crush1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Crush sends action "2". Apart from the action code, the call is the same as for
                // like and dislike.
                callApiInterface.callApi(mDataMain, "2",
                        (position * 4) + 0,
                        mDataMain.get(position).get(0).getUser_id(), position, 0);
            }
        });

        ((MyViewHolder) holder).crush2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2",
                        (position * 4) + 1,
                        mDataMain.get(position).get(1).getUser_id(), position, 1);

            }
        });

        ((MyViewHolder) holder).crush3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2",
                        (position * 4) + 2,
                        mDataMain.get(position).get(2).getUser_id(), position, 2);

            }
        });

        ((MyViewHolder) holder).crush4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callApiInterface.callApi(mDataMain, "2",
                        (position * 4) + 3,
                        mDataMain.get(position).get(3).getUser_id(), position, 3);
            }
        });

        ((MyViewHolder) holder).match1Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a slot's layout sends only the flat index. The receiver maps it back to
                // a row and slot, for example index 5 is row 1, slot 1.
                callApiInterface.toDetailPage(
                        (position * 4) + 0);
            }
        });

        ((MyViewHolder) holder).match2Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage(
                        (position * 4) + 1);
            }
        });

        ((MyViewHolder) holder).match3Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage(
                        (position * 4) + 2);
            }
        });

        ((MyViewHolder) holder).match4Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callApiInterface.toDetailPage(
                        (position * 4) + 3);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per inner list, however many profiles that list holds.
        return mDataMain.size();
    }

    /**
     * An inner, non-static class because its constructor needs the adapter's mContext to create
     * the AdView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView pic1, pic2, pic3, pic4;
        TextView match_username1, match_username2,
                match_username3, match_username4;
        TextView match_age1, match_age2,
                match_age3, match_age4;
        ImageView like1, like2, like3, like4;
        ImageView dislike1, dislike2, dislike3, dislike4;
        ImageView crush1, crush2, crush3, crush4;
        LinearLayout match1Lay, match2Lay, match3Lay, match4Lay;
        LinearLayout second;

        public AdView mAdView;
        FrameLayout frame;

        public MyViewHolder(View itemView) {
            super(itemView);

            frame = (FrameLayout) itemView.findViewById(R.id.adView);
            // A new AdView is created and loaded per holder, not per bind, so a recycled row keeps
            // the ad it already has instead of requesting another.
            mAdView = new AdView(mContext);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load the adView with the ad request.
            mAdView.loadAd(adRequest);
            // frame must exist in layout_main_rec_item. If it doesn't, findViewById returns null
            // and this call throws when the holder is created.
            frame.addView(mAdView);

            // These casts assume the layout's ids have these view types. A mismatch throws
            // ClassCastException when the holder is created.
            pic1 = (RoundedImageView) itemView.findViewById(R.id.match1_pic);
            pic2 = (RoundedImageView) itemView.findViewById(R.id.match2_pic);
            pic3 = (RoundedImageView) itemView.findViewById(R.id.match3_pic);
            pic4 = (RoundedImageView) itemView.findViewById(R.id.match4_pic);

            match_username1 = (TextView) itemView.findViewById(R.id.match1_username);
            match_username2 = (TextView) itemView.findViewById(R.id.match2_username);
            match_username3 = (TextView) itemView.findViewById(R.id.match3_username);
            match_username4 = (TextView) itemView.findViewById(R.id.match4_username);

            match_age1 = (TextView) itemView.findViewById(R.id.match1_age);
            match_age2 = (TextView) itemView.findViewById(R.id.match2_age);
            match_age3 = (TextView) itemView.findViewById(R.id.match3_age);
            match_age4 = (TextView) itemView.findViewById(R.id.match4_age);

            second = (LinearLayout) itemView.findViewById(R.id.second);

            like1 = (ImageView) itemView.findViewById(R.id.like1);
            like2 = (ImageView) itemView.findViewById(R.id.like2);
            like3 = (ImageView) itemView.findViewById(R.id.like3);
            like4 = (ImageView) itemView.findViewById(R.id.like4);


            dislike1 = (ImageView) itemView.findViewById(R.id.dislike1);
            dislike2 = (ImageView) itemView.findViewById(R.id.dislike2);
            dislike3 = (ImageView) itemView.findViewById(R.id.dislike3);
            dislike4 = (ImageView) itemView.findViewById(R.id.dislike4);


            crush1 = (ImageView) itemView.findViewById(R.id.crush1);
            crush2 = (ImageView) itemView.findViewById(R.id.crush2);
            crush3 = (ImageView) itemView.findViewById(R.id.crush3);
            crush4 = (ImageView) itemView.findViewById(R.id.crush4);

            match1Lay = (LinearLayout) itemView.findViewById(R.id.match1_lay);
            match2Lay = (LinearLayout) itemView.findViewById(R.id.match2_lay);
            match3Lay = (LinearLayout) itemView.findViewById(R.id.match3_lay);
            match4Lay = (LinearLayout) itemView.findViewById(R.id.match4_lay);


        }
    }

    /**
     * Implemented by whatever hosts the list. The adapter only reports taps and leaves what
     * happens on them to the implementation.
     */
    public interface callApiInterface {
        /**
         * position is the row, mPosition is the slot within it (0 to 3), and positionMatch is
         * position * 4 + mPosition. The buttons send action "1" for like, "0" for dislike and "2"
         * for crush.
         */
        void callApi(List<List<UserListRes.DataBean>> mDataMain, String action,
                     int positionMatch,
                     String userId, int position, int mPosition);

        /**
         * Receives the same flat index that callApi gets as positionMatch.
         */
        void toDetailPage(int positionMatch);
    }

}
