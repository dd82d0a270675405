/*
 * Base for fragments that get their layout id from setLayout and set up their views in initUi.
 * onCreateView fetches the shared Apis client before inflating. Progress and back-arrow requests
 * are passed to the host activity and are dropped when the host isn't a BaseActivity or the
 * fragment is detached.
 */
package com.ak.ta.salaamswipe.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.interfaces.BaseListener;
import com.ak.ta.salaamswipe.retrofit.Apis;

/**
 * Inflates the fragment's layout, then calls initUi once the view exists.
 */
public abstract class BaseFragment extends Fragment implements BaseListener {
    /**
     * Assigned in onCreateView, so it is null before the fragment's view is created.
     */
    protected Apis mApis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mApis = ApplicationController.getApplicationInstance().getApis();
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation, so subclasses can look up views in initUi.
        initUi();
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showProgressDialog(show);
    }

    @Override
    public void showProgressBar(boolean show) {
        // The progress bar and the progress dialog are the same thing here.
        showProgressDialog(show);
    }

    @Override
    public void onArrowPress() {
        if (getActivity() != null) getActivity().onBackPressed();
    }
}
