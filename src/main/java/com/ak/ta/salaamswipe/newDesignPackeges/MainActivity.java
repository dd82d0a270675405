/*
 * Shows the users from the users list request as rows of four in a RecyclerView and forwards like,
 * dislike and crush actions from the row adapter to the like/dislike endpoint. loadUsers fills the
 * shared users list, showUsers cuts it into rows and builds a new adapter, and callApi removes an
 * acted-on user from that same list and rebuilds the rows. The header icons and buttons open the
 * drawer, chat, own profile, settings and invite screens. A profile opened from the grid is
 * started for a result, so returning from it triggers a reload.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.activity.SettingsActivity;
import com.ak.ta.salaamswipe.activity.SocketChatActivity;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.req.LikeDislikeReq;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;
import com.ak.ta.salaamswipe.models.res.ListResp;
import com.ak.ta.salaamswipe.models.res.ObjResp;
import com.ak.ta.salaamswipe.models.res.UserListRes;
import com.ak.ta.salaamswipe.utils.Constants;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher and home: the users of users_list four to a row, with like, dislike and crush on each.
 * The list reloads on every resume and on return from a profile opened here.
 */
public class MainActivity extends BaseActivity implements MainListAdapterForListView.callApiInterface {

    /** Image index of the card adapters (CardSwipeAdapter, CardSwipeAdapterNew). */
    public static int currentImagePos = 0;
    /**
     * Because the field is static, its value is shared by every instance and outlives this
     * activity being recreated.
     */
    public static int imagePosition = 0;

    /**
     * The header and panel views are used in initUi right after ButterKnife.bind, so they must be
     * bound by then.
     */
    TextView setting_tv;
    Button invite_frnd_btn;
    RelativeLayout headerLayout;
    RelativeLayout findingPeopleHome;
    LinearLayout noImage;
    LinearLayout main;
    ImageView nav_img;
    ImageView title_img;
    ImageView hh_chat_icon;
    ImageView hh_settings_icon;
    ImageView hh_profile_icon;
    RelativeLayout drawer;

    RecyclerView homeList;
    /** The users in grid order; row r, slot s is users[r * 4 + s]. */
    private final List<UserListRes.DataBean> users = new ArrayList<>();
    /**
     * This is true while a users request is in flight; it is set and cleared only on the main
     * thread.
     */
    private boolean loading;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initUi() {
        ButterKnife.bind(this);
        homeList = (RecyclerView) findViewById(R.id.home_list);
        // The list is vertical, and each item is one row of up to four users built by showUsers.
        homeList.setLayoutManager(new LinearLayoutManager(this));

        nav_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, NavigationActivity.class));
                overridePendingTransition(R.anim.leftt, R.anim.right);
            }
        });
        hh_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SocketChatActivity.class));
            }
        });
        hh_profile_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MyProfileActivityNew.class));
            }
        });
        // The settings icon and the settings text share one listener, so both go through
        // openSettings.
        View.OnClickListener toSettings = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        };
        hh_settings_icon.setOnClickListener(toSettings);
        setting_tv.setOnClickListener(toSettings);
        invite_frnd_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, InviteFriends.class));
            }
        });
    }

    @Override
    public String getName() {
        return MainActivity.class.getName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the foreground, including the first time after
        // initUi.
        loadUsers();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers onActivityResult before onResume, so this call sets loading and the
        // onResume that follows skips its own request, and the list is fetched once.
        if (requestCode == Constants.LIKEDISLIKE) {
            loadUsers();
        }
    }

    /** Fetches users_list; a load already under way is not repeated. */
    private void loadUsers() {
        // When offline, the current grid stays as it is.
        if (loading || !online()) return;
        loading = true;
        findingPeopleHome.setVisibility(View.VISIBLE);
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        mApis.getUserList(req).enqueue(new Callback<UserListRes>() {
            @Override
            public void onResponse(Call<UserListRes> call, Response<UserListRes> response) {
                loading = false;
                findingPeopleHome.setVisibility(View.GONE);
                // The old list is cleared on any response, so an error status leaves the empty
                // state showing.
                users.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    users.addAll(response.body().getData());
                }
                showUsers();
            }

            @Override
            public void onFailure(Call<UserListRes> call, Throwable t) {
                loading = false;
                findingPeopleHome.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /** Rebuilds the rows of four from users, or shows the empty state. */
    private void showUsers() {
        List<List<UserListRes.DataBean>> rows = new ArrayList<>();
        // For example, 10 users give rows of 4, 4 and 2 (i = 0, 4, 8), while 0 users give no rows
        // and the empty panel.
        for (int i = 0; i < users.size(); i += 4) {
            // Each row is copied because a subList is a view backed by users, and the removals in
            // callApi would invalidate such views.
            rows.add(new ArrayList<>(users.subList(i, Math.min(i + 4, users.size()))));
        }
        // A new adapter is built for every change, with this activity as both context and
        // callback.
        homeList.setAdapter(new MainListAdapterForListView(this, rows, this));
        noImage.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        main.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void callApi(List<List<UserListRes.DataBean>> mDataMain, String action, int positionMatch,
                        final String userId, int position, int mPosition) {
        // When offline, the tap sends nothing and the grid is unchanged.
        if (!online()) return;
        String me = PrefUtils.getSharedPrefString(this, "userId");
        // The request carries the signed-in user, the target user and the action string exactly as
        // the adapter passed them.
        mApis.likeDislike(new LikeDislikeReq(me, userId, action)).enqueue(new Callback<ObjResp>() {
            @Override
            public void onResponse(Call<ObjResp> call, Response<ObjResp> response) {
                ObjResp body = response.body();
                if (body != null && body.isResult()) {
                    // The user is found by id rather than by the adapter's positions; only the
                    // first match is removed, and then the rows are rebuilt.
                    for (int i = 0; i < users.size(); i++) {
                        if (userId.equals(users.get(i).getUser_id())) {
                            users.remove(i);
                            break;
                        }
                    }
                    showUsers();
                } else if (body != null) {
                    // e.g. a crush with no crush credits left
                    Toast.makeText(MainActivity.this, body.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ObjResp> call, Throwable t) {
                // A network failure leaves the user in the grid and shows no message.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void toDetailPage(int positionMatch) {
        // positionMatch is used as an index into the flat users list, that is row * 4 + slot, and
        // an index at or past the end opens nothing.
        if (positionMatch >= users.size() || !online()) return;
        Intent intent = new Intent(this, MatchedProfileActivity.class);
        intent.putExtra("otherId", users.get(positionMatch).getUser_id());
        intent.putExtra("key_hide_and_dislike", "1");
        // It is opened for a result under Constants.LIKEDISLIKE, which onActivityResult answers
        // with a reload.
        startActivityForResult(intent, Constants.LIKEDISLIKE);
    }

    /** Loads the settings, then opens SettingsActivity with them, as the drawer does. */
    private void openSettings() {
        if (!online()) return;
        GeneralReq req = new GeneralReq();
        req.setUser_id(PrefUtils.getSharedPrefString(this, "userId"));
        mApis.getSetting(req).enqueue(new Callback<ListResp<GetSettingRes>>() {
            @Override
            public void onResponse(Call<ListResp<GetSettingRes>> call, Response<ListResp<GetSettingRes>> response) {
                // Only the first settings entry is passed on; an empty or missing list opens
                // nothing, and so does a failure.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().size() > 0) {
                    Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                    intent.putExtra("settings_status", "0");
                    intent.putExtra("settings_data", response.body().getData().get(0));
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<ListResp<GetSettingRes>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
