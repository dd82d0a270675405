/*
 * Screen where the user picks one denomination from five checkboxes, then confirms with a Done
 * image. The checkboxes behave like radio buttons: each click rebuilds sectArray with at most one
 * true entry, pushes it back to every checkbox, and re-checks whether Done should be enabled. On
 * Done, the chosen option's string resource is sent through mApis.updateDenomination together with
 * the status passed in the intent and the stored user id. On an HTTP success, the value is saved
 * to preferences and the flow moves on to CompleteProfileActivity.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.DenominationReq;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.flurry.android.FlurryAgent;
import com.github.mrengineer13.snackbar.SnackBar;

import retrofit2.Call;
import retrofit2.Response;

public class DenominationActivity extends BaseActivity {
    private CheckBox sunni, shiaIthnashari, shiaIsmaili, justMuslim, willingToConvert;
    //if false then not selected and vice versa
    boolean[] sectArray = {false, false, false, false, false};
    String currentStatus = "";
    private ImageView outLookDone;
    /**
     * One-element array that holds whether any option is selected. checkYourSectStatus writes it
     * and checkDoneStatus reads it to enable or disable Done.
     */
    private boolean[] finalArray = {false};

    @Override
    public int setLayout() {
        return R.layout.activity_denomination_new;
    }

    @Override
    public void initUi() {

        // Without a "status" extra, the request is sent with an empty status string.
        if (getIntent().hasExtra("status"))
            currentStatus = getIntent().getStringExtra("status");

        outLookDone = (ImageView) findViewById(R.id.oh_done);
        // Done starts disabled and is only enabled by checkDoneStatus once an option is selected.
        outLookDone.setEnabled(false);
        outLookDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getYourSect checks indexes 0 to 3 in order and falls through to
                // willing_to_convert. Done is enabled only while some entry is true, so the
                // fallback matches index 4 in that state.
                String sec = getYourSect(sectArray);
                DenominationReq req = new DenominationReq();
                req.setDenomination(sec);
                req.setStatus(currentStatus);
                req.setUser_id(PrefUtils.getSharedPrefString(DenominationActivity.this, "userId"));
                // When there is no network, the click does nothing and no request is built or
                // sent.
                if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
                    callUpdateDenominationApi(req);
                }
            }
        });
        sunni = (CheckBox) findViewById(R.id.sunni_cb);
        // sectArray starts all false, so every box starts unchecked.
        sunni.setChecked(sectArray[0]);
        shiaIthnashari = (CheckBox) findViewById(R.id.shiaIthnasari_cb);
        shiaIthnashari.setChecked(sectArray[1]);
        shiaIsmaili = (CheckBox) findViewById(R.id.shiaIsmaili_cb);
        shiaIsmaili.setChecked(sectArray[2]);
        justMuslim = (CheckBox) findViewById(R.id.just_muslim_cb);
        justMuslim.setChecked(sectArray[3]);
        willingToConvert = (CheckBox) findViewById(R.id.willing_to_convert_cb);
        willingToConvert.setChecked(sectArray[4]);

        // Runs after all five checkboxes are assigned, so Done starts disabled.
        checkYourSectStatus();

        sunni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the toggle by the time onClick runs. Resetting the
                // array makes the choices mutually exclusive. Example: Sunni is checked and the
                // user taps Shia Ithnashari. The array becomes {false, true, false, false, false},
                // so setValueAtYourSect unchecks Sunni. Tapping the checked box again leaves every
                // entry false, which disables Done.
                boolean checkValue = sunni.isChecked();
                sectArray = new boolean[]{false, false, false, false, false};
                FlurryAgent.logEvent("Sunni");
                if (checkValue) {
                    sectArray[0] = true;
                } else {
                    sectArray[0] = false;
                }
                setValueAtYourSect();
            }
        });
        shiaIthnashari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkValue = shiaIthnashari.isChecked();
                sectArray = new boolean[]{false, false, false, false, false};
                // Both Shia options log the same event name, so analytics cannot tell them apart.
                FlurryAgent.logEvent("Shia");

                if (checkValue) {
                    sectArray[1] = true;
                } else {
                    sectArray[1] = false;
                }
                setValueAtYourSect();
            }
        });
        shiaIsmaili.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkValue = shiaIsmaili.isChecked();
                sectArray = new boolean[]{false, false, false, false, false};
                FlurryAgent.logEvent("Shia");

                if (checkValue) {
                    sectArray[2] = true;
                } else {
                    sectArray[2] = false;
                }
                setValueAtYourSect();
            }
        });
        justMuslim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkValue = justMuslim.isChecked();
                sectArray = new boolean[]{false, false, false, false, false};
                FlurryAgent.logEvent("Just Muslim");
                if (checkValue) {
                    sectArray[3] = true;
                } else {
                    sectArray[3] = false;
                }
                setValueAtYourSect();
            }
        });
        willingToConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkValue = willingToConvert.isChecked();
                sectArray = new boolean[]{false, false, false, false, false};
                FlurryAgent.logEvent("Willing To Convert");
                if (checkValue) {
                    sectArray[4] = true;
                } else {
                    sectArray[4] = false;
                }
                setValueAtYourSect();
            }
        });
    }

    @Override
    public String getName() {
        return DenominationActivity.class.getName();
    }

    // return the selected sect as a string
    public String getYourSect(boolean[] sectArray) {
        // if sunni is true
        return sectArray[0] == true ? getResources().getString(R.string.sunni) : sectArray[1] == true ? getResources().getString(R.string.shia_Ithnashari) : sectArray[2] == true ? getResources().getString(R.string.shiaismaili) : sectArray[3] == true ? getResources().getString(R.string.just_muslim) : getResources().getString(R.string.willing_to_convert);
    }

    /**
     * Sends the update asynchronously with a progress dialog shown. The connectivity check here is
     * repeated, and a snackbar is shown if the device is offline at this point.
     */
    private void callUpdateDenominationApi(final DenominationReq req) {
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            Call<ObjResp> call = mApis.updateDenomination(req);
            showProgressDialog(true);
            call.enqueue(new retrofit2.Callback<ObjResp>() {
                @Override
                public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                    // The dialog is hidden in both callbacks, so it never stays on screen after a
                    // response or a failure.
                    showProgressDialog(false);
                    if (response.isSuccessful()) {
                        // The denomination is saved only on an HTTP success. A non-2xx response
                        // leaves the user on this screen with no message.
                        PrefUtils.setSharedPrefStringData(DenominationActivity.this, "denomination", req.getDenomination());
                        Intent intentHomeFindingPeople = new Intent(DenominationActivity.this, CompleteProfileActivity.class);
                        intentHomeFindingPeople.putExtra("from", "outlook");
                        startActivity(intentHomeFindingPeople);
                        // finish() removes this screen from the back stack, so Back from
                        // CompleteProfileActivity does not return here.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ObjResp> call, Throwable t) {
                    // On a network failure, nothing is saved and the screen stays open, so Done
                    // can be tapped again.
                    showProgressDialog(false);
                }
            });
        } else
            new SnackBar.Builder(this).withMessage(getResources().getString(R.string.webpage_not_available)).show();
    }

    /**
     * Stops at the first true entry. If none is found, the flag ends up false after the five
     * iterations.
     */
    private void checkYourSectStatus() {
        int length = sectArray.length;
        for (int i = 0; i < length; i++) {
            if (sectArray[i] == true) {
                finalArray[0] = true;
                break;
            } else finalArray[0] = false;
        }
        checkDoneStatus();
    }

    private void checkDoneStatus() {
        if (finalArray[0])
            outLookDone.setEnabled(true);
        else outLookDone.setEnabled(false);
    }

    /**
     * Pushes the array to the checkboxes, then re-evaluates Done. This must run after every change
     * to sectArray, or the boxes and the button go out of sync.
     */
    private void setValueAtYourSect() {
        sunni.setChecked(sectArray[0]);
        shiaIthnashari.setChecked(sectArray[1]);
        shiaIsmaili.setChecked(sectArray[2]);
        justMuslim.setChecked(sectArray[3]);
        willingToConvert.setChecked(sectArray[4]);
        checkYourSectStatus();
    }
}
