/*
 * Stand-in for Umeng (an analytics and crash service, not served here): logs what it gets.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i("UMLog", "setLogEnabled " + enabled);
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMLog", "preInit " + appKey + " " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMLog", "init " + appKey + " " + channel + " " + deviceType);
    }

    /**
     * The device's OAID as Umeng reads it: the same on every call on one device.
     */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        // The id is derived from the build fingerprint here, not read from the device as Umeng
        // does.
        listener.onGetOaid(UUID.nameUUIDFromBytes(("umeng" + Build.FINGERPRINT).getBytes()).toString());
    }
}
