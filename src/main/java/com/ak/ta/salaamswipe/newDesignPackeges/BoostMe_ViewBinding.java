/*
 * Connects a BoostMe screen to its layout. The constructor looks up every required view by id
 * inside the given root and stores each one in the matching field of the target, and it routes
 * taps on the close image to target.close(). unbind() undoes this once: it clears the target's
 * fields and the stored click listener so the views can be released. A binding must exist before
 * the target reads any of these fields, and unbind() may be called only once per binding.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.customui.CirclePageIndicator;

public class BoostMe_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Once it is null, the binding is spent and a
   * further unbind() fails.
   */
  private BoostMe target;

  /**
   * Kept only so unbind() can detach the click listener from the close view.
   */
  private View closeView;

  @UiThread
  public BoostMe_ViewBinding(BoostMe target) {
    // With no root given, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoostMe_ViewBinding(final BoostMe target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change shows up at bind time rather than at first use.
    target.boostPager = Utils.findRequiredViewAsType(source, R.id.boostPager, "field 'boostPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.outlayout = Utils.findRequiredViewAsType(source, R.id.out_layout, "field 'outlayout'", LinearLayout.class);
    target.buy1 = Utils.findRequiredViewAsType(source, R.id.buy1, "field 'buy1'", LinearLayout.class);
    target.buy2 = Utils.findRequiredViewAsType(source, R.id.buy2, "field 'buy2'", LinearLayout.class);
    target.buy3 = Utils.findRequiredViewAsType(source, R.id.buy3, "field 'buy3'", LinearLayout.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.price3, "field 'price3'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The close view is fetched once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener drops further taps until the main thread has run again, so a quick
    // double tap does not run close() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tv_1_1 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv_1_1'", TextView.class);
    target.tv_1_2 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv_1_2'", TextView.class);
    target.tv_2_1 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv_2_1'", TextView.class);
    target.tv_2_2 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv_2_2'", TextView.class);
    target.tv_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv_3_1'", TextView.class);
    target.tv_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv_3_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoostMe target = this.target;
    // A second call fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boostPager = null;
    target.indicator = null;
    target.outlayout = null;
    target.buy1 = null;
    target.buy2 = null;
    target.buy3 = null;
    target.price1 = null;
    target.price2 = null;
    target.price3 = null;
    target.title = null;
    target.close = null;
    target.tv_1_1 = null;
    target.tv_1_2 = null;
    target.tv_2_1 = null;
    target.tv_2_2 = null;
    target.tv_3_1 = null;
    target.tv_3_2 = null;

    // Removing the listener drops its reference to the target, so the close view no longer keeps
    // the screen reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
