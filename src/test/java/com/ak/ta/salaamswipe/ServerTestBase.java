package com.ak.ta.salaamswipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ak.ta.salaamswipe.application.ApplicationController;
import com.ak.ta.salaamswipe.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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
        server.start(0);
        System.setProperty(ApplicationController.BASE_URL_PROPERTY, server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        signIn("1");
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks from a task on the main looper; run it before the next test.
        shadowOf(getMainLooper()).idle();
        server.stop();
    }

    /** Stores what sign-in would: the user's id and the key the server knows the user by. */
    protected void signIn(String userId) {
        PrefUtils.setSharedPrefStringData(app, "userId", userId);
        PrefUtils.setSharedPrefStringData(app, "auth_key", "key-" + userId);
    }

    /** Runs the main looper until the condition holds, while the server's replies arrive. */
    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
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
        return shadowOf(activity).getNextStartedActivity();
    }
}
