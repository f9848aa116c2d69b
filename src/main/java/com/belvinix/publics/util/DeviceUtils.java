/*
 * Reads the battery state without a real receiver: registering a null receiver returns the last
 * sticky battery broadcast.
 */
package com.belvinix.publics.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class DeviceUtils {

    /**
     * "1" while charging or full, from the battery's sticky broadcast; else "0".
     */
    public static String isBatteryCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing broadcast maps to -1, which matches neither charging state, so the answer is
        // "0".
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL ? "1" : "0";
    }
}
