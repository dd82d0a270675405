/*
 * Quick checks of small screens and types that need no server state beyond the signed-in user: FAQ
 * back, the invite list and its share chooser, the no-matches header, the swipe intro fragments,
 * getName on many screens and ChatEnum numbering. Each test starts its screens fresh with
 * Robolectric and reads views, started intents or returned values.
 */
package com.ak.ta.salaamswipe;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ak.ta.salaamswipe.Bean.ChatEnum;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.activity.NoMatchesActivity;
import com.ak.ta.salaamswipe.fragment.SwipePageFourFragment;
import com.ak.ta.salaamswipe.fragment.SwipePageThreeFragment;
import com.ak.ta.salaamswipe.fragment.SwipePageTwoFragment;
import com.ak.ta.salaamswipe.newDesignPackeges.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SmallScreensTest extends ServerTestBase {

    @Test
    public void faqBackFinishes() {
        FAQ a = start(FAQ.class);
        a.findViewById(R.id.back).performClick();
        shadowOf(getMainLooper()).idle();
        // Back must finish the activity rather than only start another screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void inviteFriendsRowsTurnInvitedAndShareSendsText() {
        InviteFriends a = start(InviteFriends.class);
        RecyclerView list = a.findViewById(R.id.invite_list);
        // measure(0, 0) measures both axes unbounded, and a 4000 px layout lets all ten rows be
        // bound at once, so the child count equals the item count.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(10, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // Tapping one row's invite swaps that row's buttons only; the next row is checked to stay
        // untouched.
        first.findViewById(R.id.invite).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.invite).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.invited).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.invite).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.invited).getVisibility());
        // Scrolled away and back, only the tapped row shows Invited.
        for (int pos : new int[]{9, 0}) {
            list.scrollToPosition(pos);
            // A 100 px window holds only a few rows, so going to row 9 and back rebinds recycled
            // row views; the Invited state must follow the adapter position, not the reused view.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 100);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Maps each visible view back to its position so it is checked against whether it
                // is row 0.
                int p = list.getChildAdapterPosition(list.getChildAt(i));
                assertEquals("row " + p, p == 0 ? View.VISIBLE : View.GONE, list.getChildAt(i).findViewById(R.id.invited).getVisibility());
            }
        }

        a.findViewById(R.id.invite_friend).performClick();
        shadowOf(getMainLooper()).idle();
        // The share button must start a chooser whose wrapped intent is a plain-text ACTION_SEND.
        Intent chooser = nextStarted(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Download Salaam-e-ishq app"));
    }

    @Test
    public void noMatchesNavIconOpensDrawer() {
        NoMatchesActivity a = start(NoMatchesActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.match_header).getVisibility());
        a.findViewById(R.id.mh_nav_icon).performClick();
        // The icon is expected to open the drawer screen as a new activity.
        assertEquals(NavigationActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void swipeIntroPagesShowInHost() {
        for (Fragment f : new Fragment[]{new SwipePageTwoFragment(), new SwipePageThreeFragment(),
                new SwipePageFourFragment()}) {
            // A fresh host per fragment keeps one page's views from showing up in the next check.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow runs the add synchronously, so the view exists and the fragment is resumed
            // by the next line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            View v = f.getView();
            assertTrue(f.isResumed() && v.isShown());
            // The fragment's root view is itself a TextView with non-empty text.
            assertTrue(((TextView) v).getText().length() > 0);
        }
    }

    // Each screen gives its class name, without calling itself over and over.
    @Test
    public void screensNameThemselves() {
        for (Class<? extends BaseActivity> c : Arrays.asList(ChooseAgeActivity.class, ChooseGender.class, CrossedProfiles.class,
                CrushedRecieved.class, FAQ.class, MyAlertsActivity.class, RecentVisitorsActivity.class, RecentVisitorsPayment.class,
                ChooseBuildActivity.class, ChooseHeightActivity.class, DenominationActivity.class, InviteFriends.class,
                ChooseEthnicityActivity.class, ChooseLanguage.class, LikedMeActivity.class))
            assertEquals(c.getName(), Robolectric.buildActivity(c).get().getName());
    }

    @Test
    public void chatEnumIndexIsOneBased() {
        assertEquals(1, ChatEnum.Message.getIndex());
        assertEquals(21, ChatEnum.Video_Call_Review.getIndex());
    }
}
