/*
 * Edits the user's settings. The settings field holds the shown state. A tap on any of the ten
 * flag images, or a picker result, first changes settings, then redraws everything through
 * showSettings, then passes save a new GetSettingRes that holds only the changed field plus
 * user_id. save sends the change to update_incognito when an incognito image was tapped, and to
 * update_user_settings otherwise. Picker answers are decoded by BaseActivity.picked and routed by
 * setFilter. Gender (5) and age (9) are ignored because neither is a filter.
 */
package com.ak.ta.salaamswipe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseBuildActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseEthnicityActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseHeightActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseLanguage;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.github.mrengineer13.snackbar.SnackBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the settings handed over as "settings_data" (the drawer loads them). Each on/off flag is a
 * pair of images, one shown at a time; tapping the pair flips the flag and saves the settings
 * (update_user_settings, or update_incognito for incognito). The match filters come from the
 * height, build, language and ethnicity pickers (result codes 4, 6, 7, 8) and are saved likewise.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.male_checked)
    ImageView maleChecked;
    @BindView(R.id.male_not_checked)
    ImageView maleNotChecked;
    @BindView(R.id.female_checked)
    ImageView femaleChecked;
    @BindView(R.id.female_not_checked)
    ImageView femaleNotChecked;
    @BindView(R.id.new_match_checked)
    ImageView newMatchChecked;
    @BindView(R.id.new_match_not_checked)
    ImageView newMatchNotChecked;
    @BindView(R.id.new_msg_checked)
    ImageView newMessageChecked;
    @BindView(R.id.new_msg_not_checked)
    ImageView newMessageNotChecked;
    @BindView(R.id.inco_checked)
    ImageView incognitoChecked;
    @BindView(R.id.inco_not_checked)
    ImageView incognitoNotChecked;

    /**
     * This field is never null after initUi. A missing extra gives an empty object, in which every
     * flag reads as off and every filter is empty.
     */
    private GetSettingRes settings;

    @Override
    public int setLayout() {
        return R.layout.activity_settings;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
        settings = (GetSettingRes) getIntent().getSerializableExtra("settings_data");
        // With every flag null, showPair shows the off images, and the first tap on a flag sets it
        // to "1".
        if (settings == null) settings = new GetSettingRes();
        View.OnClickListener flip = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flipped flag is sent, so saves that overtake each other lose nothing.
                GetSettingRes change = new GetSettingRes();
                // The tapped view's identity selects the flag, so the checked image and the
                // unchecked image of a pair flip the same value.
                if (v == maleChecked || v == maleNotChecked) {
                    settings.setInterested_male(flipped(settings.getInterested_male()));
                    change.setInterested_male(settings.getInterested_male());
                } else if (v == femaleChecked || v == femaleNotChecked) {
                    settings.setInterested_female(flipped(settings.getInterested_female()));
                    change.setInterested_female(settings.getInterested_female());
                } else if (v == newMatchChecked || v == newMatchNotChecked) {
                    settings.setNew_match_notification(flipped(settings.getNew_match_notification()));
                    change.setNew_match_notification(settings.getNew_match_notification());
                } else if (v == newMessageChecked || v == newMessageNotChecked) {
                    settings.setNew_message_notification(flipped(settings.getNew_message_notification()));
                    change.setNew_message_notification(settings.getNew_message_notification());
                } else {
                    settings.setIncognito(flipped(settings.getIncognito()));
                    change.setIncognito(settings.getIncognito());
                }
                showSettings();
                // The incognito test repeats the tap check above, so only incognito flips go to
                // the separate endpoint. For example, a tap on inco_not_checked calls
                // updateIncognito, and a tap on a male image calls updateSetting.
                save(change, v == incognitoChecked || v == incognitoNotChecked);
            }
        };
        // Both halves of every pair get the listener, so whichever image is visible answers the
        // tap.
        for (View v : new View[]{maleChecked, maleNotChecked, femaleChecked, femaleNotChecked, newMatchChecked,
                newMatchNotChecked, newMessageChecked, newMessageNotChecked, incognitoChecked, incognitoNotChecked}) {
            v.setOnClickListener(flip);
        }
        findViewById(R.id.eph_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onArrowPress();
            }
        });
        // The first draw happens after binding, because showPair writes to the bound images.
        showSettings();
    }

    @Override
    public String getName() {
        return "SettingsActivity";
    }

    private void showSettings() {
        // The filter text views are looked up on each redraw instead of being bound, and each
        // picker result calls this method again.
        showPair(maleChecked, maleNotChecked, settings.getInterested_male());
        showPair(femaleChecked, femaleNotChecked, settings.getInterested_female());
        showPair(newMatchChecked, newMatchNotChecked, settings.getNew_match_notification());
        showPair(newMessageChecked, newMessageNotChecked, settings.getNew_message_notification());
        showPair(incognitoChecked, incognitoNotChecked, settings.getIncognito());
        ((TextView) findViewById(R.id.filter_height_tv)).setText(settings.getHeight());
        ((TextView) findViewById(R.id.filter_build_tv)).setText(settings.getBuild());
        ((TextView) findViewById(R.id.filter_language_tv)).setText(settings.getLanguages());
        ((TextView) findViewById(R.id.filter_ethnicity_tv)).setText(settings.getEthnicity());
    }

    /** Sends the fields set in change with the signed-in user's id. */
    private void save(GetSettingRes change, boolean incognito) {
        // When offline, the change already made to settings stays on screen but is never sent.
        if (!online()) return;
        change.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        Call<ObjResp> call = incognito ? mApis.updateIncognito(change) : mApis.updateSetting(change);
        call.enqueue(new Callback<ObjResp>() {
            @Override
            public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                // An HTTP error, an empty body and a false result flag all give the same snackbar.
                if (!response.isSuccessful() || response.body() == null || !response.body().isResult()) {
                    new SnackBar.Builder(SettingsActivity.this).withMessage("Settings not saved").show();
                }
            }

            @Override
            public void onFailure(Call<ObjResp> call, Throwable t) {
                new SnackBar.Builder(SettingsActivity.this).withMessage("Settings not saved").show();
            }
        });
    }

    /** Opens a picker with the current filter; its result code is also the request code. */
    @OnClick(R.id.chooseHeight)
    public void chooseHeight() {
        // The current filter is sent as the "height" extra, so the picker opens at it; an empty
        // filter lets the picker open at its default.
        pick(ChooseHeightActivity.class, "height", settings.getHeight(), 4);
    }

    @OnClick(R.id.chooseBuild)
    public void chooseBuild() {
        pick(ChooseBuildActivity.class, "build_extra", settings.getBuild(), 6);
    }

    @OnClick(R.id.chooseLanguage)
    public void chooseLanguage() {
        pick(ChooseLanguage.class, "lang_extra", settings.getLanguages(), 7);
    }

    @OnClick(R.id.chooseEthnicity)
    public void chooseEthnicity() {
        pick(ChooseEthnicityActivity.class, "ethnicity_extra", settings.getEthnicity(), 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CharSequence value = picked(resultCode, data);
        // Code 5 must be rejected here: it would otherwise reach the final else of setFilter and
        // overwrite ethnicity with a gender value. Codes above 8 are rejected for the same reason.
        if (value == null || resultCode == 5 || resultCode > 8) return;
        GetSettingRes change = new GetSettingRes();
        setFilter(settings, resultCode, value.toString());
        setFilter(change, resultCode, value.toString());
        showSettings();
        save(change, false);
    }

    /**
     * Maps a result code to a filter setter. The final else only ever receives code 8, because
     * onActivityResult filters out every other code first.
     */
    private static void setFilter(GetSettingRes s, int code, String value) {
        if (code == 4) s.setHeight(value);
        else if (code == 6) s.setBuild(value);
        else if (code == 7) s.setLanguages(value);
        else s.setEthnicity(value);
    }
}
