/*
 * Requests the signed-in user's profile once, when the screen is set up, and fills the name, age,
 * about and picture views when the answer arrives; back simply finishes.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's own profile from user_profile: picture, name, age and about.
 */
public class MyProfileActivityNew extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_my_profile_new;
    }

    @Override
    public void initUi() {
        // Back is wired before the online check, so it works even when offline and nothing is
        // loaded.
        findViewById(R.id.myp_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When offline, the views keep their layout contents.
        if (!online()) return;
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        mApis.userProfile(req).enqueue(new Callback<ObjResp<UserProfileRes>>() {
            @Override
            public void onResponse(Call<ObjResp<UserProfileRes>> call, Response<ObjResp<UserProfileRes>> response) {
                // An unsuccessful Retrofit response has a null body, so it stops here, as does a
                // body missing any level down to ProfileDetails.
                if (response.body() == null || response.body().getData() == null
                        || response.body().getData().getProfileDetails() == null) return;
                UserProfileRes.ProfileDetails details = response.body().getData().getProfileDetails();
                ((TextView) findViewById(R.id.myp_name)).setText(details.getUser_name());
                ((TextView) findViewById(R.id.myp_age)).setText(details.getAge());
                ((TextView) findViewById(R.id.myp_about)).setText(details.getAbout());
                // An empty or null picture URL leaves the image view as it is.
                if (!TextUtils.isEmpty(details.getProfile_pic())) {
                    try {
                        // The placeholder and the error image are both home_placeholder, so a
                        // failed download looks the same as one still loading.
                        Glide.with(MyProfileActivityNew.this).load(details.getProfile_pic())
                                .placeholder(R.drawable.home_placeholder).error(R.drawable.home_placeholder)
                                .centerCrop().into((ImageView) findViewById(R.id.myp_pic));
                    } catch (Exception e) {
                        // Glide.with throws when the activity is already destroyed, which can
                        // happen if the response arrives after the screen has closed; the catch
                        // only logs it.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjResp<UserProfileRes>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public String getName() {
        return MyProfileActivityNew.class.getName();
    }
}
