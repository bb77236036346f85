package com.dradedex.pro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** Steps the member-area tests share: the screen started next, rows found by their text, and dialogs. */
abstract class MemberTestBase extends AppTest {

    /** The next activity the screen started, checked to be of the given type. */
    static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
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
}
