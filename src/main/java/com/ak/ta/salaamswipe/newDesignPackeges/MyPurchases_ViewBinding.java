/*
 * Binds MyPurchases to its layout in the ButterKnife style. The constructor looks up each view by
 * id inside a source view and stores it in the activity's fields, then routes clicks on the back
 * view to back(). unbind reverses this by nulling those fields and removing the click listener. It
 * must be called at most once per binding.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class MyPurchases_ViewBinding implements Unbinder {
  private MyPurchases target;

  /**
   * The back view is kept only so that unbind can detach its click listener.
   */
  private View backView;

  @UiThread
  public MyPurchases_ViewBinding(MyPurchases target) {
    // With no source view given, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPurchases_ViewBinding(final MyPurchases target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws when the id is missing or the view has a different type. The
    // quoted description names the field in that error.
    target.purchaseList = Utils.findRequiredViewAsType(source, R.id.listview, "field 'purchaseList'", ListView.class);
    target.tvCrushesLeft = Utils.findRequiredViewAsType(source, R.id.tvCrushesLeft, "field 'tvCrushesLeft'", TextView.class);
    target.tvBoostsLeft = Utils.findRequiredViewAsType(source, R.id.tvBoostsLeft, "field 'tvBoostsLeft'", TextView.class);
    target.tvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tvInvoiceNo, "field 'tvInvoiceNo'", TextView.class);
    target.tvActivePlan = Utils.findRequiredViewAsType(source, R.id.tvActivePlan, "field 'tvActivePlan'", TextView.class);
    target.tvCrushesOrBoost = Utils.findRequiredViewAsType(source, R.id.tvCrushesOrBoost, "field 'tvCrushesOrBoost'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tvPurchaseDate, "field 'tvPurchaseDate'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", TextView.class);
    target.nopurchases = Utils.findRequiredViewAsType(source, R.id.nopurchases, "field 'nopurchases'", LinearLayout.class);
    target.havepurchases = Utils.findRequiredViewAsType(source, R.id.havepurchases, "field 'havepurchases'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled, so a fast double tap calls back() only once.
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
    MyPurchases target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so the binding no longer holds the
    // activity once unbinding starts.
    this.target = null;

    target.purchaseList = null;
    target.tvCrushesLeft = null;
    target.tvBoostsLeft = null;
    target.tvInvoiceNo = null;
    target.tvActivePlan = null;
    target.tvCrushesOrBoost = null;
    target.tvPurchaseDate = null;
    target.tvExpiryDate = null;
    target.tvPaidAmount = null;
    target.nopurchases = null;
    target.havepurchases = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
