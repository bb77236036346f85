/*
 * Shows either a video or a web page, picked by the launching intent, and reports the item to the
 * server once it has been on screen for a set number of seconds. onCreate reads and checks the
 * extras, then wires the video player or the WebView so that their first play or first page load
 * calls startProgressBar. That method animates the progress bar over the given duration, and its
 * end listener calls makeTask, which posts the submission with the stored session credentials and
 * the device id. The shared playing flag keeps a second timer from starting, and onDestroy drops
 * the listener so leaving early submits nothing.
 */
package com.dradedex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dradedex.pro.databinding.ActivityAdsViewBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsViewActivity extends AppCompatActivity {
    ActivityAdsViewBinding binding;

    SessionManager sessionManager;
    InternetConnection internetConnection;
    LoadingAlertDialog loadingAlertDialog;

    /**
     * Item id sent with the submission; 0 means the "id" extra was missing, and onCreate then
     * closes the screen.
     */
    int id = 0;
    /**
     * Viewing time in seconds; the "duration" extra, which defaults to 5, always replaces this
     * initial value.
     */
    long duration = 4;

    /**
     * Set on the first PLAYING state or page load so that later ones do not start another timer.
     */
    boolean playing = false;

    /**
     * The viewing timer, cancelled without submitting when the screen closes before it ends.
     */
    ObjectAnimator animation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAdsViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar myToolbar = binding.myToolBar;
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Objects.requireNonNull(getSupportActionBar()).setTitle("My Work");

        sessionManager = new SessionManager(this);
        internetConnection = new InternetConnection();
        loadingAlertDialog = new LoadingAlertDialog(this);

        final Intent adsInfo = getIntent();

        // Only 1 (video) and 2 (web page) are handled; any other value closes the screen straight
        // away.
        int type = adsInfo.getIntExtra("type", 0);
        id = adsInfo.getIntExtra("id", 0);
        String url = adsInfo.getStringExtra("url");
        String videoId = adsInfo.getStringExtra("vid");
        // Example: a duration of 30 makes the progress bar take 30000 ms before the submission is
        // sent.
        duration = adsInfo.getLongExtra("duration", 5);

        if (id == 0) {
            Toast.makeText(getApplicationContext(), "Failed to load page!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        // Checked before any player or page is set up, so nothing starts loading offline.
        if (!internetConnection.isInternetConnected(this)) {
            Toast.makeText(this, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (type == 1) {

            // A video id shorter than four characters is rejected before the player is shown.
            if (Objects.requireNonNull(videoId).length() < 4) {
                Toasty.warning(this, "Invalid Video ID!", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }


            binding.ytVideoPlayer.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.ytVideoPlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // Starts playback from 0 seconds once the player is ready, which produces the
                    // PLAYING state the timer waits for.
                    youTubePlayer.loadVideo(videoId, 0);
                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    if (state == PlayerConstants.PlayerState.PLAYING) {

                        // Start the timer only on the first playback
                        if (!playing) {
                            startProgressBar();
                        }
                        // Set after the check so that resuming after a pause, which reports
                        // PLAYING again, leaves the running timer alone.
                        playing = true;

                    }

                }
            });


        } else if (type == 2) {
            binding.ytVideoPlayer.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);

            // Scripts and DOM storage are enabled for pages that need them, the overview and wide
            // viewport settings fit the page to the screen width, and LOAD_NO_CACHE fetches the
            // page from the network each time.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setUseWideViewPort(true);
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            // The whole string must match the platform's web URL pattern; otherwise the screen
            // closes before anything is loaded.
            if (!Patterns.WEB_URL.matcher(Objects.requireNonNull(url)).matches()) {
                Toast.makeText(this, "Invalid URL!", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            binding.webView.loadUrl(url);

            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // A redirect or a frame finishes the page again: start the timer only once
                    if (!playing) {
                        startProgressBar();
                    }
                    playing = true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Only the page itself failing closes the screen, not one of its images or scripts
                    if (!request.isForMainFrame()) return;
                    Toast.makeText(getApplicationContext(), "Failed to load page!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });

        } else {
            finish();
        }

    }

    private void startProgressBar() {

        // Animates the bar's "progress" property from 0 to 100 through its setter, so the bar
        // fills exactly as the viewing time runs out.
        animation = ObjectAnimator.ofInt(binding.progressBar3, "progress", 0, 100);
        // Seconds converted to milliseconds: a duration of 5 gives 5000 ms.
        animation.setDuration(duration * 1000);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // An ObjectAnimator also calls onAnimationEnd when it is cancelled, which is why
                // onDestroy removes this listener before cancelling.
                makeTask();
            }
        });
        animation.start();

    }

    /**
     * Connectivity is checked again because the device may have gone offline during the viewing
     * time; offline, the item is not submitted and the screen stays open.
     */
    private void makeTask() {
        if (internetConnection.isInternetConnected(this)) {

            ApiUrl apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
            // Sends the API key, device id, stored user name and password, and the item id.
            Call<JsonObject> call = apiUrl.adsSubmit(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(this), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass"), id);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // Only a 200 status with a body counts; other 2xx codes, which isSuccessful
                    // accepts, are treated as failures.
                    if (response.isSuccessful() && response.body() != null && response.code() == 200) {
                        JsonObject subRes = response.body();

                        // An "error" value of 0 means the server accepted the view; any other
                        // value is shown as a failed submission.
                        if (subRes.get("error").getAsInt() == 0) {

                            // The application context is used so the toast still shows if the
                            // screen has already closed when the reply arrives.
                            Toast.makeText(getApplicationContext(), "Submitted Successfully!", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "Failed to submit!", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Failed to submit!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // Reached on network errors or when the reply cannot be turned into JSON.
                    Toast.makeText(getApplicationContext(), "Failed to submit!", Toast.LENGTH_SHORT).show();


                }
            });
        } else {


            Toast.makeText(this, "Internet Connection Not Available", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners go before cancel, because cancel would otherwise run onAnimationEnd and submit
        // a view that was cut short.
        if (animation != null) {
            animation.removeAllListeners();
            animation.cancel();
        }
    }

    //Handle toolbar back button
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the toolbar's up arrow set up in onCreate.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    //Handle Back Press button
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        // Back only finishes this screen; every other key returns false without reaching the
        // default handling in super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();

            return true;
        }

        return false;
    }
}
