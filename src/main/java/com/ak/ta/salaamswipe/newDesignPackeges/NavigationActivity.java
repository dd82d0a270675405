/*
 * Acts as the app's navigation menu screen. Each time it resumes it reloads the user profile from
 * the server. That load caches the crush and boost counts and the profile picture in preferences,
 * shows or hides the four activity-count badges, and sets isSubscribed. isSubscribed decides
 * whether the liked, crushed, recent-visitor and crossed entries open their screens or a shared
 * payment screen. The settings and boost entries each make their own request before acting. Boost
 * first checks the cached boost count and afterwards stores the count the server returns.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.activity.EditProfileActivity;
import com.ak.ta.salaamswipe.activity.SettingsActivity;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.BoostResModel;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;
import com.ak.ta.salaamswipe.models.res.ListResp;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.bumptech.glide.Glide;
import com.github.mrengineer13.snackbar.SnackBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationActivity extends BaseActivity {

    LinearLayout inviteFriends, close, myProfile_lay;
    ImageView navDp;
    /**
     * Stays null until the first successful profile response. Before that, the edit-profile intent
     * carries a null "user_profile" extra.
     */
    private UserProfileRes mUserProfile;
    /**
     * False until a profile response reports at least one subscription. A tap before the response
     * arrives therefore always leads to the payment screen.
     */
    public boolean isSubscribed=false;

    /**
     * Holds only the first element of the settings list returned by the server.
     */
    GetSettingRes getSettingRes;


    /**
     * Loading the profile here rather than in initUi means the badges, subscription flag and
     * cached counts are reloaded every time this screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        profileApi();

    }

    /**
     * The stored "userId" is sent as the only request field. MyPurchases and the boost request
     * read the same key.
     */
    private void profileApi() {
        Log.d("userID,",""+PrefUtils.getSharedPrefString(NavigationActivity.this, "userId"));
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {

            GeneralReq generalReq = new GeneralReq();
            generalReq.setUser_id(PrefUtils.getSharedPrefString(NavigationActivity.this, "userId"));
            Call<ObjResp<UserProfileRes>> call = mApis.userProfile(generalReq);
            call.enqueue(new Callback<ObjResp<UserProfileRes>>() {
                @Override
                public void onResponse(Call<ObjResp<UserProfileRes>> call, Response<ObjResp<UserProfileRes>> response) {
                    if (response.isSuccessful() && response.body() != null){
                        mUserProfile = response.body().getData();
                        // The crush and boost counts are cached only when profile details are
                        // present. MyPurchases and boostMe read these preference keys.
                        if (mUserProfile.getProfileDetails() != null) {
                            PrefUtils.setSharedPrefIntData(NavigationActivity.this, "crushes_remainig", mUserProfile.getRemaining_crush_count());
                            PrefUtils.setSharedPrefIntData(NavigationActivity.this, "boost_remainig", mUserProfile.getRemaining_boost_count());

                            // An empty picture URL skips both the reload and the cache update, so
                            // the previously cached image stays on screen.
                            if(mUserProfile.getProfileDetails().getProfile_pic().length()!=0) {

                                try {
                                    // Glide loading is wrapped in try/catch so a failure to start
                                    // the load only prints a trace instead of ending the callback
                                    // before the badges are updated.
                                    Glide.with(NavigationActivity.this).load(mUserProfile.getProfileDetails().getProfile_pic()).centerCrop().into(navDp);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This key is read in initUi so the cached picture appears before
                                // the network responds.
                                PrefUtils.setSharedPrefStringData(NavigationActivity.this, "userImage1", mUserProfile.getProfileDetails().getProfile_pic());
                            }
                        }

                        // Any non-empty subscription list unlocks the four gated screens; an empty
                        // list locks them again on the next resume.
                        if(mUserProfile.getSubscription().size()>0){
                            isSubscribed=true;
                        }
                        else {
                            isSubscribed=false;
                        }

                        // The same rule applies to each of the four counts: zero hides its badge
                        // layout, and any other value is written as text and made visible. For
                        // example, 5 visitors shows "5".
                        if (mUserProfile.getVisitors_count()==0){
                            findViewById(R.id.recentVisitorCountLay).setVisibility(View.GONE);
                        }else{
                            ((TextView) findViewById(R.id.recentVisitorCount)).setText(""+mUserProfile.getVisitors_count());
                            findViewById(R.id.recentVisitorCountLay).setVisibility(View.VISIBLE);
                        }


                        if (mUserProfile.getLiked_count()==0){
                            findViewById(R.id.likedCountLay).setVisibility(View.GONE);
                        }else{
                            ((TextView) findViewById(R.id.likedCount)).setText(""+mUserProfile.getLiked_count());
                            findViewById(R.id.likedCountLay).setVisibility(View.VISIBLE);
                        }

                        if (mUserProfile.getCrossed_count()==0){
                            findViewById(R.id.crossedCountLay).setVisibility(View.GONE);
                        }else{
                            ((TextView) findViewById(R.id.crossedCount)).setText(""+mUserProfile.getCrossed_count());
                            findViewById(R.id.crossedCountLay).setVisibility(View.VISIBLE);
                        }

                        if (mUserProfile.getCrushed_count()==0){
                            findViewById(R.id.crushedCountLay).setVisibility(View.GONE);
                        }else{
                            ((TextView) findViewById(R.id.crushedCount)).setText(""+mUserProfile.getCrushed_count());
                            findViewById(R.id.crushedCountLay).setVisibility(View.VISIBLE);
                        }



                    }

                }


                @Override
                public void onFailure(Call<ObjResp<UserProfileRes>> call, Throwable t) {
                    // Both a failed request and having no connection show the same network-error
                    // snackbar.
                    new SnackBar.Builder(NavigationActivity.this).withMessage(getString(R.string.err_network)).show();
                }
            });
        } else {
            new SnackBar.Builder(this).withMessage(getString(R.string.err_network)).show();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.nav_header_home;
    }

    @Override
    public void initUi() {
        // ButterKnife wires the @OnClick handlers below. The close, profile, settings, picture and
        // edit views are looked up and wired by hand.
        ButterKnife.bind(this);

        close = (LinearLayout) findViewById(R.id.close_nav);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myProfile_lay = (LinearLayout) findViewById(R.id.my_profile);
        myProfile_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NavigationActivity.this, MyProfileActivityNew.class));
                // Finishing after starting the profile screen removes this menu from the back
                // stack, so Back from the profile does not return here.
                finish();
            }
        });

        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Settings needs a server round trip first, because SettingsActivity is given the
                // fetched settings object.
                getSettingApi();


            }
        });

        navDp=(ImageView) findViewById(R.id.nav_dp);
        // The picture cached by an earlier profile load is shown at once. The resume request can
        // replace it later.
        String imageFromPref = PrefUtils.getSharedPrefString(NavigationActivity.this, "userImage1");

        try {
            Glide.with(NavigationActivity.this).load(imageFromPref).centerCrop().into(navDp);
        }catch (Exception e){
            e.printStackTrace();
        }

        findViewById(R.id.profile_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentEditProfile = new Intent(NavigationActivity.this, EditProfileActivity.class);
                intentEditProfile.putExtra("user_profile", mUserProfile);
                startActivity(intentEditProfile);
            }
        });
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * When offline, a snackbar is shown and no dialog is opened. When online, both callbacks close
     * the progress dialog.
     */
    public void getSettingApi(){
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            showProgressDialog(true);

            GeneralReq generalReq=new GeneralReq();
            generalReq.setUser_id(PrefUtils.getSharedPrefString(NavigationActivity.this, "userId"));

            Call<ListResp<GetSettingRes>> call = mApis.getSetting(generalReq);
            call.enqueue(new Callback<ListResp<GetSettingRes>>() {
                @Override
                public void onResponse(Call<ListResp<GetSettingRes>> call, Response<ListResp<GetSettingRes>> response) {
                    showProgressDialog(false);
                    if (response.isSuccessful()){
                        // An empty settings list closes the dialog without opening
                        // SettingsActivity and without any message.
                        if(response.body().getData().size()>0) {
                            getSettingRes=response.body().getData().get(0);
                            Intent intentSettings = new Intent(NavigationActivity.this, SettingsActivity.class);
                            intentSettings.putExtra("settings_status", "0");
                            intentSettings.putExtra("settings_data", getSettingRes);
                            startActivity(intentSettings);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ListResp<GetSettingRes>> call, Throwable t) {
                    showProgressDialog(false);
                    t.printStackTrace();
                }
            });

        } else {

            new SnackBar.Builder(this).withMessage(getResources().getString(R.string.err_network)).show();

        }

    }

    @OnClick(R.id.tomyalerts)
    public void toMyAlerts(){
        startActivity(new Intent(NavigationActivity.this,MyAlertsActivity.class));
    }

    @OnClick(R.id.likedMe)
    public void onLikedMe(){
   // Unsubscribed users go to RecentVisitorsPayment, which is shared by four entries. The
   // "activity" extra tells it which entry was tapped, here "likedme".
   if(isSubscribed) {
       startActivity(new Intent(NavigationActivity.this, LikedMeActivity.class));
   }

       else {
       Intent i = new Intent(NavigationActivity.this, RecentVisitorsPayment.class);
       i.putExtra("activity", "likedme");
       startActivity(i);
   }
    }

    @OnClick(R.id.boostme)
    public void boostMe(){

        // Without remaining boosts the user is sent to buy more
        if (PrefUtils.getSharedPrefInt(NavigationActivity.this, "boost_remainig")==0){
            Log.d("boostMe",""+PrefUtils.getSharedPrefInt(NavigationActivity.this, "boost_remainig"));
            startActivity(new Intent(NavigationActivity.this, BoostMePayment.class));
        }else{
            // Only a nonzero cached count reaches the server. The server's result decides the
            // outcome after that.
            callBoostApi();

        }
    }

    /**
     * With no connection nothing happens and no message is shown.
     */
    private void callBoostApi() {

        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            GeneralReq req = new GeneralReq();
            req.setUser_id(PrefUtils.getSharedPrefString(NavigationActivity.this, "userId"));

            Call<BoostResModel> call = mApis.boost(req);
            call.enqueue(new Callback<BoostResModel>() {
                @Override
                public void onResponse(Call<BoostResModel> call, Response<BoostResModel> response) {
                    showProgressDialog(false);
                    Log.d("succes", "");



                    // A non-2xx response shows the "not boosted" snackbar and leaves the cached
                    // count as it was.
                    if (!response.isSuccessful()) {
                        new SnackBar.Builder(NavigationActivity.this).withMessage("Profile not boosted").show();
                    } else if(response.body().isResult()){
                        // The server's remaining count replaces the cached one. For example, 1
                        // becomes 0 after a boost, so the next tap goes straight to BoostMePayment
                        // without a request.
                        PrefUtils.setSharedPrefIntData(NavigationActivity.this,"boost_remainig",response.body().getRemaining_boost());
                        AlertDialog.Builder builder = new AlertDialog.Builder(NavigationActivity.this);
                        builder.setMessage("Profile Boosted Successfully");

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder.show();
                    }

                    else {
                        // A successful response whose result is false is treated as having no
                        // boosts left and opens the payment screen.
                        startActivity(new Intent(NavigationActivity.this, BoostMePayment.class));
                    }



                }

                @Override
                public void onFailure(Call<BoostResModel> call, Throwable t) {
                    showProgressDialog(false);
                    Log.d("failed", "");
                    new SnackBar.Builder(NavigationActivity.this).withMessage("Profile not boosted").show();
                }
            });
        }
    }

    @OnClick(R.id.crushedMe)
    public void onCrushed(){
        if(isSubscribed) {
            startActivity(new Intent(NavigationActivity.this, CrushedRecieved.class));
        }
        else {
            Intent i = new Intent(NavigationActivity.this, RecentVisitorsPayment.class);
            i.putExtra("activity", "crushed");
            startActivity(i);
        }}


    @OnClick(R.id.mypurchases)
    public void onMyPurchases(){
        // MyPurchases reads the crush and boost counts that profileApi cached, so they reflect the
        // latest profile load.
        startActivity(new Intent(NavigationActivity.this, MyPurchases.class));
    }


    @OnClick(R.id.recentvisitors)
    public void onRecentVisitors(){
        // The gating rule is the same as for liked-me, with "recentvisitors" as the origin extra.
        if(isSubscribed) {
            startActivity(new Intent(NavigationActivity.this, RecentVisitorsActivity.class));
        }

        else {
            Intent i = new Intent(NavigationActivity.this, RecentVisitorsPayment.class);
            i.putExtra("activity","recentvisitors");
            startActivity(i);

        }}

    @OnClick(R.id.faq)
    public void onFAQ(){
        startActivity(new Intent(NavigationActivity.this, FAQ.class));
    }
    @OnClick(R.id.invite_friends)
    public void inviteFriends(){
    startActivity(new Intent(NavigationActivity.this, InviteFriends.class));}

    @OnClick(R.id.crossedme)
    public void crossedProfiles(){
        // The gating rule is the same as for liked-me, with "crossedprofiles" as the origin extra.
        if(isSubscribed) {
            startActivity(new Intent(NavigationActivity.this, CrossedProfiles.class));
        }

        else {

            Intent i = new Intent(NavigationActivity.this, RecentVisitorsPayment.class);
            i.putExtra("activity","crossedprofiles");
            startActivity(i);

        }
      }

}
