/*
 * Robolectric tests of the two-slot splash ad flow, run on the stub ad SDK, whose placeholder ad
 * reports a show when attached and a close CSJSplashAd.SHOW_TIME_MS later. Time moves only through
 * advance. Each test uses nextStarted to check that the flow starts MainActivity exactly once, or
 * starts nothing after the user leaves with back. Tests also count the ad reports read back from
 * server.requests("report").
 */
package com.belvinix.distancedays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.publics.ad.TTAdManagerHolder;
import com.belvinix.publics.ad.ads.MediationSplashService;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class SplashAdTest extends AppTestBase {

    /**
     * Any further start within 15000 ms more of advance fails the test, so two paths that both
     * open Main are caught.
     */
    private static void assertMainOpenedOnce() {
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        advance(15000);
        assertNull(nextStarted());
    }

    /** Reports of a type for a slot; only request reports ("2") come without an eCPM. */
    private long reports(String type, String slotId) {
        // Only type "2" reports may have an empty ecpm: a type "0" report for 889000001 counts
        // with ecpm "512" and is skipped with an empty one.
        return server.requests("report").stream().filter(r -> type.equals(r.get("type")) && slotId.equals(r.get("slotId"))
                && r.get("ecpm").isEmpty() == type.equals("2")).count();
    }

    @Test
    public void adsOnShowsAd1ThenSwapsInAd2ThenOpensMainOnce() throws Exception {
        startServer(true, false);
        SharedPreferencesUtil.saveAgreementStatus(true);
        SplashActivity splash = launch();
        waitFor(() -> TTAdManagerHolder.sInitSplashOk);
        advance(200);
        FrameLayout container = splash.findViewById(R.id.fl_content);
        // The slot id checked here comes from the adnSlotId that the stub hands to
        // MediationSplashManager.
        waitFor(() -> reports("2", "") == 2 && reports("0", "889000001") == 1);
        container.getChildAt(0).performClick();
        waitFor(() -> reports("1", "889000001") == 1);

        // The first ad's close must open nothing; the second ad takes over and reports its own
        // show.
        advance(CSJSplashAd.SHOW_TIME_MS);
        assertNull(nextStarted());
        waitFor(() -> reports("0", "889000002") == 1);
        advance(CSJSplashAd.SHOW_TIME_MS);
        assertMainOpenedOnce();
    }

    @Test
    public void failedLoadsOpenMainOnce_slot1AloneWhenSlot2IsSwitchedOff() {
        SplashActivity splash = launch();
        FrameLayout container = splash.findViewById(R.id.fl_content);
        new MediationSplashService().intiDate(splash, splash, container, "", "s1", container, "", "s2");
        // The stub posts the empty code id's failure to the main looper, so the failure is
        // delivered only once that looper runs.
        advance(0);
        assertMainOpenedOnce();

        SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD_2, true);
        splash = launch();
        container = splash.findViewById(R.id.fl_content);
        new MediationSplashService().intiDate(splash, splash, container, "", "s1", container, "103000002", "s2");
        advance(0);
        assertMainOpenedOnce();
    }

    @Test
    public void leavingWithBackDuringTheSecondAdOpensNothingAndStopsTheCountdown() throws Exception {
        startServer(true, false);
        SharedPreferencesUtil.saveAgreementStatus(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> TTAdManagerHolder.sInitSplashOk);
        advance(200);
        advance(CSJSplashAd.SHOW_TIME_MS);
        assertTrue(MediationSplashService.doubleShowOK2);
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // If the countdown outlived destroy, 15000 ms more would log further initData ticks and
        // break the equality.
        long ticks = countdownTicks();
        advance(15000);
        assertNull(nextStarted());
        assertEquals(ticks, countdownTicks());
    }

    private static long countdownTicks() {
        return ShadowLog.getLogsForTag("distancedays").stream().filter(l -> l.msg.startsWith("initData")).count();
    }

    @Test
    public void renderedAdThatNeverShowsIsPassedByTheWatchdog() {
        SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD_2, true);
        // With only create() run, the activity is never visible, so the ad view never reaches a
        // window and no show is reported.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        FrameLayout container = splash.findViewById(R.id.fl_content);
        MediationSplashService service = new MediationSplashService();
        service.intiDate(splash, splash, container, "103000001", "s1", container, "103000002", "s2");
        // Nothing may start at 2900 ms; by 3100 ms, with still no show, the watchdog must have
        // opened Main.
        advance(2900);
        assertSame(service.splashView1, container.getChildAt(0));
        assertNull(nextStarted());
        advance(200);
        assertFalse(MediationSplashService.onSplashAdShow1);
        assertMainOpenedOnce();
    }
}
