/*
 * Binds ChooseBuildActivity to its layout. The constructor finds the RecyclerView by id and stores
 * it in the activity, then wires the done and back views to done() and back() through debouncing
 * click listeners. unbind() may run only once: it nulls the list field and removes both listeners
 * so the views no longer refer to the activity.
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

public class ChooseBuildActivity_ViewBinding implements Unbinder {
  private ChooseBuildActivity target;

  private View doneView;

  private View backView;

  @UiThread
  public ChooseBuildActivity_ViewBinding(ChooseBuildActivity target) {
    // The decor view is used as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBuildActivity_ViewBinding(final ChooseBuildActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.buildList = Utils.findRequiredViewAsType(source, R.id.build_rclv, "field 'buildList'", RecyclerView.class);
    // This view is kept only so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.oh_done, "method 'done'");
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
    ChooseBuildActivity target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildList = null;

    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
