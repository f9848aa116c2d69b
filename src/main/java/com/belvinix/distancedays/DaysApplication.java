/*
 * Publishes the running Application in a static field at process start; until onCreate has run,
 * instance is null.
 */
package com.belvinix.distancedays;

import android.app.Application;

public class DaysApplication extends Application {

    /**
     * Set in onCreate, before any activity; SharedPreferencesUtil reads through it.
     */
    public static DaysApplication instance;
    public static boolean ifMainActivity = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
