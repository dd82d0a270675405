/*
 * Shows the people who recently visited the signed-in user's profile and opens a visitor's profile
 * when one is tapped. initUi attaches an adapter over the initially empty list to the RecyclerView
 * once. Every onResume then asks the server again for the visitor list of the user id held in
 * shared preferences. A non-empty answer swaps in a fresh adapter over the returned data and shows
 * the list layout; an empty answer shows the empty-state layout instead. The adapter calls back
 * into onDetailUser, which starts the profile screen for a result.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.adapter.RecentVisitorsAdapter;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.RecentVisitorsReqMOdel;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.ak.ta.salaamswipe.utils.Constants;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.github.mrengineer13.snackbar.SnackBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentVisitorsActivity extends BaseActivity implements RecentVisitorsAdapter.onclicks {


    /**
     * Visible only after a response that held at least one visitor; hidden when a response comes
     * back empty.
     */
    @BindView(R.id.havevisitors)
    LinearLayout haveVisitors;
    /**
     * Empty-state layout, shown in place of haveVisitors when the server returns zero visitors.
     */
    @BindView(R.id.novisitors)
    RelativeLayout noVisitors;
    @BindView(R.id.gridview)
    RecyclerView gridView;

    /**
     * Starts empty, so no rows are drawn until the first request answers; on a non-empty response
     * the field is pointed at the response's own list rather than filled.
     */
    List<LikedMeModel.DataEntity> list = new ArrayList<>();

    RecentVisitorsAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.recent_visitors;
    }

    @Override
    public void initUi() {
        // Must run before gridView is used below, because the binding is what assigns gridView.
        ButterKnife.bind(this);
        // A linear manager lays the rows out in a single vertical column, whatever the view's id
        // suggests.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        gridView.setLayoutManager(mLayoutManager);
        gridView.setItemAnimator(new DefaultItemAnimator());

        // The activity is passed twice, once as context and once as the click listener that
        // receives onDetailUser.
        adapter = new RecentVisitorsAdapter(this,list,this);
        gridView.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return RecentVisitorsActivity.class.getName();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initUi also refreshes the list on return from the profile
        // screen opened by onDetailUser.
        getrecentVisitors();
    }

    private void getrecentVisitors() {
        // With no network nothing is requested, no message is shown, and the views keep whatever
        // state they had.
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            showProgressDialog( true);

            RecentVisitorsReqMOdel req = new RecentVisitorsReqMOdel();
            // The request carries only the user id read from shared preferences under "userId".
            req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
            Call<LikedMeModel> call = mApis.getRecentVisitors(req);
            showProgressDialog(true);
            call.enqueue(new Callback<LikedMeModel>() {
                @Override
                public void onResponse(Call<LikedMeModel> call, Response<LikedMeModel> response) {
                    showProgressDialog(false);
                    // A non-successful HTTP status changes neither the list nor the views; only
                    // the progress dialog is dismissed.
                    if (response.isSuccessful()) {
                        if (response.body().getData().size() > 0) {
                            haveVisitors.setVisibility(View.VISIBLE);
                            noVisitors.setVisibility(View.GONE);
                            list.clear();
                            // list now refers to the response's data, so a new adapter is built
                            // over that list and set on the view below.
                            list = response.body().getData();
                            adapter = new RecentVisitorsAdapter(RecentVisitorsActivity.this, list,RecentVisitorsActivity.this);
                            gridView.setAdapter(adapter);
                        } else {
                            haveVisitors.setVisibility(View.GONE);
                            noVisitors.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikedMeModel> call, Throwable t) {
                    showProgressDialog(false);
                    new SnackBar.Builder(RecentVisitorsActivity.this).withMessage(getString(R.string.err_network)).show();
                }
            });
        }
    }

    @Override
    public void onDetailUser(String otherUser_id) {
        Intent intent = new Intent(this, MatchedProfileActivity.class);
        intent.putExtra("otherId", otherUser_id);
        intent.putExtra("key_hide_and_dislike", "0");
        startActivityForResult(intent, Constants.LIKEDISLIKE);
    }
}
