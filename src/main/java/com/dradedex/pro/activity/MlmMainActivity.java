/*
 * Hosts the logged-in main screen: it colours the system bars, swaps one of four fragments into
 * the fragmentLoader container from the bottom navigation, speaks each tab's label through a
 * TextToSpeech engine, and subscribes the device to a push-messaging topic named after the stored
 * user name. onCreate wires these steps in order and returns early when the session is not logged
 * in, so navigation and the topic subscription are set up only for a logged-in user. The
 * TextToSpeech engine is created before that check and is released in onDestroy, and onInit
 * reports its readiness back through this class.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ActivityMlmMainBinding;
import com.dradedex.pro.fragment.MlmDashboardFragment;
import com.dradedex.pro.fragment.OtherFragment;
import com.dradedex.pro.fragment.ProfileFragment;
import com.dradedex.pro.fragment.ServiceFragment;
import com.dradedex.pro.helper.SessionManager;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;
import java.util.Objects;

public class MlmMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Created in onCreate with this activity as its init listener, and shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press always falls
     * outside the window and only shows the toast.
     */
    private long myBackPressed;
    private static final int TIME_INTERVAL = 2000;

    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clear the FLAG_TRANSLUCENT_STATUS flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Add the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.primary));



        ActivityMlmMainBinding binding = ActivityMlmMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The app exits only when this press lands within TIME_INTERVAL of the previous
                // one. A press at 10000 and then one at 11500 gives 12000 > 11500, so the app
                // exits. A second press at 12500 instead shows the toast again and restarts the
                // window from 12500.
                if (myBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                    System.exit(0);
                } else {
                    Toast.makeText(getBaseContext(), "Double tap back button to exit", Toast.LENGTH_SHORT).show();
                }
                myBackPressed = System.currentTimeMillis();
            }
        });

        tts = new TextToSpeech(this, this);

        sessionManager = new SessionManager(this);

        // Without a login the activity closes here, before any fragment, navigation listener or
        // topic subscription is set up. The TTS engine already exists at this point and is still
        // shut down in onDestroy.
        if(!sessionManager.isLoggedIn()){
            finish();
            return;
        }

        // on recreation the fragment manager has restored the fragment shown
        if (savedInstanceState == null) replaceDashboardFragment(new MlmDashboardFragment());

        // Each known tab speaks its label and loads a new fragment instance. An unknown id falls
        // back to the dashboard without speech. Returning true marks the item as selected.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();

            if (id == R.id.nav_home) {
                makeSpeak(getString(R.string.home));
                replaceDashboardFragment(new MlmDashboardFragment());
            } else if (id == R.id.nav_service) {
                makeSpeak(getString(R.string.service));
                replaceDashboardFragment(new ServiceFragment());
            } else if (id == R.id.nav_other) {
                makeSpeak(getString(R.string.other));
                replaceDashboardFragment(new OtherFragment());
            } else if (id == R.id.nav_profile) {
                makeSpeak(getString(R.string.profile));
                replaceDashboardFragment(new ProfileFragment());
            } else {
                replaceDashboardFragment(new MlmDashboardFragment());
            }

            return true;
        });

        // The user name is used as the topic name. If it is missing, requireNonNull throws and the
        // empty catch skips the subscription without any message. Only a successful subscription
        // is logged.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")))
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.d("FCM", "Subscribed to topic: " + Objects.requireNonNull(sessionManager.getUserDetails().get("UserName")));
                        }
                    });
        }catch (Exception ignored){

        }




    }

    /**
     * Replaces whatever fragment is in the fragmentLoader container and records the transaction on
     * the back stack, tagged with the fragment's toString value.
     */
    public void replaceDashboardFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentLoader, fragment);
        fragmentTransaction.addToBackStack(fragment.toString());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tts.shutdown();
    }

    /**
     * QUEUE_FLUSH drops any utterance still playing, so quick tab switches speak only the latest
     * label.
     */
    void makeSpeak(String title) {
        if (tts != null) {
            tts.speak(title, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    @Override
    public void onInit(int status) {
        // A missing or unsupported language is only logged, and makeSpeak still calls speak
        // afterwards.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not supported!");
            }
        } else {
            Log.e("TTS", "Initialization failed!");
        }
    }
}
