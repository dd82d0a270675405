/*
 * Robolectric checks that the boost and plan screens hand the right plan to the payment screen,
 * that paying is refused and unlocks nothing, and that the chat screen lists only mutual likes.
 * Screens are started through the base class helpers. Posted main-thread work is run by idling the
 * main looper before anything a screen started is read. The server's per-endpoint call counters
 * prove whether a request was actually sent, which is how the offline cases show that the network
 * check stops the request.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ak.ta.salaamswipe.activity.SocketChatActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.BoostMePayment;
import com.ak.ta.salaamswipe.newDesignPackeges.MainActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.NavigationActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.PaymentActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.RecentVisitorsPayment;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentChatTest extends ServerTestBase {

    /**
     * The looper is idled after the click so that work posted by the click runs, and the intent it
     * starts is queued, before the next started intent is taken.
     */
    private Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return nextStarted(a);
    }

    private void assertPayment(Intent i, String activity, String amount, String subtype) {
        // getComponent() must be set, so an intent without an explicit component fails here with a
        // NullPointerException rather than an assertion.
        assertEquals(PaymentActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(activity, i.getStringExtra("activity"));
        assertEquals(amount, i.getStringExtra("amount"));
        assertEquals(subtype, i.getStringExtra("subtype"));
    }

    private void offline() {
        // With no active network info, the app's connectivity check sees no network, and this
        // holds for the rest of the current test, including screens started later.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private PaymentActivity payment() {
        // These extras are the same ones the Platinum plan button sends from the "likedme" screen.
        return start(PaymentActivity.class, intent(PaymentActivity.class).putExtra("activity", "likedme")
                .putExtra("amount", "60").putExtra("subtype", "Platinum"));
    }

    // Boost buy buttons open the payment with "boost", "Boost" and 50/80/90.
    @Test
    public void boostBuyButtonsOpenPayment() {
        BoostMePayment a = start(BoostMePayment.class);
        assertPayment(click(a, R.id.buy1), "boost", "50", "Boost");
        assertPayment(click(a, R.id.buy2), "boost", "80", "Boost");
        assertPayment(click(a, R.id.buy3), "boost", "90", "Boost");
    }

    // Plan buy buttons pass on the incoming "activity" with Platinum 60, Gold 36, Silver 15, and close.
    @Test
    public void planBuyButtonsOpenPayment() {
        Intent in = intent(RecentVisitorsPayment.class).putExtra("activity", "crushed");
        RecentVisitorsPayment a = start(RecentVisitorsPayment.class, in);
        assertPayment(click(a, R.id.buy1), "crushed", "60", "Platinum");
        // Buying closes the plan screen, so each further button is clicked on a fresh screen
        // started from the same intent.
        assertTrue(a.isFinishing());
        assertPayment(click(start(RecentVisitorsPayment.class, in), R.id.buy2), "crushed", "36", "Gold");
        assertPayment(click(start(RecentVisitorsPayment.class, in), R.id.buy3), "crushed", "15", "Silver");
    }

    // Paying is refused by the server; the screen stays and the drawer still gates the paid screens.
    @Test
    public void payShowsRefusalAndNothingUnlocks() {
        PaymentActivity p = payment();
        assertEquals("Platinum", text(p, R.id.payment_plan));
        assertEquals("$60", text(p, R.id.payment_amount));
        p.findViewById(R.id.pay).performClick();
        // The reply comes back asynchronously, so the status view becomes visible only once it
        // arrives.
        waitFor(() -> p.findViewById(R.id.payment_status).getVisibility() == View.VISIBLE);
        assertEquals("Payment not made: billing is not available", text(p, R.id.payment_status));
        // Exactly one "stripe" request reached the server for the single click.
        assertEquals(1, server.calls("stripe"));
        assertFalse(p.isFinishing());

        // Both counters are seeded with 7, so waiting until both read 0 shows that the drawer
        // screen overwrote them with the server's zero credits.
        PrefUtils.setSharedPrefIntData(app, "boost_remainig", 7);
        PrefUtils.setSharedPrefIntData(app, "crushes_remainig", 7);
        NavigationActivity nav = start(NavigationActivity.class);
        waitFor(() -> PrefUtils.getSharedPrefInt(app, "boost_remainig") == 0
                && PrefUtils.getSharedPrefInt(app, "crushes_remainig") == 0);
        // With no credits left, "Liked me" leads to the plan screen, tagged "likedme", instead of
        // the paid list.
        Intent i = click(nav, R.id.likedMe);
        assertEquals(RecentVisitorsPayment.class.getName(), i.getComponent().getClassName());
        assertEquals("likedme", i.getStringExtra("activity"));
    }

    // Unreachable server: generic refusal; offline: snackbar and no request; close finishes.
    @Test
    public void payFailureAndOffline() {
        PaymentActivity p = payment();
        // Stopping the server makes the request fail outright, so the status carries no reason
        // after "Payment not made".
        server.stop();
        p.findViewById(R.id.pay).performClick();
        waitFor(() -> p.findViewById(R.id.payment_status).getVisibility() == View.VISIBLE);
        assertEquals("Payment not made", text(p, R.id.payment_status));

        offline();
        PaymentActivity q = payment();
        q.findViewById(R.id.pay).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(q.getWindow().getDecorView(), app.getString(R.string.err_network)));
        assertEquals(View.GONE, q.findViewById(R.id.payment_status).getVisibility());
        // The count stays 0 across both attempts: the stopped server recorded none, and the
        // offline click sent none.
        assertEquals(0, server.calls("stripe"));
        q.findViewById(R.id.close).performClick();
        assertTrue(q.isFinishing());
    }

    // Home's chat icon opens the chat, which lists the mutual like only and shows the user's picture.
    @Test
    public void chatShowsMutualLikes() throws Exception {
        // Users 1 and 2 like each other, while user 3's like of user 1 is one-way, so only one
        // row, for Amira, is expected.
        act("1", "2", "1");
        act("2", "1", "1");
        act("3", "1", "1");
        Intent i = click(start(MainActivity.class), R.id.hh_chat_icon);
        assertEquals(SocketChatActivity.class.getName(), i.getComponent().getClassName());
        SocketChatActivity c = start(SocketChatActivity.class, i);
        LinearLayout have = (LinearLayout) c.findViewById(R.id.havechat);
        waitFor(() -> have.getVisibility() == View.VISIBLE);
        assertEquals(1, have.getChildCount());
        assertEquals("Amira", text(c, R.id.chat_name));
        assertEquals(View.GONE, c.findViewById(R.id.nochat).getVisibility());
        // The picture arrives after the row does, so its drawable is awaited separately.
        waitFor(() -> ((ImageView) c.findViewById(R.id.image)).getDrawable() != null);
    }

    // A user whose likes are not returned sees the empty state; offline shows the snackbar.
    @Test
    public void chatEmptyAndOffline() throws Exception {
        // Users 2 and 3 like each other, and user 1's like of user 2 is not returned, so user 1
        // has no mutual like.
        act("2", "3", "1");
        act("3", "2", "1");
        act("1", "2", "1");
        SocketChatActivity c = start(SocketChatActivity.class);
        waitFor(() -> c.findViewById(R.id.nochat).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, c.findViewById(R.id.havechat).getVisibility());
        assertEquals(1, server.calls("get_chat_data"));

        offline();
        SocketChatActivity d = start(SocketChatActivity.class);
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(d.getWindow().getDecorView(), app.getString(R.string.err_network)));
        // The offline start sends no "get_chat_data" request, leaving the count at the one from
        // the first screen.
        assertEquals(1, server.calls("get_chat_data"));
    }
}
