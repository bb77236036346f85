/*
 * Registration screen that collects personal, sponsor, nominee and address details, checks them in
 * a fixed order, requires the email to be confirmed with a one-time code, and then posts the whole
 * form to the server. The address is picked through four chained spinners (division, district,
 * thana, union); picking a level resets every level below it and loads the next level from the
 * server by the chosen parent id. The code session is shared through SessionManager and the fields
 * sessionTime, sessionEmail and isVerified, so a pending code survives the screen being reopened.
 * Submit and a successful code check both enter proceedToRegister, which either opens the code
 * dialog, requests a new code, or sends the registration.
 */
package com.dradedex.pro.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.chaos.view.PinView;
import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ActivityMlmSignupBinding;
import com.dradedex.pro.helper.ApiUrl;
import com.dradedex.pro.helper.BaseUrl;
import com.dradedex.pro.helper.DeviceId;
import com.dradedex.pro.helper.InternetConnection;
import com.dradedex.pro.helper.LoadingAlertDialog;
import com.dradedex.pro.helper.RetrofitConnector;
import com.dradedex.pro.helper.SessionManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MlmSignupActivity extends AppCompatActivity {
    /**
     * View binding for the signup layout; it is assigned in onCreate before any listener, watcher
     * or network callback can touch a view through it.
     */
    private ActivityMlmSignupBinding binding;
    private SessionManager sessionManager;
    private InternetConnection internet;
    private ApiUrl apiUrl;
    private LoadingAlertDialog loadingAlertDialog;

    /**
     * Both dialogs are built once in onCreate and reused; the code dialog is shown again by
     * showOTPDialog whenever a pending code has to be entered.
     */
    private Dialog successPopup, otpDialog;
    private TextView popupEmail, countdown;
    /**
     * Holds the code value last received from the server or read from the session; the verify
     * button compares against sessionManager.getSessionOTP() directly, not against this field.
     */
    private String generatedOTP;

    /**
     * sessionTime is the code expiry as epoch milliseconds, 0 when no session exists; currentTime
     * is a snapshot taken in onCreate and refreshed only by showOTPDialog, and proceedToRegister
     * compares the two values.
     */
    private long sessionTime, currentTime;
    /**
     * At most one countdown runs at a time: showOTPDialog cancels the previous timer before
     * starting a new one, and onDestroy cancels it.
     */
    private CountDownTimer otpTimer;
    private String sessionEmail;

    /**
     * Each level keeps two parallel lists where the name at index i belongs to the id at index i;
     * index 0 is always the "Select ..." placeholder with id "0", so a spinner position maps
     * straight to an id.
     */
    private final List<String> division = new ArrayList<>();
    private final List<String> divisionId = new ArrayList<>();

    private final List<String> district = new ArrayList<>();
    private final List<String> districtId = new ArrayList<>();

    private final List<String> thana = new ArrayList<>();
    private final List<String> thanaId = new ArrayList<>();

    private final List<String> union = new ArrayList<>();
    private final List<String> unionId = new ArrayList<>();

    /**
     * Each selected id stays null until a real entry (position greater than 0) is picked; the dum*
     * methods set the level's id and every lower level back to null.
     */
    private String selectedDivisionId = null;
    private String selectedDistrictId = null;
    private String selectedThanaId = null;
    private String selectedUnionId = null;
    /**
     * Becomes true only when the entered code matches; a code-send response and the timer's
     * onFinish set it back to false.
     */
    private boolean isVerified = false;

    /**
     * Stays null until a radio button is checked; proceedToRegister refuses to submit while it is
     * null.
     */
    private String selectedGender = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityMlmSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sessionManager = new SessionManager(this);
        internet = new InternetConnection();
        apiUrl = RetrofitConnector.getApiService(BaseUrl.URL);
        loadingAlertDialog = new LoadingAlertDialog(this);
        // With edge-to-edge enabled the content would draw under the system bars, so the root view
        // is padded by the current system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        // Only the three known radio ids set a value; any other checked id leaves the previous
        // selection in place.
        binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioMale) {
                selectedGender = "Male";
            } else if (checkedId == R.id.radioFemale) {
                selectedGender = "Female";
            } else if (checkedId == R.id.radioOther) {
                selectedGender = "Other";
            }
        });

        currentTime = System.currentTimeMillis();

        // If reading the stored expiry throws, sessionTime keeps its default 0, which later counts
        // as "no session".
        try {
            sessionTime = sessionManager.getEmailSessionTime();
        } catch (Exception e) {
            Log.e("sessionTime", Objects.requireNonNull(e.getMessage()));
        }
        // The stored code and email are read back so a code sent before the screen was closed can
        // still be entered after it reopens.
        generatedOTP = sessionManager.getSessionOTP();
        sessionEmail = sessionManager.getEmailSession();

        Log.d("sessionTime", String.valueOf(sessionTime));
        Log.d("sessionEmail", sessionEmail);

        successPopup = new Dialog(this);
        successPopup.setContentView(R.layout.popup_congratulation);
        // The popup fills the whole window and cannot be dismissed with back or by tapping
        // outside, so the OK button is the only way out.
        Objects.requireNonNull(successPopup.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        successPopup.setCancelable(false);
        successPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C60D0D12")));

        AppCompatButton okBtn = successPopup.findViewById(R.id.okBtn);
        TextView message = successPopup.findViewById(R.id.message);
        message.setText("Your registration is successful");

        // finishAffinity closes this screen and every activity below it in the task, so back from
        // the main screen does not return to the signup form.
        okBtn.setOnClickListener(view -> {
            successPopup.dismiss();

            startActivity(new Intent(MlmSignupActivity.this, MlmMainActivity.class));
            finishAffinity();
        });

        otpDialog = new Dialog(this);
        otpDialog.setContentView(R.layout.popup_otp);
        Objects.requireNonNull(otpDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The dialog cannot be cancelled by back or by tapping outside, so the close and verify
        // buttons are the only ways to leave it.
        otpDialog.setCancelable(false);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C60D0D12")));

        AppCompatButton popupCloseBtn = otpDialog.findViewById(R.id.closeBtn);
        popupCloseBtn.setOnClickListener(view -> {
            otpDialog.dismiss();
        });

        popupEmail = otpDialog.findViewById(R.id.email);
        countdown = otpDialog.findViewById(R.id.countdown);

        // Set here from the restored session; showOTPDialog writes it again each time so it
        // follows a newly sent code.
        popupEmail.setText(sessionEmail);
        PinView otpView = otpDialog.findViewById(R.id.otpView);

        AppCompatButton verifyBtn = otpDialog.findViewById(R.id.updateBtn);
        verifyBtn.setOnClickListener(view -> {
            // Codes shorter than six characters are rejected before hashing, so no request or
            // comparison happens for a partly typed code.
            String enteredOTP = Objects.requireNonNull(otpView.getText()).toString();
            if (enteredOTP.length() < 6) {
                Toasty.error(this, "Invalid OTP", Toast.LENGTH_LONG, true).show();
                return;
            }
            // The stored session OTP is kept as an MD5 hash
            String hashOTP = toMD5(enteredOTP);
            // On a match, isVerified must be set before proceedToRegister runs, because that
            // method would otherwise reopen this dialog instead of submitting.
            if (Objects.equals(hashOTP, sessionManager.getSessionOTP())) {
                isVerified = true;
                otpDialog.dismiss();
                proceedToRegister();
            } else {
                Toasty.error(this, "Invalid OTP", Toast.LENGTH_LONG, true).show();
            }

        });


        // A still valid, unverified OTP session: ask for the code first
        if (sessionTime > 0 && sessionTime > currentTime && !isVerified) {
            // The email field is locked to the address the code was sent to, so the address
            // submitted is the one the code belongs to.
            binding.email.setText(sessionEmail);
            binding.email.setEnabled(false);
            showOTPDialog();
        }

        binding.phone.addTextChangedListener(new TextWatcher() {
            // Each watcher owns its own handler and pending runnable, so the phone and sponsor
            // checks debounce independently.
            private final Handler handler = new Handler(Looper.getMainLooper());
            private Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit first cancels the pending check; only text that stays unchanged for
                // the full delay reaches the server.
                handler.removeCallbacks(workRunnable);

                // Check the number once typing has paused
                if (s.toString().length() == 11) {
                    binding.userSuggest.setVisibility(View.GONE);
                    binding.userProgress.setVisibility(View.VISIBLE);
                    // The lambda reads the Editable when it runs, not when it is posted; since any
                    // edit cancels it, the value read matches the text that was scheduled.
                    workRunnable = () -> userCheck(s.toString());
                    handler.postDelayed(workRunnable, 5000L);
                } else {
                    binding.userSuggest.setVisibility(View.GONE);
                    binding.userProgress.setVisibility(View.GONE);
                }
            }
        });

        binding.refer.addTextChangedListener(new TextWatcher() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private Runnable workRunnable;

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The same debounce as the phone field: a new edit drops the pending sponsor
                // lookup before deciding whether to schedule another.
                handler.removeCallbacks(workRunnable);

                if (s.toString().length() == 11) {
                    binding.referSuggest.setVisibility(View.GONE);
                    binding.referProgress.setVisibility(View.VISIBLE);
                    // The placeholder name stays visible until userRefer's response writes the
                    // sponsor's name or clears it.
                    binding.referName.setText("-----");
                    workRunnable = () -> userRefer(s.toString());
                    handler.postDelayed(workRunnable, 5000L);
                } else {
                    binding.referSuggest.setVisibility(View.GONE);
                    binding.referProgress.setVisibility(View.GONE);
                    // Clearing the name when the length is wrong makes sure a name shown earlier
                    // does not stay next to a different, incomplete number.
                    binding.referName.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });


        // District, thana and union get a placeholder-only adapter at once; the division lists get
        // their placeholder here, but the division spinner receives an adapter only when
        // loadDivision succeeds.
        dumDivision();
        dumDistrict();
        dumThana();
        dumUnion();

        loadDivision();

        // Any division pick, the placeholder included, empties the three lower levels; only a real
        // entry records its id and loads that division's districts.
        binding.division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dumDistrict();
                dumThana();
                dumUnion();

                if (position > 0) {
                    // Position maps straight into divisionId because both lists share the
                    // placeholder at index 0; for example position 2 reads divisionId.get(2).
                    selectedDivisionId = divisionId.get(position);
                    loadDistrict(divisionId.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A district pick empties thana and union and, for a real entry, loads the thanas whose
        // parent is the chosen district id.
        binding.district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dumThana();
                dumUnion();

                if (position > 0) {
                    selectedDistrictId = districtId.get(position);
                    loadThana(districtId.get(position));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A thana pick empties the union list and, for a real entry, loads the unions for that
        // thana.
        binding.thana.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dumUnion();

                if (position > 0) {
                    selectedThanaId = thanaId.get(position);
                    loadUnion(selectedThanaId);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Union is the last level, so a pick only records its id; proceedToRegister does not
        // require it, so a null union id can be sent.
        binding.union.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    selectedUnionId = unionId.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The submit button and a successful code check both run the same method, which decides
        // from the session state which step comes next.
        binding.submit.setOnClickListener(view -> {
            proceedToRegister();
        });

    }

    /**
     * Hashes the text with MD5 and writes each byte as two lowercase hex digits, giving 32
     * characters; 0xFF & b turns a signed byte into 0 to 255, so byte -1 becomes "ff" and byte 10
     * becomes "a", padded to "0a". The text is encoded with the platform default charset, and null
     * is returned if the MD5 algorithm is not available.
     */
    public static String toMD5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] messageDigest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & b));
                while (h.length() < 2) h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.d("HASH_ERROR", Objects.requireNonNull(e.getMessage()));
        }
        return null;
    }

    private boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Requests a code for the email; on success it stores the returned code, the email and an
     * expiry ten minutes ahead in SessionManager and in the fields, locks the email field, and
     * opens the code dialog.
     */
    private void sendOTP(String email) {
        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.otpSent(sessionManager.getUserDetails().get("apiKey"), email).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    // Any answer from the server, success or error, clears a previous
                    // verification, so the newly requested code has to be entered again.
                    isVerified = false;

                    if (response.isSuccessful() && response.code() == 200) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            generatedOTP = response.body().get("otp").getAsString();

                            // Ten minutes in milliseconds: 10 * 60 * 1000 = 600000, added to the
                            // current time to get the expiry that onCreate and proceedToRegister
                            // later compare against.
                            long timer = System.currentTimeMillis() + (10 * 60 * 1000);

                            // The session is persisted before the dialog opens, so closing and
                            // reopening the screen restores the same code, email and deadline.
                            sessionManager.storeEmailSession(generatedOTP, email, timer); // timer save

                            sessionEmail = email;
                            sessionTime = timer;

                            binding.email.setEnabled(false);
                            binding.email.setText(email);

                            showOTPDialog();
                        } else {
                            String errRep = response.body().get("error_report").getAsString();
                            Toasty.error(MlmSignupActivity.this, errRep, Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * The countdown starts only while the session is still running; the dialog itself is shown in
     * both cases, with the email taken from sessionEmail.
     */
    private void showOTPDialog() {

        // Refreshing currentTime here also updates the snapshot that proceedToRegister later
        // compares with sessionTime.
        currentTime = System.currentTimeMillis();

        if (sessionTime > currentTime) {
            if (otpTimer != null) otpTimer.cancel();
            // The timer length is the time left until expiry, measured again at this moment, with
            // one tick per second.
            otpTimer = new CountDownTimer(sessionTime - System.currentTimeMillis(), 1000) {
                @SuppressLint("DefaultLocale")
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into hours, minutes and seconds; for
                    // example 599500 ms gives 599 s, 9 min and 0 h, then 599 % 60 = 59 and the
                    // text reads "00:09:59".
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    long hours = minutes / 60;

                    seconds = seconds % 60;
                    minutes = minutes % 60;

                    String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    countdown.setText(timeFormatted);
                }

                // The OTP session expired: reset it and unlock the email field
                public void onFinish() {
                    countdown.setText("00:00:00");
                    // Setting sessionTime to 0 makes the next submit fail the pending-session
                    // check and pass "currentTime > sessionTime", so a new code is requested.
                    sessionTime = 0;
                    sessionEmail = "";
                    isVerified = false;

                    binding.email.setEnabled(true);
                    binding.email.setText("");

                    // The stored session is cleared as well, so onCreate will not reopen the
                    // dialog for the expired code.
                    sessionManager.storeEmailSession("", "", 0);
                    otpDialog.dismiss();
                }
            }.start();
        }

        popupEmail.setText(sessionEmail);
        otpDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer write to views or storage after the
        // screen is gone.
        if (otpTimer != null) otpTimer.cancel();
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, focusing it and showing an
     * error or a toast; once everything is valid it chooses between the code dialog, a new code
     * request and the registration request.
     */
    private void proceedToRegister() {
        String name = Objects.requireNonNull(binding.name.getText()).toString().trim();
        if (name.isEmpty()) {
            binding.name.requestFocus();
            binding.name.setError("Enter your full name");
            return;
        }

        String phone = Objects.requireNonNull(binding.phone.getText()).toString().trim();
        // Phone, sponsor and nominee contact must each be exactly 11 characters after trimming,
        // the same length the debounced phone and sponsor lookups wait for.
        if (phone.length() != 11) {
            binding.phone.requestFocus();
            binding.phone.setError("Enter your mobile number");
            return;
        }

        String email = Objects.requireNonNull(binding.email.getText()).toString().trim();
        if (!isValidEmail(email)) {
            binding.email.requestFocus();
            binding.email.setError("Invalid Email");
            return;
        }

        String refer = Objects.requireNonNull(binding.refer.getText()).toString().trim();

        if (refer.length() != 11) {
            binding.refer.requestFocus();
            binding.refer.setError("Invalid Sponsor");
            return;
        }

        String nid = Objects.requireNonNull(binding.nid.getText()).toString().trim();
        // The NID only needs at least 8 characters; its content is not checked.
        if (nid.length() < 8) {
            binding.nid.requestFocus();
            binding.nid.setError("Invalid NID");
            return;
        }

        String blood = binding.blood.getSelectedItem().toString();
        // The first entry of the blood group spinner is a placeholder, detected by comparing its
        // text.
        if (blood.equals("Select Blood Group")) {
            binding.blood.requestFocus();
            Toasty.error(this, "Select your blood group", Toast.LENGTH_LONG, true).show();
            return;
        }

        String nomineeName = Objects.requireNonNull(binding.nominee.getText()).toString().trim();
        if (nomineeName.isEmpty()) {
            binding.nominee.requestFocus();
            binding.nominee.setError("Enter your nominee name");
            return;
        }

        String nomineeRelation = Objects.requireNonNull(binding.relation.getText()).toString().trim();
        if (nomineeRelation.isEmpty()) {
            binding.relation.requestFocus();
            binding.relation.setError("Enter your nominee relation");
            return;
        }

        String nomineeContact = Objects.requireNonNull(binding.nomineeContact.getText()).toString().trim();
        if (nomineeContact.length() != 11) {
            binding.nomineeContact.requestFocus();
            binding.nomineeContact.setError("Enter your nominee contact");
            return;
        }

        // Division, district and thana must be picked; the dum* resets set these ids back to null
        // whenever a parent level changes.
        if (selectedDivisionId == null) {
            Toasty.error(this, "Please Select Division", Toast.LENGTH_LONG, true).show();
            return;
        }

        if (selectedDistrictId == null) {
            Toasty.error(this, "Please Select District", Toast.LENGTH_LONG, true).show();
            return;
        }

        if (selectedThanaId == null) {
            Toasty.error(this, "Please Select Thana", Toast.LENGTH_LONG, true).show();
            return;
        }

        String address = Objects.requireNonNull(binding.address.getText()).toString().trim();
        if (address.isEmpty()) {
            binding.address.requestFocus();
            binding.address.setError("Enter your address");
            return;
        }

        String pass = Objects.requireNonNull(binding.password.getText()).toString().trim();
        // The password is trimmed before the length check, so leading and trailing spaces do not
        // count toward the six characters; the confirmation is trimmed the same way before
        // comparing.
        if (pass.length() < 6) {
            binding.password.requestFocus();
            binding.password.setError("Minimum 6 characters");
            return;
        }

        String cPass = Objects.requireNonNull(binding.confirmPassword.getText()).toString().trim();
        if (!pass.equals(cPass)) {
            binding.confirmPassword.requestFocus();
            binding.confirmPassword.setError("Password not match");
            return;
        }

        if (!binding.checkboxTerms.isChecked()) {
            Toasty.error(this, "Please accept terms and conditions", Toast.LENGTH_LONG, true).show();
            return;
        }

        if (selectedGender == null) {
            Toasty.error(this, "Please select gender", Toast.LENGTH_LONG, true).show();
            return;
        }


        // A running session whose code has not been entered yet brings back the dialog instead of
        // sending another code; this is the same test onCreate makes when the screen opens.
        if (sessionTime > 0 && sessionTime > currentTime && !isVerified) {
            binding.email.setText(sessionEmail);
            binding.email.setEnabled(false);
            showOTPDialog();
            return;
        }

        // No valid OTP session yet: send a new code first
        if (currentTime > sessionTime) {
            // Uses the email just validated; sendOTP then opens the dialog, and a successful code
            // check calls back into this method.
            sendOTP(email);
            return;
        }

        // In the normal flow this point is reached after the verify button has set isVerified and
        // called back in while the session is still running.
        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            // Sends the API key from the stored user details, the device id and every validated
            // field; the union id may still be null because it is never required.
            apiUrl.register(sessionManager.getUserDetails().get("apiKey"), DeviceId.getDeviceId(this), name, phone, email, refer, nid, blood, nomineeName, nomineeRelation, nomineeContact, selectedDivisionId, selectedDistrictId, selectedThanaId, selectedUnionId, address, selectedGender, pass).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();

                    if (response.isSuccessful() && response.body() != null) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            // The email session is cleared before the user session is stored, so a
                            // later signup on this device starts without the old code.
                            sessionManager.storeEmailSession("", "", 0);
                            Toasty.success(MlmSignupActivity.this, "Registration Successful", Toast.LENGTH_LONG, true).show();

                            // Builds the logged-in session from the fields the server returns,
                            // then shows the popup whose OK button opens the main screen.
                            sessionManager.makeUserSession(response.body().get("cid").getAsString(), response.body().get("user").getAsString(), response.body().get("pass").getAsString(), response.body().get("name").getAsString(), response.body().get("email").getAsString(), response.body().get("image").getAsString(), response.body().get("address").getAsString());

                            successPopup.show();
                        } else {
                            String errRep = response.body().get("error_report").getAsString();
                            Toasty.error(MlmSignupActivity.this, errRep, Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }


    /**
     * Unlike the other dum* methods this one adds without clearing and sets no adapter; it runs
     * once in onCreate on empty lists, and loadDivision later clears and rebuilds them.
     */
    private void dumDivision() {
        division.add("Select Division");
        divisionId.add("0");
        selectedDivisionId = null;
        selectedDistrictId = null;
        selectedThanaId = null;
        selectedUnionId = null;
    }

    /**
     * Replaces the district list with only its placeholder and sets a new adapter; it also sets
     * thana and union back to null because they depend on the district.
     */
    private void dumDistrict() {
        selectedDistrictId = null;
        selectedThanaId = null;
        selectedUnionId = null;


        district.clear();
        district.add("Select District");
        districtId.clear();
        districtId.add("0");
        ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, district);
        binding.district.setAdapter(districtAdapter);
    }

    /**
     * Resets thana and union to unselected and gives the thana spinner a placeholder-only adapter
     * until loadThana fills it.
     */
    private void dumThana() {
        selectedThanaId = null;
        selectedUnionId = null;

        thana.clear();
        thana.add("Select Thana");
        thanaId.clear();
        thanaId.add("0");

        ArrayAdapter<String> thanaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, thana);
        binding.thana.setAdapter(thanaAdapter);
    }

    /**
     * Resets the union selection and gives the union spinner a placeholder-only adapter until
     * loadUnion fills it.
     */
    private void dumUnion() {
        selectedUnionId = null;

        union.clear();
        union.add("Select Union");
        unionId.clear();
        unionId.add("0");
        ArrayAdapter<String> unionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, union);
        binding.union.setAdapter(unionAdapter);
    }

    /**
     * Requests level 0 with parent "0" to get the divisions; the district, thana and union loaders
     * use levels 1, 2 and 3 with the id chosen one level up.
     */
    private void loadDivision() {
        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.getAddress(sessionManager.getUserDetails().get("apiKey"), 0, "0").enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            JsonArray dataArray = response.body().get("data").getAsJsonArray();
                            // The lists are rebuilt with the placeholder first so positions and
                            // ids stay aligned; for example data [{id "5", name "X"}] gives names
                            // ["Select Division", "X"] and ids ["0", "5"], so picking position 1
                            // yields id "5".
                            division.clear();
                            divisionId.clear();
                            division.add("Select Division");
                            divisionId.add("0");

                            for (int i = 0; i < dataArray.size(); i++) {
                                JsonObject dataObject = dataArray.get(i).getAsJsonObject();
                                division.add(dataObject.get("name").getAsString());
                                divisionId.add(dataObject.get("id").getAsString());
                            }

                            // A new adapter is created on the rebuilt list and the spinner's
                            // selection starts over.
                            ArrayAdapter<String> divisionAdapter = new ArrayAdapter<>(MlmSignupActivity.this, android.R.layout.simple_spinner_dropdown_item, division);
                            binding.division.setAdapter(divisionAdapter);
                        } else {
                            String errorReport = response.body().get("error_report").getAsString();
                            Toasty.error(MlmSignupActivity.this, errorReport, Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Called only for a real division pick; fills the district lists from the response in the same
     * placeholder-first layout as loadDivision.
     */
    private void loadDistrict(String pid) {
        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.getAddress(sessionManager.getUserDetails().get("apiKey"), 1, pid).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            JsonArray dataArray = response.body().get("data").getAsJsonArray();
                            district.clear();
                            districtId.clear();
                            district.add("Select District");
                            districtId.add("0");

                            for (int i = 0; i < dataArray.size(); i++) {
                                JsonObject dataObject = dataArray.get(i).getAsJsonObject();
                                district.add(dataObject.get("name").getAsString());
                                districtId.add(dataObject.get("id").getAsString());
                            }

                            ArrayAdapter<String> districtAdapter = new ArrayAdapter<>(MlmSignupActivity.this, android.R.layout.simple_spinner_dropdown_item, district);
                            binding.district.setAdapter(districtAdapter);
                        } else {
                            String errorReport = response.body().get("error_report").getAsString();
                            Toasty.error(MlmSignupActivity.this, errorReport, Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Called with the chosen district id; rebuilds the thana lists so thanaId.get(position) in the
     * thana listener returns the id for that row.
     */
    private void loadThana(String pid) {
        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.getAddress(sessionManager.getUserDetails().get("apiKey"), 2, pid).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            JsonArray dataArray = response.body().get("data").getAsJsonArray();
                            thana.clear();
                            thanaId.clear();
                            thana.add("Select Thana");
                            thanaId.add("0");

                            for (int i = 0; i < dataArray.size(); i++) {
                                JsonObject dataObject = dataArray.get(i).getAsJsonObject();
                                thana.add(dataObject.get("name").getAsString());
                                thanaId.add(dataObject.get("id").getAsString());
                            }

                            ArrayAdapter<String> thanaAdapter = new ArrayAdapter<>(MlmSignupActivity.this, android.R.layout.simple_spinner_dropdown_item, thana);
                            binding.thana.setAdapter(thanaAdapter);
                        } else {
                            String errorReport = response.body().get("error_report").getAsString();
                            Toasty.error(MlmSignupActivity.this, errorReport, Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Called with the chosen thana id; rebuilds the union lists and adapter the same way as the
     * other levels.
     */
    private void loadUnion(String pid) {
        if (internet.isInternetConnected(this)) {
            loadingAlertDialog.show();
            apiUrl.getAddress(sessionManager.getUserDetails().get("apiKey"), 3, pid).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    loadingAlertDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        int error = Objects.requireNonNull(response.body()).get("error").getAsInt();
                        if (error == 0) {
                            JsonArray dataArray = response.body().get("data").getAsJsonArray();
                            union.clear();
                            unionId.clear();
                            union.add("Select Union");
                            unionId.add("0");

                            for (int i = 0; i < dataArray.size(); i++) {
                                JsonObject dataObject = dataArray.get(i).getAsJsonObject();
                                union.add(dataObject.get("name").getAsString());
                                unionId.add(dataObject.get("id").getAsString());
                            }

                            ArrayAdapter<String> unionAdapter = new ArrayAdapter<>(MlmSignupActivity.this, android.R.layout.simple_spinner_dropdown_item, union);
                            binding.union.setAdapter(unionAdapter);
                        } else {
                            String errorReport = response.body().get("error_report").getAsString();
                            Toasty.error(MlmSignupActivity.this, errorReport, Toast.LENGTH_LONG, true).show();
                        }
                    } else {
                        Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loadingAlertDialog.dismiss();
                    Toasty.error(MlmSignupActivity.this, "Something went wrong", Toast.LENGTH_LONG, true).show();
                }
            });
        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    /**
     * Looks up the 11-character phone number and shows the result under the field: error 0 shows
     * the "ok" text in green, error 1 shows the "try another" text in red. Any other value leaves
     * the previous text in place but still makes it visible.
     */
    private void userCheck(String user) {
        if (internet.isInternetConnected(this)) {
            apiUrl.userCheck(sessionManager.getUserDetails().get("apiKey"), user).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The progress indicator is hidden and the result shown only on a successful
                    // HTTP response; on an error code or failure only a toast appears.
                    if (response.isSuccessful()) {
                        binding.userSuggest.setVisibility(View.VISIBLE);
                        binding.userProgress.setVisibility(View.GONE);

                        int errCount = Objects.requireNonNull(response.body()).get("error").getAsInt();

                        if (errCount == 0) {
                            binding.userSuggest.setText(R.string.ok);
                            binding.userSuggest.setTextColor(Color.parseColor("#009432"));
                        } else if (errCount == 1) {
                            binding.userSuggest.setText(R.string.try_another);
                            binding.userSuggest.setTextColor(Color.parseColor("#EA2027"));
                        }

                    } else {
                        Log.e("CHECK_REFFER", "Error :" + response.code());
                        Toast.makeText(MlmSignupActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("CHECK_REFFER", "onFailure: " + t.getMessage());
                    Toast.makeText(MlmSignupActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void userRefer(String refer) {
        if (internet.isInternetConnected(this)) {
            apiUrl.referCheck(sessionManager.getUserDetails().get("apiKey"), refer).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // As in userCheck, only a successful HTTP response hides the progress
                    // indicator; otherwise the "-----" placeholder name set by the watcher
                    // remains.
                    if (response.isSuccessful()) {
                        binding.referSuggest.setVisibility(View.VISIBLE);
                        binding.referProgress.setVisibility(View.GONE);

                        int errCount = Objects.requireNonNull(response.body()).get("error").getAsInt();

                        if (errCount == 0) {
                            binding.referSuggest.setText(R.string.ok);
                            binding.referSuggest.setTextColor(Color.parseColor("#009432"));
                            binding.referName.setText(response.body().get("name").getAsString());
                        } else if (errCount == 1) {
                            binding.referSuggest.setText(R.string.try_another);
                            binding.referSuggest.setTextColor(Color.parseColor("#EA2027"));
                            binding.referName.setText("");
                        }

                    } else {
                        Log.e("CHECK_REFFER", "Error :" + response.code());
                        Toast.makeText(MlmSignupActivity.this, "Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.d("CHECK_REFFER", "onFailure: " + t.getMessage());
                    Toast.makeText(MlmSignupActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toasty.error(this, "(*_*) Internet connection problem!", Toast.LENGTH_LONG, true).show();
        }
    }
}
