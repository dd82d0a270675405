/*
 * Binds MyAlertsActivity's recyclerView, withAlert and withoutAlerts from a source view, routes
 * debounced taps on back_icon to target.back(), and clears all of them in unbind, which may run
 * only once.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

/**
 * Binds the alerts list, the two panels getAlerts toggles, and the back click.
 */
public class MyAlertsActivity_ViewBinding implements Unbinder {
  private MyAlertsActivity target;

  private View backIconView;

  @UiThread
  public MyAlertsActivity_ViewBinding(MyAlertsActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAlertsActivity_ViewBinding(final MyAlertsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, and the field is named
    // in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.withAlert = Utils.findRequiredViewAsType(source, R.id.withAlerts, "field 'withAlert'", LinearLayout.class);
    target.withoutAlerts = Utils.findRequiredViewAsType(source, R.id.withoutAlerts, "field 'withoutAlerts'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'back'");
    backIconView = view;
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
    MyAlertsActivity target = this.target;
    // Calling unbind twice throws, because nulling target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.withAlert = null;
    target.withoutAlerts = null;

    // Clearing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
