/*
 * Robolectric checks for the profile screens and for the server's list, crossed, boost, alert and
 * payment endpoints. req builds a request for one user id. list renders users_list as
 * "id:distance" pairs, so ordering and filtering can be compared as one string, and a regex strips
 * the distances when only order matters. toast and done wrap an action and wait for its visible
 * effect: a toast, or the screen finishing with RESULT_OK.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.models.BoostResModel;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.req.PaymentReq;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.newDesignPackeges.MyProfileActivityNew;
import com.ak.ta.salaamswipe.newDesignPackeges.TestTinder;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static com.ak.ta.salaamswipe.HomeTest.ids;
import static com.ak.ta.salaamswipe.HomeTest.likers;
import static com.ak.ta.salaamswipe.ProfileEditingTest.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfilesTest extends ServerTestBase {

    static GeneralReq req(String id) {
        GeneralReq r = new GeneralReq();
        r.setUser_id(id);
        return r;
    }

    static String list(String id) throws Exception {
        // Pairs keep the server's order, so a boosted user shows up first in the string.
        return api().getUserList(req(id)).execute().body().getData().stream()
                .map(d -> d.getUser_id() + ":" + d.getDistance()).collect(Collectors.joining(" "));
    }

    MatchedProfileActivity profile(String id, String hide) {
        return start(MatchedProfileActivity.class, intent(MatchedProfileActivity.class).putExtra("otherId", id).putExtra("key_hide_and_dislike", hide));
    }

    String toast(Runnable r) {
        // Clearing earlier toasts first stops a previous toast from being returned for this
        // action.
        ShadowToast.reset();
        r.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    void done(Activity a, int id) {
        a.findViewById(id).performClick();
        // Finishing is awaited before the result code is read, since the screen closes only after
        // the action's asynchronous work.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    // Another user's profile shows the server's details; from the lists dislike is hidden; refusals stay, actions close with RESULT_OK.
    @Test
    public void otherProfileShowsDetailsAndActs() throws Exception {
        MatchedProfileActivity m = profile("6", "0");
        waitFor(() -> text(m, R.id.mp_name).equals("Hana"));
        assertEquals("26|162 Miles Away|Nurse|Night shifts, early hikes, good tea.", text(m, R.id.mp_age) + "|" + text(m, R.id.mp_distance)
                + "|" + text(m, R.id.mp_work) + "|" + text(m, R.id.mp_about));
        assertEquals(1, ((RecyclerView) m.findViewById(R.id.mp_pictures)).getAdapter().getItemCount());
        assertEquals(View.GONE, m.findViewById(R.id.mp_dislike).getVisibility());
        // With no crush credits, the crush is refused with a toast and the screen stays open.
        assertEquals("No crushes left", toast(() -> m.findViewById(R.id.mp_crush).performClick()));
        assertFalse(m.isFinishing());
        server.setCrushCredits("1", 1);
        done(m, R.id.mp_crush);
        // With one credit, the crush goes through and is recorded for user 6 as coming from user
        // 1.
        assertEquals("1", likers("6", "2"));

        MatchedProfileActivity d = profile("3", "1");
        waitFor(() -> text(d, R.id.mp_work).equals("King's College London"));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.mp_pictures)).getAdapter().getItemCount());
        done(d, R.id.mp_dislike);
        // User 1 has now acted on users 6 and 3, so both leave user 1's list, and 2 and 5 remain.
        assertEquals("2 5", list("1").replaceAll(":\\S+", ""));
        MatchedProfileActivity b = profile("2", null);
        b.findViewById(R.id.mp_back).performClick();
        assertTrue(b.isFinishing());
        // An unknown id is reported by a toast that names it.
        assertEquals("Unknown user 99", toast(() -> profile("99", "0")));
    }

    // My profile shows the signed-in user's profile from the server; offline it asks nothing and says so.
    @Test
    public void myProfileShowsServerProfile() {
        signIn("2");
        MyProfileActivityNew a = start(MyProfileActivityNew.class);
        waitFor(() -> text(a, R.id.myp_name).equals("Amira"));
        assertEquals("27", text(a, R.id.myp_age));
        assertEquals("Sketching buildings and baking bread.", text(a, R.id.myp_about));
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MyProfileActivityNew b = start(MyProfileActivityNew.class);
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(b.getWindow().getDecorView(), app.getString(R.string.err_network)));
        // Only the first screen asked for the profile; the offline one sent no request.
        assertEquals(1, server.calls("user_profile"));
    }

    // Test cards show one card per user of users_list, each card with fewer pictures than its position included, and one with none.
    @Test
    public void testCardsShowEveryUser() throws Exception {
        // Clearing user 6's picture checks that a card with no picture at all still gets its image
        // view.
        editProfile("6", d -> d.setProfile_pic(""));
        TestTinder a = start(TestTinder.class);
        ListView cards = a.findViewById(R.id.tt_cards);
        waitFor(() -> cards.getAdapter() != null);
        cards.measure(0, 0);
        cards.layout(0, 0, 480, 8000);
        // Four cards match the four users 2, 3, 5 and 6 that users_list gives user 1.
        assertEquals(4, cards.getChildCount());
        for (int i = 0; i < 4; i++) assertTrue(cards.getChildAt(i).findViewById(R.id.row_image) != null);
    }

    // users_list drops users acted on and of the gender not wanted, per user, with distances in miles, boosted first; crossed radius; boosts count down then refuse.
    @Test
    public void serverListsCrossedAndBoosts() throws Exception {
        // User 1 likes user 2 and dislikes user 4, and action "2" on user 5 is refused, so user 5
        // stays listed.
        act("1", "2", "1");
        act("1", "4", "0");
        assertFalse(act("1", "5", "2"));
        // Users 2 and 4 were acted on and drop out, and the rest carry their distances in miles.
        assertEquals("3:0.8 5:51.3 6:162.8", list("1"));
        // User 2's list holds users 1 and 4 instead, since each user gets only the gender wanted.
        assertEquals("1:0.6 4:6.8", list("2"));
        // Users 2 and 3 are crossed for user 1, and none for user 6, who lies 162.8 miles away.
        assertEquals("2,3", ids(api().getcrossed(req("1")).execute().body().getData()));
        assertEquals("", ids(api().getcrossed(req("6")).execute().body().getData()));
        server.setBoostCredits("6", 2);
        String boosts = "";
        for (int i = 0; i < 3; i++) {
            BoostResModel b = api().boost(req("6")).execute().body();
            boosts += b.isResult() + "" + b.getRemaining_boost() + " ";
        }
        // Two credits give two successful boosts counting down 1 then 0, and the third is refused
        // and stays at 0.
        assertEquals("true1 true0 false0 ", boosts);
        // Boosted user 6 now comes first in user 1's list.
        assertEquals("6 3 5", list("1").replaceAll(":\\S+", ""));
        assertEquals(0, fetch("6").getRemaining_boost_count());
    }

    // myalerts follows the AuthenticationKey header, newest first; an unknown key is refused; stripe never pays or unlocks.
    @Test
    public void serverAlertsByKeyAndBillingNeverPays() throws Exception {
        act("1", "2", "1");
        act("3", "2", "1");
        act("2", "3", "0");
        signIn("2");
        // Users 1 and 3 liked user 2, and the alerts list the later like, Layla's, first.
        assertEquals("Layla liked you,Yusuf liked you", api().getMyAlerts().execute().body().getData().stream()
                .map(d -> d.getMessage()).collect(Collectors.joining(",")));
        signIn("3");
        // User 2's dislike of user 3 gives user 3 no alert.
        assertEquals(0, api().getMyAlerts().execute().body().getData().size());
        PrefUtils.setSharedPrefStringData(app, "auth_key", "nope");
        // An unknown key is refused outright rather than answered with an empty list.
        assertFalse(api().getMyAlerts().execute().body().isResult());
        assertFalse(api().payment(new PaymentReq("1", "boost", "50", "Boost")).execute().body().isResult());
        UserProfileRes p = fetch("1");
        // The refused payment leaves no subscription and zero boost and crush counts.
        assertEquals("[] 0 0", p.getSubscription() + " " + p.getRemaining_boost_count() + " " + p.getRemaining_crush_count());
    }
}
