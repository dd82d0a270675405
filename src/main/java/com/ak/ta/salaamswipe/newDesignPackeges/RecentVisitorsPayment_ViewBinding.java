/*
 * Wires RecentVisitorsPayment's close view and three buy views to the matching click methods on
 * the activity. Each looked-up view is kept in a field only so unbind can detach its listener
 * later. No view fields are assigned on the activity itself, so unbind only clears listeners and
 * the target. The constructors must run after the layout is set, or the required lookups fail.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class RecentVisitorsPayment_ViewBinding implements Unbinder {
  private RecentVisitorsPayment target;

  /**
   * Held only so that unbind can remove the close listener.
   */
  private View closeView;

  private View buy1View;

  private View buy2View;

  private View buy3View;

  @UiThread
  public RecentVisitorsPayment_ViewBinding(RecentVisitorsPayment target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentVisitorsPayment_ViewBinding(final RecentVisitorsPayment target, View source) {
    this.target = target;

    View view;
    // The single local view is reused for all four lookups, and each result is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    // The debouncing listener ignores taps that follow too closely, which keeps one purchase tap
    // from starting PaymentActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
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
    // The first call nulls target, so any later call throws here instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes, which would otherwise keep the activity
    // reachable through the views.
    closeView.setOnClickListener(null);
    closeView = null;
    buy1View.setOnClickListener(null);
    buy1View = null;
    buy2View.setOnClickListener(null);
    buy2View = null;
    buy3View.setOnClickListener(null);
    buy3View = null;
  }
}
