/*
 * Shows a login form. onCreate lays the content out edge to edge, pads the root view by the system
 * bar insets, styles the system bars differently for each API level and wires the login and signup
 * buttons. tryToLogin checks both fields locally, then sends them with the stored apiKey and the
 * device id while a loading dialog is shown. A reply with error 0 stores the returned user in the
 * session and opens the dashboard; any other reply shows a toast.
 */
package com.dradedex.pro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ActivityMlmLoginBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MlmLoginActivity extends AppCompatActivity {

    private ActivityMlmLoginBinding binding;
    private SessionManager sessionManager;
    private InternetConnection internet;
    private ApiUrl apiUrl;
    private LoadingAlertDialog loadingAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMlmLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pads the root view (id main) by the system bar insets, so that with edge-to-edge enabled
        // the content does not sit under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // API 30 and up hides the navigation bar, which a swipe brings back briefly. API 29 only
        // makes both bars transparent. Older versions let the window extend past the screen with
        // FLAG_LAYOUT_NO_LIMITS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.navigationBars());
                insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            getWindow().setNavigationBarColor(Color.TRANSPARENT);

        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Create new session reference
        sessionManager = new SessionManager(this);
        // Create new internet connection reference
        internet = new InternetConnection();
        // retrofit api url
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        loadingAlertDialog = new LoadingAlertDialog(this);

        binding.loginBtn.setOnClickListener(view -> tryToLogin());
        binding.signupBtn.setOnClickListener(view-> startActivity(new Intent(MlmLoginActivity.this, MlmSignupActivity.class)));
    }

    // User login check
    private void tryToLogin() {
        // requireNonNull throws if the field returns null text. The trimmed mobile number must be
        // exactly 11 characters, so 10 or 12 characters are rejected before any request.
        String user = Objects.requireNonNull(binding.mobile.getText()).toString().trim();
        if (user.length() != 11) {
            binding.mobile.requestFocus();
            binding.mobile.setError("11 characters required");
            return;
        }
        String pass = Objects.requireNonNull(binding.password.getText()).toString().trim();
        // The trimmed password must be at least 6 characters; 5 shows the error and stops.
        if (pass.length() < 6) {
            binding.password.requestFocus();
            binding.password.setError("minimum 6 characters");
            return;
        }

        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            String apiKey = sessionManager.getUserDetails().get("apiKey");
            String deviceID = DeviceId.getDeviceId(this);
            Call<JsonObject> call = apiUrl.mlmLogin(apiKey, deviceID, user, pass);
            call.enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                    // Dismissed first in both callbacks, so the dialog closes whatever the
                    // outcome.
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        // A value of 0 means success; any other value shows the server's
                        // error_report text.
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            // Gson's get returns null for a missing field, so a success reply
                            // lacking any of these seven fields makes getAsString throw.
                            sessionManager.makeUserSession(response.body().get("cid").getAsString(), response.body().get("user").getAsString(), response.body().get("pass").getAsString(), response.body().get("name").getAsString(), response.body().get("email").getAsString(), response.body().get("image").getAsString(), response.body().get("address").getAsString());
                            //update role
                            int merchant = response.body().get("merchant").getAsInt();
                            // Stores the merchant flag as the user role alongside the session.
                            sessionManager.updateUserRole(merchant);
                            //go to dashboard
                            startActivity(new Intent(MlmLoginActivity.this, MlmMainActivity.class));
                            // Finishing removes the login screen, so back from the dashboard does
                            // not return to it.
                            finish();
                        }else {
                            Toasty.error(MlmLoginActivity.this, response.body().get("error_report").getAsString(), Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmLoginActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmLoginActivity.this, "Something went wrong!", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            // Offline: no request is made and the dialog is never shown.
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }

    }
}
