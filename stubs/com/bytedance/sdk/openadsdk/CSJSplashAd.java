/*
 * Stand-in for the ad SDK (an ad service, not served here): no network, called members only.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * A rendered splash ad: a solid placeholder view with a word on it. Once on screen it reports a
 * show, a click on it a click, and after SHOW_TIME_MS on screen a close.
 */
public class CSJSplashAd {
    public static final long SHOW_TIME_MS = 3000;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd csjSplashAd);

        void onSplashAdClick(CSJSplashAd csjSplashAd);

        void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType);
    }

    private final TextView view;
    private final MediationSplashManager mediationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    /**
     * Every close is reported with closeType 1 here, whatever ended the ad, whereas the real SDK
     * tells a skip and a countdown end apart.
     */
    private final Runnable close = () -> listener.onSplashAdClose(this, 1);

    CSJSplashAd(Context context, String codeId, MediationSplashManager mediationManager) {
        this.mediationManager = mediationManager;
        view = new TextView(context);
        view.setText("广告 AD " + codeId);
        view.setTextSize(28);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF000000 | (codeId.hashCode() & 0x7F7F7F));
        view.setOnClickListener(v -> listener.onSplashAdClick(this));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onSplashAdShow(CSJSplashAd.this);
                // The close is a fixed timer from attach with no skip control, unlike the real ad,
                // which has its own countdown and skip button.
                handler.postDelayed(close, SHOW_TIME_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(close);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }
}
