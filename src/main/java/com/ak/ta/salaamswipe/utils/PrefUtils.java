/*
 * Wraps one private SharedPreferences file behind static getters and setters. Every call fetches
 * the file again from the given Context, so any Context of the app reads the same values.
 */
package com.ak.ta.salaamswipe.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's values in one preferences file; unset strings read as "" and unset
 * ints as 0.
 */
public class PrefUtils {
    private static final String PREF_NAME = "app_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getSharedPrefString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static int getSharedPrefInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void setSharedPrefStringData(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // in the same process already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefIntData(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
