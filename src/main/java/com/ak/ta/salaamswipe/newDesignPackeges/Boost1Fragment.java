/*
 * A fragment whose whole view is a TextView showing the string that newInstance stored in its
 * arguments. Keeping the text in the arguments Bundle rather than in a field lets the system
 * re-create the fragment with the same text after a configuration change.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A BoostMe page that shows the text given to newInstance.
 */
public class Boost1Fragment extends Fragment {

    static final String ARG_TEXT = "text";

    public static Boost1Fragment newInstance(String text) {
        Boost1Fragment fragment = new Boost1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        // getArguments is null for a fragment made with the bare constructor, so only instances
        // from newInstance get past this line.
        textView.setText(getArguments().getString(ARG_TEXT));
        return textView;
    }
}
