/*
 * Shows another user's profile and lets the viewer act on it. initUi reads otherId, binds the
 * like, crush and dislike buttons to the is_like codes "1", "2" and "0", and loads the profile
 * through otherProfile. That request reuses LikeDislikeReq with a null code. show fills the text
 * views and passes the non-empty picture URLs to a horizontal RecyclerView. A successful action
 * returns RESULT_OK to the caller and finishes the screen.
 */
package com.ak.ta.salaamswipe.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.adapter.RecyclerPagerAdapter;
import com.ak.ta.salaamswipe.models.req.LikeDislikeReq;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Another user's profile (extra "otherId"), loaded from other_profile, which records the visit.
 * Like, crush and, unless extra "key_hide_and_dislike" is "0", dislike; a done action sets
 * RESULT_OK and closes.
 */
public class MatchedProfileActivity extends BaseActivity {

    /**
     * Read once in initUi and sent in every request; it stays null if the extra is absent.
     */
    private String otherId;
    private RecyclerView pictures;

    @Override
    public int setLayout() {
        return R.layout.activity_matched_profile;
    }

    @Override
    public void initUi() {
        otherId = getIntent().getStringExtra("otherId");
        pictures = (RecyclerView) findViewById(R.id.mp_pictures);
        // The pictures run side by side and scroll horizontally.
        pictures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.mp_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.mp_like).setOnClickListener(action("1"));
        findViewById(R.id.mp_crush).setOnClickListener(action("2"));
        View dislike = findViewById(R.id.mp_dislike);
        dislike.setOnClickListener(action("0"));
        // The dislike button is hidden only when the extra is exactly "0"; when the extra is
        // missing, the button stays.
        if ("0".equals(getIntent().getStringExtra("key_hide_and_dislike"))) {
            dislike.setVisibility(View.GONE);
        }
        loadProfile();
    }

    @Override
    public String getName() {
        return MatchedProfileActivity.class.getName();
    }

    /**
     * The id is read from preferences on every call instead of being cached.
     */
    private String me() {
        return PrefUtils.getSharedPrefString(this, "userId");
    }

    private void loadProfile() {
        if (!online()) return;
        // The third argument is null because this request loads the profile and carries no action
        // code.
        mApis.otherProfile(new LikeDislikeReq(me(), otherId, null)).enqueue(new Callback<ObjResp<UserListRes.DataBean>>() {
            @Override
            public void onResponse(Call<ObjResp<UserListRes.DataBean>> call, Response<ObjResp<UserListRes.DataBean>> response) {
                ObjResp<UserListRes.DataBean> body = response.body();
                // Retrofit gives no body for a non-2xx response, and in that case nothing is
                // shown.
                if (body == null) return;
                if (body.isResult() && body.getData() != null) {
                    show(body.getData());
                } else {
                    // A refusal from the server is shown as a long toast, and the screen stays
                    // empty.
                    Toast.makeText(MatchedProfileActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ObjResp<UserListRes.DataBean>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void show(UserListRes.DataBean user) {
        ((TextView) findViewById(R.id.mp_name)).setText(user.getUser_name());
        ((TextView) findViewById(R.id.mp_age)).setText(TextUtils.isEmpty(user.getAge()) ? "" : user.getAge());
        // The distance is parsed as a double and cut down to an int, so "3.7" becomes "3 Miles
        // Away". A null or unparsable distance is logged, and the view keeps its layout text.
        try {
            ((TextView) findViewById(R.id.mp_distance)).setText((int) Double.parseDouble(user.getDistance()) + " Miles Away");
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.mp_work)).setText(
                TextUtils.isEmpty(user.getWork()) ? user.getEducation() : user.getWork());
        ((TextView) findViewById(R.id.mp_about)).setText(user.getAbout());

        // Pictures are kept in order: profile_pic first, then image1 to image4. Null or empty URLs
        // are skipped, so if only profile_pic and image3 are set, the list has two entries and no
        // blank pages.
        ArrayList<String> urls = new ArrayList<>();
        for (String url : new String[]{user.getProfile_pic(), user.getUser_image1(), user.getUser_image2(),
                user.getUser_image3(), user.getUser_image4()}) {
            if (!TextUtils.isEmpty(url)) urls.add(url);
        }
        pictures.setAdapter(new RecyclerPagerAdapter(urls, this));
    }

    /** Sends is_like code; the server may refuse (e.g. a crush with no credits) with a message. */
    private View.OnClickListener action(final String code) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!online()) return;
                mApis.likeDislike(new LikeDislikeReq(me(), otherId, code)).enqueue(new Callback<ObjResp>() {
                    @Override
                    public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                        ObjResp body = response.body();
                        if (body != null && body.isResult()) {
                            // RESULT_OK is set only after a successful action. Leaving by the back
                            // button keeps the default result, RESULT_CANCELED.
                            setResult(RESULT_OK);
                            finish();
                        } else if (body != null) {
                            Toast.makeText(MatchedProfileActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ObjResp> call, Throwable t) {
                        // A network failure is only logged, and the user sees no message.
                        t.printStackTrace();
                    }
                });
            }
        };
    }
}
