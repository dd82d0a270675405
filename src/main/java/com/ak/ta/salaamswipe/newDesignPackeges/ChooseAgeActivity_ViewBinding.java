/*
 * Binds ChooseAgeActivity to its layout. The constructor finds the seek bar and the label by id
 * and stores them in the activity, then wires the done and back views to done() and back() through
 * debouncing click listeners. unbind() runs once: it nulls both fields and removes both listeners
 * so the views stop referring to the activity.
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

public class ChooseAgeActivity_ViewBinding implements Unbinder {
  private ChooseAgeActivity target;

  private View doneView;

  private View backView;

  @UiThread
  public ChooseAgeActivity_ViewBinding(ChooseAgeActivity target) {
    // The decor view is used as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAgeActivity_ViewBinding(final ChooseAgeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view has another type.
    target.mAgeSeekBar = Utils.findRequiredViewAsType(source, R.id.height_seekbar, "field 'mAgeSeekBar'", SeekBar.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.height_tv, "field 'mAgeTv'", TextView.class);
    // Only the click is needed from this view; it is stored just so unbind() can detach the
    // listener.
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
    ChooseAgeActivity target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeSeekBar = null;
    target.mAgeTv = null;

    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
