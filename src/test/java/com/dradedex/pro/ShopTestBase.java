package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Steps the launch and shop tests share: sessions, the network, screens, rows, slides, texts and toasts. */
abstract class ShopTestBase extends AppTest {

    /** A phone has an ANDROID_ID, which the app sends as its device id; Robolectric starts without one. */
    @Before
    public void giveDeviceAnId() {
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SessionManager session() {
        return new SessionManager(context());
    }

    /** What the splash screen stores after server.php: the api key and the company's details. */
    static void shopSession() {
        JsonObject c = server.company();
        session().storeApiKey(server.apiKey());
        session().storeCompanyDetails(StandInServer.str(c, "name"), StandInServer.str(c, "address"),
                StandInServer.str(c, "mobile"), StandInServer.str(c, "email"), StandInServer.str(c, "motto"));
    }

    /** The session a log-in of the seeded member cid leaves behind, with its role. */
    static void logIn(int cid) {
        shopSession();
        JsonObject m = server.member(cid);
        session().makeUserSession(String.valueOf(cid), StandInServer.str(m, "mobile"),
                StandInServer.md5(StandInServer.str(m, "password")), StandInServer.str(m, "name"),
                StandInServer.str(m, "email"), StandInServer.str(m, "image"), StandInServer.str(m, "address"));
        session().updateUserRole(StandInServer.num(m, "role"));
    }

    static String did() {
        return DeviceId.getDeviceId(context());
    }

    /** Puts qnt of product pid into this device's cart on the server. */
    static void inCart(int pid, int qnt) {
        synchronized (server) {
            server.list("carts").add(StandInServer.obj("start", 100 + pid, "did", did(), "uid", 0, "pid", pid, "qnt", qnt));
        }
    }

    static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(context(), type));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next activity started, checked to be of the given type. */
    static Intent awaitStarted(Class<?> type) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static void awaitToast(String text) {
        idleUntil(() -> text.equals(toast()));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The bound row at position of a list, laid out tall enough for every row. */
    static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static int slides(Activity a) {
        ImageSlider slider = a.findViewById(R.id.image_slider);
        return ((ViewPager2) slider.getChildAt(0)).getAdapter().getItemCount();
    }

    /** Taps slide i of the activity's image slider. */
    static void tapSlide(Activity a, int i) {
        ImageSlider slider = a.findViewById(R.id.image_slider);
        ViewPager2 pager = (ViewPager2) slider.getChildAt(0);
        pager.setCurrentItem(i, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 600);
        pages.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** The visible texts under root, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Whether the heart shows the red (wished) art: resources give one constant state per drawable. */
    static boolean red(View heart) {
        return heart.getBackground() != null && heart.getBackground().getConstantState()
                == context().getDrawable(R.drawable.ic_favorite_red).getConstantState();
    }
}
