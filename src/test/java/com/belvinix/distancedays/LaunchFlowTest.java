/*
 * Drives full splash-screen launches against the config server: a first launch with the agreement
 * dialog, a returning launch, a refusal and a server outage. Each flow ends by checking that
 * MainActivity opens exactly once inside a time window.
 */
package com.belvinix.distancedays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class LaunchFlowTest extends AppTestBase {

    /**
     * Clicks a button of the showing dialog and runs the resulting main-thread work at the current
     * clock.
     */
    private static void answerDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        advance(0);
    }

    /**
     * The window is counted on the looper's clock from the current time; e.g. (8200, 8800) means
     * nothing started by 8200 ms and MainActivity by 8800 ms. The extra 15 s would catch a second
     * start from a late timer.
     */
    private static void assertMainOpensOnceBetween(long notYetMs, long byMs) {
        advance(notYetMs);
        assertNull(nextStarted());
        advance(byMs - notYetMs);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(SplashActivity.ifSplashActivity);
        advance(15000);
        assertNull(nextStarted());
    }

    @Test
    public void firstLaunchAgreeSendsInstallAndCountsDown12s_thenReturningLaunchGetsSameUserNoIn10s() throws Exception {
        startServer(false, false);
        SplashActivity splash = launch();
        assertEquals("首次距离天数加载中,请稍后...", ((TextView) splash.findViewById(R.id.tvTips)).getText().toString());
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(SharedPreferencesUtil.getAgreementStatus());
        // userNo comes from the config answer, so this waits for the install reply to be handled.
        waitFor(() -> "1".equals(SplashActivity.userNo));
        Map<String, String> install = server.requests("install").get(0);
        for (String key : new String[]{"androidId", "mac", "imei", "oaId", "oaIdU", "deviceTag", "downloadChannel", "charge", "zz"}) {
            assertTrue(key, install.containsKey(key));
        }
        assertEquals("com.belvinix.distancedays/1.0", install.get("ua"));
        assertMainOpensOnceBetween(8200, 8800);
        assertEquals("NO:1", ((TextView) splash.findViewById(R.id.userNo)).getText().toString());
        assertTrue(((ProgressBar) splash.findViewById(R.id.pbProgress)).getProgress() > 70);

        // Clears userNo so the second wait needs a fresh answer; the stored agreement means no
        // dialog appears.
        SplashActivity.userNo = null;
        SplashActivity again = launch();
        assertEquals("距离天数加载中,请稍后...", ((TextView) again.findViewById(R.id.tvTips)).getText().toString());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitFor(() -> "1".equals(SplashActivity.userNo));
        // The returning launch sends the djId stored from the first reply in its config request.
        assertEquals(SharedPreferencesUtil.getString("djId"), server.requests("config").get(0).get("djId"));
        assertMainOpensOnceBetween(6800, 7400);
    }

    @Test
    public void disagreeClosesWithoutStoringAndTheNextLaunchAsksAgain() {
        SplashActivity splash = launch();
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreferencesUtil.getAgreementStatus());
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void serverDownStoresFallbackFlagsAndStillOpensMain() throws Exception {
        // Preset true flags so the test can see them overwritten with false when the server can't
        // be reached.
        SharedPreferencesUtil.saveAgreementStatus(true);
        SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD, true);
        SharedPreferencesUtil.saveStatus(SharedPreferencesUtil.IF_AD_2, true);
        launch();
        waitFor(() -> !SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD_2));
        assertFalse(SharedPreferencesUtil.getStatus(SharedPreferencesUtil.IF_AD));
        assertMainOpensOnceBetween(6800, 7400);
    }
}
