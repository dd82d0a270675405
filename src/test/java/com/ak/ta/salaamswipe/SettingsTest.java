/*
 * Checks the settings screen against the server. settings() reads user 1's stored settings through
 * the app's API, and screen() hands that copy to the activity as extras. flags packs the five
 * on/off settings into one string so that one assertion shows them all. Taps on the screen go out
 * as update_user_settings or update_incognito requests, which the server counts.
 */
package com.ak.ta.salaamswipe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SeekBar;

import com.ak.ta.salaamswipe.activity.SettingsActivity;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.GetSettingRes;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static com.ak.ta.salaamswipe.ProfileEditingTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends ServerTestBase {

    static GetSettingRes settings() {
        GeneralReq req = new GeneralReq();
        req.setUser_id("1");
        try {
            // Returns the first entry of data; the server's get_user_settings answers with a
            // one-element array.
            return api().getSetting(req).execute().body().getData().get(0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String flags(GetSettingRes s) {
        // The order is male, female, new match, new message, incognito, so "01110" means
        // interested in women only, both notifications on and incognito off.
        return s.getInterested_male() + s.getInterested_female() + s.getNew_match_notification() + s.getNew_message_notification() + s.getIncognito();
    }

    SettingsActivity screen() {
        return start(SettingsActivity.class, intent(SettingsActivity.class).putExtra("settings_status", "0").putExtra("settings_data", settings()));
    }

    @Test
    public void settingsFlipsAndSavesEachSetting() {
        SettingsActivity a = screen();
        assertEquals("01110", flags(settings()));
        // taps[i] is the view showing before the tap, and now[i] is the one that must replace it.
        int[] taps = {R.id.male_not_checked, R.id.female_checked, R.id.new_match_checked, R.id.new_msg_checked, R.id.inco_not_checked};
        int[] now = {R.id.male_checked, R.id.female_not_checked, R.id.new_match_not_checked, R.id.new_msg_not_checked, R.id.inco_checked};
        for (int i = 0; i < taps.length; i++) {
            a.findViewById(taps[i]).performClick();
            assertEquals(View.VISIBLE, a.findViewById(now[i]).getVisibility());
            assertEquals(View.GONE, a.findViewById(taps[i]).getVisibility());
        }
        // Four flips save through update_user_settings and the incognito flip through its own
        // endpoint, one request per tap.
        waitFor(() -> server.calls("update_user_settings") == 4 && server.calls("update_incognito") == 1);
        // Every flag flipped: 01110 becomes 10001.
        assertEquals("10001", flags(settings()));
    }

    @Test
    public void settingsSavesFilterPicked() throws Exception {
        SettingsActivity a = screen();
        pick(a, R.id.chooseHeight, R.id.oh_done, p -> {
            assertEquals("5.5 ft", text(p, R.id.height_tv));
            ((SeekBar) p.findViewById(R.id.height_seekbar)).setProgress(57);
        });
        // Progress 57 is shown as 5.7 ft on the screen and saved as that same string.
        assertEquals("5.7 ft", text(a, R.id.filter_height_tv));
        waitFor(() -> "5.7 ft".equals(settings().getHeight()));
        assertEquals("01110", flags(settings()));
    }

    @Test
    public void settingsWithoutDataStartOffAndReportUnsavedFlips() {
        SettingsActivity a = start(SettingsActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.female_not_checked).getVisibility());
        // Later saves go out as user 99, which the test expects the screen to report as not saved.
        signIn("99");
        a.findViewById(R.id.new_msg_not_checked).performClick();
        waitFor(() -> shows(a.getWindow().getDecorView(), "Settings not saved"));
        // Advances the looper clock ten seconds so delayed tasks from the first save run before
        // the next tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.inco_not_checked).performClick();
        waitFor(() -> shows(a.getWindow().getDecorView(), app.getString(R.string.err_network)));
        assertEquals(0, server.calls("update_incognito"));
        // Only the first flip reached the server, and user 1's settings stayed as they were.
        assertEquals(1, server.calls("update_user_settings"));
        assertEquals("01110", flags(settings()));
    }
}
