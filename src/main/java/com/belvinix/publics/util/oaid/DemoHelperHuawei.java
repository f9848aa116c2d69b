/*
 * Stores the id under "oaidHw" before posting the callback, so anything reading preferences from
 * the callback already finds it there.
 */
package com.belvinix.publics.util.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.umeng.umcrash.UMCrash;

/**
 * Reads Huawei's advertising id. The lookup blocks, so it runs on its own thread and the
 * callback comes back on the main thread.
 */
public class DemoHelperHuawei {

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

    public void getOaid(Context context, AppIdsUpdater appIdsUpdater) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Throws on devices without the service; then nothing is saved and the
                    // callback is never called, only a crash log is written.
                    final String oaid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    SharedPreferencesUtil.saveString("oaidHw", oaid);
                    // A Handler on the main looper makes onIdsValid run on the UI thread, so
                    // callers may touch views.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            appIdsUpdater.onIdsValid(oaid);
                        }
                    });
                } catch (Exception e) {
                    UMCrash.generateCustomLog(e, "oaidHw");
                }
            }
        }).start();
    }
}
