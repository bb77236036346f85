/*
 * Tests a member's ad tasks against the test server: the list shows three seeded ads, a web ad is
 * submitted once after its page loads and its duration runs out, and a repeat view pays nothing.
 * Leaving early, repeated page-finished events with a failed image, a member with a disabled
 * button and bad viewer extras are each checked. Looper time, not real time, runs the ad seconds.
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dradedex.pro.activity.AdsViewActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/** The member's ad tasks, viewing an ad for its time, and the reward that is paid once. */
public class AdsTest extends MerchantAreaTest {

    /**
     * Mobile of a seeded member, whose income reads 2205 after one reward.
     */
    private static final String MEMBER = "01711000004";

    /**
     * Waits until the adapter holds the three seeded ads; otherwise idleUntil fails the test after
     * about ten seconds.
     */
    private static RecyclerView adList() {
        Activity a = open("task");
        RecyclerView list = view(a, R.id.gen_recycler);
        idleUntil(() -> rows(list) == 3);
        return list;
    }

    private static String status(RecyclerView list, int position) {
        return text(row(list, position), R.id.status);
    }

    /**
     * Starts the viewer with hand-built extras, so tests can also pass invalid ones.
     */
    private static AdsViewActivity viewAd(int id, int type, String url, String vid, long duration) {
        Intent intent = new Intent(context(), AdsViewActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("url", url).putExtra("vid", vid).putExtra("duration", duration);
        return start(AdsViewActivity.class, intent);
    }

    /** The page has finished loading (the host's part), then the ad's seconds run out. */
    private static void pageLoadsAndTimeRunsOut(WebView web, long seconds) {
        // Robolectric's WebView records the loaded url but reports no finished page, so the test
        // calls onPageFinished on the activity's client itself.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The ads_submit requests the server has had, once half a second has let any in flight arrive. */
    private static long submitsAfterAWhile() {
        long end = System.currentTimeMillis() + 500;
        // The test waits on real time because requests travel on network threads, not the looper;
        // idleUntil keeps idling meanwhile so their answers are delivered.
        idleUntil(() -> System.currentTimeMillis() > end);
        // The log is cumulative since the reset before each test and counts every ads_submit
        // request whatever its answer, so later counts include earlier screens.
        return server.log().stream().filter(l -> l.startsWith("api_v1/mlm/ads_submit.php")).count();
    }

    /** An image of the page at url that fails to load. */
    private static void imageFails(WebView web, String url) {
        // isForMainFrame false marks a sub-resource, so the error concerns a part of the page, not
        // the page itself.
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError notFound = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "net::ERR_FILE_NOT_FOUND"; }
        };
        shadowOf(web).getWebViewClient().onReceivedError(web, image, notFound);
    }

    @Test
    public void memberViewsAWebAdForItsTimeAndIsPaidOnce() {
        signIn(MEMBER);
        RecyclerView list = adList();
        assertEquals("Visit our partner shop", text(row(list, 0), R.id.adTitle));
        assertEquals("Pending", status(list, 0));
        assertEquals("Completed", status(list, 2));
        assertFalse(row(list, 2).findViewById(R.id.adViewButton).isShown());

        click(row(list, 0).findViewById(R.id.adViewButton));
        // Under Robolectric a click only records the intent, so the test takes it and starts the
        // viewer itself after checking the duration of 10.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(10, next.getLongExtra("duration", 0));
        AdsViewActivity ad = start(AdsViewActivity.class, next);
        WebView web = view(ad, R.id.webView);
        assertTrue(web.isShown());
        assertEquals("https://www.example.com/partner", shadowOf(web).getLastLoadedUrl());

        clearToasts();
        pageLoadsAndTimeRunsOut(web, 10);
        // A full duration leaves the bar at 100, the maximum of a default ProgressBar.
        assertEquals(100, ((ProgressBar) view(ad, R.id.progressBar3)).getProgress());
        expectToast("Submitted Successfully!");
        // The same 2205 after the repeat view below shows that the second submit paid nothing.
        assertEquals(2205, server.balance(MEMBER, "income"), 0.001);
        assertFalse(ad.isFinishing());

        AdsViewActivity again = start(AdsViewActivity.class, next);
        pageLoadsAndTimeRunsOut(view(again, R.id.webView), 10);
        expectToast("Failed to submit!");
        assertEquals(2205, server.balance(MEMBER, "income"), 0.001);
        assertEquals("Completed", status(adList(), 0));
    }

    @Test
    public void aWebAdLeftEarlyIsNotSubmittedAndOneViewedIsSubmittedOnceThroughRedirectsAndFailedImages() {
        signIn(MEMBER);
        clearToasts();
        AdsViewActivity left = viewAd(1, 2, "https://www.example.com/partner", "", 10);
        WebView page = view(left, R.id.webView);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The test presses back and destroys the screen before the clock moves; the ten idle
        // seconds then check that no timer of the destroyed screen still submits.
        left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, submitsAfterAWhile());

        AdsViewActivity ad = viewAd(1, 2, "https://www.example.com/partner", "", 10);
        WebView web = view(ad, R.id.webView);
        // One finish happens here and another inside pageLoadsAndTimeRunsOut, with a failed image
        // between, yet the count below must be 1, not one per finish.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://www.example.com/partner");
        imageFails(web, "https://www.example.com/partner/logo.png");
        assertFalse(ad.isFinishing());
        pageLoadsAndTimeRunsOut(web, 10);
        expectToast("Submitted Successfully!");
        assertEquals(1, submitsAfterAWhile());
        assertEquals(2205, server.balance(MEMBER, "income"), 0.001);
    }

    @Test
    public void adsOfAMemberWhoCannotWorkCannotBeOpened() {
        // This seeded member's ad still reads Pending, but its view button is disabled.
        signIn("01711000005");
        RecyclerView list = adList();
        assertEquals("Pending", status(list, 0));
        assertFalse(row(list, 0).findViewById(R.id.adViewButton).isEnabled());
    }

    @Test
    public void adScreenRefusesAMissingIdABadVideoIdOrUrlAndUnknownTypes() {
        signIn(MEMBER);
        clearToasts();
        // An id of 0 is refused before loading: the screen finishes and the WebView holds no
        // loaded url.
        AdsViewActivity noId = viewAd(0, 2, "https://www.example.com/partner", "", 10);
        assertTrue(noId.isFinishing());
        expectToast("Failed to load page!");
        assertEquals(null, shadowOf((WebView) view(noId, R.id.webView)).getLastLoadedUrl());
        // A two-character vid is refused, while the eleven-character one below is accepted.
        assertTrue(viewAd(2, 1, "", "ab", 15).isFinishing());
        expectToast("Invalid Video ID!");
        assertTrue(viewAd(1, 2, "not a web address", "", 10).isFinishing());
        expectToast("Invalid URL!");
        assertTrue(viewAd(1, 7, "", "", 10).isFinishing());

        AdsViewActivity video = viewAd(2, 1, "", "M7lc1UVf-VE", 15);
        assertFalse(video.isFinishing());
        assertTrue(shown(video, R.id.ytVideoPlayer));
        assertFalse(shown(video, R.id.webView));
        // Twenty seconds pass the 15-second duration, yet no submit is logged: for a video ad,
        // looper time alone sends nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(server.log().stream().noneMatch(l -> l.startsWith("api_v1/mlm/ads_submit.php")));
    }
}
