/*
 * Connects a CompleteProfileActivity to its profile-editing layout. The two-argument constructor
 * resolves twenty-four views by id into the activity's fields. These include text views for each
 * profile attribute, the row containers, a work switch, editable name, work and about fields, and
 * two location images. It then attaches debounced click listeners to six chooser rows, each
 * calling the matching choose method on the activity. The six clickable views are kept in this
 * class so unbind() can detach their listeners; unbind() also nulls every bound field and can run
 * only once.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ak.ta.salaamswipe.R;

public class CompleteProfileActivity_ViewBinding implements Unbinder {
  private CompleteProfileActivity target;

  private View chooseAgeView;

  private View chooseGenderView;

  private View chooseHeightView;

  private View chooseBuildView;

  private View chooseLanguageView;

  private View chooseEthnicityView;

  @UiThread
  public CompleteProfileActivity_ViewBinding(CompleteProfileActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteProfileActivity_ViewBinding(final CompleteProfileActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if an id is absent from the layout, or the view is not of the
    // requested class, ButterKnife throws and the constructor stops before any listener is
    // attached.
    target.interests_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_interests_tv, "field 'interests_tv'", TextView.class);
    target.outlook_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_outlook_tv, "field 'outlook_tv'", TextView.class);
    target.denomination_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_profile_sect_tv, "field 'denomination_tv'", TextView.class);
    target.work_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_work_education_tv, "field 'work_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_work_location_tv, "field 'location_tv'", TextView.class);
    target.gender_tv = Utils.findRequiredViewAsType(source, R.id.my_edit_work_gender_tv_basic, "field 'gender_tv'", TextView.class);
    target.height_tv = Utils.findRequiredViewAsType(source, R.id.height_tv_basic, "field 'height_tv'", TextView.class);
    target.build_tv = Utils.findRequiredViewAsType(source, R.id.build_basic, "field 'build_tv'", TextView.class);
    target.language_tv = Utils.findRequiredViewAsType(source, R.id.language_tv_basic, "field 'language_tv'", TextView.class);
    target.ethnicity_tv = Utils.findRequiredViewAsType(source, R.id.ethnicity_tv, "field 'ethnicity_tv'", TextView.class);
    target.ethnicity_rel = Utils.findRequiredViewAsType(source, R.id.etnicity_rl, "field 'ethnicity_rel'", RelativeLayout.class);
    target.mInterests = Utils.findRequiredViewAsType(source, R.id.interests_rl, "field 'mInterests'", RelativeLayout.class);
    target.outLook = Utils.findRequiredViewAsType(source, R.id.outlook_rl, "field 'outLook'", RelativeLayout.class);
    target.sect = Utils.findRequiredViewAsType(source, R.id.sect_rl, "field 'sect'", RelativeLayout.class);
    target.work_switch = Utils.findRequiredViewAsType(source, R.id.workSwitch, "field 'work_switch'", SwitchCompat.class);
    target.editBasicProfile = Utils.findRequiredViewAsType(source, R.id.editBasicProfile, "field 'editBasicProfile'", LinearLayout.class);
    target.basic_loc_det = Utils.findRequiredViewAsType(source, R.id.basic_loc_det, "field 'basic_loc_det'", LinearLayout.class);
    target.basicAdditionalSettings = Utils.findRequiredViewAsType(source, R.id.basicAdditionalSettings, "field 'basicAdditionalSettings'", LinearLayout.class);
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    // Bound as a TextView, unlike the EditText fields beside it; a layout change must keep this
    // view a TextView or a subclass of it.
    target.age_edit = Utils.findRequiredViewAsType(source, R.id.age_edit, "field 'age_edit'", TextView.class);
    target.work_edit = Utils.findRequiredViewAsType(source, R.id.work_edit, "field 'work_edit'", EditText.class);
    target.about_edit = Utils.findRequiredViewAsType(source, R.id.about_edit, "field 'about_edit'", EditText.class);
    target.location_switch_on = Utils.findRequiredViewAsType(source, R.id.location_switch_on, "field 'location_switch_on'", ImageView.class);
    target.location_switch_off = Utils.findRequiredViewAsType(source, R.id.location_switch_off, "field 'location_switch_off'", ImageView.class);
    // From here on, each clickable row is also kept in a field of this class, because unbind()
    // needs the same View instance to remove its listener.
    view = Utils.findRequiredView(source, R.id.age_Select, "method 'chooseAge'");
    chooseAgeView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and re-enables it on the next main-thread pass. A quick double tap therefore runs one
    // chooser, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAge();
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    CompleteProfileActivity target = this.target;
    // The guard makes unbind() single-use: target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; activity code that touches
    // them after unbind() sees null.
    target.interests_tv = null;
    target.outlook_tv = null;
    target.denomination_tv = null;
    target.work_tv = null;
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
    target.work_switch = null;
    target.editBasicProfile = null;
    target.basic_loc_det = null;
    target.basicAdditionalSettings = null;
    target.name_edit = null;
    target.age_edit = null;
    target.work_edit = null;
    target.about_edit = null;
    target.location_switch_on = null;
    target.location_switch_off = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the released activity.
    chooseAgeView.setOnClickListener(null);
    chooseAgeView = null;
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
