/*
 * Base for the server-backed Robolectric tests: each test gets its own BackendServer on a free
 * local port, published to the app through the ApplicationController.BASE_URL_PROPERTY system
 * property, with user 1's id and auth key written to shared preferences. Replies come from the
 * server's own HTTP threads, so tests start a screen and then call waitFor, which pumps the main
 * looper until the expected state appears. The static helpers drive the server through the app's
 * Apis client and read text out of view trees.
 */
package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.models.req.LikeDislikeReq;
import com.ak.ta.salaamswipe.models.res.UserProfileRes;
import com.ak.ta.salaamswipe.retrofit.Apis;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh server replacement per test, points the app at it and signs in seeded user "1".
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected BackendServer server;
    protected Context app;

    @Before
    public void startServer() {
        server = new BackendServer();
        // Port 0 lets the system pick a free port; baseUrl reads the bound port back.
        server.start(0);
        System.setProperty(ApplicationController.BASE_URL_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        signIn("1");
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks from a task on the main looper; run it before the next test.
        shadowOf(getMainLooper()).idle();
        // stop(0) closes at once without waiting for open exchanges.
        server.stop();
    }

    /** Stores what sign-in would: the user's id and the key the server knows the user by. */
    protected void signIn(String userId) {
        PrefUtils.setSharedPrefStringData(app, "userId", userId);
        PrefUtils.setSharedPrefStringData(app, "auth_key", "key-" + userId);
    }

    /** Runs the main looper until the condition holds, while the server's replies arrive. */
    protected void waitFor(BooleanSupplier condition) {
        // Gives up after 400 rounds, at least four seconds of sleeping, then fails the test.
        for (int i = 0; i < 400; i++) {
            // Idling first runs reply callbacks already posted, and a condition that already holds
            // returns without any sleep.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for the server's reply");
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected Intent intent(Class<? extends Activity> cls) {
        return new Intent(app, cls);
    }

    protected Intent nextStarted(Activity activity) {
        // Robolectric hands out each started intent once; a second call gives the next one, or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The app's own API client, for setting up and checking the server's state. */
    protected static Apis api() {
        // Going through the app's own client means setup requests use the same base URL the
        // screens use.
        return ApplicationController.getApplicationInstance().getApis();
    }

    /** A like "1", dislike "0" or crush "2" from one user on another; true when the server took it. */
    protected static boolean act(String from, String to, String code) throws IOException {
        // execute runs the call on the test thread and blocks until the server answers.
        return api().likeDislike(new LikeDislikeReq(from, to, code)).execute().body().isResult();
    }

    /** Edits a user's profile through the app's API: only the fields that change sets are sent. */
    protected static void editProfile(String userId, Consumer<UserProfileRes.ProfileDetails> change) throws IOException {
        UserProfileRes.ProfileDetails d = new UserProfileRes.ProfileDetails();
        d.setUser_id(userId);
        change.accept(d);
        api().editProfile(d).execute();
    }

    protected static String text(Activity a, int id) {
        // Throws if the id is missing from the layout or its view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the view or one below it shows the text. */
    protected static boolean shows(View v, String s) {
        // Depth-first search for an exact match of the whole text; partial text does not count.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }
}
