/*
 * Robolectric tests of the navigation drawer: badge counters, the profile picture, subscription
 * gating of four lists, boost credits, and the settings and menu links, all against the local test
 * server. open and reload use the boost_remainig preference as a completion flag. They set it to
 * -1, then wait until the profile reply has overwritten it. badge reads a counter as its text, or
 * "hidden" when its layout is not visible.
 */
package com.ak.ta.salaamswipe;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.ta.salaamswipe.activity.EditProfileActivity;
import com.ak.ta.salaamswipe.activity.SettingsActivity;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.newDesignPackeges.*;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.URI;

import static android.os.Looper.getMainLooper;
import static com.ak.ta.salaamswipe.ListsTest.click;
import static com.ak.ta.salaamswipe.ListsTest.visit;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends ServerTestBase {
    /**
     * Kept so reload can pause and resume the same activity instance.
     */
    private ActivityController<NavigationActivity> nav;

    private NavigationActivity open() {
        PrefUtils.setSharedPrefIntData(app, "boost_remainig", -1);
        nav = Robolectric.buildActivity(NavigationActivity.class).setup();
        waitFor(() -> PrefUtils.getSharedPrefInt(app, "boost_remainig") != -1);
        return nav.get();
    }

    /** Resumes the drawer and waits until the profile reply has landed. */
    private void reload() {
        PrefUtils.setSharedPrefIntData(app, "boost_remainig", -1);
        // Pausing then resuming makes the drawer request the profile again, which is how counters
        // and gating refresh.
        nav.pause().resume();
        waitFor(() -> PrefUtils.getSharedPrefInt(app, "boost_remainig") != -1);
    }

    private String badge(int lay, int count) {
        View v = nav.get().findViewById(lay);
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read "hidden".
        return v.getVisibility() == View.VISIBLE ? ((TextView) nav.get().findViewById(count)).getText().toString() : "hidden";
    }

    private String started(NavigationActivity a, int id) {
        // click yields null when nothing started, which would throw here, so cases that expect no
        // launch call click directly.
        return click(a, id).getComponent().getClassName();
    }

    @Test
    public void countersAndPictureFromProfileHiddenAtZero() throws Exception {
        // User 2 likes user 1, user 3 gets one crush credit and crushes user 1, then user 3 visits
        // user 1: one like, one crush and one visitor.
        act("2", "1", "1");
        server.setCrushCredits("3", 1);
        act("3", "1", "2");
        visit("3", "1");
        NavigationActivity a = open();
        assertEquals("1", badge(R.id.likedCountLay, R.id.likedCount));
        assertEquals("1", badge(R.id.crushedCountLay, R.id.crushedCount));
        assertEquals("1", badge(R.id.recentVisitorCountLay, R.id.recentVisitorCount));
        // The crossed count of 2 comes from seeded nearby users, not from these actions.
        assertEquals("2", badge(R.id.crossedCountLay, R.id.crossedCount));
        assertEquals(server.baseUrl() + "pics/1.png", PrefUtils.getSharedPrefString(app, "userImage1"));
        waitFor(() -> ((ImageView) a.findViewById(R.id.nav_dp)).getDrawable() != null);
        // Action "0" on the same pairs clears the like and the crush, so both badges hide at zero
        // while the visitor count stays 1.
        act("2", "1", "0");
        act("3", "1", "0");
        reload();
        assertEquals("hidden", badge(R.id.likedCountLay, R.id.likedCount));
        assertEquals("hidden", badge(R.id.crushedCountLay, R.id.crushedCount));
        assertEquals("1", badge(R.id.recentVisitorCountLay, R.id.recentVisitorCount));
        // An empty picture URL keeps the cached one.
        editProfile("1", d -> d.setProfile_pic(""));
        reload();
        assertEquals(server.baseUrl() + "pics/1.png", PrefUtils.getSharedPrefString(app, "userImage1"));
        assertNotNull(((ImageView) a.findViewById(R.id.nav_dp)).getDrawable());
    }

    @Test
    public void subscriptionGatesTheFourLists() {
        NavigationActivity a = open();
        int[] ids = {R.id.likedMe, R.id.crushedMe, R.id.recentvisitors, R.id.crossedme};
        String[] from = {"likedme", "crushed", "recentvisitors", "crossedprofiles"};
        Class<?>[] lists = {LikedMeActivity.class, CrushedRecieved.class, RecentVisitorsActivity.class, CrossedProfiles.class};
        for (int i = 0; i < 4; i++) {
            Intent in = click(a, ids[i]);
            assertEquals(RecentVisitorsPayment.class.getName(), in.getComponent().getClassName());
            assertEquals(from[i], in.getStringExtra("activity"));
        }
        server.setSubscription("1", "Gold");
        reload();
        for (int i = 0; i < 4; i++) assertEquals(lists[i].getName(), started(a, ids[i]));
        server.setSubscription("1", null);
        reload();
        assertEquals(RecentVisitorsPayment.class.getName(), started(a, R.id.crossedme));
    }

    @Test
    public void boostSpendsCreditsElseOpensPayment() throws Exception {
        server.setBoostCredits("1", 2);
        NavigationActivity a = open();
        // The cached boost count comes from the profile load.
        assertEquals(2, PrefUtils.getSharedPrefInt(app, "boost_remainig"));
        a.findViewById(R.id.boostme).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Profile Boosted Successfully", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // A successful boost lowers the cached count by one without a reload.
        assertEquals(1, PrefUtils.getSharedPrefInt(app, "boost_remainig"));
        // The stored count is stale: the server's refusal opens the payment.
        server.setBoostCredits("1", 0);
        a.findViewById(R.id.boostme).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(BoostMePayment.class.getName(), nextStarted(a).getComponent().getClassName());
        reload();
        assertEquals(BoostMePayment.class.getName(), started(a, R.id.boostme));
        // Three boost clicks but two server calls: after the reload the cached count is 0, so the
        // third click opens payment without asking the server.
        assertEquals(2, server.calls("boost-user"));
        // A server error is neither a boost nor a refusal: a message, no payment screen.
        server.setBoostCredits("1", 1);
        reload();
        // A stub on the same port answers 500 with no body (length -1), so the app's base URL
        // still reaches it.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", x -> {
            x.sendResponseHeaders(500, -1);
            x.close();
        });
        failing.start();
        a.findViewById(R.id.boostme).performClick();
        waitFor(() -> shows(a.getWindow().getDecorView(), "Profile not boosted"));
        assertNull(shadowOf(a).peekNextStartedActivity());
        failing.stop(0);
    }

    @Test
    public void settingsOpenWithLoadedSettings() {
        NavigationActivity a = open();
        a.findViewById(R.id.settings).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent in = nextStarted(a);
        assertEquals(SettingsActivity.class.getName(), in.getComponent().getClassName());
        // Settings travel as a Serializable extra loaded before the click; user 1 is interested in
        // women only.
        GetSettingRes s = (GetSettingRes) in.getSerializableExtra("settings_data");
        assertEquals("1", s.getUser_id());
        assertEquals("1", s.getInterested_female());
        assertEquals("0", s.getInterested_male());
    }

    @Test
    public void offlineShowsSnackbarAndRequestsNothing() {
        // With no active network the drawer shows err_network, and neither settings nor boost
        // starts anything.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PrefUtils.setSharedPrefIntData(app, "boost_remainig", 1);
        NavigationActivity a = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.err_network)));
        assertNull(click(a, R.id.settings));
        assertNull(click(a, R.id.boostme));
        // A sum of zero proves none of the three endpoints was called.
        assertEquals(0, server.calls("user_profile") + server.calls("get_user_settings") + server.calls("boost-user"));
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        NavigationActivity a = open();
        assertEquals(MyAlertsActivity.class.getName(), started(a, R.id.tomyalerts));
        assertEquals(MyPurchases.class.getName(), started(a, R.id.mypurchases));
        assertEquals(FAQ.class.getName(), started(a, R.id.faq));
        assertEquals(InviteFriends.class.getName(), started(a, R.id.invite_friends));
        Intent edit = click(a, R.id.profile_edit);
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the loaded profile as a Serializable, so the edit screen needs
        // no request of its own.
        assertEquals("Yusuf", ((UserProfileRes) edit.getSerializableExtra("user_profile")).getProfileDetails().getUser_name());
        assertEquals(MyProfileActivityNew.class.getName(), started(a, R.id.my_profile));
        assertTrue(a.isFinishing());
    }
}
