/*
 * Stand-in for Umeng (an analytics and crash service, not served here): logs what it gets.
 */
package com.uc.crashsdk.export;

import android.os.Bundle;
import android.util.Log;

public class CrashApi {
    private static final CrashApi instance = new CrashApi();

    public static CrashApi getInstance() {
        return instance;
    }

    public void updateCustomInfo(Bundle bundle) {
        // Logs only; the real call adds the info to crash reports.
        Log.i("UMCrash", "updateCustomInfo " + bundle);
    }
}
