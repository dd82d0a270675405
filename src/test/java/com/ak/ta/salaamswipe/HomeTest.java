/*
 * Robolectric tests of the home grid (MainActivity) against the test server. They cover which
 * seeded users appear for user 1's settings, four per row, and how like, dislike and crush remove
 * a user and reach the server. They also cover the empty state, the header icons and opening a
 * profile for result. Static helpers read the grid back as text: grid forces a layout so rows
 * exist, slot finds a row's k-th view by resource name, and shown joins the visible slots. Server
 * state is checked through the same Apis calls the app uses.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.activity.SettingsActivity;
import com.ak.ta.salaamswipe.models.req.LikedMeRequestModel;
import com.ak.ta.salaamswipe.models.req.RecentVisitorsReqMOdel;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;
import com.ak.ta.salaamswipe.models.res.LikedMeModel;
import com.ak.ta.salaamswipe.newDesignPackeges.InviteFriends;
import com.ak.ta.salaamswipe.newDesignPackeges.MainActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.MyProfileActivityNew;
import com.ak.ta.salaamswipe.newDesignPackeges.NavigationActivity;
import com.ak.ta.salaamswipe.utils.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ServerTestBase {
    /**
     * The four seeded women in the order users_list returns them, all in one row.
     */
    static final String ALL = "Amira, 27;Layla, 25;Sara, 28;Hana, 26;";

    /**
     * Joins user ids with commas in reply order.
     */
    static String ids(List<LikedMeModel.DataEntity> l) {
        return l.stream().map(LikedMeModel.DataEntity::getUser_id).collect(Collectors.joining(","));
    }

    static String likers(String id, String match) throws Exception {
        LikedMeRequestModel r = new LikedMeRequestModel();
        r.setUser_id(id);
        // is_match "1" lists likers and "2" lists crush senders.
        r.setIs_match(match);
        return ids(api().getLikedMe(r).execute().body().getData());
    }

    static String visitors(String id) throws Exception {
        RecentVisitorsReqMOdel r = new RecentVisitorsReqMOdel();
        r.setUser_id(id);
        return ids(api().getRecentVisitors(r).execute().body().getData());
    }

    static View slot(View row, String name, int k) {
        // Builds the view id name at run time, for example "like#" with k 4 becomes like4, then
        // looks it up in the app's package.
        return row.findViewById(row.getResources().getIdentifier(name.replace("#", "" + k), "id", row.getContext().getPackageName()));
    }

    static RecyclerView grid(Activity a) {
        RecyclerView l = a.findViewById(R.id.home_list);
        // Without a manual measure and layout the RecyclerView creates no child rows under
        // Robolectric; 8000 px of height leaves room for every row.
        l.measure(0, 0);
        l.layout(0, 0, 480, 8000);
        return l;
    }

    /** The visible slots as "name, age;", rows split by "|". */
    static String shown(Activity a) {
        RecyclerView l = grid(a);
        StringBuilder s = new StringBuilder();
        for (int r = 0; r < l.getChildCount(); r++) {
            View row = l.getChildAt(r);
            s.append(r > 0 ? "|" : "");
            // Slots are numbered 1 to 4; hidden slots in a partial row are skipped, so a row
            // holding only Hana gives one entry.
            for (int k = 1; k <= 4; k++)
                if (slot(row, "match#_lay", k).getVisibility() == View.VISIBLE)
                    s.append(((TextView) slot(row, "match#_username", k)).getText())
                            .append(((TextView) slot(row, "match#_age", k)).getText()).append(';');
        }
        return s.toString();
    }

    static void tap(Activity a, int row, String name, int k) {
        slot(grid(a).getChildAt(row), name, k).performClick();
    }

    MainActivity home() {
        MainActivity a = start(MainActivity.class);
        // The adapter is set only when the users_list reply arrives, so its presence marks the
        // load as done.
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.home_list)).getAdapter() != null);
        return a;
    }

    /**
     * Waits because some icons start their screen only after a network reply, such as settings.
     */
    String opened(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return nextStarted(a).getComponent().getClassName();
    }

    String alerts(String id) throws Exception {
        // getMyAlerts names no user, so the session is switched to id before the call.
        signIn(id);
        return api().getMyAlerts().execute().body().getData().stream().map(d -> d.getMessage()).collect(Collectors.joining(","));
    }

    // Home shows the seeded users that user 1's settings want (women), four to a row.
    @Test
    public void homeShowsUsersFourToARow() {
        MainActivity a = home();
        assertEquals(ALL, shown(a));
        assertEquals(View.GONE, a.findViewById(R.id.finding_people_home_rl).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.no_image).getVisibility());
        assertEquals(1, server.calls("users_list"));
    }

    /**
     * Each call sends a settings object for user 1 with only the fields that change sets; later
     * steps clear the previous filter with "" so each result reflects one filter.
     */
    static void set(Consumer<GetSettingRes> change) throws Exception {
        GetSettingRes s = new GetSettingRes();
        s.setUser_id("1");
        change.accept(s);
        api().updateSetting(s).execute();
    }

    // users_list follows the settings: "Men" switched on in settings adds Omar; each filter narrows; an incognito visit is not recorded.
    @Test
    public void homeFollowsSettingsAndIncognitoVisitsUnseen() throws Exception {
        SettingsActivity st = start(SettingsActivity.class, intent(SettingsActivity.class).putExtra("settings_data", SettingsTest.settings()));
        // This switches on interest in men, which adds Omar, and five users wrap into a second
        // row.
        st.findViewById(R.id.male_not_checked).performClick();
        waitFor(() -> server.calls("update_user_settings") == 1);
        assertEquals("Amira, 27;Layla, 25;Omar, 31;Sara, 28;|Hana, 26;", shown(home()));
        set(s -> s.setBuild("slim"));
        assertEquals("Amira, 27;Hana, 26;", shown(home()));
        set(s -> { s.setBuild(""); s.setEthnicity("Arab"); });
        assertEquals("Sara, 28;", shown(home()));
        set(s -> { s.setEthnicity(""); s.setLanguages("Turkish, Persian"); });
        assertEquals("Layla, 25;Omar, 31;", shown(home()));
        set(s -> { s.setLanguages(""); s.setHeight("5.6 ft"); });
        assertEquals("Omar, 31;Sara, 28;", shown(home()));
        set(s -> s.setIncognito("1"));
        // With incognito on, opening user 5's profile still loads it (one other_profile call) but
        // records no visit.
        start(MatchedProfileActivity.class, intent(MatchedProfileActivity.class).putExtra("otherId", "5"));
        waitFor(() -> server.calls("other_profile") == 1);
        assertEquals("", visitors("5"));
    }

    // A row's first user without an age shows none, not the age of the row bound before.
    @Test
    public void userWithoutAgeShowsNoOtherAge() throws Exception {
        set(s -> s.setInterested_male("1"));
        // User 6 is Hana; with her age cleared her slot shows only the name.
        editProfile("6", d -> d.setAge(""));
        assertEquals("Amira, 27;Layla, 25;Omar, 31;Sara, 28;|Hana;", shown(home()));
    }

    // Like, dislike and crush drop that user; the like and the crush reach the user's liked me and alerts.
    @Test
    public void likeDislikeCrushDropUserAndReachServer() throws Exception {
        server.setCrushCredits("1", 1);
        MainActivity a = home();
        // Slots are 1-based and counted in the shrinking row: like4 is Hana (user 6), then
        // dislike3 is Sara (user 5), then crush2 is Layla (user 3).
        tap(a, 0, "like#", 4);
        waitFor(() -> shown(a).equals("Amira, 27;Layla, 25;Sara, 28;"));
        tap(a, 0, "dislike#", 3);
        waitFor(() -> shown(a).equals("Amira, 27;Layla, 25;"));
        tap(a, 0, "crush#", 2);
        waitFor(() -> shown(a).equals("Amira, 27;"));
        assertEquals("1", likers("6", "1"));
        assertEquals("1", likers("3", "2"));
        assertEquals("", likers("5", "1") + likers("5", "2") + likers("3", "1"));
        assertEquals("Yusuf liked you", alerts("6"));
        assertEquals("Yusuf sent you a crush", alerts("3"));
        assertEquals("", alerts("5"));
    }

    // A crush without credits is refused with a toast and keeps the user; with nobody left the empty state opens settings and invites.
    @Test
    public void refusedCrushKeepsUserThenEmptyState() throws Exception {
        // Dislikes users 2, 3 and 5 as user 1, leaving only Hana on the home.
        for (String id : new String[]{"2", "3", "5"}) act("1", id, "0");
        MainActivity a = home();
        assertEquals("Hana, 26;", shown(a));
        // No crush credits are set for user 1 here, so the server refuses the crush.
        tap(a, 0, "crush#", 1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No crushes left", ShadowToast.getTextOfLatestToast());
        assertEquals("Hana, 26;", shown(a));
        assertEquals("", likers("6", "2"));
        tap(a, 0, "dislike#", 1);
        waitFor(() -> a.findViewById(R.id.no_image).getVisibility() == View.VISIBLE);
        // With nobody left, the grid container hides and the no_image panel shows.
        assertEquals(View.GONE, a.findViewById(R.id.main).getVisibility());
        a.findViewById(R.id.setting_tv).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent s = nextStarted(a);
        assertEquals(SettingsActivity.class.getName(), s.getComponent().getClassName());
        // The empty state passes the loaded settings on, which have interest in women switched on.
        assertEquals("1", ((GetSettingRes) s.getSerializableExtra("settings_data")).getInterested_female());
        assertEquals(InviteFriends.class.getName(), opened(a, R.id.invite_frnd_btn));
    }

    // Header icons open the drawer, my profile and, once loaded, settings; offline the home asks nothing and says so.
    @Test
    public void headerIconsOpenScreensAndOfflineSaysSo() {
        MainActivity a = home();
        assertEquals(NavigationActivity.class.getName(), opened(a, R.id.img_nav));
        // Opening the drawer uses the leftt enter animation.
        assertEquals(R.anim.leftt, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(MyProfileActivityNew.class.getName(), opened(a, R.id.hh_profile_icon));
        assertEquals(SettingsActivity.class.getName(), opened(a, R.id.hh_settings_icon));
        assertEquals(1, server.calls("get_user_settings"));

        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity b = start(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(b.getWindow().getDecorView(), app.getString(R.string.err_network)));
        // The count is still 1 from the first home, so the offline home made no users_list call.
        assertEquals(1, server.calls("users_list"));
    }

    // Tapping a user opens that profile for result; the visit is recorded; a like there closes it and the home reloads without that user.
    @Test
    public void tapOpensProfileVisitRecordedLikeReloadsHome() throws Exception {
        MainActivity a = home();
        // Slot 2 of row 0 is Layla, user 3.
        tap(a, 0, "match#_lay", 2);
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Constants.LIKEDISLIKE, r.requestCode);
        assertEquals(MatchedProfileActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals("3", r.intent.getStringExtra("otherId"));
        // The home opens profiles with "1", showing the dislike button; the drawer lists pass "0".
        assertEquals("1", r.intent.getStringExtra("key_hide_and_dislike"));
        MatchedProfileActivity m = start(MatchedProfileActivity.class, r.intent);
        waitFor(() -> text(m, R.id.mp_name).equals("Layla"));
        assertEquals(View.VISIBLE, m.findViewById(R.id.mp_dislike).getVisibility());
        assertEquals("1", visitors("3"));
        assertEquals("", visitors("2"));
        m.findViewById(R.id.mp_like).performClick();
        waitFor(m::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        // Robolectric does not route the finished activity's result back by itself, so it is
        // delivered by hand.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        // The OK result makes the home reload, and Layla is gone.
        waitFor(() -> shown(a).equals("Amira, 27;Sara, 28;Hana, 26;"));
        assertEquals("1", likers("3", "1"));
    }
}
