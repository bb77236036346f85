/*
 * Tells whether the device's active network is connected, asking the system connectivity service
 * on each call.
 */
package com.dradedex.pro.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    public boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, so the result is false; true means a link is up, not that
        // a server can be reached.
        return networkInfo != null && networkInfo.isConnected();
    }
}
