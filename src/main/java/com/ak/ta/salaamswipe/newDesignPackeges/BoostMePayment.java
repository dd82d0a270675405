/*
 * Screen of three boost purchase buttons. Each click opens PaymentActivity with the same
 * "activity" and "subtype" extras and a different "amount", while close finishes the screen. The
 * handlers are wired by ButterKnife.bind in initUi.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;

public class BoostMePayment extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.layout_boost_me_payment;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
    }

    @Override
    public String getName() {
        return BoostMePayment.class.getName();
    }

    @OnClick(R.id.close)
    public void back() {
        finish();
    }

    @OnClick(R.id.buy1)
    public void buy1() {
        // The amount goes in as a String extra ("50", "80" or "90"), so the receiver must read it
        // with getStringExtra, not as a number.
        Intent i = new Intent(BoostMePayment.this, PaymentActivity.class);
        i.putExtra("activity", "boost");
        i.putExtra("amount", "50");
        i.putExtra("subtype", "Boost");
        startActivity(i);
    }

    @OnClick(R.id.buy2)
    public void buy2() {
        Intent i = new Intent(BoostMePayment.this, PaymentActivity.class);
        i.putExtra("activity", "boost");
        i.putExtra("amount", "80");
        i.putExtra("subtype", "Boost");
        startActivity(i);
    }

    @OnClick(R.id.buy3)
    public void buy3() {
        Intent i = new Intent(BoostMePayment.this, PaymentActivity.class);
        i.putExtra("activity", "boost");
        i.putExtra("amount", "90");
        i.putExtra("subtype", "Boost");
        startActivity(i);
    }
}
