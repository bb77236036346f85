package com.dradedex.pro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.dradedex.pro.activity.SplashNewActivity;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone that hosts the app: starts the stand-in server on a free loopback port, points the app and
 * the Firebase stand-in at it, launches the launcher activity under Robolectric, ends the splash video as a player
 * would, and prints each screen it reaches (activity and visible texts). Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws InterruptedException {
        StandInServer server = StandInServer.start();
        BaseUrl.URL = server.url();
        System.setProperty("firebase.database.url", server.url().replaceAll("/$", ""));
        // A phone has an ANDROID_ID (the app's device id); Robolectric's is null until set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "host-device-0001");
        System.out.println("Stand-in server at " + server.url());
        Activity activity = Robolectric.buildActivity(SplashNewActivity.class).setup().get();
        print(activity);
        VideoView video = activity.findViewById(com.dradedex.pro.R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        for (int screens = 0; screens < 10; screens++) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                idle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) break;
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            for (int i = 0; i < 30; i++) idle();
            print(activity);
        }
        server.stop();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts) System.out.println("   " + text);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
