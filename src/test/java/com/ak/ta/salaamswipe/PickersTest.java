/*
 * Robolectric checks for the picker screens. Each is opened with the current value in an extra and
 * returns the chosen value in a result intent under its own result code. open starts a picker with
 * one string extra, and result presses done, requires the screen to finish and reads back the code
 * and the extra. row and assertTicks lay out a list tall enough that every row is bound, while
 * scroll shows it one row high so rows are recycled and bound again.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ak.ta.salaamswipe.newDesignPackeges.ChooseAgeActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseBuildActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseEthnicityActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseGender;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseHeightActivity;
import com.ak.ta.salaamswipe.newDesignPackeges.ChooseLanguage;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PickersTest extends ServerTestBase {

    private <T extends Activity> T open(Class<T> cls, String extra, String value) {
        return start(cls, intent(cls).putExtra(extra, value));
    }

    private String result(Activity a, int doneId, int code, String extra) {
        a.findViewById(doneId).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(code, shadowOf(a).getResultCode());
        // String.valueOf turns an absent extra into the text "null", so a missing value fails the
        // comparison instead of throwing.
        return String.valueOf(shadowOf(a).getResultIntent().getCharSequenceExtra(extra));
    }

    private CheckBox row(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(pos);
        // Measuring with zero specs and laying out 4000 pixels tall attaches every row, so the
        // view holder for pos exists; without this it would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.row_interest_cb);
    }

    /** Shows the list one row high, scrolled to pos, so rows are recycled and bound again. */
    private void scroll(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(pos);
        // An exact height of 40 pixels fits roughly one row, so moving to another position rebinds
        // recycled holders with other rows' data.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40);
    }

    private void assertTicks(Activity a, int listId, int count, int... ticked) {
        for (int i = 0; i < count; i++) {
            boolean on = false;
            // A row is expected to be ticked only if its index is among ticked; with none given,
            // every row must be unticked.
            for (int t : ticked) on |= t == i;
            assertEquals("row " + i, on, row(a, listId, i).isChecked());
        }
    }

    @Test
    public void ageStartsAtGivenAgeClampsBelow15AndReturnsIt() {
        ChooseAgeActivity a = open(ChooseAgeActivity.class, "age", "25");
        SeekBar bar = a.findViewById(R.id.height_seekbar);
        TextView label = a.findViewById(R.id.height_tv);
        assertEquals(25, bar.getProgress());
        assertEquals("25", label.getText().toString());
        bar.setProgress(10);
        // The screen itself raises progress 10 to 15, and the label follows.
        assertEquals(15, bar.getProgress());
        assertEquals("15", label.getText().toString());
        bar.setProgress(31);
        // Age comes back as the plain number under result code 9.
        assertEquals("31", result(a, R.id.oh_done, 9, "age"));
    }

    @Test
    public void heightStartsAtGivenHeightAndReturnsLabel() {
        ChooseHeightActivity a = open(ChooseHeightActivity.class, "height", "5.8 ft");
        SeekBar bar = a.findViewById(R.id.height_seekbar);
        // "5.8 ft" maps to progress 58, counted in tenths of a foot; progress 62 is returned as
        // "6.2 ft".
        assertEquals(58, bar.getProgress());
        bar.setProgress(62);
        assertEquals("6.2 ft", result(a, R.id.oh_done, 4, "height"));
    }

    @Test
    public void genderBoxesStayExclusive() {
        ChooseGender a = open(ChooseGender.class, "gender", "male");
        CheckBox male = a.findViewById(R.id.male_cb), female = a.findViewById(R.id.female_cb);
        assertTrue(male.isChecked() && !female.isChecked());
        female.performClick();
        assertTrue(!male.isChecked() && female.isChecked());
        // Clicking the ticked box again ticks the other one, so exactly one of the two is always
        // ticked.
        female.performClick();
        assertTrue(male.isChecked() && !female.isChecked());
        assertEquals("Male", result(a, R.id.eph_done, 5, "height"));
    }

    @Test
    public void buildKeepsOneTick() {
        ChooseBuildActivity a = open(ChooseBuildActivity.class, "build_extra", "Average");
        // "Average" is row 2 of five, and clicking row 0, "Slim", moves the single tick there.
        assertTicks(a, R.id.build_rclv, 5, 2);
        row(a, R.id.build_rclv, 0).performClick();
        assertTicks(a, R.id.build_rclv, 5, 0);
        // Scrolled so rows are bound again, the new tick stays the only one.
        scroll(a, R.id.build_rclv, 4);
        scroll(a, R.id.build_rclv, 0);
        assertTicks(a, R.id.build_rclv, 5, 0);
        assertEquals("Slim", result(a, R.id.oh_done, 6, "build_extra"));
    }

    @Test
    public void ethnicityKeepsOneTickAndUntickClearsIt() {
        ChooseEthnicityActivity a = open(ChooseEthnicityActivity.class, "ethnicity_extra", "Asian");
        // "Asian" is row 1 of seven and "White" is row 5.
        assertTicks(a, R.id.build_rclv, 7, 1);
        row(a, R.id.build_rclv, 5).performClick();
        assertTicks(a, R.id.build_rclv, 7, 5);
        assertEquals("White", result(a, R.id.oh_done, 8, "ethnicity_extra"));
        a = open(ChooseEthnicityActivity.class, "ethnicity_extra", "White");
        // Clicking the ticked row unticks it, which leaves nothing ticked and returns an empty
        // string.
        row(a, R.id.build_rclv, 5).performClick();
        assertTicks(a, R.id.build_rclv, 7);
        assertEquals("", result(a, R.id.oh_done, 8, "ethnicity_extra"));
    }

    @Test
    public void languagesParseCaseInsensitiveAndJoin() {
        ChooseLanguage a = open(ChooseLanguage.class, "lang_extra", "english , Urdu");
        // "english , Urdu" ticks rows 2 and 8 despite the lower case and the spaces around the
        // comma.
        assertTicks(a, R.id.lang_rclv, 9, 2, 8);
        row(a, R.id.lang_rclv, 8).performClick();
        row(a, R.id.lang_rclv, 0).performClick();
        assertTicks(a, R.id.lang_rclv, 9, 0, 2);
        String joined = result(a, R.id.oh_done, 7, "lang_extra");
        // Row 8 was unticked and row 0 ticked, so row 0 is Arabic. The kept entry comes first in
        // its incoming spelling, and the new one is appended.
        assertEquals("english, Arabic", joined);
        a = open(ChooseLanguage.class, "lang_extra", joined);
        // Reopening with the joined string ticks the same rows, so the format round-trips.
        assertTicks(a, R.id.lang_rclv, 9, 0, 2);
    }
}
