package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.activity.ItemLoaderActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Shared steps of the withdraw, merchant and ads tests: the screens opened as the dashboard does, and waits on their answers. */
public abstract class MerchantAreaTest extends AppTest {

    /** Opens ItemLoaderActivity with the dashboard tile's SKU, as MlmDashboardFragment does. */
    protected static AppCompatActivity open(String sku) {
        Intent intent = new Intent(context(), ItemLoaderActivity.class).putExtra("SKU", sku);
        return start(ItemLoaderActivity.class, intent);
    }

    protected static ActivityController<? extends Activity> controller;

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        idleUntil(() -> true);
        return c.get();
    }

    protected static boolean shown(Activity a, int id) {
        return view(a, id).isShown();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) view(a, id)).setText(text);
    }

    /** Picks the spinner entry with this text, as a user's choice does, and lets its listener run. */
    protected static void pick(Spinner spinner, String item) {
        idleUntil(() -> spinner.getAdapter() != null && spinner.getCount() > 0);
        for (int i = 0; i < spinner.getCount(); i++)
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(item)) {
                spinner.setSelection(i);
                settle();
                return;
            }
        throw new AssertionError(item + " is not offered");
    }

    protected static void click(View v) {
        v.performClick();
        settle();
    }

    /** Lets the screen lay out and run what that posts (a spinner's selection listener, for one). */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Clears the toasts shown so far, so that the next one can be waited for. */
    protected static void clearToasts() {
        ShadowToast.reset();
    }

    /** Waits for the next toast and gives its text. */
    protected static String awaitToast() {
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        String t = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return t;
    }

    protected static void expectToast(String expected) {
        assertEquals(expected, awaitToast());
    }

    /** The last shown, still open dialog that holds a view with this id, waited for. */
    protected static Dialog dialogWith(int id) {
        idleUntil(() -> openDialogWith(id) != null);
        return openDialogWith(id);
    }

    private static Dialog openDialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i);
        return null;
    }

    /** The row view at this position, waited for and laid out as the list shows it. */
    protected static View row(RecyclerView list, int position) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs action, then waits until the server has answered n requests of this script and the app has taken the answers in. */
    protected static void answered(String script, int n, Runnable action) {
        int before = server.log().size();
        action.run();
        idleUntil(() -> server.log().subList(before, server.log().size()).stream().filter(l -> l.startsWith("api_v1/mlm/" + script)).count() >= n);
        long end = System.currentTimeMillis() + 200;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    protected static JsonObject record(String list, String key, Object value) {
        return server.find(list, key, value);
    }
}
