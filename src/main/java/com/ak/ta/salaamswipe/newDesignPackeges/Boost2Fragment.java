/*
 * A Boost1Fragment page that adds only a factory, which stores the given text in the fragment's
 * arguments under the inherited ARG_TEXT key.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.os.Bundle;

/**
 * A BoostMe page that shows the text given to newInstance.
 */
public class Boost2Fragment extends Boost1Fragment {

    public static Boost2Fragment newInstance(String text) {
        Boost2Fragment fragment = new Boost2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }
}
