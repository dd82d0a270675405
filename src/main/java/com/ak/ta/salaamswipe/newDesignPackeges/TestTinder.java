/*
 * Shows the server's user list as one card per user in a ListView. initUi wires the back button to
 * finish the screen and then, only when online, posts the stored userId to getUserList. A reply
 * whose body and data are both present becomes a TestAdapter on the list. Offline, or on a failed
 * or empty reply, the list stays without an adapter and failures are only printed.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.view.View;
import android.widget.ListView;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.TestAdapter;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test cards: the users of users_list shown one card each through TestAdapter.
 */
public class TestTinder extends BaseActivity {

    ListView cards;

    @Override
    public int setLayout() {
        return R.layout.activity_test_tinder;
    }

    @Override
    public void initUi() {
        cards = (ListView) findViewById(R.id.tt_cards);
        findViewById(R.id.tt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Offline the method returns before any request, so no adapter is ever set and the list
        // stays empty.
        if (!online()) return;
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        mApis.getUserList(req).enqueue(new Callback<UserListRes>() {
            @Override
            public void onResponse(Call<UserListRes> call, Response<UserListRes> response) {
                // Retrofit delivers this callback on the Android main thread, so setting the
                // adapter here is allowed; a non-success reply has a null body and leaves the list
                // untouched.
                if (response.body() != null && response.body().getData() != null) {
                    cards.setAdapter(new TestAdapter(response.body().getData(), TestTinder.this));
                }
            }

            @Override
            public void onFailure(Call<UserListRes> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public String getName() {
        return TestTinder.class.getName();
    }
}
