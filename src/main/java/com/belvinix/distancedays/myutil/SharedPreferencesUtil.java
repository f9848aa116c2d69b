/*
 * Reads and writes app settings through Android SharedPreferences, spread over four private
 * preference files. The file named by SHARED_KEY holds the first-run time, the catch time, and the
 * agreement and personalization flags. "WIFI_AD" holds booleans under keys the caller chooses,
 * "WIFI_ID" holds strings, and the file named by SHARED_KEY_STATUS holds floats. Every method
 * fetches its file from DaysApplication.instance on each call, so that instance must be set before
 * any of them run. Writes use apply(), which updates the in-memory copy at once and saves to disk
 * in the background.
 */
package com.belvinix.distancedays.myutil;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.util.Log;

import com.belvinix.distancedays.DaysApplication;

public class SharedPreferencesUtil {
    /**
     * Names a preference file, not a key; the fixed keys below are stored inside it. All these
     * fields are public and non-final, so reassigning one changes which file or key later calls
     * use.
     */
    public static String SHARED_KEY = "WIFI_KEY";
    public static String FIRST_RUN_TIME = "FIRST_RUN_TIME";
    public static String AGREEMENT_STATUS = "AGREEMENT_STATUS";
    public static String CATCH_TIME = "CATCH_TIME";
    /**
     * Names the file that holds the float counts; clearStatus empties this whole file.
     */
    public static String SHARED_KEY_STATUS = "WIFI_KEY_STATUS";

    public static String OTHER = "OTHER";
    public static String EVENT = "EVENT";
    public static String FUNCTION = "FUNCTION";
    public static String IF_AD = "IF_AD";
    public static String IF_AD_2 = "IF_AD_2";
    public static String SettingPersonalization = "SettingPersonalization";

    /**
     * Stores the current wall-clock time in milliseconds; getTimeMillis returns 0 until this has
     * run once.
     */
    public static void setTimeMillis() {
        long catch_time = System.currentTimeMillis();
        DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE).edit()
                .putLong(CATCH_TIME, catch_time).apply();
    }

    public static long getTimeMillis() {
        return DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE
        ).getLong(CATCH_TIME, 0);
    }


    public static void saveFirstRunTime(long time) {
        DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE).edit()
                .putLong(FIRST_RUN_TIME, time).apply();
    }


    public static long getFirstRunTime() {
        return DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE
        ).getLong(FIRST_RUN_TIME, 0);
    }

    public static void saveAgreementStatus(boolean status) {
        DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE).edit()
                .putBoolean(AGREEMENT_STATUS, status).apply();
    }


    public static boolean getAgreementStatus() {
        return DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE
        ).getBoolean(AGREEMENT_STATUS, false);
    }

    /**
     * Logs, then stores under a caller-chosen key in the "WIFI_AD" file, which is separate from
     * the fixed keys in SHARED_KEY's file.
     */
    public static void saveStatus(String key, boolean value) {
        Log.i("distancedays", "saveStatus----------------" + key + "-----------" + value);
        DaysApplication.instance.getSharedPreferences("WIFI_AD", MODE_PRIVATE).edit()
                .putBoolean(key, value).apply();
    }

    public static boolean getStatus(String key) {
        boolean temp = false;
        SharedPreferences sp = DaysApplication.instance.getSharedPreferences("WIFI_AD", MODE_PRIVATE);
        // An absent key gives false, the same as the getBoolean default, so the check changes only
        // what reaches the log line.
        if (sp.contains(key)) {
            temp = sp.getBoolean(key, false);
        }
        Log.i("distancedays", "getStatus----------------" + key + "-----------" + temp);
        return temp;
    }

    public static void saveString(String key, String value) {
        Log.i("distancedays", "saveString----------------" + key + "-----------" + value);
        DaysApplication.instance.getSharedPreferences("WIFI_ID", MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }

    public static String getString(String key) {
        String temp = null;
        SharedPreferences sp = DaysApplication.instance.getSharedPreferences("WIFI_ID", MODE_PRIVATE);
        // A missing key returns null, so callers must check the result before using it.
        if (sp.contains(key)) {
            temp = sp.getString(key, null);
        }
        Log.i("distancedays", "getString----------------" + key + "-----------" + temp);
        return temp;
    }


    public static void saveStatusCount(String key, float count) {
        DaysApplication.instance.getSharedPreferences(SHARED_KEY_STATUS, MODE_PRIVATE).edit()
                .putFloat(key, count).apply();
    }


    /**
     * Returns 0f for a key that was never saved, or for any key after clearStatus.
     */
    public static float getStatusCount(String key) {
        return DaysApplication.instance.getSharedPreferences(SHARED_KEY_STATUS, MODE_PRIVATE).getFloat(key, 0);
    }

    public static void saveSettingPersonalization(boolean value) {
        DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE).edit()
                .putBoolean(SettingPersonalization, value).apply();
    }


    public static boolean getSettingPersonalization() {
        return DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE).getBoolean(SettingPersonalization,false);
    }

    public static void clearStatus() {
        DaysApplication.instance.getSharedPreferences(SHARED_KEY_STATUS, MODE_PRIVATE).edit()
                .clear().apply();
    }

    /**
     * Writes false rather than removing the key; getAgreementStatus returns false either way.
     */
    public static void clear_agreement_status() {
        DaysApplication.instance.getSharedPreferences(SHARED_KEY, MODE_PRIVATE).edit()
                .putBoolean(AGREEMENT_STATUS, false).apply();
    }


}
