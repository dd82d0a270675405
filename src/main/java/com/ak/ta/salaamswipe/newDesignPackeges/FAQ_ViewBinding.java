package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

/**
 * Butter Knife binding for FAQ. It only finds the required back view and routes its clicks through
 * a debouncing listener to target.back(). unbind() detaches that listener and works once; later
 * calls throw.
 */
public class FAQ_ViewBinding implements Unbinder {
  private FAQ target;

  private View backView;

  @UiThread
  public FAQ_ViewBinding(FAQ target) {
    // The decor view is the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAQ_ViewBinding(final FAQ target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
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
    // No view fields exist on FAQ, so there is nothing to clear besides the target reference and
    // the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
