/*
 * Loads up to two mediated splash ads into two containers and decides when the splash screen hands
 * over to MainActivity. intiDate resets the shared flags, stores each slot's ids and container,
 * and starts the loads. Each load registers a load listener that, on render, attaches the
 * interaction listener and shows the ad only if the other slot has not rendered first. Requests,
 * shows and clicks are reported through AdRequestService with the ecpm and slot id read from the
 * mediation manager. Closes, failures and the 3-second show check all go through goActivity, which
 * either swaps the other rendered ad into view or, once the combined flags say both slots are
 * done, calls MainActivity.gotoActivity and finishes the activity.
 */
package com.belvinix.publics.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.belvinix.distancedays.MainActivity;
import com.belvinix.distancedays.SplashActivity;
import com.belvinix.distancedays.util.LogUtil;
import com.belvinix.publics.ad.TTAdManagerHolder;
import com.belvinix.publics.config.Const;
import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.publics.util.UIUtils;
import com.umeng.umcrash.UMCrash;

/**
 * Slot state is split: the show, close, double-show and render flags are static and shared by
 * every instance, while load flags, ecpm, slot id and views belong to one instance; intiDate must
 * run before any load so that the context, activity and containers are set.
 */
public class MediationSplashService {

    public Activity activity;
    public Context context;
    /**
     * Filled from the mediation manager on show or click; the request report sent in
     * loadSplashAd1's finally block uses whatever value it holds at that moment.
     */
    public String ecpm1 = "";
    public String slotId1 = "";
    /**
     * Static, so a second instance or a later intiDate call sees and resets the same value;
     * goActivity reads it to decide whether slot 1 can still be swapped in.
     */
    public static boolean onSplashAdShow1 = false;
    public static boolean onSplashAdClose1 = false;
    public static boolean doubleShowOK1 = false;
    public boolean onSplashLoadSuccess1 = false;
    /**
     * Set by goActivity for any slot-1 type other than "6" (load exception, load fail, render
     * fail); it is one input to the final main-screen check.
     */
    public boolean onLoadErr1 = false;
    /**
     * Set as soon as slot 1 renders, even when its view is not attached; slot 2's render callback
     * checks it so that only the first ad to render takes the screen.
     */
    public static boolean onSplashRenderSuccess1 = false;
    public String splashMediaId1;
    public String csjSplash1;
    public MediationSplashManager manager1;
    public String ecpm2 = "";
    public String slotId2 = "";
    public static boolean onSplashAdShow2 = false;
    public static boolean onSplashAdClose2 = false;
    public static boolean doubleShowOK2 = false;
    public boolean onSplashLoadSuccess2 = false;
    /**
     * Starts from the IF_AD_2 status in intiDate, so a disabled slot 2 already counts as failed in
     * goActivity's combined check.
     */
    public boolean onLoadErr2 = false;
    public static boolean onSplashRenderSuccess2 = false;
    public String splashMediaId2;
    public String csjSplash2;
    public MediationSplashManager manager2;

    /**
     * Passed as the style code in every AdRequestService report from both slots.
     */
    public String adStyle = "4";
    public String errType1 = "";
    public String classNames = "";

    public void intiDate(Context context, Activity activity,
                         FrameLayout mSplashContainer1, String splashMediaId1, String csjSplash1,
                         FrameLayout mSplashContainer2, String splashMediaId2, String csjSplash2) {
        // Used only as a prefix in log messages.
        classNames = getClass().getSimpleName();

        Log.i("distancedays", classNames + "___1____" + "intiDate---------------success");
        this.activity = activity;
        this.context = context;

        {
            // These flags are static, so they are cleared here before a new splash session;
            // otherwise state left over from an earlier session would feed goActivity's checks.
            onSplashAdShow1 = false;
            onSplashAdClose1 = false;
            doubleShowOK1 = false;
            onSplashRenderSuccess1 = false;
            this.onLoadErr1 = false;

            this.csjSplash1 = csjSplash1;
            this.splashMediaId1 = splashMediaId1;
            this.mSplashContainer1 = mSplashContainer1;
        }

        {
            onSplashAdShow2 = false;
            onSplashAdClose2 = false;
            doubleShowOK2 = false;
            onSplashRenderSuccess2 = false;
            // Slot 2 is not loaded while IF_AD_2 is true, so it starts as failed.
            this.onLoadErr2 = SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD_2);

            this.csjSplash2 = csjSplash2;
            this.mSplashContainer2 = mSplashContainer2;
            this.splashMediaId2 = splashMediaId2;
        }

