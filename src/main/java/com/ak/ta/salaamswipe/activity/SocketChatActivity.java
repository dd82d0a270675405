/*
 * Lists the signed-in user's conversations. initUi wires the close button, shows the user's
 * picture, and then always starts the chat request. The picture comes from the cached "userImage1"
 * preference, or from a userProfile request when that preference is empty and the network is up.
 * getChatData returns the list, and showChats rebuilds one row per conversation in havechat, or
 * switches to nochat when the list is null or empty.
 */
package com.ak.ta.salaamswipe.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.ChatDataRes;
import com.ak.ta.salaamswipe.models.res.ListResp;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.utils.PrefUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the signed-in user's conversations (one row each in havechat), or shows nochat when there
 * are none.
 */
public class SocketChatActivity extends BaseActivity {

    /**
     * Both network callbacks check these fields for null before using them.
     */
    ImageView dp;
    RelativeLayout nochat;
    LinearLayout havechat;

    @Override
    public int setLayout() {
        return R.layout.activity_socket_chat;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The drawer caches the picture; before it has, the profile is asked for it.
        String image = PrefUtils.getSharedPrefString(this, "userImage1");
        // A non-empty cached URL is used directly and no request is made.
        if (image.length() != 0) {
            showPicture(image);
        } else if (ApplicationController.getApplicationInstance().isNetworkConnected()) {
            GeneralReq req = new GeneralReq();
            req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
            mApis.userProfile(req).enqueue(new Callback<ObjResp<UserProfileRes>>() {
                @Override
                public void onResponse(Call<ObjResp<UserProfileRes>> call, Response<ObjResp<UserProfileRes>> response) {
                    // The request only goes ahead when dp is non-null, so a response is never
                    // loaded into a missing view.
                    if (response.body() != null && response.body().getData() != null && dp != null) {
                        showPicture(response.body().getData().getProfileDetails().getProfile_pic());
                    }
                }

                @Override
                public void onFailure(Call<ObjResp<UserProfileRes>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
        // Chats load whichever way the picture was obtained; online() does report the offline case
        // here.
        loadChats();
    }

    @Override
    public String getName() {
        return SocketChatActivity.class.getName();
    }

    private void showPicture(String image) {
        try {
            // The image is cropped to fill the view, and any exception from Glide is caught and
            // logged so it cannot close the screen.
            Glide.with(this).load(image).centerCrop().into(dp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadChats() {
        if (!online()) return;
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        mApis.getChatData(req).enqueue(new Callback<ListResp<ChatDataRes>>() {
            @Override
            public void onResponse(Call<ListResp<ChatDataRes>> call, Response<ListResp<ChatDataRes>> response) {
                // Without the container, the response is dropped before any row is built.
                if (havechat == null) return;
                // A missing body becomes a null list, which showChats treats as having no chats.
                List<ChatDataRes> chats = response.body() != null ? response.body().getData() : null;
                showChats(chats);
            }

            @Override
            public void onFailure(Call<ListResp<ChatDataRes>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void showChats(List<ChatDataRes> chats) {
        // Old rows are cleared first, so loading again never leaves duplicate rows.
        havechat.removeAllViews();
        if (chats == null || chats.isEmpty()) {
            havechat.setVisibility(View.GONE);
            nochat.setVisibility(View.VISIBLE);
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ChatDataRes chat : chats) {
            // The row is inflated against havechat to get its layout parameters but is not
            // attached there; addView below adds it once.
            View row = inflater.inflate(R.layout.chat_row, havechat, false);
            ((TextView) row.findViewById(R.id.chat_name)).setText(chat.getUser_name());
            havechat.addView(row);
        }
        nochat.setVisibility(View.GONE);
        havechat.setVisibility(View.VISIBLE);
    }
}
