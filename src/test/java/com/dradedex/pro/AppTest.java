package com.dradedex.pro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.server.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the app runs under Robolectric with its manifest, against the stand-in server, which is
 * started once and reloaded from its seed before each test. BaseUrl.URL and the Firebase stand-in point at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String DEVICE_ID = "a1b2c3d4e5f60718";
    protected static StandInServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) server = StandInServer.start();
        server.reset();
        BaseUrl.URL = server.url();
        System.setProperty("firebase.database.url", server.url().substring(0, server.url().length() - 1));
        // A phone has an ANDROID_ID (the app's device id, sent as did); Robolectric's is null until set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /**
     * Runs the main looper (and, in step with real time, its delayed posts) until cond holds; fails after about 10 s.
     */
    protected static void idleUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                List<String> log = server.log();
                fail("Condition not met within 10 s. Last server requests:\n  "
                        + String.join("\n  ", log.subList(Math.max(0, log.size() - 8), log.size())));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
