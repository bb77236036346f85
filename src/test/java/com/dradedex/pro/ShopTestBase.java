package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.server.StandInServer;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/** Steps the launch and shop tests share: the cart, the network, started screens, lists, slides, texts and hearts. */
abstract class ShopTestBase extends AppTest {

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

    /** A server whose line drops after each answer's headers, before its body; stop it after use. */
    static HttpServer droppingLine() throws IOException {
        HttpServer line = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        line.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(200, 0);
            throw new IOException("line dropped");
        });
        line.start();
        return line;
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

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int count(Activity a, int listId) {
        return rows(a.findViewById(listId));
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