        // Slot 1 always loads. Slot 2 loads only while the IF_AD_2 status is false. If slot 2
        // never loads, closing ad 1 with nothing rendered in slot 2 goes straight to the main
        // screen, and so does a failure of slot 1.
        loadSplashAd1();
        if (!this.onLoadErr2) {
            loadSplashAd2();
        }

    }

    public void loadSplashAd1() {
        // Builds the custom request info from the "pangle" network name, csjSplash1 and
        // TTAdManagerHolder.APP_ID; the empty braces make it an anonymous subclass.
        MediationSplashRequestInfo mediationSplashRequestInfo1 = new MediationSplashRequestInfo(
                "pangle", csjSplash1, TTAdManagerHolder.APP_ID, null) {
        };
        try {
            // Requests an ad for the mediation code id splashMediaId1, sized to the full screen in
            // pixels.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(splashMediaId1)
                    .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenHeightInPx(context))
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationSplashRequestInfo(mediationSplashRequestInfo1)
                            .build())
                    .build();

            Log.i("distancedays", classNames + "___1____" + "AdSlot---------------success");

            TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);

            Log.i("distancedays", classNames + "___1____" + "adNativeLoader---------------success");

            // Must run before loadSplashAd, because the listener field passed on that call is
            // created here; each call replaces both slot-1 listeners.
            initListeners1();

            Log.i("distancedays", classNames + "___1____" + "initListeners---------------success");

            // Const.splashAdtime is the load timeout handed to the SDK; results arrive later
            // through mCSJSplashAdListener1.
            adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener1, Const.splashAdtime);
            Log.i("distancedays", classNames + "___1____" + "loadSplashAd---------------success");

        } catch (Exception e) {
            // Any exception while building or starting the load counts as a slot-1 failure: type
            // "7" sets onLoadErr1 and runs the combined check, so the main screen opens if slot 2
            // has also failed.
            UMCrash.generateCustomLog(e, "MediationSplashManager");//友盟
            e.printStackTrace();
            goActivity("1", "7");
        } finally {
            // Runs whether or not the load threw, reporting code "2" with the current ecpm1 and
            // slotId1, which only the show or click callbacks fill.
            AdRequestService adRequestService = new AdRequestService();
            adRequestService.initAdRequest("2", adStyle, ecpm1, splashMediaId1, slotId1, null);
            adRequestService.reportRequest();
        }
    }

    /**
     * Mirrors loadSplashAd1 for slot 2, using csjSplash2, splashMediaId2 and the slot-2 listeners;
     * intiDate calls it only when onLoadErr2 starts false.
     */
    public void loadSplashAd2() {
        MediationSplashRequestInfo mediationSplashRequestInfo2 = new MediationSplashRequestInfo(
                "pangle", csjSplash2, TTAdManagerHolder.APP_ID, null) {
        };
        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(splashMediaId2)
                    .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenHeightInPx(context))
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationSplashRequestInfo(mediationSplashRequestInfo2)
                            .build())
                    .build();

            Log.i("distancedays", classNames + "___2____" + "AdSlot---------------success");

            TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);

            Log.i("distancedays", classNames + "___2____" + "adNativeLoader---------------success");

            initListeners2();

            Log.i("distancedays", classNames + "___2____" + "initListeners---------------success");

            adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener2, Const.splashAdtime);
            Log.i("distancedays", classNames + "___2____" + "loadSplashAd---------------success");

        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "MediationSplashManager");//友盟
            e.printStackTrace();
            // A slot-2 exception sets onLoadErr2 through type "7"; if slot 1 has already failed,
            // goActivity opens the main screen.
            goActivity("2", "7");
        } finally {
            AdRequestService adRequestService = new AdRequestService();
            adRequestService.initAdRequest("2", adStyle, ecpm2, splashMediaId2, slotId2, null);
            adRequestService.reportRequest();
        }
    }

    /**
     * Creates the slot-1 load listener and interaction listener; the load listener attaches the
     * interaction listener once the ad renders, so the slot-1 show, click and close handlers are
     * wired to an ad only after it renders.
     */
    private void initListeners1() {
        mCSJSplashAdListener1 = new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // Set before the check below, so that slot 2's render callback, if it runs later,
                // sees slot 1 already rendered and keeps its own view off screen.
                onSplashRenderSuccess1 = true;
                Log.d("distancedays", classNames + "___1____splash render success--1--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);
                mCsjSplashAd1 = splashAd;

                // The manager supplies the ecpm and slot id when the ad shows or is clicked.
                manager1 = mCsjSplashAd1.getMediationManager();

                splashAd.setSplashAdListener(mCSJSplashInteractionListener1);

                // Detaches any view left from an earlier slot-1 render or swap before a new view
                // may be added.
                UIUtils.removeFromParent(splashView1);

                Log.d("distancedays", classNames + "___1____splash render success--2--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);
                // Only the first slot to render is attached. Example: slot 2 rendered earlier, so
                // onSplashRenderSuccess2 is true and slot 1 stays rendered but hidden until
                // goActivity swaps it in after slot 2 closes.
                if (mSplashContainer1 != null && !onSplashRenderSuccess2) {
                    splashView1 = splashAd.getSplashView();
                    mSplashContainer1.removeAllViews();
                    mSplashContainer1.addView(splashView1);
                    Log.d("distancedays", classNames + "___1____splash render success--ok--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);
                    // Starts a 3-second check: if slot 1 still has not reported a show, goActivity
                    // treats it as finished with type "6".
                    showJob("1", "6");
                }
                Log.d("distancedays", classNames + "___1____splash render success--3--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd mSplashAd) {
                onSplashLoadSuccess1 = true;
                Log.d("distancedays", classNames + "___1____splash load success");

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "___1____splash load fail, errCode: " + SplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // A failure sets onLoadErr1 only while the splash activity is current; otherwise
                // it is just logged and the flag stays false.
                if (SplashActivity.ifSplashActivity) {
                    goActivity("1", "4");
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd mSplashAd, CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "___1____splash render fail, errCode:" + SplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());

                if (SplashActivity.ifSplashActivity) {
                    // goActivity treats "4" and "5" alike, as any type other than "6", so a render
                    // failure marks slot 1 as failed just like a load failure.
                    goActivity("1", "5");
                }
            }
        };

        mCSJSplashInteractionListener1 = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // Read by goActivity: once slot 1 has shown, closing slot 2 no longer swaps slot 1
                // back in.
                onSplashAdShow1 = true;
                Log.d("distancedays", classNames + "___1____splash show");

                // manager1 is null until slot 1 renders; in that case the report carries the
                // earlier ecpm1 and slotId1.
                if (manager1 != null) {
                    ecpm1 = manager1.getShowEcpm().getEcpm();
                    slotId1 = manager1.getShowEcpm().getSlotId();
                }

                // Reports code "0" for the show with the ecpm and slot id just read.
                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest("0", adStyle, ecpm1, splashMediaId1, slotId1, null);
                adRequestService.reportRequest();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("distancedays", classNames + "___1____splash click");

                // The click report, code "1", carries the ecpm and slot id read fresh from the
                // manager.
                if (manager1 != null) {
                    ecpm1 = manager1.getShowEcpm().getEcpm();
                    slotId1 = manager1.getShowEcpm().getSlotId();
                }

                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest("1", adStyle, ecpm1, splashMediaId1, slotId1, null);
                adRequestService.reportRequest();

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Set before goActivity so its combined check sees slot 1 as closed; with type
                // "6", goActivity first tries to swap in slot 2.
                onSplashAdClose1 = true;
                Log.d("distancedays", classNames + "____1___splash click Close-----ifSplashActivity:" + SplashActivity.ifSplashActivity);
                goActivity("1", "6");

            }
        };
    }

    /**
     * Mirrors initListeners1 for slot 2 with the roles of the slots reversed.
     */
    private void initListeners2() {
        mCSJSplashAdListener2 = new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                onSplashRenderSuccess2 = true;
                Log.d("distancedays", classNames + "___2____splash render success--1--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);
                mCsjSplashAd2 = splashAd;

                manager2 = mCsjSplashAd2.getMediationManager();

                splashAd.setSplashAdListener(mCSJSplashInteractionListener2);

                UIUtils.removeFromParent(splashView2);

                Log.d("distancedays", classNames + "___2____splash render success--2--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);
                // Example: slot 1 rendered first, so onSplashRenderSuccess1 is true; slot 2's view
                // is not added and no showJob starts for it, so it waits for goActivity's swap.
                if (mSplashContainer2 != null && !onSplashRenderSuccess1) {
                    splashView2 = splashAd.getSplashView();
                    mSplashContainer2.removeAllViews();
                    mSplashContainer2.addView(splashView2);
                    Log.d("distancedays", classNames + "___2____splash render success--ok--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);
                    showJob("2", "6");
                }
                Log.d("distancedays", classNames + "___2____splash render success--3--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd mSplashAd) {
                onSplashLoadSuccess2 = true;
                Log.d("distancedays", classNames + "___2____splash load success");

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "___2____splash load fail, errCode: " + SplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // As for slot 1, the error flag is set only while the splash activity is current.
                if (SplashActivity.ifSplashActivity) {
                    goActivity("2", "4");
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd mSplashAd, CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "___2____splash render fail, errCode:" + SplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());

                if (SplashActivity.ifSplashActivity) {
                    goActivity("2", "5");
                }
            }
        };

        mCSJSplashInteractionListener2 = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // Once set, closing slot 1 goes to the combined check instead of swapping slot 2
                // in.
                onSplashAdShow2 = true;
                Log.d("distancedays", classNames + "___2____splash show");

                if (manager2 != null) {
                    ecpm2 = manager2.getShowEcpm().getEcpm();
                    slotId2 = manager2.getShowEcpm().getSlotId();
                }

                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest(
                        "0", adStyle, ecpm2, splashMediaId2, slotId2, null);
                adRequestService.reportRequest();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("distancedays", classNames + "___2____splash click");

                if (manager2 != null) {
                    ecpm2 = manager2.getShowEcpm().getEcpm();
                    slotId2 = manager2.getShowEcpm().getSlotId();
                }

                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest(
                        "1", adStyle, ecpm2, splashMediaId2, slotId2, null);
                adRequestService.reportRequest();

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // Sets the close flag so that, with onSplashAdClose1 also set, the combined check
                // in goActivity opens the main screen.
                onSplashAdClose2 = true;
                Log.d("distancedays", classNames + "____2___splash click Close-----ifSplashActivity:" + SplashActivity.ifSplashActivity);
                goActivity("2", "6");

            }
        };
    }

    /**
     * Type "6" means the given ad finished showing: if the other ad is rendered but not yet shown,
     * it is swapped in; otherwise the main screen is opened. Any other type marks a load error.
     */
    public void goActivity(String adType, String type) {
        boolean ifgoActivity = false;
        // Any type other than "6", such as "4" load fail, "5" render fail or "7" exception, only
        // sets that slot's error flag and then skips to the combined check.
        if (!"6".equals(type)) {
            if ("1".equals(adType)) {
                onLoadErr1 = true;
            } else if ("2".equals(adType)) {
                onLoadErr2 = true;
            }
        } else {
            // adType "1" swaps toward slot 2; any other adType, not only "2", takes the else
            // branch and swaps toward slot 1.
            if ("1".equals(adType)) {
                // If slot 2 has already shown, no swap or direct exit happens here, and control
                // falls through to the combined check.
                if (!onSplashAdShow2) {
                    Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------1");
                    // A swap needs slot 2 rendered, its ad kept and its container present; if any
                    // of these is missing, control goes to the direct exit below.
                    if (onSplashRenderSuccess2) {
                        Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------2");
                        if (mCsjSplashAd2 != null) {
                            Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------3");
                            if (mSplashContainer2 != null) {
                                // Re-fetches the view and detaches it from any parent before
                                // adding, since Android will not add a view that already has a
                                // parent.
                                splashView2 = mCsjSplashAd2.getSplashView();
                                UIUtils.removeFromParent(splashView2);
                                Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------4");
                                mSplashContainer2.removeAllViews();
                                mSplashContainer2.addView(splashView2);
                                // doubleShowOK2 marks the swap; timeJob then opens the main screen
                                // 7 seconds later, if the splash activity is still current.
                                doubleShowOK2 = true;
                                timeJob();
                                // Returning skips the combined check and leaves the hand-off to
                                // timeJob or to slot 2's own close.
                                return;
                            }
                        }
                    }
                    Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------5");
                    // With no slot-2 ad to swap in, the main screen opens at once, but only while
                    // the splash activity is current; otherwise control falls to the combined
                    // check.
                    if (SplashActivity.ifSplashActivity) {
                        Log.i("distancedays", classNames + "---MainActivity--666666666");
                        MainActivity.gotoActivity(context);
                        activity.finish();
                        return;
                    }
                }
            } else {
                if (!onSplashAdShow1) {
                    Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------1");
                    if (onSplashRenderSuccess1) {
                        Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------2");
                        if (mCsjSplashAd1 != null) {
                            Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------3");
                            if (mSplashContainer1 != null) {
                                splashView1 = mCsjSplashAd1.getSplashView();
                                UIUtils.removeFromParent(splashView1);
                                // Detaches slot 2's view as well, so it leaves its container
                                // before slot 1's view is added.
                                UIUtils.removeFromParent(splashView2);
                                Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------4");
                                mSplashContainer1.removeAllViews();
                                mSplashContainer1.addView(splashView1);
                                doubleShowOK1 = true;
                                timeJob();
                                return;
                            }
                        }
                    }
                    Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------5");
                    if (SplashActivity.ifSplashActivity) {
                        Log.i("distancedays", classNames + "---MainActivity--777777777");
                        MainActivity.gotoActivity(context);
                        activity.finish();
                        return;
                    }
                }
            }
        }

        Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------onLoadErr1:" + onLoadErr1 + "----onLoadErr2:" + onLoadErr2 + "---onSplashAdShow1:" + onSplashAdShow1 + "------onSplashAdShow2:" + onSplashAdShow2 + "----onSplashAdClose1：" + onSplashAdClose1 + "-----onSplashAdClose2：" + onSplashAdClose2 + "---onSplashRenderSuccess1:" + onSplashRenderSuccess1 + "---onSplashRenderSuccess2:" + onSplashRenderSuccess2);

        // Main-screen condition. Example: IF_AD_2 set makes onLoadErr2 true from the start; slot
        // 1's load then fails with type "4", onLoadErr1 becomes true and the first clause holds.
        // Both slots closing, or one shown and closed while the other failed, also qualifies.
        if ((onLoadErr1 && onLoadErr2) || (onSplashAdClose1 && onSplashAdClose2) || (onSplashAdShow1 && onSplashAdClose1 && onLoadErr2) || (onSplashAdShow2 && onSplashAdClose2 && onLoadErr1)) {
            ifgoActivity = true;
        }

        Log.i("distancedays", classNames + "___adType:" + adType + "---MainActivity:" + type + "------ifgoActivity:" + ifgoActivity);
        // This exit also requires SplashActivity.ifSplashActivity, so nothing opens here once the
        // splash activity is no longer current.
        if (ifgoActivity && SplashActivity.ifSplashActivity) {
            Log.i("distancedays", classNames + "---MainActivity--8888888888");
            MainActivity.gotoActivity(context);
            activity.finish();
        }

    }

    /**
     * Waits 3 seconds, then calls goActivity with the same adType and type if the given slot still
     * has not shown; the render callbacks pass "6", so an ad that renders but never shows is
     * handled as if it had closed.
     */
    public void showJob(String adType, String type) {
        new CountDownTimer(3000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The flag is read when the timer ends, not when it starts, so a show at any point
                // within the 3 seconds stops the hand-off.
                boolean notShown = true;
                if ("1".equals(adType)) {
                    notShown = !onSplashAdShow1;
                } else {
                    notShown = !onSplashAdShow2;
                }
                LogUtil.i("", "MediationSplashService---showJob-----notShown:" + notShown + "-----adType:" + adType + "---type:" + type);
                if (notShown) {
                    goActivity(adType, type);
                }
            }
        }.start();
    }

    /**
     * Started after a swap: 7 seconds later it opens the main screen if the splash activity is
     * still current, whatever either ad is doing; each call starts its own timer.
     */
    public void timeJob() {
        new CountDownTimer(7000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (SplashActivity.ifSplashActivity) {
                    Log.i("distancedays", classNames + "---MainActivity--999999999---job");
                    MainActivity.gotoActivity(context);
                    activity.finish();
                }
            }
        }.start();
    }


    /**
     * Last view attached or swapped in for slot 1; removeFromParent detaches it before a new
     * render or swap.
     */
    public View splashView1;
    /**
     * Kept from the render callback so that goActivity can fetch its view for a swap.
     */
    private CSJSplashAd mCsjSplashAd1;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener1;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener1;
    /**
     * Set only through intiDate; a null container blocks both the initial attach and a swap into
     * slot 1.
     */
    private FrameLayout mSplashContainer1;
    public View splashView2;
    private CSJSplashAd mCsjSplashAd2;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener2;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener2;
    private FrameLayout mSplashContainer2;
}
