/*
 * A Boost1Fragment page that adds only a factory, which puts the given text into the fragment's
 * arguments under the inherited ARG_TEXT key.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.os.Bundle;

/**
 * A BoostMe page that shows the text given to newInstance.
 */
public class Boost3Fragment extends Boost1Fragment {

    public static Boost3Fragment newInstance(String text) {
        Boost3Fragment fragment = new Boost3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }
}
