/*
 * Tests of the app's stored settings and small helpers. They cover SharedPreferencesUtil values
 * and what each clear removes, VersionUtil answers as SDK_INT changes, the status bar and soft
 * keyboard helpers on a live MainActivity window, and SplashActivity's start helpers. Every check
 * reads its result back from the same store, window, input manager or started intent that the
 * helper under test wrote to.
 */
package com.belvinix.distancedays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.distancedays.myutil.SoftKeybordUtil;
import com.belvinix.distancedays.myutil.SystemUiVisibilityUtil;
import com.belvinix.distancedays.myutil.VersionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class StoredSettingsTest extends AppTestBase {

    @Test
    public void sharedPreferencesKeepEachValueAndTheClearsEmptyTheirOwn() {
        // A fresh store must give these defaults: false, zero first-run time, zero timestamp and
        // null for a missing string.
        assertFalse(SharedPreferencesUtil.getAgreementStatus());
        assertEquals(0, SharedPreferencesUtil.getFirstRunTime());
        assertEquals(0, SharedPreferencesUtil.getTimeMillis());
        assertNull(SharedPreferencesUtil.getString("djId"));
        SharedPreferencesUtil.saveAgreementStatus(true);
        SharedPreferencesUtil.saveFirstRunTime(42L);
        SharedPreferencesUtil.setTimeMillis();
        SharedPreferencesUtil.saveStatus("flag", true);
        SharedPreferencesUtil.saveString("djId", "d1");
        SharedPreferencesUtil.saveStatusCount("count", 2.5f);
        SharedPreferencesUtil.saveSettingPersonalization(true);
        assertTrue(SharedPreferencesUtil.getAgreementStatus());
        assertEquals(42L, SharedPreferencesUtil.getFirstRunTime());
        // setTimeMillis takes no argument, so only a positive stored value can be asserted.
        assertTrue(SharedPreferencesUtil.getTimeMillis() > 0);
        assertTrue(SharedPreferencesUtil.getStatus("flag"));
        assertEquals("d1", SharedPreferencesUtil.getString("djId"));
        assertEquals(2.5f, SharedPreferencesUtil.getStatusCount("count"), 0f);
        assertTrue(SharedPreferencesUtil.getSettingPersonalization());

        // Each clear must empty only its own values. clearStatus resets the float counts and
        // clear_agreement_status resets the agreement, while the boolean "flag" and the first-run
        // time of 42 survive both.
        SharedPreferencesUtil.clearStatus();
        SharedPreferencesUtil.clear_agreement_status();
        assertEquals(0f, SharedPreferencesUtil.getStatusCount("count"), 0f);
        assertFalse(SharedPreferencesUtil.getAgreementStatus());
        assertTrue(SharedPreferencesUtil.getStatus("flag"));
        assertEquals(42L, SharedPreferencesUtil.getFirstRunTime());
    }

    @Test
    public void versionChecksFollowTheSdkLevel() {
        // At the run's own SDK level, both the T and Q checks hold and the notify flag is
        // FLAG_IMMUTABLE; SDK_INT is then lowered step by step through reflection.
        assertTrue(VersionUtil.checkAndroidVersionT());
        assertTrue(VersionUtil.checkAndroidVersionQ());
        assertEquals(PendingIntent.FLAG_IMMUTABLE, VersionUtil.getNotifyFlag());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        assertFalse(VersionUtil.checkAndroidVersionT());
        // At S_V2 (32) the T check fails but the flag stays FLAG_IMMUTABLE; at P (28) the Q check
        // fails too and the flag falls back to FLAG_ONE_SHOT.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, VersionUtil.getNotifyFlag());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        assertFalse(VersionUtil.checkAndroidVersionQ());
        assertEquals(PendingIntent.FLAG_ONE_SHOT, VersionUtil.getNotifyFlag());
        // Build.VERSION.SDK_INT is a static field, so it is raised again rather than left at P for
        // whatever runs after this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
    }

    @Test
    public void windowAndKeyboardHelpers() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Window window = activity.getWindow();
        // Hiding sets FLAG_FULLSCREEN; showing again clears it but must leave
        // FLAG_LAYOUT_NO_LIMITS set.
        SystemUiVisibilityUtil.hideStatusBar(window, true);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        SystemUiVisibilityUtil.hideStatusBar(window, false);
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);

        // A null InputMethodManager must be accepted without throwing.
        SoftKeybordUtil.showAndHintSoftInput(null, 0, 0);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The same call with SHOW_FORCED flips the keyboard: visible after the first call, hidden
        // after the second.
        SoftKeybordUtil.showAndHintSoftInput(imm, InputMethodManager.SHOW_FORCED, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        SoftKeybordUtil.showAndHintSoftInput(imm, InputMethodManager.SHOW_FORCED, 0);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void splashStartsItselfAndAnyIntent() {
        SplashActivity splash = launch();
        SplashActivity.startActivity(splash);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // ifSplashActivity is cleared first so the later assertion proves gotoActivity sets it;
        // both it and DaysApplication.ifMainActivity must be true afterwards.
        SplashActivity.ifSplashActivity = false;
        SplashActivity.gotoActivity(new Intent(splash, MainActivity.class));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SplashActivity.ifSplashActivity);
        assertTrue(DaysApplication.ifMainActivity);
    }
}
