/*
 * Connects RecentVisitorsActivity to its layout. The constructor finds the three required views by
 * id, stores them in the activity's package-visible fields, and wires the back view's click to
 * back(). unbind reverses this by nulling those fields and detaching the listener, and it may run
 * only once.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class RecentVisitorsActivity_ViewBinding implements Unbinder {
  private RecentVisitorsActivity target;

  private View backView;

  @UiThread
  public RecentVisitorsActivity_ViewBinding(RecentVisitorsActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentVisitorsActivity_ViewBinding(final RecentVisitorsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the id is missing or the view has
    // another type.
    target.haveVisitors = Utils.findRequiredViewAsType(source, R.id.havevisitors, "field 'haveVisitors'", LinearLayout.class);
    target.noVisitors = Utils.findRequiredViewAsType(source, R.id.novisitors, "field 'noVisitors'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so back() runs once per burst.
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
    RecentVisitorsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveVisitors = null;
    target.noVisitors = null;
    target.gridView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
