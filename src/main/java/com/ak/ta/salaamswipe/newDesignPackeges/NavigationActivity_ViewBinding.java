/*
 * Connects nine drawer views to NavigationActivity's handlers. Each view id is looked up in the
 * source view, given a debounced click listener that calls one method on the target, and kept in
 * its own field. unbind, allowed once, takes every listener off again and forgets the target. The
 * ids pair with methods as follows: tomyalerts to toMyAlerts, likedMe to onLikedMe, boostme to
 * boostMe, crushedMe to onCrushed, mypurchases to onMyPurchases, recentvisitors to
 * onRecentVisitors, faq to onFAQ, invite_friends to inviteFriends, and crossedme to
 * crossedProfiles.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

/**
 * Wires the drawer's nine menu items to NavigationActivity's @OnClick methods.
 */
public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  /**
   * Each view is held only so that unbind can remove the listener it was given.
   */
  private View tomyalertsView;
  private View likedMeView;
  private View boostmeView;
  private View crushedMeView;
  private View mypurchasesView;
  private View recentvisitorsView;
  private View faqView;
  private View inviteFriendsView;
  private View crossedmeView;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // Binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so all nine items must be present in the
    // layout; the quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.tomyalerts, "method 'toMyAlerts'");
    tomyalertsView = view;
    // Debouncing drops a second tap that lands before the first has been handled, so a double tap
    // opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAlerts();
      }
    });
    view = Utils.findRequiredView(source, R.id.likedMe, "method 'onLikedMe'");
    likedMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikedMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.boostme, "method 'boostMe'");
    boostmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boostMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.crushedMe, "method 'onCrushed'");
    crushedMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrushed();
      }
    });
    view = Utils.findRequiredView(source, R.id.mypurchases, "method 'onMyPurchases'");
    mypurchasesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPurchases();
      }
    });
    view = Utils.findRequiredView(source, R.id.recentvisitors, "method 'onRecentVisitors'");
    recentvisitorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentVisitors();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq, "method 'onFAQ'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friends, "method 'inviteFriends'");
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.crossedme, "method 'crossedProfiles'");
    crossedmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crossedProfiles();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners hold
    // the target and would otherwise keep the activity reachable from the views.
    tomyalertsView.setOnClickListener(null);
    tomyalertsView = null;
    likedMeView.setOnClickListener(null);
    likedMeView = null;
    boostmeView.setOnClickListener(null);
    boostmeView = null;
    crushedMeView.setOnClickListener(null);
    crushedMeView = null;
    mypurchasesView.setOnClickListener(null);
    mypurchasesView = null;
    recentvisitorsView.setOnClickListener(null);
    recentvisitorsView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    crossedmeView.setOnClickListener(null);
    crossedmeView = null;
  }
}
