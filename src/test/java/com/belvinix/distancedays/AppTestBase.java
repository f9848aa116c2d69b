/*
 * Shared Robolectric setup for the app's tests. A test launches the splash screen, then either
 * uses advance() to move the paused main looper's clock and fire timed steps, or waitFor() to let
 * background threads finish, and reads the activities the app started through nextStarted().
 */
package com.belvinix.distancedays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.belvinix.publics.ad.TTAdManagerHolder;
import com.belvinix.publics.util.HttpUtilSS;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * Each test is a new process for the app: its static state is reset, the config server points at
 * a closed loopback port unless a test starts the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ConfigServer server;

    @Before
    public void newProcess() {
        // These statics outlive a single test in the same JVM; without clearing them, a test would
        // see the previous launch's progress and ad state.
        SplashActivity.initDatasState = 0;
        SplashActivity.intiAd = false;
        SplashActivity.userNo = null;
        TTAdManagerHolder.sInitOk = false;
        TTAdManagerHolder.sInitSplashOk = false;
        // A test that needs answers overrides this through startServer, which must run before
        // launch().
        System.setProperty(HttpUtilSS.CONFIG_SERVER, "http://127.0.0.1:9");
        ShadowBuild.setManufacturer("Xiaomi");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    protected void startServer(boolean ifAd, boolean ifAd2) throws Exception {
        server = new ConfigServer(ifAd, ifAd2);
        // server.start() returns the base address that replaces SERVER in every request URL.
        System.setProperty(HttpUtilSS.CONFIG_SERVER, server.start());
    }

    /** Runs the main looper, without moving the clock, until background work meets the condition. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms real sleep, about 5 seconds, before the assertion fails;
        // idle() runs only tasks that are due now.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static void advance(long ms) {
        // Moves the looper's clock forward and runs every delayed post that falls due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Launches SplashActivity as the launcher does: created, started, resumed and visible. */
    protected static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
