/*
 * Binds ChooseGender to its layout. The constructor finds the male and female check boxes by id
 * and stores them in the activity, then wires the done and back views to done() and back() through
 * debouncing click listeners. unbind() may run only once: it nulls both fields and removes both
 * listeners.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class ChooseGender_ViewBinding implements Unbinder {
  private ChooseGender target;

  private View doneView;

  private View backView;

  @UiThread
  public ChooseGender_ViewBinding(ChooseGender target) {
    // The decor view is used as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGender_ViewBinding(final ChooseGender target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if either id is missing or the view is not a CheckBox.
    target.male = Utils.findRequiredViewAsType(source, R.id.male_cb, "field 'male'", CheckBox.class);
    target.female = Utils.findRequiredViewAsType(source, R.id.female_cb, "field 'female'", CheckBox.class);
    // The view is kept only so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.eph_done, "method 'done'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.eph_back_icon, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGender target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.male = null;
    target.female = null;

    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
