/*
 * Lists the users returned by the liked-me request sent with is_match "2", and opens a user's
 * profile on tap. initUi() sets up a vertical RecyclerView with dividers and a CrushedAdapter over
 * an empty list. Each onResume() calls mApis.getLikedMe with the stored user id. A non-empty reply
 * replaces the list and installs a new CrushedAdapter, an empty one shows the empty-state layout,
 * and a failure only closes the progress dialog. toDetailPage() checks connectivity before opening
 * the profile screen and shows a snackbar otherwise.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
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
import com.ak.ta.salaamswipe.adapter.CrushedAdapter;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.LikedMeRequestModel;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.ak.ta.salaamswipe.utils.Constants;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.github.mrengineer13.snackbar.SnackBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CrushedRecieved extends BaseActivity implements CrushedAdapter.clickEvents {

    @BindView(R.id.crushedlist)
    RecyclerView crushedlist;

    CrushedAdapter adapter;

    @BindView(R.id.haveliked)
    LinearLayout haveLiked;

    @BindView(R.id.nolikes)
    RelativeLayout noCrushes;

    /**
     * Empty until the first successful response; it is then replaced by the response's list, not
     * filled in place.
     */
    List<LikedMeModel.DataEntity> list = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.crushed_recieved;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        adapter = new CrushedAdapter(this, list, this);
        crushedlist.setLayoutManager(mLayoutManager);
        crushedlist.setItemAnimator(new DefaultItemAnimator());
        crushedlist.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        crushedlist.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return CrushedRecieved.class.getName();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made in a profile opened through
        // toDetailPage().
        callLikedMe();
    }

    public void toDetail() {
    }


    private void callLikedMe() {

        // Offline, no request is made and no message is shown; the list keeps its last contents.
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {

            showProgressDialog(true);

            LikedMeRequestModel req = new LikedMeRequestModel();
            req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
            req.setIs_match("2");
            Call<LikedMeModel> call = mApis.getLikedMe(req);
            showProgressDialog(true);
            call.enqueue(new Callback<LikedMeModel>() {
                @Override
                public void onResponse(Call<LikedMeModel> call, Response<LikedMeModel> response) {
                    showProgressDialog(false);

                    // A non-2xx status leaves both layouts as they were after the dialog closes.
                    if (response.isSuccessful()) {

                        if (response.body().getData().size() > 0) {
                            haveLiked.setVisibility(View.VISIBLE);
                            noCrushes.setVisibility(View.GONE);

                            // Empties the list the current adapter was built on before the field
                            // is pointed at the response's list.
                            list.clear();

                            list = response.body().getData();
                            // Builds and sets a new adapter instead of refreshing the old one; the
                            // layout manager, animator and divider from initUi() stay on the
                            // RecyclerView.
                            adapter = new CrushedAdapter(CrushedRecieved.this, list, CrushedRecieved.this);
                            crushedlist.setAdapter(adapter);


                        } else {
                            haveLiked.setVisibility(View.GONE);
                            noCrushes.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LikedMeModel> call, Throwable t) {
                    // A network failure only closes the dialog; the previous list stays on screen.
                    showProgressDialog(false);
                }
            });
        }
    }

    @Override
    public void toDetailPage(String user_id) {

        // Offline, no screen opens; a snackbar with the err_network string is shown instead.
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            Intent intent = new Intent(this, MatchedProfileActivity.class);
            intent.putExtra("otherId", user_id);
            intent.putExtra("key_hide_and_dislike", "0");
            // Started for a result under Constants.LIKEDISLIKE; on return, onResume() fetches the
            // list again.
            startActivityForResult(intent, Constants.LIKEDISLIKE);
        } else {
            new SnackBar.Builder(this).withMessage(getResources().getString(R.string.err_network)).show();
        }

    }
}
