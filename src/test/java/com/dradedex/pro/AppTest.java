package com.dradedex.pro;

import static com.dradedex.pro.server.StandInServer.num;
import static com.dradedex.pro.server.StandInServer.str;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.RetrofitClients;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Base of the app's tests: the app runs under Robolectric with its manifest, against the stand-in server, which is
 * started once and reloaded from its seed before each test. BaseUrl.URL and the Firebase stand-in point at it.
 * Also the steps every area's tests share: sessions, screens, toasts, texts and list rows.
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
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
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

    /**
     * A user who leaves before the server answers: with the server holding the screen's requests (server.hold()),
     * closes the screen, then has them answered with this HTTP status and delivers the answers to the app.
     */
    protected static void closeBeforeAnswer(ActivityController<?> screen, int status) {
        screen.pause().stop().destroy();
        server.release(status);
        awaitAnswers();
    }

    /** Waits until every request the app made is answered and the answers are delivered to it. */
    protected static void awaitAnswers() {
        OkHttpClient client = (OkHttpClient) RetrofitClients.retrofit.callFactory();
        idleUntil(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SessionManager session() {
        return new SessionManager(context());
    }

    /** What the splash screen stores after server.php: the api key and the company's details. */
    protected static void shopSession() {
        JsonObject c = server.company();
        session().storeApiKey(server.apiKey());
        session().storeCompanyDetails(str(c, "name"), str(c, "address"), str(c, "mobile"), str(c, "email"), str(c, "motto"));
    }

    /** The session the splash screen and a log-in of this seeded member leave behind: user, md5 pass and role. */
    protected static void signIn(String mobile) {
        shopSession();
        JsonObject m = server.member(mobile);
        session().makeUserSession(str(m, "cid"), mobile, StandInServer.md5(str(m, "password")), str(m, "name"), str(m, "email"),
                str(m, "image"), str(m, "address"));
        session().updateUserRole(num(m, "role"));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(context(), type));
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the latest toast says text. */
    protected static void awaitToast(String text) {
        idleUntil(() -> text.equals(toast()));
    }

    protected static <T extends View> T view(Activity a, int id) {
        T v = a.findViewById(id);
        assertNotNull(v);
        return v;
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return text(view(a, id));
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for every row to be bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The bound row at position of the list, laid out tall enough for every row. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }
}
