package com.dradedex.pro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.server.StandInServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the member-area tests share: a signed-in session, starting screens, reading rows, toasts and texts. */
abstract class MemberTestBase extends AppTest {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SessionManager session() {
        return new SessionManager(context());
    }

    /** The api key as the splash screen stores it after server.php. */
    static void storeApiKey() {
        session().storeApiKey(server.apiKey());
    }

    /** The session a log-in of this seeded member leaves behind. */
    static void signIn(String mobile) {
        storeApiKey();
        JsonObject m = server.member(mobile);
        session().makeUserSession(StandInServer.str(m, "cid"), mobile, StandInServer.md5(StandInServer.str(m, "password")),
                StandInServer.str(m, "name"), StandInServer.str(m, "email"), StandInServer.str(m, "image"), StandInServer.str(m, "address"));
        session().updateUserRole(StandInServer.num(m, "role"));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    /** The next activity the screen started, checked to be of the given type. */
    static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the latest toast says text. */
    static void awaitToast(String text) {
        idleUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Lays the list out tall enough for every row to be bound. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The row of the list that shows text. */
    static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first view under root that shows exactly text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the dialog now showing that holds the view id. */
    static Dialog showing(int id) {
        idleUntil(() -> shown(id) != null);
        return shown(id);
    }

    static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }
}
