/*
 * Butter Knife binding for EditProfileActivity. It looks up views by resource id under a source
 * view, assigns them to the activity's fields, and wires six clickable views to activity methods.
 * The one-argument constructor uses the activity window's decor view as the source. It keeps its
 * own references to the clicked views so that unbind can detach their listeners. unbind clears
 * everything it set and can run only once, because a second call throws IllegalStateException.
 */
package com.ak.ta.salaamswipe.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null. That null value is what marks
   * the bindings as cleared.
   */
  private EditProfileActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener. The same holds for the five
   * choose views below.
   */
  private View editProfileView;

  private View chooseGenderView;

  private View chooseHeightView;

  private View chooseBuildView;

  private View chooseLanguageView;

  private View chooseEthnicityView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the decor view as the root, so each id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    // This one local is reused for every view that gets a click listener.
    View view;
    // findRequiredView throws if no view has this id. The description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'edit_button' and method 'toEdit'");
    // castView checks that the view is an ImageView. The same view serves as the edit_button field
    // and as the target for toEdit clicks.
    target.edit_button = Utils.castView(view, R.id.edit_profile, "field 'edit_button'", ImageView.class);
    editProfileView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // calls toEdit once. The listener captures the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEdit();
      }
    });
    // Each findRequiredViewAsType call looks up a view and checks its type in one step, and throws
    // if the view is missing or of the wrong class. Field names do not always match ids. For
    // example, aboutme_tv comes from my_full_profile_about_me_content_tv.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.designation_tv = Utils.findRequiredViewAsType(source, R.id.designation_tv, "field 'designation_tv'", TextView.class);
    target.aboutme_tv = Utils.findRequiredViewAsType(source, R.id.my_full_profile_about_me_content_tv, "field 'aboutme_tv'", TextView.class);
    target.interests_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_interests_tv, "field 'interests_tv'", TextView.class);
    target.outlook_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_outlook_tv, "field 'outlook_tv'", TextView.class);
    target.denomination_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_sect_tv, "field 'denomination_tv'", TextView.class);
    target.work_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_work_education_tv, "field 'work_tv'", TextView.class);
    target.education_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_education_tv, "field 'education_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_work_location_tv, "field 'location_tv'", TextView.class);
    target.gender_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_work_gender_tv_basic, "field 'gender_tv'", TextView.class);
    target.height_tv = Utils.findRequiredViewAsType(source, R.id.height_tv_basic, "field 'height_tv'", TextView.class);
    target.build_tv = Utils.findRequiredViewAsType(source, R.id.build_basic, "field 'build_tv'", TextView.class);
    target.language_tv = Utils.findRequiredViewAsType(source, R.id.language_tv_basic, "field 'language_tv'", TextView.class);
    target.ethnicity_tv = Utils.findRequiredViewAsType(source, R.id.ethnicity_tv, "field 'ethnicity_tv'", TextView.class);
    // The id is spelled etnicity_rl and the field is ethnicity_rel. Both are used exactly as
    // declared.
    target.ethnicity_rel = Utils.findRequiredViewAsType(source, R.id.etnicity_rl, "field 'ethnicity_rel'", RelativeLayout.class);
    target.mInterests = Utils.findRequiredViewAsType(source, R.id.interests_rl, "field 'mInterests'", RelativeLayout.class);
    target.outLook = Utils.findRequiredViewAsType(source, R.id.outlook_rl, "field 'outLook'", RelativeLayout.class);
    target.sect = Utils.findRequiredViewAsType(source, R.id.sect_rl, "field 'sect'", RelativeLayout.class);
    target.workSwitch_on = Utils.findRequiredViewAsType(source, R.id.workSwitch_on, "field 'workSwitch_on'", ImageView.class);
    target.workSwitch_off = Utils.findRequiredViewAsType(source, R.id.workSwitch_off, "field 'workSwitch_off'", ImageView.class);
    target.education_switch_on = Utils.findRequiredViewAsType(source, R.id.education_switch_on, "field 'education_switch_on'", ImageView.class);
    target.education_switch_off = Utils.findRequiredViewAsType(source, R.id.education_switch_off, "field 'education_switch_off'", ImageView.class);
    target.location_switch_on = Utils.findRequiredViewAsType(source, R.id.location_switch_on, "field 'location_switch_on'", ImageView.class);
    target.location_switch_off = Utils.findRequiredViewAsType(source, R.id.location_switch_off, "field 'location_switch_off'", ImageView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.showBasic_detail = Utils.findRequiredViewAsType(source, R.id.showBasic_detail, "field 'showBasic_detail'", LinearLayout.class);
    target.basic_loc_det = Utils.findRequiredViewAsType(source, R.id.basic_loc_det, "field 'basic_loc_det'", LinearLayout.class);
    target.basicAdditionalSettings = Utils.findRequiredViewAsType(source, R.id.basicAdditionalSettings, "field 'basicAdditionalSettings'", LinearLayout.class);
    // The five choose views from here on are bound only for their clicks, and no activity field
    // holds them.
    view = Utils.findRequiredView(source, R.id.chooseGender, "method 'chooseGender'");
    chooseGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseHeight, "method 'chooseHeight'");
    chooseHeightView = view;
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

  /**
   * Reverses the constructor. It nulls every field it set on the activity, then detaches and drops
   * the click listeners. It must be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // A repeated unbind fails here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and a local copy is used from here on, so the cleared state is
    // recorded even if a later step throws.
    this.target = null;

    // After this point the activity's view fields read as null. Any code still using them after
    // unbind gets a NullPointerException instead of a stale view.
    target.edit_button = null;
    target.name_tv = null;
    target.age_tv = null;
    target.designation_tv = null;
    target.aboutme_tv = null;
    target.interests_tv = null;
    target.outlook_tv = null;
    target.denomination_tv = null;
    target.work_tv = null;
    target.education_tv = null;
    target.location_tv = null;
    target.gender_tv = null;
    target.height_tv = null;
    target.build_tv = null;
    target.language_tv = null;
    target.ethnicity_tv = null;
    target.ethnicity_rel = null;
    target.mInterests = null;
    target.outLook = null;
    target.sect = null;
    target.workSwitch_on = null;
    target.workSwitch_off = null;
    target.education_switch_on = null;
    target.education_switch_off = null;
    target.location_switch_on = null;
    target.location_switch_off = null;
    target.heading = null;
    target.showBasic_detail = null;
    target.basic_loc_det = null;
    target.basicAdditionalSettings = null;

    // Each listener captures the activity. Removing the listeners stops the views from keeping the
    // activity reachable.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    chooseGenderView.setOnClickListener(null);
    chooseGenderView = null;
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
