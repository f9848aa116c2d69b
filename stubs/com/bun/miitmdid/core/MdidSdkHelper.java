/*
 * Stand-in for the device's MSA id provider (a device's service, not served here).
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class MdidSdkHelper {

    public interface IIdentifierListener {
        void OnSupport(boolean isSupport, String oaid);
    }

    /**
     * Answers at once with the device's OAID, the same on every call; 0 means the call went through.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        // This stub always reports support, whereas the real SDK reports false on unsupported
        // devices.
        listener.OnSupport(true, UUID.nameUUIDFromBytes(("msa" + Build.FINGERPRINT).getBytes()).toString());
        return 0;
    }
}
