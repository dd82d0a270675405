/*
 * Shows a grid of crossed profiles for the signed-in user and opens a profile's detail screen when
 * one is tapped. initUi() binds the views and attaches a LikedMeAdapter over an initially empty
 * list. Each onResume() requests fresh data through mApis.getcrossed, using the stored user id. A
 * non-empty reply shows the grid and refreshes the adapter, and an empty one shows the empty-state
 * layout. A failed, unsuccessful or skipped request leaves the screen as it was.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.adapter.LikedMeAdapter;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.ak.ta.salaamswipe.utils.Constants;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CrossedProfiles extends BaseActivity implements LikedMeAdapter.onclicks {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.gridview)
    GridView gridView;

    LikedMeAdapter adapter;

    @BindView(R.id.havelikes)
    LinearLayout haveLikes;

    @BindView(R.id.nolikes)
    RelativeLayout noLikes;

    /**
     * Starts empty for the adapter; after a non-empty response the field points at the response's
     * own list rather than being filled in place.
     */
    List<LikedMeModel.DataEntity> list = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.likedme;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);

        title.setText("crossed Profiles");


        adapter = new LikedMeAdapter(list, this, this);


        gridView.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return CrossedProfiles.class.getName();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refetching on every resume means that returning from a profile opened by onDetailUser()
        // reloads the grid.
        callCrossed();
    }

    private void callCrossed() {

        // With no network, nothing is requested and no message is shown; the grid keeps what it
        // last displayed.
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {

            showProgressDialog(true);

            GeneralReq req = new GeneralReq();
            req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));

            Call<LikedMeModel> call = mApis.getcrossed(req);
            showProgressDialog(true);
            call.enqueue(new Callback<LikedMeModel>() {
                @Override
                public void onResponse(Call<LikedMeModel> call, Response<LikedMeModel> response) {
                    // Hidden first, so the dialog closes for any response; a non-2xx status leaves
                    // both layouts untouched.
                    showProgressDialog(false);

                    if (response.isSuccessful()) {

                        if (response.body().getData().size() > 0) {
                            haveLikes.setVisibility(View.VISIBLE);
                            noLikes.setVisibility(View.GONE);

                            list.clear();

                            // The list is reassigned and then handed to the adapter through
                            // refresh(), so the adapter sees the new data.
                            list = response.body().getData();

                            adapter.refresh(list);

                        } else {
                            haveLikes.setVisibility(View.GONE);
                            noLikes.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikedMeModel> call, Throwable t) {
                    // A network failure only closes the dialog; the earlier contents stay visible.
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
        Intent intent = new Intent(this, MatchedProfileActivity.class);
        intent.putExtra("otherId", otherUser_id);
        intent.putExtra("key_hide_and_dislike", "0");
        // Started for a result under Constants.LIKEDISLIKE; when the user comes back, onResume()
        // reloads the grid.
        startActivityForResult(intent, Constants.LIKEDISLIKE);
    }
}
