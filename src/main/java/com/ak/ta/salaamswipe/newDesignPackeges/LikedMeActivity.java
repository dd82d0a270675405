/*
 * Grid screen listing the users who liked the current user. The adapter is created once in initUi
 * over an empty list. Each onResume, the list is fetched again through mApis.getLikedMe with the
 * stored user id. A successful, non-empty result refreshes the adapter and shows the grid, and an
 * empty result shows the no-likes view instead. Tapping an entry reaches onDetailUser through the
 * adapter's callback and opens MatchedProfileActivity for that user. Because the data is reloaded
 * on resume, the grid is fetched again after the user returns from that profile.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.adapter.LikedMeAdapter;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.LikedMeRequestModel;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.ak.ta.salaamswipe.utils.Constants;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LikedMeActivity extends BaseActivity implements LikedMeAdapter.onclicks {
    @BindView(R.id.gridview)
    GridView gridView;
    LikedMeAdapter adapter;
    /**
     * Starts empty. After a load, it is replaced by the list from the response instead of being
     * filled in place.
     */
    List<LikedMeModel.DataEntity> list = new ArrayList<>();
    @BindView(R.id.havelikes)
    LinearLayout haveLikes;
    @BindView(R.id.nolikes)
    RelativeLayout noLikes;

    @Override
    public int setLayout() {
        return R.layout.likedme;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
        // The activity serves both as context and as the adapter's onclicks listener.
        adapter = new LikedMeAdapter(list, this, this);
        gridView.setAdapter(adapter);
    }


    @Override
    public String getName() {
        return LikedMeActivity.class.getName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initUi refreshes the grid each time the screen becomes
        // visible again.
        callLikedMe();

    }

    private void callLikedMe() {
        // Offline, nothing is requested and the views keep their current visibility.
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            showProgressDialog(true);
            LikedMeRequestModel req = new LikedMeRequestModel();
            req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
            req.setIs_match("1");
            Call<LikedMeModel> call = mApis.getLikedMe(req);
            showProgressDialog(true);
            call.enqueue(new retrofit2.Callback<LikedMeModel>() {
                @Override
                public void onResponse(Call<LikedMeModel> call, Response<LikedMeModel> response) {
                    showProgressDialog(false);
                    if (response.isSuccessful()) {
                        // Only when both the HTTP status and the body's result flag report success
                        // are the views changed. Otherwise the previous state stays on screen.
                        if (response.body().isResult()) {
                            if (response.body().getData().size() > 0) {
                                haveLikes.setVisibility(View.VISIBLE);
                                noLikes.setVisibility(View.GONE);
                                // The old list, which the adapter was built with, is emptied
                                // before the field points to the response's list. The new list is
                                // then handed to the adapter through refresh.
                                list.clear();
                                list = response.body().getData();
                                adapter.refresh(list);
                            } else {
                                // An empty data list hides the grid and shows the no-likes layout.
                                haveLikes.setVisibility(View.GONE);
                                noLikes.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikedMeModel> call, Throwable t) {
                    // On failure, only the dialog is dismissed. The previous grid and visibility
                    // remain.
                    showProgressDialog(false);
                }
            });
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onDetailUser(String otherUser_id) {
        Intent intent = new Intent(LikedMeActivity.this, MatchedProfileActivity.class);
        intent.putExtra("otherId", otherUser_id);
        intent.putExtra("key_hide_and_dislike", "0");
        // Passes the selected user's id as "otherId" and "0" for "key_hide_and_dislike", and
        // starts the profile for a result with request code Constants.LIKEDISLIKE.
        startActivityForResult(intent, Constants.LIKEDISLIKE);
    }
}
