/*
 * Stand-in for Umeng (an analytics and crash service, not served here): logs what it gets.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
        // Logs only; Umeng would upload it.
        Log.e("UMCrash", "generateCustomLog " + type, e);
    }
}
