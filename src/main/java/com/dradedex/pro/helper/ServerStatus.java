/*
 * Watches a single integer at the "server" child of a Firebase Realtime Database and shows or
 * hides an update screen from it. A value of 0 starts ServerUpdateActivity, any other number sends
 * a broadcast asking that screen to close, and a failed read also starts it.
 * startServerStatusListener must run before stopServerStatusListener can detach anything, since
 * the reference and listener it removes are only created there.
 */
package com.dradedex.pro.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dradedex.pro.activity.ServerUpdateActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ServerStatus {

    private static final String TAG = "ServerStatus";
    private final Context context;
    /**
     * Both fields stay null until startServerStatusListener runs; the stop method checks them, so
     * calling it earlier does nothing.
     */
    private DatabaseReference databaseReference;
    private ValueEventListener serverStatusListener;

    public ServerStatus(Context context) {
        this.context = context;
    }

    public void startServerStatusListener() {
        String firebaseServerNode = "server";
        databaseReference = FirebaseDatabase.getInstance("https://YOUR_PROJECT_ID-default-rtdb.firebasedatabase.app")
                .getReference()
                .child(firebaseServerNode);
        serverStatusListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue returns null when the node is missing; that case is ignored, leaving
                // whatever screen is already showing.
                Integer serverStatus = dataSnapshot.getValue(Integer.class);
                if (serverStatus != null) {
                    if (serverStatus == 0) {
                        startServerUpdateActivity();
                    } else {
                        closeServerUpdateActivity();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                startServerUpdateActivity();
                Log.e(TAG, "Failed to read server status.", databaseError.toException());
            }
        };

        // addValueEventListener reports the current value once and then every change until it is
        // removed, so flipping the node from 0 to 1 and back opens and closes the screen live.
        databaseReference.addValueEventListener(serverStatusListener);
    }


    public void stopServerStatusListener() {
        if (databaseReference != null && serverStatusListener != null) {
            databaseReference.removeEventListener(serverStatusListener);
        }
    }

    private void startServerUpdateActivity() {
        Intent intent = new Intent(context, ServerUpdateActivity.class);
        // Needed because the Context may not be an Activity; Android rejects startActivity from a
        // non-Activity context unless this flag is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void closeServerUpdateActivity() {
        // Only a receiver registered for this exact action string will react.
        Intent intent = new Intent("com.dradedex.pro.CLOSE_SERVER_UPDATE_ACTIVITY");
        context.sendBroadcast(intent);
    }
}
