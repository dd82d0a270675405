/*
 * Shows a static FAQ layout. initUi binds Butter Knife, which routes the back view's click to
 * back(), and back() finishes the activity.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;

public class FAQ extends BaseActivity {

  @Override public int setLayout() {
    return R.layout.faq_activity;
  }

  @Override public void initUi() {
      ButterKnife.bind(this);
  }

  @Override public String getName() {
    return FAQ.class.getName();
  }

  @OnClick(R.id.back)
  public void back() {
    finish();
  }
}
