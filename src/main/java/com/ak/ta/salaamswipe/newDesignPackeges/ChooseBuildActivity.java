/*
 * Shows the build options from a string array in a vertical list and returns the chosen one.
 * initUi() reads the current choice from the "build_extra" extra and passes it, with the array, to
 * a BuildAdapter. The adapter reports each tap through setBuildselected(), which overwrites build.
 * done() returns build under the same key with result code 6, and back() closes without a result.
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

public class ChooseBuildActivity extends BaseActivity implements BuildAdapter.setSelection{

    @BindView(R.id.build_rclv)
    RecyclerView buildList;
    /**
     * Starts empty, so done() with no incoming extra and no tap returns an empty string.
     */
    String build = "";
    BuildAdapter adapter;
    @Override
    public int setLayout() {
        return R.layout.activity_edit_build;
    }

    @Override
    public void initUi() {

        ButterKnife.bind(this);
        if (getIntent().hasExtra("build_extra")) {
            build = getIntent().getStringExtra("build_extra");

        }

        // Passes this as the selection callback, so taps in the list update build.
        adapter = new BuildAdapter(build, getResources().getStringArray(R.array.build_list), this,this);

        // Vertical linear list with a divider line between rows.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        buildList.setLayoutManager(mLayoutManager);
        buildList.setItemAnimator(new DefaultItemAnimator());
        buildList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        buildList.setAdapter(adapter);

    }

    @Override
    public String getName() {
        return ChooseBuildActivity.class.getName();
    }

    @Override
    public void setBuildselected(String build) {
        this.build = build;
    }

    @OnClick(R.id.oh_done)
    public void done() {

        Intent intent = new Intent();
        intent.putExtra("build_extra", build);
        // Code 6 lets the caller tell this result apart from the other choosers, which use 4, 5, 8
        // and 9.
        setResult(6, intent);
        finish();
    }

    @OnClick(R.id.eph_back_icon)
    public void back() {
        finish();
    }
}
