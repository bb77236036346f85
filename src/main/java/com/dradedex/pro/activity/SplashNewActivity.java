/*
 * Splash screen that plays a bundled video and, once it ends, decides where the app goes next.
 * After checking connectivity it asks the server for its status. A newer required version shows a
 * blocking update popup, and an error or failed call opens ServerUpdateActivity. Otherwise the
 * hashed API key and company details go into SessionManager before loginCheck starts MainActivity.
 * The apiKey field carries the key from the status call to the later login check, and each request
 * runs asynchronously through Retrofit callbacks on the shared apiUrl service.
 */
package com.dradedex.pro.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ActivitySplashNewBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.ServerStatus;
import com.dradedex.pro.helper.SessionManager;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashNewActivity extends AppCompatActivity {

    private ActivitySplashNewBinding binding;

    private InternetConnection internetConnection;
    private SessionManager sessionManager;
    private ApiUrl apiUrl;
    private String apiKey;
    /**
     * Update popup built once in onCreate and shown only when the server reports a higher version
     * code.
     */
    private Dialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySplashNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        makeFullScreen();

        internetConnection = new InternetConnection();
        sessionManager = new SessionManager(this);
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        new ServerStatus(getApplicationContext()).startServerStatusListener();

        alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.popup_update);
        Objects.requireNonNull(alertDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps cannot dismiss it.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
        binding.videoView.setVideoURI(videoUri);
        // checkServer runs only after playback completes, so the network work waits for the whole
        // video.
        binding.videoView.setOnCompletionListener(mp -> checkServer());
        binding.videoView.start();

    }


    public void makeFullScreen() {
        Window window = getWindow();
        // API 30 and above hide both bars through the insets controller, letting a swipe show them
        // briefly; older devices fall back to system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For API 30 and above
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            // For older versions
            hideSystemUIForOlderDevices();
        }
    }

    private void hideSystemUIForOlderDevices() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    private void checkServer() {
        boolean internetStatus = internetConnection.isInternetConnected(this);
        if (!internetStatus) {
            // Without a connection no request is sent, and the splash is replaced by
            // NoInternetActivity.
            startActivity(new Intent(this, NoInternetActivity.class));
            finish();
            return;
        }

        binding.progress.setVisibility(View.VISIBLE);

        connectToServer();
    }

    public int getVersioncode() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("myLog", "NameNotFoundException" + e.getMessage());
        }
        // If the package lookup fails, pInfo stays null and requireNonNull throws a
        // NullPointerException instead of returning a value.
        return Objects.requireNonNull(pInfo).versionCode;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, always
     * 32 characters, or null if MD5 is unavailable.
     */
    public static String toMD5(String pStr) {
        String str;
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(pStr.getBytes());
            byte[] messageDigest = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into a value from 0 to 255, and the loop
                // pads it to two digits: byte -16 becomes f0, and byte 10 becomes a, padded to 0a.
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2) h.insert(0, "0");
                hexString.append(h);
            }
            str = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.d("HASH_ERROR", Objects.requireNonNull(e.getMessage()));
            return null;
        }
        return str;
    }

    private void connectToServer() {

        Call<JsonObject> call = apiUrl.getServerStatus();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Only an exact 200 counts; other status codes and transport failures both lead to
                // ServerUpdateActivity.
                if (response.isSuccessful() && response.code() == 200) {

                    if (Objects.requireNonNull(response.body()).get("error").getAsInt() == 0) {

                        // Compares the server's version number with this build's version code.
                        // Server 12 against installed 11 shows the popup and stops here, while 11
                        // against 11 goes on to store the session data.
                        if (response.body().get("version").getAsInt() > getVersioncode()) {
                            //need to alert for update
                            alertDialog.show();
                        } else {

                            // Only the MD5 hex of the server key is kept, and this same field is
                            // later passed to checkUserLog.
                            apiKey = toMD5(response.body().get("api_key").getAsString());
                            sessionManager.storeApiKey(apiKey);

                            sessionManager.storeCompanyDetails(
                                    response.body().get("name").getAsString(),
                                    response.body().get("address").getAsString(),
                                    response.body().get("mobile").getAsString(),
                                    response.body().get("email").getAsString(),
                                    response.body().get("motto").getAsString()
                            );


                            // Called only after the key and company details are stored, since the
                            // login check sends apiKey.
                            loginCheck();
                        }

                    } else {
                        openUpdatingSection();
                    }

                } else {
                    openUpdatingSection();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                openUpdatingSection();
            }
        });
    }

    private void loginCheck() {
        // For a logged-in user, the stored name and password are sent with this device's id. The
        // reply is handled later in the callback while the code below continues at once.
        if (sessionManager.isLoggedIn()) {
            //already login
            Call<JsonObject> call = apiUrl.checkUserLog(apiKey, DeviceId.getDeviceId(this), sessionManager.getUserDetails().get("UserName"), sessionManager.getUserDetails().get("UserPass"));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // A missing or unreadable merchant field is ignored, leaving the stored
                        // role unchanged.
                        try {
                            int merchant = Objects.requireNonNull(response.body()).get("merchant").getAsInt();
                            sessionManager.updateUserRole(merchant);
                        } catch (Exception e) {
                        }

                        if (Objects.requireNonNull(response.body()).get("error").getAsInt() > 0) {
                            //already login in another device, logout user from this device
                            sessionManager.sessionOutSys();
                        }

                    } else {
                        openUpdatingSection();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    openUpdatingSection();
                }
            });
        }


        // Runs for every user without waiting for the login check, so MainActivity is started
        // before the callback's role update or logout has run.
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }

    /**
     * Replaces the splash with ServerUpdateActivity; finish keeps the user from backing into the
     * splash.
     */
    private void openUpdatingSection() {
        Intent intent = new Intent(this, ServerUpdateActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onResume() {
        // Sets the video and completion listener again on every resume, including the first one
        // right after onCreate. Returning to this screen therefore replays the video and repeats
        // checkServer when it ends.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
        binding.videoView.setVideoURI(videoUri);
        binding.videoView.setOnCompletionListener(mp -> {
            checkServer();
        });
        binding.videoView.start();

        super.onResume();
    }
}
