/*
 * Shows the ethnicity options from a string array in a vertical list and returns the chosen one.
 * It reuses BuildAdapter: initUi() passes in the current value from the "ethnicity_extra" extra
 * together with the ethnicity array, and the adapter reports each tap through setBuildselected().
 * done() returns the last selection under the same key with result code 8, and back() closes
 * without a result.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.BuildAdapter;

public class ChooseEthnicityActivity extends BaseActivity implements BuildAdapter.setSelection{

    @BindView(R.id.build_rclv)
    RecyclerView buildList;
    BuildAdapter adapter;
    /**
     * Starts empty, so done() with no incoming extra and no tap returns an empty string.
     */
    String ethnicity = "";
    @Override
    public int setLayout() {
        return R.layout.activity_edit_ethnicity;
    }

    @Override
    public void initUi() {

        ButterKnife.bind(this);
        if (getIntent().hasExtra("ethnicity_extra")) {
            ethnicity = getIntent().getStringExtra("ethnicity_extra");

        }

        // The adapter receives the current value so it can mark it in the list, and its selection
        // callback lands in setBuildselected() below.
        adapter = new BuildAdapter(ethnicity, getResources().getStringArray(R.array.ethnicity_list), this,this);

        // Vertical linear list with a divider line between rows.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        buildList.setLayoutManager(mLayoutManager);
        buildList.setItemAnimator(new DefaultItemAnimator());
        buildList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        buildList.setAdapter(adapter);
    }

    @Override
    public String getName() {
        return ChooseEthnicityActivity.class.getName();
    }

    @Override
    public void setBuildselected(String build) {
        // Each selection replaces ethnicity; the last one before done() is the value returned.
        ethnicity = build;
    }

    @OnClick(R.id.oh_done)
    public void done() {

        Intent intent = new Intent();
        intent.putExtra("ethnicity_extra", ethnicity);
        // Code 8 identifies this chooser's result to the caller.
        setResult(8, intent);
        finish();
    }

    @OnClick(R.id.eph_back_icon)
    public void back() {
        finish();
    }
}
