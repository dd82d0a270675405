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

  private View view2131296454;

  private View view2131296384;

  private View view2131296385;

  private View view2131296386;

  @UiThread
  public RecentVisitorsPayment_ViewBinding(RecentVisitorsPayment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentVisitorsPayment_ViewBinding(final RecentVisitorsPayment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy1, "method 'buy1'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy1();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy2, "method 'buy2'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy2();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy3, "method 'buy3'");
    view2131296386 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
