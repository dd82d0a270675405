/*
 * Robolectric checks for the profile editing screens: each picker round trip must update the shown
 * field and be saved to the server, and refused or offline saves must be reported and change
 * nothing. fetch and profile read a user's profile straight from the API, so assertions compare
 * against what the server stored rather than what the screen shows. pick plays out one
 * start-for-result exchange. It clicks the host's field, builds the requested picker, lets the
 * test change it, presses done and delivers the picker's result back to the host.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ak.ta.salaamswipe.activity.EditProfileActivity;
import com.ak.ta.salaamswipe.models.req.GeneralReq;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.newDesignPackeges.CompleteProfileActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.DenominationActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.MainActivity;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ProfileEditingTest extends ServerTestBase {

    static UserProfileRes fetch(String id) {
        GeneralReq req = new GeneralReq();
        req.setUser_id(id);
        try {
            // The call runs synchronously; checked exceptions are wrapped so the helper can be
            // used inside waitFor lambdas.
            return api().userProfile(req).execute().body().getData();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static UserProfileRes.ProfileDetails profile(String id) {
        return fetch(id).getProfileDetails();
    }

    /** Opens the picker from the host view, lets act work on it, presses its done and hands the result back. */
    @SuppressWarnings("unchecked")
    static Intent pick(Activity host, int hostId, int doneId, Consumer<Activity> act) throws Exception {
        host.findViewById(hostId).performClick();
        shadowOf(getMainLooper()).idle();
        // This holds the intent the host started for a result, which is later paired with the
        // picker's reply.
        ShadowActivity.IntentForResult r = shadowOf(host).getNextStartedActivityForResult();
        // The picker's start is also queued as a plain start; later checks look past it.
        shadowOf(host).clearNextStartedActivities();
        // The picker class comes from the intent's component, so one helper serves every picker.
        Class<Activity> cls = (Class<Activity>) Class.forName(r.intent.getComponent().getClassName());
        // setup() runs the picker through create, start and resume so its views exist before act
        // touches them.
        Activity p = Robolectric.buildActivity(cls, r.intent).setup().get();
        act.accept(p);
        p.findViewById(doneId).performClick();
        shadowOf(getMainLooper()).idle();
        // receiveResult hands the picker's code and intent to the host's result handling, the same
        // path a real return takes.
        shadowOf(host).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // The opening intent is returned so tests can check the current value the host passed to
        // the picker.
        return r.intent;
    }

    /** Ticks the list row showing label. */
    static void tick(Activity p, int listId, String label) {
        RecyclerView list = p.findViewById(listId);
        list.measure(0, 0);
        // A tall layout attaches every row. Only attached children are searched, and a label that
        // matches no row ticks nothing without failing.
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.row_interest_tv)).getText().toString()))
                row.findViewById(R.id.row_interest_cb).performClick();
        }
    }

    EditProfileActivity editScreen() {
        // The screen gets user 1's server profile as its extra.
        return start(EditProfileActivity.class, intent(EditProfileActivity.class).putExtra("user_profile", fetch("1")));
    }

    @Test
    public void editProfileShowsProfileAndSavesGenderPicked() throws Exception {
        EditProfileActivity a = editScreen();
        assertEquals("Yusuf", text(a, R.id.name_tv));
        assertEquals("5.9 ft", text(a, R.id.height_tv_basic));
        Intent opened = pick(a, R.id.chooseGender, R.id.eph_done, p -> p.findViewById(R.id.female_cb).performClick());
        // The host passes its current gender to the picker before Female is chosen.
        assertEquals("Male", opened.getStringExtra("gender"));
        assertEquals("Female", text(a, R.id.my_edit_work_gender_tv_basic));
        // Saving is asynchronous, so the server's copy is polled until the new gender shows.
        waitFor(() -> "Female".equals(profile("1").getGender()));
    }

    @Test
    public void editProfileMapsEachPickerCodeToItsField() throws Exception {
        EditProfileActivity a = editScreen();
        // Each pick saves on its own, so four picks must produce four "edit_profile" requests.
        pick(a, R.id.chooseHeight, R.id.oh_done, p -> ((SeekBar) p.findViewById(R.id.height_seekbar)).setProgress(62));
        pick(a, R.id.chooseBuild, R.id.oh_done, p -> tick(p, R.id.build_rclv, "Slim"));
        pick(a, R.id.chooseLanguage, R.id.oh_done, p -> tick(p, R.id.lang_rclv, "Turkish"));
        pick(a, R.id.chooseEthnicity, R.id.oh_done, p -> tick(p, R.id.build_rclv, "Asian"));
        assertEquals("6.2 ft", text(a, R.id.height_tv_basic));
        assertEquals("Slim", text(a, R.id.build_basic));
        // Turkish is appended to the existing "English, Arabic".
        assertEquals("English, Arabic, Turkish", text(a, R.id.language_tv_basic));
        assertEquals("Asian", text(a, R.id.ethnicity_tv));
        waitFor(() -> server.calls("edit_profile") == 4);
        UserProfileRes.ProfileDetails d = profile("1");
        // Gender was not touched and stays Male.
        assertEquals("6.2 ft|Slim|English, Arabic, Turkish|Asian|Male",
                d.getHeight() + "|" + d.getBuild() + "|" + d.getLanguages() + "|" + d.getEthnicity() + "|" + d.getGender());
    }

    @Test
    public void editProfileSwitchFlipIsSavedAndToEditOpensCompleteProfile() {
        EditProfileActivity a = editScreen();
        // Turning work off swaps the on switch for the off one and saves show_work as "0", leaving
        // show_education at "1".
        a.findViewById(R.id.workSwitch_on).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.workSwitch_off).getVisibility());
        waitFor(() -> "0".equals(profile("1").getShow_work()));
        assertEquals("1", profile("1").getShow_education());
        a.findViewById(R.id.edit_profile).performClick();
        waitFor(() -> true);
        assertEquals(CompleteProfileActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void editProfileLoadsWithoutExtraAndReportsUnsavedChanges() {
        // Without the extra, the screen loads the signed-in user's profile from the server itself.
        EditProfileActivity a = start(EditProfileActivity.class);
        waitFor(() -> "Yusuf".equals(text(a, R.id.name_tv)));
        // Signing in as unknown user 99 makes the server refuse the next save.
        signIn("99");
        a.findViewById(R.id.location_switch_on).performClick();
        waitFor(() -> shows(a.getWindow().getDecorView(), "Profile not saved"));
        signIn("1");
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.education_switch_on).performClick();
        waitFor(() -> shows(a.getWindow().getDecorView(), app.getString(R.string.err_network)));
        // Only the refused save reached the server; the offline switch sent nothing.
        assertEquals(1, server.calls("edit_profile"));
    }

    @Test
    public void denominationFlowLandsOnCompleteProfileWhoseDoneSavesAndGoesHome() throws Exception {
        DenominationActivity d = start(DenominationActivity.class);
        // Ticking Shia Ismaili and pressing done must carry that sect to the complete-profile
        // screen.
        d.findViewById(R.id.shiaIsmaili_cb).performClick();
        d.findViewById(R.id.oh_done).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent next = nextStarted(d);
        CompleteProfileActivity c = start(CompleteProfileActivity.class, next);
        waitFor(() -> "Yusuf".equals(text(c, R.id.name_edit)));
        assertEquals("Shia Ismaili", text(c, R.id.my_edit_profile_sect_tv));
        ((EditText) c.findViewById(R.id.name_edit)).setText("Yusuf K");
        ((EditText) c.findViewById(R.id.about_edit)).setText("Hiking");
        ((EditText) c.findViewById(R.id.work_edit)).setText("Teacher");
        // The age picker set to 31 fills the age field before the final save.
        pick(c, R.id.age_Select, R.id.oh_done, p -> ((SeekBar) p.findViewById(R.id.height_seekbar)).setProgress(31));
        assertEquals("31", text(c, R.id.age_edit));
        c.findViewById(R.id.oh_done).performClick();
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted(c).getComponent().getClassName());
        UserProfileRes.ProfileDetails p = profile("1");
        // The edited text, the age and the sect all reached the server, while gender kept its
        // value.
        assertEquals("Yusuf K|Hiking|Teacher|31|Shia Ismaili|Male",
                p.getUser_name() + "|" + p.getAbout() + "|" + p.getWork() + "|" + p.getAge() + "|" + p.getDenomination() + "|" + p.getGender());
    }

    @Test
    public void completeProfileShowsStoredDenominationAndStaysWhenSaveRefused() {
        // Without an extra, the complete-profile screen takes the sect from the stored
        // "denomination" preference.
        PrefUtils.setSharedPrefStringData(app, "denomination", "Just Muslim");
        CompleteProfileActivity c = start(CompleteProfileActivity.class);
        waitFor(() -> "Yusuf".equals(text(c, R.id.name_edit)));
        assertEquals("Just Muslim", text(c, R.id.my_edit_profile_sect_tv));
        signIn("99");
        c.findViewById(R.id.oh_done).performClick();
        waitFor(() -> shows(c.getWindow().getDecorView(), "Profile not saved"));
        // A refused save neither starts another screen nor closes this one.
        assertNull(nextStarted(c));
        assertFalse(c.isFinishing());
        // The server still holds "Sunni", so the refused save changed nothing.
        assertEquals("Sunni", profile("1").getDenomination());
    }
}
