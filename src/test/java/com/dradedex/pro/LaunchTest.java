/*
 * Covers start-up and the shop home against the test server. splashPlayed opens the launcher and
 * calls the video's completion listener by hand, which is what moves the splash on. Tests first
 * change server data, connectivity or a live flag, then wait for the activity that starts next.
 * exitStatus installs a SecurityManager that turns System.exit into a thrown exception, so a
 * screen's exit path can be observed without ending the JVM. The shop home tests wait on counts of
 * slides and list rows before asserting on their contents.
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.dradedex.pro.activity.MainActivity;
import com.dradedex.pro.activity.NoInternetActivity;
import com.dradedex.pro.activity.ServerUpdateActivity;
import com.dradedex.pro.activity.SplashNewActivity;
import com.dradedex.pro.helper.ImagePopupDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.HashMap;

/** Launch and the shop home: splash, server check, saved login, no-internet and maintenance screens. */
public class LaunchTest extends ShopTestBase {

    /** Starts the launcher activity and ends its video as a player would. */
    private static SplashNewActivity splashPlayed() {
        SplashNewActivity splash = open(SplashNewActivity.class);
        VideoView video = splash.findViewById(R.id.videoView);
        // The listener that the splash registered is called directly, as a finished video would
        // call it, with no player passed.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    /** Runs action, which ends in System.exit, and returns the exit status it asked for (-1: none). */
    @SuppressWarnings("removal")
    private static int exitStatus(Runnable action) {
        // A single-element array lets the anonymous manager write the status out; it stays -1 if
        // no exit is asked for.
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed, so only exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Records the code, then throws so the JVM does not exit; the throw unwinds out of
                // action.run() and is swallowed below.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException expected) {
        } finally {
            // The previous manager is restored even when action throws something other than
            // SecurityException, which still propagates.
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    @Test
    public void startChecksServerStoresKeyAndCompanyAndOpensShop() {
        // After the video, the server check stores the api key and company fields in the session
        // and the shop home starts.
        SplashNewActivity splash = splashPlayed();
        awaitStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        HashMap<String, String> s = session().getUserDetails();
        assertEquals(server.apiKey(), s.get("apiKey"));
        assertEquals("Dradedex Pro Ltd.", s.get("companyName"));
        assertEquals("info@dradedex.example", s.get("companyEmail"));
        assertEquals("Shop smart, grow together", s.get("company_email"));
    }

    @Test
    public void newerServerVersionShowsUpdatePopupAndGoesNoFurther() {
        synchronized (server) {
            // With the server's version raised to 2, the splash stops at an update popup: no
            // activity starts and no api key is saved.
            server.company().addProperty("version", 2);
        }
        splashPlayed();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("Update Available"));
        assertNull(nextStarted());
        assertNull(session().getUserDetails().get("apiKey"));
    }

    @Test
    public void serverErrorOpensMaintenanceScreen() {
        synchronized (server) {
            // The maintenance flag on the company record sends the splash to the maintenance
            // screen instead of home.
            server.company().addProperty("maintenance", 1);
        }
        SplashNewActivity splash = splashPlayed();
        awaitStarted(ServerUpdateActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStartOpensNoInternetWithoutCallingServer() {
        // While offline, the splash goes to the no-internet screen and the log shows no server.php
        // request.
        online(false);
        SplashNewActivity splash = splashPlayed();
        awaitStarted(NoInternetActivity.class);
        assertTrue(splash.isFinishing());
        assertFalse(String.join("\n", server.log()).contains("server.php"));
    }

    @Test
    public void savedLoginIsRecheckedAndStoresMerchantRole() {
        signIn("01711000002");
        // The saved role is zeroed first, so waiting for role 2 proves the splash rechecked the
        // login and wrote the role back.
        session().updateUserRole(0);
        splashPlayed();
        awaitStarted(MainActivity.class);
        idleUntil(() -> session().getUserRole() == 2);
        assertTrue(session().isLoggedIn());
    }

    @Test
    public void loginBoundToAnotherDeviceIsLoggedOutHere() {
        synchronized (server) {
            // Binding member 1004 to another device makes the recheck log this session out and
            // clear its user id.
            server.member(1004).addProperty("device", "another-phone");
        }
        signIn("01711000004");
        splashPlayed();
        awaitStarted(MainActivity.class);
        idleUntil(() -> !session().isLoggedIn());
        assertNull(session().getUserDetails().get("userid"));
    }

    @Test
    public void noInternetScreenReloadsOnlyWhenConnectedAndExits() {
        online(false);
        NoInternetActivity screen = open(NoInternetActivity.class);
        LottieAnimationView art = screen.findViewById(R.id.lottieAnimationView);
        // The test waits for the animation to load; a reload while offline then only shows a toast
        // and stays on the screen.
        idleUntil(() -> art.getComposition() != null);
        screen.findViewById(R.id.reloadBtn).performClick();
        assertEquals("No internet connected (*_*)", toast());
        assertFalse(screen.isFinishing());
        assertNull(nextStarted());

        online(true);
        screen.findViewById(R.id.reloadBtn).performClick();
        awaitStarted(SplashNewActivity.class);
        assertTrue(screen.isFinishing());

        NoInternetActivity again = open(NoInternetActivity.class);
        again.findViewById(R.id.exitBtn).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void maintenanceScreenExitsOnButtonOrQuickDoubleBack() {
        ServerUpdateActivity screen = open(ServerUpdateActivity.class);
        // The first back press only warns; a second press soon after calls System.exit(0) and
        // finishes the screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Double tap back button to exit", toast());
        assertFalse(screen.isFinishing());
        assertEquals(0, exitStatus(() -> screen.getOnBackPressedDispatcher().onBackPressed()));
        assertTrue(screen.isFinishing());

        ServerUpdateActivity other = open(ServerUpdateActivity.class);
        // The exit button also exits, with status 0.
        assertEquals(0, exitStatus(() -> other.findViewById(R.id.exitBtn).performClick()));
        assertTrue(other.isFinishing());
    }

    @Test
    public void liveServerSwitchOpensAndClosesMaintenanceScreen() {
        open(SplashNewActivity.class);
        // Setting the live server flag to 0 while the splash is open starts the maintenance screen
        // as a new task; setting it back to 1 makes that screen finish itself.
        server.setFirebase("server", 0);
        Intent update = awaitStarted(ServerUpdateActivity.class);
        assertTrue((update.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ServerUpdateActivity screen = open(ServerUpdateActivity.class, update);
        assertFalse(screen.isFinishing());
        server.setFirebase("server", 1);
        idleUntil(screen::isFinishing);
    }

    @Test
    public void shopHomeShowsCompanySliderCategoriesLatestAndBadge() {
        shopSession();
        MainActivity home = open(MainActivity.class);
        // Waits until the slider has three slides and the categories, latest and popular lists
        // hold 6, 6 and 4 rows.
        idleUntil(() -> slides(home) == 3 && count(home, R.id.categoriesList) == 6 && count(home, R.id.latestRv) == 6
                && count(home, R.id.productList) == 4);
        assertEquals("Dradedex Pro Ltd.", text(home, R.id.appName));
        assertEquals("Shop smart, grow together", text(home, R.id.appMotto));
        assertEquals("0", text(home, R.id.cartCount));
        assertEquals("Grocery", text(row(home, R.id.categoriesList, 0), R.id.label));
        View latest = row(home, R.id.latestRv, 0);
        assertEquals("Neem Face Wash", text(latest, R.id.title));
        assertEquals("220", text(latest, R.id.regularPrice));
        assertEquals("190", text(latest, R.id.salsePrice));
        assertFalse(shown(home, R.id.sliderLoader));
    }

    @Test
    public void slideWithLinkOpensBrowserAndOtherSlideZoomsImage() {
        shopSession();
        MainActivity home = open(MainActivity.class);
        idleUntil(() -> slides(home) == 3);
        // Slide 0 carries a link and opens it in a VIEW intent; slide 1 has no link and opens an
        // ImagePopupDialog instead.
        tapSlide(home, 0);
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://www.example.com/eid-offer"), browser.getData());

        tapSlide(home, 1);
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom instanceof ImagePopupDialog && zoom.isShowing());
        zoom.findViewById(R.id.closeBtn).performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void popularProductsLoadMorePageByPageUntilTheLast() {
        shopSession();
        MainActivity home = open(MainActivity.class);
        // Popular products load four per page: the first tap reaches 8 rows and the second only
        // 10, after which the load-more button and the progress bar are hidden.
        idleUntil(() -> count(home, R.id.productList) == 4 && shown(home, R.id.loadMoreBtn));
        assertEquals("Organic Honey 500g", text(row(home, R.id.productList, 0), R.id.title));
        home.findViewById(R.id.loadMoreBtn).performClick();
        assertTrue(shown(home, R.id.progressBar));
        idleUntil(() -> count(home, R.id.productList) == 8 && shown(home, R.id.loadMoreBtn));
        home.findViewById(R.id.loadMoreBtn).performClick();
        idleUntil(() -> count(home, R.id.productList) == 10);
        assertFalse(shown(home, R.id.loadMoreBtn));
        assertFalse(shown(home, R.id.progressBar));
        assertEquals("Neem Face Wash", text(row(home, R.id.productList, 9), R.id.title));
    }
}
