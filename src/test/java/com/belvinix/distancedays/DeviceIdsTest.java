/*
 * Checks how the splash screen gathers device ids and when it sends the install request, and how
 * UmengUtil.postonEvent enriches analytics events with the cached ids on a copy of the caller's
 * map.
 */
package com.belvinix.distancedays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.distancedays.myutil.UmengUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DeviceIdsTest extends AppTestBase {

    @Test
    public void huaweiWaitsForItsThirdIdBeforeTheInstallRequest() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        startServer(false, false);
        SplashActivity splash = launch();
        // Agreeing starts id collection; advance(0) runs what the click posted without moving the
        // clock.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        for (String key : new String[]{"androidId", "mac", "imei", "oaid", "oaidYm"}) {
            assertNotNull(key, SharedPreferencesUtil.getString(key));
        }
        waitFor(() -> server.requests("install").size() == 1);
        // The request carries the stored Huawei id as oaIdH, showing the send waited for that id.
        assertEquals(SharedPreferencesUtil.getString("oaidHw"), server.requests("install").get(0).get("oaIdH"));
        // Huawei gets the public_welcome_all background, others public_welcome, as the next test
        // checks.
        assertEquals(R.mipmap.public_welcome_all, shadowOf(splash.findViewById(R.id.public_splash_id).getBackground()).getCreatedFromResId());
    }

    @Test
    public void oneIdAloneSendsTheInstallRequestAfter1200msAndOnlyOnce() throws Exception {
        startServer(false, false);
        SplashActivity splash = launch();
        assertEquals(R.mipmap.public_welcome, shadowOf(splash.findViewById(R.id.public_splash_id).getBackground()).getCreatedFromResId());
        // Calls the id callbacks directly, without going through the agreement dialog.
        splash.onIdsValidUm("um");
        // 1100 ms after the first id nothing has been sent; by 1300 ms ifgetConfigAd is set, so
        // the 1200 ms delay lies in between.
        advance(1100);
        assertFalse(splash.ifgetConfigAd);
        advance(200);
        assertTrue(splash.ifgetConfigAd);
        // A second id after sending must not trigger another request; the 200 ms sleep gives a
        // stray background send time to arrive.
        splash.OnIdsAvalid("msa");
        waitFor(() -> server.requests("install").size() == 1);
        Thread.sleep(200);
        assertEquals(1, server.requests("install").size());
    }

    @Test
    public void postonEventAddsTheDeviceIdsToEachEventAndLeavesTheCallersMap() throws Exception {
        SplashActivity.oaid = "o1";
        SplashActivity.androidId = "a1";
        SplashActivity.imei = "i1";
        SplashActivity.mac = "m1";
        Map<String, Object> event = new HashMap<>();
        event.put("page", "splash");
        UmengUtil umengUtil = new UmengUtil();
        umengUtil.postonEvent(DaysApplication.instance, "open", event);
        // Changing the map after the first call must not alter the first event, and the last
        // assert shows the ids were never added to the caller's map.
        event.put("page", "main");
        umengUtil.postonEvent(DaysApplication.instance, "close", event);
        waitFor(() -> sent().size() == 2);
        assertTrue(sent().stream().anyMatch(m -> m.startsWith("onEventObject open ") && m.contains("page=splash")));
        assertTrue(sent().stream().anyMatch(m -> m.startsWith("onEventObject close ") && m.contains("page=main")));
        for (String id : new String[]{"odid=o1", "androidId=a1", "imei=i1", "mac=m1"}) {
            assertTrue(id, sent().stream().allMatch(m -> m.contains(id)));
        }
        assertEquals(Map.of("page", "main"), event);
    }

    private static List<String> sent() {
        return ShadowLog.getLogsForTag("UMLog").stream().map(l -> l.msg).filter(m -> m.startsWith("onEventObject")).collect(Collectors.toList());
    }
}
