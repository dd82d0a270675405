/*
 * Holds shared constants; the request code is checked on activity results.
 */
package com.ak.ta.salaamswipe.utils;

public class Constants {
    /** Request code of a profile opened from a list, where the user may like or dislike. */
    public static final int LIKEDISLIKE = 101;
}
