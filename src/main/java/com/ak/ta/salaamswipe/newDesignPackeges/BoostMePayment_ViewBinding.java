/*
 * Binding for BoostMePayment that finds the close and three buy views and sends their clicks to
 * the matching activity methods through debouncing listeners. It keeps each view so unbind can
 * detach it.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class BoostMePayment_ViewBinding implements Unbinder {
  private BoostMePayment target;

  private View backView;

  private View buy1View;

  private View buy2View;

  private View buy3View;

  @UiThread
  public BoostMePayment_ViewBinding(BoostMePayment target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoostMePayment_ViewBinding(final BoostMePayment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and its message names the handler it was
    // binding.
    view = Utils.findRequiredView(source, R.id.close, "method 'back'");
    backView = view;
    // A debouncing listener ignores rapid repeat clicks, so one tap starts at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy1, "method 'buy1'");
    buy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy1();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy2, "method 'buy2'");
    buy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy2();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy3, "method 'buy3'");
    buy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing listeners and references stops the views from calling back into, or holding, the
    // finished activity.
    backView.setOnClickListener(null);
    backView = null;
    buy1View.setOnClickListener(null);
    buy1View = null;
    buy2View.setOnClickListener(null);
    buy2View = null;
    buy3View.setOnClickListener(null);
    buy3View = null;
  }
}
