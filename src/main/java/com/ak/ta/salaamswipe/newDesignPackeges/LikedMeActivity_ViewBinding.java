/*
 * Butter Knife binding for LikedMeActivity. It assigns the required grid, have-likes and no-likes
 * views to the target's fields, and routes clicks on the back view to target.back() through a
 * debouncing listener. unbind() nulls those fields and removes the listener, and can only be
 * called once before it throws.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class LikedMeActivity_ViewBinding implements Unbinder {
  private LikedMeActivity target;

  private View backView;

  @UiThread
  public LikedMeActivity_ViewBinding(LikedMeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikedMeActivity_ViewBinding(final LikedMeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if its id is absent or the view has the wrong type, rather than
    // leaving the field null.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.haveLikes = Utils.findRequiredViewAsType(source, R.id.havelikes, "field 'haveLikes'", LinearLayout.class);
    target.noLikes = Utils.findRequiredViewAsType(source, R.id.nolikes, "field 'noLikes'", RelativeLayout.class);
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
    LikedMeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.haveLikes = null;
    target.noLikes = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
