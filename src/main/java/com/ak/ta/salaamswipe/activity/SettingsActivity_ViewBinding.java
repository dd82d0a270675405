/*
 * Connects SettingsActivity to its layout. The constructor looks up ten ImageView toggles and
 * writes them into the activity's fields. It then attaches click listeners to four views that call
 * the activity's chooser methods. Those four views are kept in fields here so that unbind can
 * detach their listeners later. unbind reverses every binding, and the instance supports one
 * constructor call followed by at most one unbind.
 */
package com.ak.ta.salaamswipe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses a null value as the marker that bindings are already
   * cleared.
   */
  private SettingsActivity target;

  /**
   * Kept only so unbind can remove the listener it installs; the same holds for the three fields
   * below.
   */
  private View chooseHeightView;

  private View chooseBuildView;

  private View chooseLanguageView;

  private View chooseEthnicityView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the root of the whole window, so ids are searched across the full tree;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in that error message.
    target.maleChecked = Utils.findRequiredViewAsType(source, R.id.male_checked, "field 'maleChecked'", ImageView.class);
    target.maleNotChecked = Utils.findRequiredViewAsType(source, R.id.male_not_checked, "field 'maleNotChecked'", ImageView.class);
    target.femaleChecked = Utils.findRequiredViewAsType(source, R.id.female_checked, "field 'femaleChecked'", ImageView.class);
    target.femaleNotChecked = Utils.findRequiredViewAsType(source, R.id.female_not_checked, "field 'femaleNotChecked'", ImageView.class);
    target.newMatchChecked = Utils.findRequiredViewAsType(source, R.id.new_match_checked, "field 'newMatchChecked'", ImageView.class);
    target.newMatchNotChecked = Utils.findRequiredViewAsType(source, R.id.new_match_not_checked, "field 'newMatchNotChecked'", ImageView.class);
    target.newMessageChecked = Utils.findRequiredViewAsType(source, R.id.new_msg_checked, "field 'newMessageChecked'", ImageView.class);
    target.newMessageNotChecked = Utils.findRequiredViewAsType(source, R.id.new_msg_not_checked, "field 'newMessageNotChecked'", ImageView.class);
    target.incognitoChecked = Utils.findRequiredViewAsType(source, R.id.inco_checked, "field 'incognitoChecked'", ImageView.class);
    target.incognitoNotChecked = Utils.findRequiredViewAsType(source, R.id.inco_not_checked, "field 'incognitoNotChecked'", ImageView.class);
    // The local view is reused for each clickable view; the field assignment keeps each one for
    // unbind.
    view = Utils.findRequiredView(source, R.id.chooseHeight, "method 'chooseHeight'");
    chooseHeightView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap opens the height
    // chooser once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBuild, "method 'chooseBuild'");
    chooseBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBuild();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseLanguage, "method 'chooseLanguage'");
    chooseLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseEthnicity, "method 'chooseEthnicity'");
    chooseEthnicityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEthnicity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that might already be
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these fields without rebinding, or it gets a
    // NullPointerException.
    target.maleChecked = null;
    target.maleNotChecked = null;
    target.femaleChecked = null;
    target.femaleNotChecked = null;
    target.newMatchChecked = null;
    target.newMatchNotChecked = null;
    target.newMessageChecked = null;
    target.newMessageNotChecked = null;
    target.incognitoChecked = null;
    target.incognitoNotChecked = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    chooseHeightView.setOnClickListener(null);
    chooseHeightView = null;
    chooseBuildView.setOnClickListener(null);
    chooseBuildView = null;
    chooseLanguageView.setOnClickListener(null);
    chooseLanguageView = null;
    chooseEthnicityView.setOnClickListener(null);
    chooseEthnicityView = null;
  }
}
