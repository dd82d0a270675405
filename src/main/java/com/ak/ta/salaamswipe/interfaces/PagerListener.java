/*
 * Callback told of a new pager position, with a Context.
 */
package com.ak.ta.salaamswipe.interfaces;

import android.content.Context;

public interface PagerListener {
   void setCurrentPos(Context context, int pos);
}
