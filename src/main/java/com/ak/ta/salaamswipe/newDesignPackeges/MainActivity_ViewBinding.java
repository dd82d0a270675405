/*
 * Looks up twelve views of a MainActivity by resource id and stores them in its fields, then sets
 * those same fields back to null on unbind. The one-argument constructor searches the activity's
 * window decor view, so it has to run after the activity's content view is set. Each lookup is
 * required: a missing id, or a view of a different type, throws when binding happens instead of
 * leaving a null field. Each binding can be unbound only once.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear. The first unbind sets it to null, and that is
   * how a second call is detected.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates to the two-argument constructor, using the whole window's view tree as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.setting_tv = Utils.findRequiredViewAsType(source, R.id.setting_tv, "field 'setting_tv'", TextView.class);
    target.invite_frnd_btn = Utils.findRequiredViewAsType(source, R.id.invite_frnd_btn, "field 'invite_frnd_btn'", Button.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.home_header_frame_layout_new, "field 'headerLayout'", RelativeLayout.class);
    target.findingPeopleHome = Utils.findRequiredViewAsType(source, R.id.finding_people_home_rl, "field 'findingPeopleHome'", RelativeLayout.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'noImage'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.nav_img = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'nav_img'", ImageView.class);
    target.title_img = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_img'", ImageView.class);
    target.hh_chat_icon = Utils.findRequiredViewAsType(source, R.id.hh_chat_icon, "field 'hh_chat_icon'", ImageView.class);
    target.hh_settings_icon = Utils.findRequiredViewAsType(source, R.id.hh_settings_icon, "field 'hh_settings_icon'", ImageView.class);
    target.hh_profile_icon = Utils.findRequiredViewAsType(source, R.id.hh_profile_icon, "field 'hh_profile_icon'", ImageView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and fails here, instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_tv = null;
    target.invite_frnd_btn = null;
    target.headerLayout = null;
    target.findingPeopleHome = null;
    target.noImage = null;
    target.main = null;
    target.nav_img = null;
    target.title_img = null;
    target.hh_chat_icon = null;
    target.hh_settings_icon = null;
    target.hh_profile_icon = null;
    target.drawer = null;
  }
}
