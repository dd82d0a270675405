/*
 * Binds CrossedProfiles' title, grid and the two like panels from a source view, sends debounced
 * taps on the back view to target.back(), and undoes all of it once in unbind.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

/**
 * Binds CrossedProfiles' views from the shared liked-me layout, plus the back click.
 */
public class CrossedProfiles_ViewBinding implements Unbinder {
  private CrossedProfiles target;

  private View backView;

  @UiThread
  public CrossedProfiles_ViewBinding(CrossedProfiles target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrossedProfiles_ViewBinding(final CrossedProfiles target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.haveLikes = Utils.findRequiredViewAsType(source, R.id.havelikes, "field 'haveLikes'", LinearLayout.class);
    target.noLikes = Utils.findRequiredViewAsType(source, R.id.nolikes, "field 'noLikes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // handled.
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
    CrossedProfiles target = this.target;
    // A second unbind throws, and target is cleared first so the binding no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gridView = null;
    target.haveLikes = null;
    target.noLikes = null;

    // Removing the listener drops the anonymous class's hold on the target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
