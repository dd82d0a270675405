/*
 * Robolectric tests of the four drawer lists: liked me, crushes received, crossed profiles and
 * recent visitors. Each goes through the check helper: rows arrive from the server, and the first
 * row opens its profile for result with the dislike button hidden. After switching to user 6 and
 * resuming, the list shows its empty panel. The static helpers record visits, click and collect
 * the started intent, and read row texts; DrawerTest reuses click and visit.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.ta.salaamswipe.activity.MatchedProfileActivity;
import com.ak.ta.salaamswipe.models.req.LikeDislikeReq;
import com.ak.ta.salaamswipe.newDesignPackeges.*;
import com.ak.ta.salaamswipe.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ListsTest extends ServerTestBase {

    static void visit(String from, String to) throws IOException {
        // Fetching to's profile as from records a visit, which the recent visitors list then
        // reads.
        api().otherProfile(new LikeDislikeReq(from, to, null)).execute();
    }

    static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // The started intent is taken from the queue, so a second call sees only later launches;
        // null means nothing started.
        return shadowOf(a).getNextStartedActivity();
    }

    /** The text each row of the list shows in its view id, joined by ";". */
    static String rows(ViewGroup list, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) s.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append(';');
        return s.toString();
    }

    /** Opens the list, waits for its rows, taps the first and checks the profile it opens; then as user 6 (nobody) the resumed list turns to its empty panel. */
    private <T extends Activity> T check(Class<T> cls, int list, int text, String shown, String firstId, int have, int none) {
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        T a = c.get();
        ViewGroup g = a.findViewById(list);
        waitFor(() -> rows(g, text).equals(shown));
        assertEquals(View.GONE, a.findViewById(none).getVisibility());
        g.getChildAt(0).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MatchedProfileActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(firstId, r.intent.getStringExtra("otherId"));
        assertEquals("0", r.intent.getStringExtra("key_hide_and_dislike"));
        assertEquals(Constants.LIKEDISLIKE, r.requestCode);
        // User 6 has none of these entries in the seeded data, so every list must empty after the
        // resume.
        signIn("6");
        // The lists load on resume, so pausing and resuming fetches again as the new user.
        c.pause().resume();
        waitFor(() -> a.findViewById(none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(have).getVisibility());
        return a;
    }

    @Test
    public void likedMeShowsLikesOnly() throws Exception {
        act("2", "1", "1");
        act("3", "1", "1");
        server.setCrushCredits("4", 1);
        act("4", "1", "2");
        // Newest first: user 3 liked after user 2, so Layla leads, and user 4's crush stays out.
        check(LikedMeActivity.class, R.id.gridview, R.id.username, "Layla, 25;Amira, 27;", "3", R.id.havelikes, R.id.nolikes);
    }

    @Test
    public void crushesReceivedShowsCrushesOnly() throws Exception {
        server.setCrushCredits("4", 1);
        act("4", "1", "2");
        act("2", "1", "1");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo on = cm.getActiveNetworkInfo();
        CrushedRecieved a = Robolectric.buildActivity(CrushedRecieved.class).setup().get();
        ViewGroup g = a.findViewById(R.id.crushedlist);
        waitFor(() -> rows(g, R.id.name).equals("Omar;"));
        // Offline, tapping a row starts nothing and shows err_network instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        g.getChildAt(0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.err_network)));
        shadowOf(cm).setActiveNetworkInfo(on);
        // check builds a fresh activity after the network is restored.
        check(CrushedRecieved.class, R.id.crushedlist, R.id.name, "Omar;", "4", R.id.haveliked, R.id.nolikes);
    }

    @Test
    public void crossedProfilesShowsNearbyUsers() {
        CrossedProfiles a = check(CrossedProfiles.class, R.id.gridview, R.id.username, "Amira, 27;Layla, 25;", "2", R.id.havelikes, R.id.nolikes);
        assertEquals("crossed Profiles", ((TextView) a.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void recentVisitorsShowsDistinctNewestFirst() throws Exception {
        visit("2", "1");
        visit("3", "1");
        visit("2", "1");
        visit("1", "4");
        // User 2's second visit is the latest, so Amira comes first, and each visitor appears
        // once; user 1's own visit to user 4 is not listed.
        check(RecentVisitorsActivity.class, R.id.gridview, R.id.name, "Amira;Layla;", "2", R.id.havevisitors, R.id.novisitors);
    }
}
