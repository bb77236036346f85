/*
 * Blocking screen shown while the server is unavailable, offering only ways to leave the app. A
 * private close broadcast makes it finish itself. The exit button or a quick double back press
 * ends the whole task and process. The receiver set up in onCreate is released in onDestroy under
 * the same API check.
 */
package com.dradedex.pro.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.dradedex.pro.R;

public class ServerUpdateActivity extends AppCompatActivity {

  public static final String CLOSE_ACTION = "com.dradedex.pro.CLOSE_SERVER_UPDATE_ACTIVITY";
  private static final String TAG = "ServerUpdateActivity";
  private BroadcastReceiver closeReceiver;
  /**
   * Time in milliseconds of the previous back press, 0 until the first one.
   */
  private long myBackPressed;
  private static final int TIME_INTERVAL = 2000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeToEdge.enable(this);
    setContentView(R.layout.activity_server_update);

    // Initialize BroadcastReceiver to listen for the close action
    closeReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Received close action. Closing ServerUpdateActivity.");
        finish();
      }
    };

    // Register the BroadcastReceiver
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(closeReceiver, new IntentFilter(CLOSE_ACTION), Context.RECEIVER_NOT_EXPORTED);
    } else {
      // Below API 26 nothing is registered, so on those devices the close broadcast is not
      // received.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        registerReceiver(closeReceiver, new IntentFilter(CLOSE_ACTION), Context.RECEIVER_NOT_EXPORTED);
      }
    }

    Button exitBtn = findViewById(R.id.exitBtn);
    exitBtn.setOnClickListener(view -> {
      finishAffinity();
      // finishAffinity alone only closes activities; System.exit(0) also ends the process.
      System.exit(0);
    });

    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        // Exits only if this press comes within 2000 ms of the previous one. A press at 10000 and
        // another at 11500 gives 12000 > 11500, so the app quits, while a second press at 12500
        // shows the toast again.
        if (myBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
          finishAffinity();
          System.exit(0);
        } else {
          Toast.makeText(ServerUpdateActivity.this.getBaseContext(),
              "Double tap back button to exit", Toast.LENGTH_SHORT).show();
        }
        // Recorded after every press, so a press that only shows the toast starts a new two-second
        // window.
        myBackPressed = System.currentTimeMillis();
      }
    });

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregister the BroadcastReceiver, which is registered from API 26 (O) only
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      unregisterReceiver(closeReceiver);
    }
  }
}
