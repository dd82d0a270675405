/*
 * Offers three subscription tiers for the recent visitors feature. Each buy button starts
 * PaymentActivity with a fixed amount string, a tier name, and the "activity" extra received from
 * the caller. It then finishes this screen, so going back from payment skips past it.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;

public class RecentVisitorsPayment extends BaseActivity {

    /**
     * Stays empty when the launching intent has no "activity" extra, and is then forwarded to
     * PaymentActivity as an empty string.
     */
    String activity="";

    @Override
    public int setLayout() {
        return R.layout.layout_recent_visitors_paypemt;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
        if (getIntent().hasExtra("activity")) {
            activity = getIntent().getStringExtra("activity");
        }
    }

    @Override
    public String getName() {
        return RecentVisitorsPayment.class.getName();
    }

    @OnClick(R.id.close)
    public void close() {
        finish();
    }

    @OnClick(R.id.buy1)
    public void buy1(){
        Intent i = new Intent(this,PaymentActivity.class);
        i.putExtra("activity",activity);
        // Amount and tier travel as strings; for example, buy1 sends "60" with "Platinum".
        i.putExtra("amount","60");
        i.putExtra("subtype","Platinum");
        startActivity(i);
        // Finishing right after starting payment removes this screen from the back stack.
        finish();

    }

    @OnClick(R.id.buy2)
    public void buy2(){
        Intent i = new Intent(this,PaymentActivity.class);
        i.putExtra("activity",activity);
        i.putExtra("amount","36");
        i.putExtra("subtype","Gold");
        startActivity(i);
        finish();

    }
    @OnClick(R.id.buy3)
    public void buy3(){
        Intent i = new Intent(this,PaymentActivity.class);
        i.putExtra("activity",activity);
        i.putExtra("amount","15");
        i.putExtra("subtype","Silver");
        startActivity(i);
        finish();
    }
}
