/*
 * Answers Android API-level checks used to pick behavior by version, including which PendingIntent
 * flag to use.
 */
package com.belvinix.distancedays.myutil;

import android.app.PendingIntent;
import android.os.Build;

public class VersionUtil {
    /**
     * 判断是否为Android13以上
     *
     * @return true为Android13及以上
     */
    public static boolean checkAndroidVersionT() {
        // S_V2 is API 32, so "greater than" means API 33 and up.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2;
    }

    /**
     * 判断是否为Android10以上
     *
     * @return true为Android10及以上
     */
    public static boolean checkAndroidVersionQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }


    /**
     * 获取PendingIntent的标志
     *
     * @return Android12及以上为FLAG_IMMUTABLE，否则为FLAG_ONE_SHOT
     */
    public static int getNotifyFlag() {
        // API 31 and above gets FLAG_IMMUTABLE; older releases get FLAG_ONE_SHOT, so their intents
        // can fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_IMMUTABLE;
        } else {
            return PendingIntent.FLAG_ONE_SHOT;
        }
    }
}
