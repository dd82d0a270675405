/*
 * Butter Knife binding for CrushedRecieved. The constructor finds three required views in the
 * source view by resource id, stores them in the target's fields, and sends clicks on the back
 * view to target.back() through a debouncing listener. unbind() clears those fields and the back
 * listener. It can run once per binding; a second call throws.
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

public class CrushedRecieved_ViewBinding implements Unbinder {
  private CrushedRecieved target;

  private View backView;

  @UiThread
  public CrushedRecieved_ViewBinding(CrushedRecieved target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrushedRecieved_ViewBinding(final CrushedRecieved target, View source) {
    this.target = target;

    View view;
    target.crushedlist = Utils.findRequiredViewAsType(source, R.id.crushedlist, "field 'crushedlist'", RecyclerView.class);
    target.haveLiked = Utils.findRequiredViewAsType(source, R.id.haveliked, "field 'haveLiked'", LinearLayout.class);
    target.noCrushes = Utils.findRequiredViewAsType(source, R.id.nolikes, "field 'noCrushes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // The back view is kept so that unbind() can detach its listener later.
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
    // The target is copied to a local first, so its fields can still be cleared after the instance
    // field is nulled.
    CrushedRecieved target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crushedlist = null;
    target.haveLiked = null;
    target.noCrushes = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
