/*
 * Wraps the MSA SDK's identifier call behind a listener given at construction, so each helper
 * serves one caller.
 */
package com.belvinix.publics.util.oaid;

import android.content.Context;

import com.belvinix.distancedays.myutil.SharedPreferencesUtil;
import com.belvinix.distancedays.util.LogUtil;
import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Reads the OAID from the device's MSA provider.
 */
public class MiitHelper {

    public interface AppIdsUpdater {
        void OnIdsAvalid(String oaid);
    }

    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    /**
     * Saves the OAID as "oaid" and calls back; a device without the provider calls nothing.
     */
    public void getDeviceIds(Context context) {
        // The returned code is only logged; the OAID itself arrives through OnSupport, not through
        // this value.
        int code = MdidSdkHelper.InitSdk(context, true, new MdidSdkHelper.IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, String oaid) {
                // An unsupported device also skips the save, so "oaid" keeps whatever was stored
                // before.
                if (isSupport) {
                    SharedPreferencesUtil.saveString("oaid", oaid);
                    appIdsUpdater.OnIdsAvalid(oaid);
                }
            }
        });
        LogUtil.d("distancedays", "MdidSdkHelper.InitSdk---" + code);
    }
}
