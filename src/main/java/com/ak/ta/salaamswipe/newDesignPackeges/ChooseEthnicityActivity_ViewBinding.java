/*
 * Binds ChooseEthnicityActivity to its layout. The constructor finds the RecyclerView by id and
 * stores it in the activity, then wires the back and done views to back() and done() through
 * debouncing click listeners. unbind() may run only once: it nulls the list field and removes both
 * listeners.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class ChooseEthnicityActivity_ViewBinding implements Unbinder {
  private ChooseEthnicityActivity target;

  private View backView;

  private View doneView;

  @UiThread
  public ChooseEthnicityActivity_ViewBinding(ChooseEthnicityActivity target) {
    // The decor view is used as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseEthnicityActivity_ViewBinding(final ChooseEthnicityActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.buildList = Utils.findRequiredViewAsType(source, R.id.build_rclv, "field 'buildList'", RecyclerView.class);
    // The view is kept only so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.eph_back_icon, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.oh_done, "method 'done'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEthnicityActivity target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildList = null;

    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
