/*
 * Stand-in for the YL risk SDK (a device's service, not served here): tags the device as an
 * emulator or a device from its build fingerprint.
 */
package com.yl.adsdk;

import android.content.Context;
import android.os.Build;

public class YlLib {
    public static String getRiskInfo(Context context) {
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        return fingerprint.contains("generic") || fingerprint.contains("robolectric") ? "emulator" : "device";
    }
}
