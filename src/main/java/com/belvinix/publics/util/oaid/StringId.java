/*
 * Collects three device ids into preferences in one pass; the mac and imei reads are guarded
 * separately, so one refusal doesn't stop the other.
 */
package com.belvinix.publics.util.oaid;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;

public class StringId {

    /**
     * Saves androidId, mac and imei as the platform gives them; empty where it refuses.
     */
    public static void idCache(Context context) {
        // androidId is stored as the platform returns it, without the null-to-empty mapping used
        // for the other two below.
        SharedPreferencesUtil.saveString("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        String mac = "";
        try {
            mac = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String imei = "";
        try {
            // getDeviceId throws without phone permission on newer Android; the catch leaves imei
            // empty.
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferencesUtil.saveString("mac", mac == null ? "" : mac);
        SharedPreferencesUtil.saveString("imei", imei == null ? "" : imei);
    }
}
