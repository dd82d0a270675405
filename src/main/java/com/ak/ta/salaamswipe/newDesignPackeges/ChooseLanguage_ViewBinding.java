/*
 * Binds a ChooseLanguage activity to its views. It looks up the language RecyclerView into the
 * activity's langList field and gives the back and done buttons debounced listeners that call
 * back() and done(). unbind() clears the field and both listeners, and throws if it is called a
 * second time.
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

public class ChooseLanguage_ViewBinding implements Unbinder {
  private ChooseLanguage target;

  private View backView;

  private View doneView;

  @UiThread
  public ChooseLanguage_ViewBinding(ChooseLanguage target) {
    // Views are looked up from the decor view, so the content view must be set first; a missing id
    // makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLanguage_ViewBinding(final ChooseLanguage target, View source) {
    this.target = target;

    View view;
    target.langList = Utils.findRequiredViewAsType(source, R.id.lang_rclv, "field 'langList'", RecyclerView.class);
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
    ChooseLanguage target = this.target;
    // The guard makes unbind() single-use: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.langList = null;

    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
