/*
 * Base screen for the app's activities. onCreate takes the shared Apis from the application
 * controller before it builds the layout, so every subclass can already call mApis inside initUi.
 * One progress dialog is built lazily and reused, and onDestroy hides it. The profile and settings
 * screens share the other helpers: pick and picked carry values to and from the picker screens by
 * result code, and flipped and showPair handle the "1"/"0" flags drawn as pairs of images.
 */
package com.ak.ta.salaamswipe.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.support.v7.app.AppCompatActivity;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.interfaces.BaseListener;
import com.ak.ta.salaamswipe.retrofit.Apis;
import com.github.mrengineer13.snackbar.SnackBar;

/**
 * Sets the screen's layout, then calls initUi. Subclasses answer getName themselves.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseListener {
    protected Apis mApis;
    /**
     * Null until the first showProgressDialog(true), then kept for reuse; every later show and
     * hide works on this same instance.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView and initUi, because subclasses start requests from
        // initUi.
        mApis = ApplicationController.getApplicationInstance().getApis();
        setContentView(setLayout());
        initUi();
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading...");
                // Back cannot close the dialog while a request is running, so only a
                // showProgressDialog(false) call removes it.
                progressDialog.setCancelable(false);
            }
            // Nothing is shown once the activity is finishing, because a dialog on a closing
            // window would outlive it.
            if (!isFinishing()) progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        // There is no separate progress bar; callers of either method get the same dialog.
        showProgressDialog(show);
    }

    /** Whether the network is up; when it is not, says so in a snackbar. */
    protected boolean online() {
        if (ApplicationController.getApplicationInstance().isNetworkConnected()) return true;
        new SnackBar.Builder(this).withMessage(getString(R.string.err_network)).show();
        return false;
    }

    /** Opens a picker with the current value; its result comes back under the same code. */
    protected void pick(Class<?> picker, String extra, CharSequence value, int code) {
        Intent intent = new Intent(this, picker);
        // With no current value the picker opens at its default.
        if (value != null && value.length() > 0) intent.putExtra(extra, value.toString());
        startActivityForResult(intent, code);
    }

    /** Result extras of the pickers by result code, from 4 (height) to 9 (age); gender answers under "height". */
    private static final String[] PICKED_KEYS = {"height", "height", "build_extra", "lang_extra", "ethnicity_extra", "age"};

    /** A picker's answer for its result code, or null. Age and height put a CharSequence, the others a String. */
    protected static CharSequence picked(int resultCode, Intent data) {
        // The range check guards the array index: result code 6 reads PICKED_KEYS[2],
        // "build_extra". Cancelled or plain results such as RESULT_CANCELED (0) or RESULT_OK (-1)
        // fall outside 4..9 and give null.
        if (data == null || resultCode < 4 || resultCode > 9) return null;
        return data.getCharSequenceExtra(PICKED_KEYS[resultCode - 4]);
    }

    /** An on/off flag ("1" on) flipped. */
    protected static String flipped(String flag) {
        // Anything other than "1", null included, becomes "1".
        return "1".equals(flag) ? "0" : "1";
    }

    /** Shows the on image of a pair when the flag is "1", else the off image. */
    protected static void showPair(View on, View off, String flag) {
        // The same rule as flipped applies: null or any value other than "1" shows the off image.
        boolean isOn = "1".equals(flag);
        on.setVisibility(isOn ? View.VISIBLE : View.GONE);
        off.setVisibility(isOn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDone() {
    }

    @Override
    public void onArrowPress() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // This closes a dialog that is still open, so it is not left on a destroyed window.
        showProgressDialog(false);
        super.onDestroy();
    }
}
