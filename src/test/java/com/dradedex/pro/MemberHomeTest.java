/*
 * Exercises the member area: the main screen, the dashboard and its tiles, the profile with its
 * password form, and the service and other tile lists. The main screen's bottom navigation swaps
 * fragments into a single container. The helpers read the fragment now in that container, select a
 * tab and wait until the matching fragment is resumed. They also wait for the dashboard by
 * counting its requests in the server log. Several tests hold server answers so a screen can close
 * first, or change server records under the server's lock before a reload.
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.activity.ItemLoaderActivity;
import com.dradedex.pro.activity.MainActivity;
import com.dradedex.pro.activity.MlmLoginActivity;
import com.dradedex.pro.activity.MlmMainActivity;
import com.dradedex.pro.activity.WalletActivity;
import com.dradedex.pro.fragment.MlmDashboardFragment;
import com.dradedex.pro.fragment.OtherFragment;
import com.dradedex.pro.fragment.ProfileFragment;
import com.dradedex.pro.fragment.ServiceFragment;
import com.dradedex.pro.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

/** The member home with its tabs, the dashboard, the profile, and the service and other tiles. */
public class MemberHomeTest extends MemberTestBase {

    /**
     * Returns the fragment now in the loader container, or null before any has been added.
     */
    private static Fragment shown(MlmMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentLoader);
    }

    private static View tab(MlmMainActivity main, int item, Class<? extends Fragment> type) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(item);
        // Selecting a tab is not enough: the helper waits until the container holds a resumed
        // fragment of the wanted type before returning its view.
        idleUntil(() -> type.isInstance(shown(main)) && shown(main).isResumed());
        return shown(main).getView();
    }

    /** The dashboard once both of its loads (from onCreateView and onResume) have been answered. */
    private static View dashboard(MlmMainActivity main) {
        // Waits until at least two dashboard requests appear in the log, then idles a fixed 300 ms
        // so their answers can be bound before the view is returned.
        idleUntil(() -> shown(main) instanceof MlmDashboardFragment && loads() >= 2);
        long until = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > until);
        return shown(main).getView();
    }

    private static long loads() {
        return server.log().stream().filter(l -> l.contains("get_dashboard_info")).count();
    }

    private static String badge(View tile) {
        View b = tile.findViewById(R.id.badge);
        // A hidden badge reads as "", so a tile with no badge showing compares equal to the empty
        // string.
        return b.getVisibility() == View.VISIBLE ? text(b) : "";
    }

    @Test
    public void tabsSwapTheirScreensAndSpeakTheirNames() {
        signIn("01711000004");
        ActivityController<MlmMainActivity> c = Robolectric.buildActivity(MlmMainActivity.class).create();
        // Captured right after create, this is the activity's own speech engine: it speaks each
        // tab name and is shut down only when the activity is destroyed.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        MlmMainActivity main = c.start().postCreate(null).resume().visible().get();
        idleUntil(() -> shown(main) instanceof MlmDashboardFragment);

        // each screen's speech engine is shut down when its screen goes
        TextToSpeech home = ShadowTextToSpeech.getLastTextToSpeechInstance();
        tab(main, R.id.nav_service, ServiceFragment.class);
        assertTrue(shown(main) instanceof ServiceFragment);
        assertTrue(shadowOf(home).isShutdown());
        TextToSpeech service = ShadowTextToSpeech.getLastTextToSpeechInstance();
        tab(main, R.id.nav_other, OtherFragment.class);
        assertTrue(shown(main) instanceof OtherFragment);
        assertTrue(shadowOf(service).isShutdown());
        TextToSpeech other = ShadowTextToSpeech.getLastTextToSpeechInstance();
        tab(main, R.id.nav_profile, ProfileFragment.class);
        assertTrue(shown(main) instanceof ProfileFragment);
        assertTrue(shadowOf(other).isShutdown());
        tab(main, R.id.nav_home, MlmDashboardFragment.class);
        assertTrue(shown(main) instanceof MlmDashboardFragment);
        // The activity's engine spoke exactly the four tab names, in the order they were selected,
        // and nothing else.
        assertEquals(List.of("Service", "Other", "Profile", "Home"), shadowOf(tts).getSpokenTextList());

        // One back press only warns, and the engine stays alive until the activity is destroyed.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Double tap back button to exit", toast());
        assertFalse(main.isFinishing());
        assertFalse(shadowOf(tts).isShutdown());
        c.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void aRecreatedScreenKeepsTheFragmentItRestored() {
        signIn("01711000004");
        ActivityController<MlmMainActivity> c = Robolectric.buildActivity(MlmMainActivity.class).setup();
        idleUntil(() -> shown(c.get()) instanceof MlmDashboardFragment);
        tab(c.get(), R.id.nav_profile, ProfileFragment.class);
        // After recreate, the restored profile fragment stays in the container and the back stack
        // keeps its two entries.
        c.recreate();
        idleUntil(() -> shown(c.get()) != null);
        assertTrue(shown(c.get()) instanceof ProfileFragment);
        assertEquals(2, c.get().getSupportFragmentManager().getBackStackEntryCount());

        // The item loader for a report key keeps its one back stack entry and its action bar title
        // across a recreate.
        ActivityController<ItemLoaderActivity> loader = Robolectric.buildActivity(ItemLoaderActivity.class,
                new Intent(context(), ItemLoaderActivity.class).putExtra("SKU", "withdraw_report")).setup();
        loader.recreate();
        idleUntil(() -> loader.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null);
        assertEquals(1, loader.get().getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Withdraw Report", String.valueOf(loader.get().getSupportActionBar().getTitle()));
    }

    /** A user who leaves a screen before the server answers, here with an error, meets no crash. */
    @Test
    public void screensLeftBeforeTheirAnswerComesStayQuiet() {
        signIn("01711000003");
        for (String sku : new String[]{"team_info", "task", "income_wallet", "purchase_wallet", "cash_back_wallet",
                "supply_wallet", "payment_gateway", "new_order", "shipped_order", "delivered_order", "cancelled_order",
                "returned_order", "purchase_report", "withdraw_gateway", "withdraw", "withdraw_report", "user_withdraw"}) {
            // Each key gets its own hold and its own loader screen, so every screen is closed
            // while its first request is still pending.
            server.hold();
            closeBeforeAnswer(Robolectric.buildActivity(ItemLoaderActivity.class,
                    new Intent(context(), ItemLoaderActivity.class).putExtra("SKU", sku)).setup(), 500);
        }
        server.hold();
        closeBeforeAnswer(Robolectric.buildActivity(MlmMainActivity.class).setup(), 500);

        // Normal answers are restored so the dashboard can load fully before the profile tab's
        // request is held and that screen is closed too.
        server.release(200);
        ActivityController<MlmMainActivity> c = Robolectric.buildActivity(MlmMainActivity.class).setup();
        dashboard(c.get());
        server.hold();
        tab(c.get(), R.id.nav_profile, ProfileFragment.class);
        closeBeforeAnswer(c, 500);
    }

    @Test
    public void dashboardShowsTheMemberAndItsTilesLeadOn() {
        signIn("01711000004");
        MlmMainActivity main = open(MlmMainActivity.class);
        View d = dashboard(main);
        // The expected count is the number of ads minus those member 1004 has viewed; for example,
        // 5 ads with 2 views should show "3".
        int pending = server.list("ads").size() - server.all("adViews", "member", 1004).size();
        idleUntil(() -> text(d, R.id.notificationCount).equals(String.valueOf(pending)));
        assertEquals("Nasir Hossain", text(d, R.id.name));
        assertEquals("01711000004", text(d, R.id.user));
        assertEquals("nasir@mail.example", text(d, R.id.email));
        // A regular member sees neither the migration notice nor the merchant section.
        assertEquals(View.GONE, d.findViewById(R.id.migrationNotice).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.merchantHeader).getVisibility());

        RecyclerView tools = d.findViewById(R.id.toolsRV);
        // Twelve tools are listed; Wallets and Shop start their own screens, while Team and
        // Purchase Report start the item loader with their key.
        assertEquals(12, tools.getAdapter().getItemCount());
        row(tools, "Wallets").performClick();
        started(main, WalletActivity.class);
        row(tools, "Shop").performClick();
        started(main, MainActivity.class);
        row(tools, "Team").performClick();
        assertEquals("team_info", started(main, ItemLoaderActivity.class).getStringExtra("SKU"));
        row(tools, "Purchase Report").performClick();
        assertEquals("purchase_report", started(main, ItemLoaderActivity.class).getStringExtra("SKU"));
    }

    @Test
    public void merchantTilesCarryTheLatestAnswersBadges() {
        signIn("01711000003");
        ActivityController<MlmMainActivity> c = Robolectric.buildActivity(MlmMainActivity.class).setup();
        View d = dashboard(c.get());
        // The merchant section is waited for before its eight tiles are read; New Order, Shipped
        // and User Withdraw show 1, and Canceled shows no badge.
        idleUntil(() -> d.findViewById(R.id.merchantHeader).getVisibility() == View.VISIBLE);
        RecyclerView merchant = d.findViewById(R.id.merchantRV);
        assertEquals(8, merchant.getAdapter().getItemCount());
        assertEquals("1", badge(row(merchant, "New Order")));
        assertEquals("1", badge(row(merchant, "Shipped")));
        assertEquals("1", badge(row(merchant, "User Withdraw")));
        assertEquals("", badge(row(merchant, "Canceled")));

        // a new order comes in; coming back to the screen loads the dashboard once more
        synchronized (server) {
            // The order is added with status 0 for merchant 1003, so it counts toward New Order
            // once the reload runs.
            server.list("orders").add(StandInServer.obj("vou", 9, "invoice", "INV-000009", "buyer", 1005, "mid", 1003,
                    "status", 0, "items", new JsonArray(), "total_price", 100, "total_point", 10));
        }
        // Pausing and resuming triggers the reload, and the New Order badge must move from 1 to 2.
        c.pause().resume();
        idleUntil(() -> "2".equals(badge(row(merchant, "New Order"))));
        row(merchant, "New Order").performClick();
        assertEquals("new_order", started(c.get(), ItemLoaderActivity.class).getStringExtra("SKU"));

        // The other merchant account gets seven tiles; laidOut gives the tile views so withText
        // can show that none reads Shipped.
        signIn("01711000002");
        server.reset();
        View dealer = dashboard(open(MlmMainActivity.class));
        idleUntil(() -> dealer.findViewById(R.id.merchantHeader).getVisibility() == View.VISIBLE);
        RecyclerView tiles = dealer.findViewById(R.id.merchantRV);
        assertEquals(7, tiles.getAdapter().getItemCount());
        assertNull(withText(laidOut(tiles), "Shipped"));
    }

    @Test
    public void migrationMakesTheMemberPremium() {
        signIn("01711000005");
        MlmMainActivity main = open(MlmMainActivity.class);
        View d = dashboard(main);
        // This account shows the migration notice; confirming the form, which shows the company's
        // migration text, stores acctype 1, and dismissing the result hides the notice.
        idleUntil(() -> d.findViewById(R.id.migrationNotice).getVisibility() == View.VISIBLE);

        d.findViewById(R.id.btn_migrate_now).performClick();
        Dialog form = showing(R.id.confirmBtn);
        assertEquals(StandInServer.str(server.company(), "mig_text"), text(form.findViewById(R.id.migrationAmountNotice)));
        form.findViewById(R.id.confirmBtn).performClick();
        Dialog done = showing(R.id.okBtn);
        assertEquals(main.getString(R.string.migrate_notice), text(done.findViewById(R.id.message)));
        assertEquals(1, StandInServer.num(server.member("01711000005"), "acctype"));

        done.findViewById(R.id.okBtn).performClick();
        idleUntil(() -> d.findViewById(R.id.migrationNotice).getVisibility() == View.GONE);
    }

    @Test
    public void profileShowsTheServersRowsAndChangesThePassword() {
        signIn("01711000004");
        MlmMainActivity main = open(MlmMainActivity.class);
        View p = tab(main, R.id.nav_profile, ProfileFragment.class);
        assertEquals("Nasir Hossain", text(p, R.id.name));
        assertEquals("01711000004", text(p, R.id.mobile));
        RecyclerView rows = p.findViewById(R.id.profileRecycler);
        idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Profile rows come from the server; the Sponsor row joins the sponsor's name and mobile.
        assertEquals("Salma Begum (01711000003)", text(row(rows, "Sponsor"), R.id.info));

        p.findViewById(R.id.changePassword).performClick();
        Dialog form = showing(R.id.newPass);
        ((EditText) form.findViewById(R.id.password)).setText("member123");
        ((EditText) form.findViewById(R.id.newPass)).setText("newpass12");
        ((EditText) form.findViewById(R.id.confirmPass)).setText("newpass12");
        // After success the app asks whether to log out; choosing No keeps the session, and the
        // stored UserPass becomes the MD5 of the new password.
        form.findViewById(R.id.submit).performClick();
        awaitToast("Password changed successfully");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !ask.isShowing());
        assertEquals("newpass12", StandInServer.str(server.member("01711000004"), "password"));
        assertEquals(StandInServer.md5("newpass12"), session().getUserDetails().get("UserPass"));
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void passwordChangeChecksLengthsAndTheServerRefusesAWrongOldPassword() {
        signIn("01711000004");
        View p = tab(open(MlmMainActivity.class), R.id.nav_profile, ProfileFragment.class);
        p.findViewById(R.id.changePassword).performClick();
        Dialog form = showing(R.id.newPass);
        EditText old = form.findViewById(R.id.password), np = form.findViewById(R.id.newPass), cp = form.findViewById(R.id.confirmPass);

        // Each submit here puts the length error on the next field that is shorter than six
        // characters, in the order old, new, confirm.
        old.setText("12345");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Minimum password is 6 character", String.valueOf(old.getError()));
        old.setText("member123");
        np.setText("new");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Minimum password is 6 character", String.valueOf(np.getError()));
        np.setText("newpass12");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Minimum password is 6 character", String.valueOf(cp.getError()));

        // With valid lengths, a wrong old password is refused by the server, and neither the
        // server's password nor the stored hash changes.
        old.setText("wrongpass");
        cp.setText("newpass12");
        form.findViewById(R.id.submit).performClick();
        awaitToast("Old password is wrong");
        assertEquals("member123", StandInServer.str(server.member("01711000004"), "password"));
        assertEquals(StandInServer.md5("member123"), session().getUserDetails().get("UserPass"));
    }

    @Test
    public void logOutFromThePasswordChangeOrTheButtonAndEditProfileIsComingSoon() {
        signIn("01711000004");
        MlmMainActivity main = open(MlmMainActivity.class);
        View p = tab(main, R.id.nav_profile, ProfileFragment.class);
        p.findViewById(R.id.editProfile).performClick();
        // Edit profile only shows a toast.
        assertEquals("Coming Soon", toast());

        p.findViewById(R.id.changePassword).performClick();
        Dialog form = showing(R.id.newPass);
        ((EditText) form.findViewById(R.id.password)).setText("member123");
        ((EditText) form.findViewById(R.id.newPass)).setText("newpass12");
        ((EditText) form.findViewById(R.id.confirmPass)).setText("newpass12");
        form.findViewById(R.id.submit).performClick();
        awaitToast("Password changed successfully");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to log out?", text(ask.findViewById(android.R.id.message)));
        // Choosing Yes logs out and opens the login screen; the profile's logout button, used
        // below, does the same.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !ask.isShowing());
        started(main, MlmLoginActivity.class);
        assertFalse(session().isLoggedIn());

        signIn("01711000004");
        MlmMainActivity again = open(MlmMainActivity.class);
        tab(again, R.id.nav_profile, ProfileFragment.class).findViewById(R.id.logoutBtn).performClick();
        started(again, MlmLoginActivity.class);
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void serviceAndOtherTilesOpenTheItemLoaderThatHasNoScreenForThem() {
        signIn("01711000004");
        MlmMainActivity main = open(MlmMainActivity.class);
        RecyclerView services = tab(main, R.id.nav_service, ServiceFragment.class).findViewById(R.id.toolsRV);
        // Fourteen service tiles and nine other tiles each open the item loader with their key;
        // for example, Bus Finder opens it with bus_finder.
        assertEquals(14, services.getAdapter().getItemCount());
        row(services, "Bus Finder").performClick();
        Intent bus = started(main, ItemLoaderActivity.class);
        assertEquals("bus_finder", bus.getStringExtra("SKU"));

        RecyclerView others = tab(main, R.id.nav_other, OtherFragment.class).findViewById(R.id.toolsRV);
        assertEquals(9, others.getAdapter().getItemCount());
        // The scanner tile's label has no line limit, so getMaxLines reads Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, withText(row(others, "Qr & Bar Code Scanner"), "Qr & Bar Code Scanner").getMaxLines());
        row(others, "Weather").performClick();
        assertEquals("weather", started(main, ItemLoaderActivity.class).getStringExtra("SKU"));

        // For bus_finder the loader adds no fragment and leaves its container empty.
        ItemLoaderActivity loader = open(ItemLoaderActivity.class, bus);
        assertNull(loader.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        assertEquals(0, ((android.view.ViewGroup) loader.findViewById(R.id.fragmentContainer)).getChildCount());
    }
}
