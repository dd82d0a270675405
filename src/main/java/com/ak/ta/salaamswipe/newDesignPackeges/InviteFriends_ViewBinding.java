package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

/**
 * Butter Knife binding for InviteFriends. It assigns the required invite_list RecyclerView to the
 * target's field, and connects the back and invite views to target.back() and target.invite()
 * through debouncing listeners. Each clickable view is kept in its own field so that unbind() can
 * detach it. unbind() may run once; a second call throws IllegalStateException.
 */
public class InviteFriends_ViewBinding implements Unbinder {
  private InviteFriends target;

  private View backView;

  private View inviteView;

  @UiThread
  public InviteFriends_ViewBinding(InviteFriends target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriends_ViewBinding(final InviteFriends target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView.
    target.inviteFriends = Utils.findRequiredViewAsType(source, R.id.invite_list, "field 'inviteFriends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The local view variable is reused here; inviteView keeps the invite button's reference.
    view = Utils.findRequiredView(source, R.id.invite_friend, "method 'invite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target's field be cleared after this.target is nulled, which marks
    // the binding as released.
    InviteFriends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteFriends = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
