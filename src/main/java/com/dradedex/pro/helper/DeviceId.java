/*
 * Returns one identifier string for the device. On Android 10 (Q) and later it is the secure
 * ANDROID_ID setting. On older versions it tries the telephony identifiers: the IMEI, then the
 * MEID on Android 8 and later, or the legacy device id before that. ANDROID_ID is the fallback
 * whenever telephony is missing or gives null.
 */
package com.dradedex.pro.helper;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceId {

    public static String getDeviceId(Context context)
    {
        String deviceId;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {

            // If getSystemService yields no manager, the else branch below falls back to
            // ANDROID_ID.
            final TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephony != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = mTelephony.getImei();
                    if (deviceId == null) {
                        deviceId = mTelephony.getMeid();
                    }
                } else {
                    deviceId = mTelephony.getDeviceId();
                }
                if (deviceId == null) {
                    deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }else {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }

        }
        return deviceId;
    }
}
