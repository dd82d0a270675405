/*
 * Activity that lists friends in a vertical RecyclerView, filled by InviteFriendAdapter, and
 * offers a share action. initUi binds the views through Butter Knife, then sets up the list with a
 * linear layout manager, the default animator and vertical dividers. The invite view builds a
 * plain-text ACTION_SEND intent and lets the user choose the app through the system chooser. The
 * back view finishes the activity.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.InviteFriendAdapter;

public class InviteFriends extends BaseActivity implements InviteFriendAdapter.onClickInteface {
    @BindView(R.id.invite_list)
    RecyclerView inviteFriends;

    InviteFriendAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.invite_friends;
    }

    @Override
    public void initUi() {
        // Binding must come first, because inviteFriends is null until Butter Knife assigns it.
        ButterKnife.bind(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // The activity is passed both as context and as the adapter's onClickInteface callback.
        mAdapter = new InviteFriendAdapter(this, this);
        inviteFriends.setLayoutManager(mLayoutManager);
        inviteFriends.setItemAnimator(new DefaultItemAnimator());
        inviteFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        inviteFriends.setAdapter(mAdapter);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.invite_friend)
    public void invite() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBody = "Salaam-e-ishq is the most advanced matching application designed specifically for Muslims Download Salaam-e-ishq app to meet your soul mate. Download here Link of app\n\nhttps://share.example/app";
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The subject extra is set to an empty string, so receiving apps get a blank subject.
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        // The chooser always shows the app picker, even if the user has set a default app for text
        // sharing.
        startActivity(Intent.createChooser(share, "Share"));
    }

    @Override
    public String getName() {
        return InviteFriends.class.getName();
    }

    @Override
    public void onInvite() {

    }

}
