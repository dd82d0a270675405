/*
 * Robolectric tests of the denomination screen against ServerTestBase's local server. The five
 * check boxes act as a single choice that enables done. Done saves the sect on the server and in
 * preferences, then opens the complete-profile screen. With no network or no server, nothing is
 * saved and the screen stays open. Helpers find a box by its index in BOXES and drain the main
 * looper for a fixed time so background replies get delivered.
 */
package com.ak.ta.salaamswipe;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;

import com.ak.ta.salaamswipe.activity.EditProfileActivity;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.newDesignPackeges.CompleteProfileActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.DenominationActivity;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DenominationTest extends ServerTestBase {
    /**
     * Box order matters: index 2 saves "Shia Ismaili" and index 3 saves "Just Muslim", as the
     * tests check.
     */
    private static final int[] BOXES = {R.id.sunni_cb, R.id.shiaIthnasari_cb, R.id.shiaIsmaili_cb,
            R.id.just_muslim_cb, R.id.willing_to_convert_cb};

    private CheckBox box(DenominationActivity a, int i) {
        return a.findViewById(BOXES[i]);
    }

    /**
     * only is the index of the single box expected checked, or -1 for none; done must be enabled
     * exactly when some box is checked.
     */
    private void assertChecked(DenominationActivity a, int only) {
        for (int i = 0; i < BOXES.length; i++) assertEquals("box " + i, i == only, box(a, i).isChecked());
        assertEquals(only >= 0, a.findViewById(R.id.oh_done).isEnabled());
    }

    /**
     * Runs 20 rounds of a looper idle plus a 10 ms sleep, about 200 ms, giving network threads
     * time to post callbacks; unlike waitFor it ends after a fixed time, which suits checks that
     * nothing happened.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void pickSectSavesItAndOpensCompleteProfile() throws Exception {
        DenominationActivity a = start(DenominationActivity.class);
        assertChecked(a, -1);
        box(a, 0).performClick();
        assertChecked(a, 0);
        // Checking a second box unchecks the first, and clicking the checked box again leaves none
        // checked with done disabled.
        box(a, 3).performClick();
        assertChecked(a, 3);
        box(a, 3).performClick();
        assertChecked(a, -1);
        box(a, 2).performClick();
        a.findViewById(R.id.oh_done).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = nextStarted(a);
        assertEquals(CompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("outlook", next.getStringExtra("from"));
        assertEquals("Shia Ismaili", PrefUtils.getSharedPrefString(app, "denomination"));
        assertTrue(a.isFinishing());
        GeneralReq req = new GeneralReq();
        // Reads user 1's profile back from the server to prove the choice was sent, not only
        // cached locally.
        req.setUser_id("1");
        assertEquals("Shia Ismaili", api().userProfile(req)
                .execute().body().getData().getProfileDetails().getDenomination());
    }

    // The edit screen's denomination row opens this screen, and its done saves the choice.
    @Test
    public void editScreenDenominationRowOpensIt() throws Exception {
        EditProfileActivity e = start(EditProfileActivity.class);
        e.findViewById(R.id.sect_rl).performClick();
        Intent i = nextStarted(e);
        assertEquals(DenominationActivity.class.getName(), i.getComponent().getClassName());
        DenominationActivity a = start(DenominationActivity.class, i);
        box(a, 3).performClick();
        a.findViewById(R.id.oh_done).performClick();
        waitFor(() -> server.calls("update_status_denomination") == 1);
        assertEquals("Just Muslim", ProfileEditingTest.fetch("1").getProfileDetails().getDenomination());
    }

    @Test
    public void offlineOrServerDownStaysWithoutSaving() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // The real network info is kept first so it can be restored for the server-down half.
        shadowOf(cm).setActiveNetworkInfo(null);
        DenominationActivity a = start(DenominationActivity.class);
        box(a, 1).performClick();
        a.findViewById(R.id.oh_done).performClick();
        settle();
        assertEquals(0, server.calls("update_status_denomination"));
        assertNull(nextStarted(a));
        assertFalse(a.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Online with the server stopped, the call fails: no navigation, nothing cached, and the
        // latest dialog is no longer showing.
        server.stop();
        a.findViewById(R.id.oh_done).performClick();
        settle();
        assertNull(nextStarted(a));
        assertFalse(a.isFinishing());
        assertEquals("", PrefUtils.getSharedPrefString(app, "denomination"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
