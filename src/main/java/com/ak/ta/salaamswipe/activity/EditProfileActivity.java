/*
 * Edits the signed-in user's profile. The details field is the single state that is shown. Every
 * edit first changes details, then redraws it all through showProfile, then passes save a new
 * ProfileDetails that holds only the changed field, to which save adds user_id. Switch taps go
 * through one shared listener. Picker answers arrive in onActivityResult, which decodes them with
 * BaseActivity.picked and routes them to a setter with setPicked. ButterKnife binding must happen
 * before the first showProfile, because showProfile writes to the bound views.
 */
package com.ak.ta.salaamswipe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseBuildActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseEthnicityActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseGender;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseHeightActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseLanguage;
import com.ak.ta.salaamswipe.newDesignPackeges.CompleteProfileActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.DenominationActivity;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.github.mrengineer13.snackbar.SnackBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the signed-in user's profile (the "user_profile" extra, else loaded from the server).
 * Gender, height, build, languages and ethnicity come from their pickers, which answer with their
 * own result code (4 to 8); each value is shown and saved through edit_profile. The show-work,
 * show-education and show-location switches flip and save when tapped. The denomination row opens
 * DenominationActivity, which saves the choice itself.
 */
public class EditProfileActivity extends BaseActivity {

    @BindView(R.id.edit_profile)
    ImageView edit_button;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.age_tv)
    TextView age_tv;
    @BindView(R.id.designation_tv)
    TextView designation_tv;
    @BindView(R.id.my_full_profile_about_me_content_tv)
    TextView aboutme_tv;
    @BindView(R.id.my_edit_profile_interests_tv)
    TextView interests_tv;
    @BindView(R.id.my_edit_profile_outlook_tv)
    TextView outlook_tv;
    @BindView(R.id.my_edit_profile_sect_tv)
    TextView denomination_tv;
    @BindView(R.id.my_edit_work_education_tv)
    TextView work_tv;
    @BindView(R.id.my_edit_profile_education_tv)
    TextView education_tv;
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
    @BindView(R.id.workSwitch_on)
    ImageView workSwitch_on;
    @BindView(R.id.workSwitch_off)
    ImageView workSwitch_off;
    @BindView(R.id.education_switch_on)
    ImageView education_switch_on;
    @BindView(R.id.education_switch_off)
    ImageView education_switch_off;
    @BindView(R.id.location_switch_on)
    ImageView location_switch_on;
    @BindView(R.id.location_switch_off)
    ImageView location_switch_off;
    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.showBasic_detail)
    LinearLayout showBasic_detail;
    @BindView(R.id.basic_loc_det)
    LinearLayout basic_loc_det;
    @BindView(R.id.basicAdditionalSettings)
    LinearLayout basicAdditionalSettings;

    /** The profile as shown; picker results and switch flips are applied to it. */
    private UserProfileRes.ProfileDetails details = new UserProfileRes.ProfileDetails();

    @Override
    public int setLayout() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void initUi() {
        // Binding must come first, because both showProfile and the listener loop below touch the
        // bound views.
        ButterKnife.bind(this);
        // The drawer passes null while its own profile request is still running.
        UserProfileRes profile = (UserProfileRes) getIntent().getSerializableExtra("user_profile");
        // A profile that arrives without its details counts as no profile, and the activity falls
        // back to loading it from the server.
        if (profile != null && profile.getProfileDetails() != null) {
            details = profile.getProfileDetails();
            showProfile();
        } else {
            loadProfile();
        }
        // One listener serves all six switch images. It tells the pairs apart by view identity, so
        // a tap on either the on image or the off image flips the same flag.
        View.OnClickListener flip = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flipped flag is set on this object, and save adds user_id, so the
                // request never carries the other fields of details.
                UserProfileRes.ProfileDetails change = new UserProfileRes.ProfileDetails();
                if (v == workSwitch_on || v == workSwitch_off) {
                    details.setShow_work(flipped(details.getShow_work()));
                    change.setShow_work(details.getShow_work());
                } else if (v == education_switch_on || v == education_switch_off) {
                    details.setShow_education(flipped(details.getShow_education()));
                    change.setShow_education(details.getShow_education());
                } else {
                    details.setShow_location(flipped(details.getShow_location()));
                    change.setShow_location(details.getShow_location());
                }
                // The screen is redrawn before the request is sent, so the switch moves at once.
                // If the save fails, details keeps the new value and a snackbar reports the
                // failure.
                showProfile();
                save(change);
            }
        };
        for (View v : new View[]{workSwitch_on, workSwitch_off, education_switch_on, education_switch_off, location_switch_on, location_switch_off}) {
            v.setOnClickListener(flip);
        }
        sect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a plain startActivity and no result is read back, because
                // DenominationActivity saves the choice by itself.
                startActivity(new Intent(EditProfileActivity.this, DenominationActivity.class));
            }
        });
        findViewById(R.id.eph_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArrowPress();
            }
        });
    }

    @Override
    public String getName() {
        return "EditProfileActivity";
    }

    /**
     * Every field is rewritten on each call, so a single change needs only this one method to
     * redraw. The work value fills both designation_tv and work_tv.
     */
    private void showProfile() {
        name_tv.setText(details.getUser_name());
        age_tv.setText(details.getAge());
        designation_tv.setText(details.getWork());
        aboutme_tv.setText(details.getAbout());
        interests_tv.setText(details.getInterests());
        outlook_tv.setText(details.getOutlook());
        denomination_tv.setText(details.getDenomination());
        work_tv.setText(details.getWork());
        education_tv.setText(details.getEducation());
        location_tv.setText(details.getLocation());
        gender_tv.setText(details.getGender());
        height_tv.setText(details.getHeight());
        build_tv.setText(details.getBuild());
        language_tv.setText(details.getLanguages());
        ethnicity_tv.setText(details.getEthnicity());
        showPair(workSwitch_on, workSwitch_off, details.getShow_work());
        showPair(education_switch_on, education_switch_off, details.getShow_education());
        showPair(location_switch_on, location_switch_off, details.getShow_location());
    }

    private void loadProfile() {
        // When offline, online() shows its snackbar and the empty details stay on screen.
        if (!online()) return;
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        // Both callbacks hide the dialog, so it closes on success, on a server error and on a
        // network failure.
        showProgressDialog(true);
        mApis.userProfile(req).enqueue(new Callback<ObjResp<UserProfileRes>>() {
            @Override
            public void onResponse(Call<ObjResp<UserProfileRes>> call, Response<ObjResp<UserProfileRes>> response) {
                showProgressDialog(false);
                // If any layer of the response is missing, the empty details stay shown and no
                // message appears.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getProfileDetails() != null) {
                    details = response.body().getData().getProfileDetails();
                    showProfile();
                }
            }

            @Override
            public void onFailure(Call<ObjResp<UserProfileRes>> call, Throwable t) {
                showProgressDialog(false);
            }
        });
    }

    /** Sends user_id plus the fields set in change. */
    private void save(UserProfileRes.ProfileDetails change) {
        // When offline, the change already made to details stays on screen but is never sent.
        if (!online()) return;
        change.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        mApis.editProfile(change).enqueue(new Callback<ObjResp>() {
            @Override
            public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                // An HTTP error, an empty body and a false result flag all lead to the same
                // snackbar.
                if (!response.isSuccessful() || response.body() == null || !response.body().isResult()) {
                    new SnackBar.Builder(EditProfileActivity.this).withMessage("Profile not saved").show();
                }
            }

            @Override
            public void onFailure(Call<ObjResp> call, Throwable t) {
                new SnackBar.Builder(EditProfileActivity.this).withMessage("Profile not saved").show();
            }
        });
    }

    @OnClick(R.id.edit_profile)
    public void toEdit() {
        startActivity(new Intent(this, CompleteProfileActivity.class));
    }

    /** Opens a picker with the current value; its result code is also the request code. */
    @OnClick(R.id.chooseGender)
    public void chooseGender() {
        // The current value goes out under the "gender" extra, but the answer comes back with
        // result code 5, which picked reads under "height" (PICKED_KEYS[1]).
        pick(ChooseGender.class, "gender", details.getGender(), 5);
    }

    @OnClick(R.id.chooseHeight)
    public void chooseHeight() {
        pick(ChooseHeightActivity.class, "height", details.getHeight(), 4);
    }

    @OnClick(R.id.chooseBuild)
    public void chooseBuild() {
        pick(ChooseBuildActivity.class, "build_extra", details.getBuild(), 6);
    }

    @OnClick(R.id.chooseLanguage)
    public void chooseLanguage() {
        pick(ChooseLanguage.class, "lang_extra", details.getLanguages(), 7);
    }

    @OnClick(R.id.chooseEthnicity)
    public void chooseEthnicity() {
        pick(ChooseEthnicityActivity.class, "ethnicity_extra", details.getEthnicity(), 8);
    }

    /**
     * Maps a result code to its setter. The default branch only ever receives code 8, because
     * picked drops codes below 4 and onActivityResult drops codes above 8.
     */
    private static void setPicked(UserProfileRes.ProfileDetails p, int code, String value) {
        switch (code) {
            case 4: p.setHeight(value); break;
            case 5: p.setGender(value); break;
            case 6: p.setBuild(value); break;
            case 7: p.setLanguages(value); break;
            default: p.setEthnicity(value); break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CharSequence value = picked(resultCode, data);
        // Age (9) is decoded by picked but cannot be edited here, so it is dropped, as are
        // cancelled pickers that return null.
        if (value == null || resultCode > 8) return;
        UserProfileRes.ProfileDetails change = new UserProfileRes.ProfileDetails();
        // The value is written twice: once into details for display, and once into a fresh change
        // so that save sends only this field. For example, code 6 calls setBuild on both objects.
        setPicked(details, resultCode, value.toString());
        setPicked(change, resultCode, value.toString());
        showProfile();
        save(change);
    }
}
