/*
 * Shows a plan name and amount received in the intent and, when pay is tapped, sends them with the
 * user id and the activity extra to the payment endpoint. A successful result shows a short toast
 * and closes the screen. A refusal or network failure writes a message into the status line and
 * leaves the screen open for another try.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.models.req.PaymentReq;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the plan ("subtype") and amount passed by the buy screens and sends them to the payment
 * endpoint. Only the server grants anything; a refusal is shown and the screen stays.
 */
public class PaymentActivity extends BaseActivity {

    /**
     * These default to empty strings, so a missing extra is sent and shown as empty rather than
     * null.
     */
    String activity = "", amount = "", subtype = "";
    TextView status;

    @Override
    public int setLayout() {
        return R.layout.activity_payment;
    }

    @Override
    public void initUi() {
        if (getIntent().hasExtra("activity")) activity = getIntent().getStringExtra("activity");
        if (getIntent().hasExtra("amount")) amount = getIntent().getStringExtra("amount");
        // The amount is later shown after a dollar sign, so amount "4.99" reads $4.99, and with no
        // amount extra only $ appears.
        if (getIntent().hasExtra("subtype")) subtype = getIntent().getStringExtra("subtype");

        ((TextView) findViewById(R.id.payment_plan)).setText(subtype);
        ((TextView) findViewById(R.id.payment_amount)).setText("$" + amount);
        // The status view is kept in a field because the pay callbacks write into it.
        status = (TextView) findViewById(R.id.payment_status);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    @Override
    public String getName() {
        return PaymentActivity.class.getName();
    }

    private void pay() {
        if (!online()) return;
        showProgressDialog(true);
        // The request carries the stored user id and the three extras unchanged.
        PaymentReq req = new PaymentReq(PrefUtils.getSharedPrefString(this, "userId"), activity, amount, subtype);
        mApis.payment(req).enqueue(new Callback<ObjResp>() {
            @Override
            public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                showProgressDialog(false);
                ObjResp body = response.body();
                if (response.isSuccessful() && body != null && body.isResult()) {
                    status.setText("Payment successful");
                    Toast.makeText(PaymentActivity.this, "Payment successful", Toast.LENGTH_SHORT).show();
                    // The status text is set just before finish, so it is barely seen; the toast
                    // carries the message past the close.
                    finish();
                } else {
                    // A refusal shows the server's message when it has one.
                    String msg = body != null ? body.getMessage() : null;
                    showNotPaid(msg);
                }
            }

            @Override
            public void onFailure(Call<ObjResp> call, Throwable t) {
                showProgressDialog(false);
                showNotPaid(null);
            }
        });
    }

    private void showNotPaid(String msg) {
        // A null or empty message falls back to "Payment not made", and the status line is then
        // made visible.
        status.setText(msg == null || msg.length() == 0 ? "Payment not made" : msg);
        status.setVisibility(View.VISIBLE);
    }
}
