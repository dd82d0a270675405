/*
 * Checks the alerts, purchases and boost screens end to end against the in-memory server that
 * ServerTestBase starts for each test. Each test first puts state on the server, either through
 * the app's own API (act) or through the server's setters. It then starts a screen under
 * Robolectric and pumps the main looper until the reply has been drawn. Assertions read visible
 * text and visibility, and server.calls counts show which requests a screen made or skipped.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.ak.ta.salaamswipe.customui.CirclePageIndicator;
import com.ak.ta.salaamswipe.newDesignPackeges.*;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.ak.ta.salaamswipe.ListsTest.click;
import static com.ak.ta.salaamswipe.ListsTest.rows;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PurchasesAlertsBoostTest extends ServerTestBase {

    /**
     * Expects GONE, not INVISIBLE, for the hidden state, so a layout that merely hides the view
     * fails.
     */
    private static void assertShown(Activity a, int shown, int hidden) {
        assertEquals(View.VISIBLE, a.findViewById(shown).getVisibility());
        assertEquals(View.GONE, a.findViewById(hidden).getVisibility());
    }

    /** Waits until the screen's progress dialog has closed on the reply. */
    private void replied() {
        // Reads the latest dialog, so a screen must already have shown its progress dialog when
        // this is called.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void alertsOneRowPerAlertNewestFirst() throws Exception {
        // Only actions aimed at user 1 should reach the list: user 2's like and user 3's crush add
        // alerts for user 1, user 4's dislike adds none, and user 1's own like alerts user 2.
        act("2", "1", "1");
        // Without this credit the server refuses the crush and records nothing, and act returns
        // false, leaving user 1 with one alert.
        server.setCrushCredits("3", 1);
        act("3", "1", "2");
        act("4", "1", "0");
        act("1", "2", "1");
        MyAlertsActivity a = start(MyAlertsActivity.class);
        ViewGroup list = a.findViewById(R.id.recyclerview);
        // The server walks its alert log backwards, so the later crush comes before the earlier
        // like; waitFor keeps idling until the asynchronous reply fills the rows.
        waitFor(() -> rows(list, R.id.alert_message).equals("Layla sent you a crush;Amira liked you;"));
        assertEquals("Layla;Amira;", rows(list, R.id.alert_name));
        assertShown(a, R.id.withAlerts, R.id.withoutAlerts);
    }

    @Test
    @Config(qualifiers = "h1000dp") // Robolectric's tall text leaves the list no room on its default screen
    public void purchasesSummaryFromNewestCreditsFromDrawer() {
        server.setCrushCredits("1", 3);
        server.setBoostCredits("1", 4);
        // The server lists purchases newest-added first, so INV-2, added second, heads the list
        // and fills the summary.
        server.addPurchase("1", "INV-1", "Gold", "10 Crushes", "2024-01-01", "2024-02-01", "$36");
        server.addPurchase("1", "INV-2", "Platinum", "5 Boosts", "2024-03-01", "2024-04-01", "$60");
        NavigationActivity nav = start(NavigationActivity.class);
        // The purchases screen opens only after the drawer screen has stored the server's boost
        // count of 4.
        waitFor(() -> PrefUtils.getSharedPrefInt(app, "boost_remainig") == 4);
        MyPurchases p = start(MyPurchases.class, click(nav, R.id.mypurchases));
        replied();
        assertShown(p, R.id.havepurchases, R.id.nopurchases);
        int[] ids = {R.id.tvInvoiceNo, R.id.tvActivePlan, R.id.tvCrushesOrBoost, R.id.tvPurchaseDate, R.id.tvExpiryDate, R.id.tvPaidAmount, R.id.tvCrushesLeft, R.id.tvBoostsLeft};
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(text(p, id)).append(';');
        // Trace: the six plan fields come from INV-2, and 3 crushes and 4 boosts left come from
        // the credits set above, not from any purchase.
        assertEquals("INV-2;Platinum;5 Boosts;2024-03-01;2024-04-01;$60;3;4;", s.toString());
        ViewGroup list = p.findViewById(R.id.listview);
        // Rows appear only after the adapter gets the reply and lays out, so the count is awaited
        // rather than read once.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("INV-2;INV-1;", rows(list, R.id.purchase_invoice));
        assertEquals("5 Boosts;10 Crushes;", rows(list, R.id.purchase_item));
        assertEquals("$60;$36;", rows(list, R.id.purchase_amount));
    }

    @Test
    public void alertsAndPurchasesEmptyState() {
        MyAlertsActivity a = start(MyAlertsActivity.class);
        replied();
        assertShown(a, R.id.withoutAlerts, R.id.withAlerts);
        MyPurchases p = start(MyPurchases.class);
        replied();
        assertShown(p, R.id.nopurchases, R.id.havepurchases);
        // Seed user 1 has no alerts or purchases, so both screens show their empty views; the sum
        // is two requests in all across both screens.
        assertEquals(2, server.calls("myalerts") + server.calls("purchase-listing"));
    }

    @Test
    public void alertsAndPurchasesOfflineRequestNothingAndLeaveNoSpinner() {
        // With no active network the screens are expected to skip their requests entirely.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start(MyAlertsActivity.class);
        start(MyPurchases.class);
        shadowOf(getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // A null dialog passes too, since an offline screen may never have shown one.
        assertTrue(d == null || !d.isShowing());
        assertEquals(0, server.calls("myalerts") + server.calls("purchase-listing"));
    }

    /** The dots the indicator draws: "o" filled, "." a ring. */
    private static String dots(View indicator) {
        StringBuilder s = new StringBuilder();
        // The anonymous Canvas records one character per drawCircle call, in draw order; only
        // drawCircle is recorded, so three pages give three characters.
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float r, Paint p) {
                s.append(p.getStyle() == Paint.Style.FILL ? 'o' : '.');
            }
        });
        return s.toString();
    }

    private static void assertPanel(BoostMe b, String title, String tv11, String tv21, String tv31) {
        // Joins the heading, the three option labels and the three prices into one string so a
        // mismatch shows the whole panel; the prices are the same on every page.
        assertEquals(title + tv11 + tv21 + tv31 + "$50$80$90", text(b, R.id.title) + text(b, R.id.tv_1_1) + text(b, R.id.tv_2_1)
                + text(b, R.id.tv_3_1) + text(b, R.id.price1) + text(b, R.id.price2) + text(b, R.id.price3));
    }

    @Test
    public void boostPagerAdvancesIndicatorFollowsPanelRestyled() throws Exception {
        // Built here rather than with start so the controller stays at hand to pause, stop and
        // destroy the screen at the end.
        ActivityController<BoostMe> c = Robolectric.buildActivity(BoostMe.class).setup();
        BoostMe b = c.get();
        ViewPager pager = b.findViewById(R.id.boostPager);
        CirclePageIndicator ind = b.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("o..", dots(ind));
        // No input moves the pager to page 1; the screen advances it on its own timer, which
        // waitFor allows at least four seconds to fire.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(".o.", dots(ind));
        assertPanel(b, "most popular", "6 Months", "3 Months", "10 Months");
        assertEquals(b.getString(R.string.boost_heading1) + ";" + b.getString(R.string.boost_heading2) + ";"
                + b.getString(R.string.boost_heading3) + ";", rows(pager, R.id.boost_page_title));
        // Moving the indicator must move the pager too, and both the dots and the option panel
        // follow.
        ind.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("..o", dots(ind));
        assertPanel(b, "most popular", "10 Boosts", "5 Boosts", "1 Boosts");
        // false skips the smooth scroll so the page changes at once; page 0 has an empty title and
        // lists crushes.
        pager.setCurrentItem(0, false);
        assertEquals("o..", dots(ind));
        assertPanel(b, "", "60 Crushes", "30 Crushes", "10 Crushes");
        // Closed, the screen advances no more (the next tick was due at 4.5 s).
        c.pause().stop().destroy();
        // Real time passes so the timer, if still running, would be due; idle then runs whatever
        // it posted, and the pager must still be on page 0.
        Thread.sleep(2600);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
