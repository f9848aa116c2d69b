/*
 * Stand-in for the ad SDK (an ad service, not served here): no network, called members only.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Answers on the main thread: start succeeds once init was given an app id; a splash load with a
 * code id loads and renders an ad at once, an empty code id fails.
 */
public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String appId;

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    public static void start(Callback callback) {
        handler.post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.fail(4000, "init with an app id first");
            } else {
                callback.success();
            }
        });
    }

    public static AdManager getAdManager() {
        return new AdManager();
    }

    public static class AdManager {
        public TTAdNative createAdNative(Context context) {
            // The timeout is ignored and any non-empty code id loads and renders at once, whereas
            // the real SDK fetches an ad over the network and can time out.
            return (adSlot, listener, timeout) -> handler.post(() -> {
                String codeId = adSlot.getCodeId();
                if (codeId == null || codeId.isEmpty()) {
                    listener.onSplashLoadFail(new CSJAdError(40006, "code id is empty"));
                    return;
                }
                String adnSlotId = adSlot.getMediationAdSlot().getMediationSplashRequestInfo().getAdnSlotId();
                CSJSplashAd ad = new CSJSplashAd(context, codeId, new MediationSplashManager(adnSlotId));
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            });
        }
    }
}
