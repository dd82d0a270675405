/*
 * Swipe page fragment that only supplies its layout; UI setup and completion do nothing, and
 * getName returns null.
 */
package com.ak.ta.salaamswipe.fragment;

import com.ak.ta.salaamswipe.R;

public class SwipePageTwoFragment extends BaseFragment {
   @Override
   public int setLayout() {
      return R.layout.fragment_swipe_page_two;
   }

   @Override
   public void initUi() {
   }

   @Override
   public String getName() {
      return null;
   }

   @Override
   public void onDone() {

   }
}
