/*
 * Wires a ChooseHeightActivity to its layout. The constructor looks up the height seek bar and
 * height text view into the activity's fields. It then attaches debounced click listeners that
 * forward the done and back buttons to the activity's done() and back(). unbind() reverses all of
 * this and may run only once, because a second call finds target null and throws.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class ChooseHeightActivity_ViewBinding implements Unbinder {
  private ChooseHeightActivity target;

  /**
   * Held only so unbind() can remove the listener set on this view; backView below serves the same
   * purpose.
   */
  private View doneView;

  private View backView;

  @UiThread
  public ChooseHeightActivity_ViewBinding(ChooseHeightActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHeightActivity_ViewBinding(final ChooseHeightActivity target, View source) {
    this.target = target;

    View view;
    target.mHeightSeekBar = Utils.findRequiredViewAsType(source, R.id.height_seekbar, "field 'mHeightSeekBar'", SeekBar.class);
    target.mHeightTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'mHeightTv'", TextView.class);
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
    ChooseHeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind() fails at the guard above instead of
    // nulling listeners twice.
    this.target = null;

    target.mHeightSeekBar = null;
    target.mHeightTv = null;

    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
