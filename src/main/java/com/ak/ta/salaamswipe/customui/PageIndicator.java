/*
 * Contract for a page indicator that follows a ViewPager, receiving its page-change events and
 * relaying them to an optional extra listener.
 */
package com.ak.ta.salaamswipe.customui;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
