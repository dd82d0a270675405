/*
 * Shows the user's alerts in a vertical list, fetched once while the screen's UI is set up. initUi
 * binds the views, connects a MyAlertAdapter to a list that the activity keeps and refills, and
 * then starts the request. The response decides whether the list layout or the empty-state layout
 * is shown.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.MyAlertAdapter;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.res.MyAlertModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAlertsActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    MyAlertAdapter mAdapter;
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place, never replaced,
     * so the adapter sees the new entries after notifyDataSetChanged.
     */
    List<MyAlertModel.DataBean> list = new ArrayList<>();
    Date date;

    @BindView(R.id.withAlerts)
    LinearLayout withAlert;

    @BindView(R.id.withoutAlerts)
    LinearLayout withoutAlerts;

    @Override
    public int setLayout() {
        return R.layout.my_alerts;
    }

    @Override
    public void initUi() {
        // Must come first: the @BindView fields stay null until bound, and recyclerView is used
        // right below.
        ButterKnife.
                bind(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mAdapter = new MyAlertAdapter(this, list);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);

        getAlerts();

    }

    @Override
    public String getName() {
        return MyAlertsActivity.class.getName();
    }


    private void getAlerts() {
        // With no network connection no request is made, and this method leaves both layouts as
        // they are.
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            showProgressDialog(true);
            Call<MyAlertModel> call = mApis.getMyAlerts();
            showProgressDialog(true);
            call.enqueue(new Callback<MyAlertModel>() {
                @Override
                public void onResponse(Call<MyAlertModel> call, Response<MyAlertModel> response) {
                    showProgressDialog(false);
                    // A failed HTTP status or a false result only closes the dialog. The layouts
                    // and list stay as they were.
                    if (response.isSuccessful() && response.body().isResult()) {
                        // An empty data list shows the withoutAlerts layout but does not clear
                        // entries already in list.
                        if (response.body().getData().size() > 0) {
                            withAlert.setVisibility(View.VISIBLE);
                            withoutAlerts.setVisibility(View.GONE);
                            list.clear();
                            list.addAll(response.body().getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            withAlert.setVisibility(View.GONE);
                            withoutAlerts.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MyAlertModel> call, Throwable t) {
                    // A network failure only closes the progress dialog. Nothing is retried or
                    // shown to the user.
                    showProgressDialog(false);
                }
            });

        }
    }

    /**
     * The back icon ends this activity.
     */
    @OnClick(R.id.back_icon)
    public void back() {
        finish();
    }

}
