/*
 * Loads the signed-in user's profile into editable fields and pickers, lets the user change them,
 * and saves the result before going to the home screen. initUi binds the views, puts the stored
 * denomination in place, wires the location toggle, done and back, and only then starts
 * loadProfile, whose response fills every field through show. Each picker is started with a
 * request code equal to the result code it returns, and onActivityResult maps that code to one of
 * six views. The showLocation string is shared by the toggle, show and done, and done builds a
 * fresh ProfileDetails from whatever the views hold at that moment.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.github.mrengineer13.snackbar.SnackBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills in the profile after the denomination step (from=outlook) or from the edit screen. It
 * loads the current profile, shows the denomination DenominationActivity stored in preferences,
 * takes age, gender, height, build, languages and ethnicity from their pickers (result codes 4 to
 * 9), and its done (oh_done) saves everything through edit_profile and goes home.
 */
public class CompleteProfileActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in initUi, and none of them may be touched before
     * that call.
     */
    @BindView(R.id.my_edit_profile_interests_tv)
    TextView interests_tv;
    @BindView(R.id.my_edit_profile_outlook_tv)
    TextView outlook_tv;
    @BindView(R.id.my_edit_profile_sect_tv)
    TextView denomination_tv;
    @BindView(R.id.my_edit_work_education_tv)
    TextView work_tv;
    @BindView(R.id.my_edit_work_location_tv)
    TextView location_tv;
    @BindView(R.id.my_edit_work_gender_tv_basic)
    TextView gender_tv;
    @BindView(R.id.height_tv_basic)
    TextView height_tv;
    @BindView(R.id.build_basic)
    TextView build_tv;
    @BindView(R.id.language_tv_basic)
    TextView language_tv;
    @BindView(R.id.ethnicity_tv)
    TextView ethnicity_tv;
    @BindView(R.id.etnicity_rl)
    RelativeLayout ethnicity_rel;
    @BindView(R.id.interests_rl)
    RelativeLayout mInterests;
    @BindView(R.id.outlook_rl)
    RelativeLayout outLook;
    @BindView(R.id.sect_rl)
    RelativeLayout sect;
    @BindView(R.id.workSwitch)
    SwitchCompat work_switch;
    @BindView(R.id.editBasicProfile)
    LinearLayout editBasicProfile;
    @BindView(R.id.basic_loc_det)
    LinearLayout basic_loc_det;
    @BindView(R.id.basicAdditionalSettings)
    LinearLayout basicAdditionalSettings;
    /**
     * name, work and about are typed in, but age_edit is a TextView that only the age picker or
     * the loaded profile fills.
     */
    @BindView(R.id.name_edit)
    EditText name_edit;
    @BindView(R.id.age_edit)
    TextView age_edit;
    @BindView(R.id.work_edit)
    EditText work_edit;
    @BindView(R.id.about_edit)
    EditText about_edit;
    @BindView(R.id.location_switch_on)
    ImageView location_switch_on;
    @BindView(R.id.location_switch_off)
    ImageView location_switch_off;

    /** "1" when the location is shown, "0" otherwise. */
    private String showLocation = "1";

    @Override
    public int setLayout() {
        return R.layout.activity_complete_profile;
    }

    @Override
    public void initUi() {
        // This must run first, because every view field below stays null until it is bound here.
        ButterKnife.bind(this);
        // This is set before loadProfile so that show finds it non-empty and keeps it instead of
        // the server's value.
        denomination_tv.setText(PrefUtils.getSharedPrefString(this, "denomination"));
        showLocationSwitch();
        // One listener serves both icons: a tap replaces showLocation with the result of flipped
        // and redraws the pair.
        View.OnClickListener flip = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocation = flipped(showLocation);
                showLocationSwitch();
            }
        };
        location_switch_on.setOnClickListener(flip);
        location_switch_off.setOnClickListener(flip);
        findViewById(R.id.oh_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        findViewById(R.id.eph_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArrowPress();
            }
        });
        // This is started last, and Retrofit delivers the callback later on the main thread, so
        // the fields keep their layout text until the response arrives.
        loadProfile();
    }

    @Override
    public String getName() {
        return "CompleteProfileActivity";
    }

    private void showLocationSwitch() {
        showPair(location_switch_on, location_switch_off, showLocation);
    }

    private void loadProfile() {
        // When offline, nothing is requested, and the fields keep their layout text plus the
        // stored denomination.
        if (!online()) return;
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        showProgressDialog(true);
        mApis.userProfile(req).enqueue(new Callback<ObjResp<UserProfileRes>>() {
            @Override
            public void onResponse(Call<ObjResp<UserProfileRes>> call, Response<ObjResp<UserProfileRes>> response) {
                // The dialog is hidden on both paths, and an error status or a body missing any
                // level down to ProfileDetails leaves the fields untouched.
                showProgressDialog(false);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getProfileDetails() != null) {
                    show(response.body().getData().getProfileDetails());
                }
            }

            @Override
            public void onFailure(Call<ObjResp<UserProfileRes>> call, Throwable t) {
                showProgressDialog(false);
            }
        });
    }

    /**
     * Copies the server profile into the views, overwriting anything the user typed before the
     * response came.
     */
    private void show(UserProfileRes.ProfileDetails p) {
        name_edit.setText(p.getUser_name());
        age_edit.setText(p.getAge());
        work_edit.setText(p.getWork());
        about_edit.setText(p.getAbout());
        interests_tv.setText(p.getInterests());
        outlook_tv.setText(p.getOutlook());
        // work_tv (my_edit_work_education_tv) shows the education; the work is in work_edit.
        work_tv.setText(p.getEducation());
        location_tv.setText(p.getLocation());
        gender_tv.setText(p.getGender());
        height_tv.setText(p.getHeight());
        build_tv.setText(p.getBuild());
        language_tv.setText(p.getLanguages());
        ethnicity_tv.setText(p.getEthnicity());
        // The stored choice of the denomination step wins over the server's.
        if (TextUtils.isEmpty(denomination_tv.getText())) denomination_tv.setText(p.getDenomination());
        // Any value except exactly "0", null included, turns the work switch on.
        work_switch.setChecked(!"0".equals(p.getShow_work()));
        // This reduces the value to the two strings done sends: "0" stays "0", while null, "1" or
        // anything else becomes "1".
        showLocation = "0".equals(p.getShow_location()) ? "0" : "1";
        showLocationSwitch();
    }

    /** Saves every field shown, then opens the home screen on top of a cleared stack. */
    private void done() {
        // When offline, the tap does nothing and no message is shown.
        if (!online()) return;
        // A new object is built, so only the fields set below are sent; interests, outlook,
        // education and location are on screen but not set here.
        UserProfileRes.ProfileDetails p = new UserProfileRes.ProfileDetails();
        p.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        p.setUser_name(name_edit.getText().toString());
        p.setAge(age_edit.getText().toString());
        p.setWork(work_edit.getText().toString());
        p.setAbout(about_edit.getText().toString());
        p.setDenomination(denomination_tv.getText().toString());
        p.setGender(gender_tv.getText().toString());
        p.setHeight(height_tv.getText().toString());
        p.setBuild(build_tv.getText().toString());
        p.setLanguages(language_tv.getText().toString());
        p.setEthnicity(ethnicity_tv.getText().toString());
        // The switch is sent as "1" or "0", the same strings that show reads back.
        p.setShow_work(work_switch.isChecked() ? "1" : "0");
        p.setShow_location(showLocation);
        showProgressDialog(true);
        mApis.editProfile(p).enqueue(new Callback<ObjResp>() {
            @Override
            public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                showProgressDialog(false);
                if (response.isSuccessful() && response.body() != null && response.body().isResult()) {
                    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity
                    // in the task; if there is none, a new one is simply started on top.
                    Intent home = new Intent(CompleteProfileActivity.this, MainActivity.class);
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(home);
                    // This screen is finished in either case, so back never returns to it after a
                    // save.
                    finish();
                } else {
                    // A refused save keeps the screen open with its values, so the user can tap
                    // done again.
                    new SnackBar.Builder(CompleteProfileActivity.this).withMessage("Profile not saved").show();
                }
            }

            @Override
            public void onFailure(Call<ObjResp> call, Throwable t) {
                showProgressDialog(false);
                // A network failure shows the same message as a refusal.
                new SnackBar.Builder(CompleteProfileActivity.this).withMessage("Profile not saved").show();
            }
        });
    }

    /** Opens a picker with the current value; its result code is also the request code. */
    @OnClick(R.id.age_Select)
    public void chooseAge() {
        // Request code 9 matches the age slot in onActivityResult's table.
        pick(ChooseAgeActivity.class, "age", age_edit.getText(), 9);
    }

    @OnClick(R.id.chooseGender)
    public void chooseGender() {
        pick(ChooseGender.class, "gender", gender_tv.getText(), 5);
    }

    @OnClick(R.id.chooseHeight)
    public void chooseHeight() {
        pick(ChooseHeightActivity.class, "height", height_tv.getText(), 4);
    }

    @OnClick(R.id.chooseBuild)
    public void chooseBuild() {
        // The build, language and ethnicity pickers receive their current value under keys ending
        // in _extra, while the others use the plain field name.
        pick(ChooseBuildActivity.class, "build_extra", build_tv.getText(), 6);
    }

    @OnClick(R.id.chooseLanguage)
    public void chooseLanguage() {
        pick(ChooseLanguage.class, "lang_extra", language_tv.getText(), 7);
    }

    @OnClick(R.id.chooseEthnicity)
    public void chooseEthnicity() {
        pick(ChooseEthnicityActivity.class, "ethnicity_extra", ethnicity_tv.getText(), 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picked turns the result code and data into the chosen text; a null value leaves every
        // view unchanged.
        CharSequence value = picked(resultCode, data);
        // Result code -> view: 4 height, 5 gender, 6 build, 7 languages, 8 ethnicity, 9 age.
        TextView[] views = {height_tv, gender_tv, build_tv, language_tv, ethnicity_tv, age_edit};
        // The index is resultCode - 4, so a language pick with code 7 gives views[3], which is
        // language_tv. Only codes 4 to 9 may come with a non-null value here, because any other
        // code falls outside the six entries.
        if (value != null) views[resultCode - 4].setText(value.toString());
    }
}
