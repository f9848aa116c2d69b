/*
 * Wraps the ad SDK's two-step start: init registers the app id, then start runs asynchronously
 * and, on success only, raises both static flags that other code polls.
 */
package com.belvinix.publics.ad;

import android.content.Context;

import com.belvinix.distancedays.util.LogUtil;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once; the splash countdown waits for sInitSplashOk.
 */
public class TTAdManagerHolder {

    public static final String APP_ID = "5583106";

    /**
     * Nothing in this class resets either flag once set, so tests put them back to false by hand.
     */
    public static boolean sInitOk = false;
    public static boolean sInitSplashOk = false;

    public static void init(Context context) {
        TTAdSdk.init(context, APP_ID);
    }

    public static void start(Context context) {
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sInitOk = true;
                sInitSplashOk = true;
                LogUtil.i("distancedays", "TTAdSdk start success");
            }

            @Override
            public void fail(int code, String msg) {
                // A failed start only logs, leaving both flags false.
                LogUtil.i("distancedays", "TTAdSdk start fail: " + code + ", " + msg);
            }
        });
    }
}
