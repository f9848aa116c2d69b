/*
 * Stand-in for Huawei's advertising id service (a device's service, not served here): only a
 * Huawei device has it.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // Support is decided by the manufacturer name alone, whereas the real client asks HMS Core
        // on the device.
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            throw new IOException("HMS Core is not installed");
        }
        return new Info(UUID.nameUUIDFromBytes(("hms" + Build.FINGERPRINT).getBytes()).toString());
    }

    public static class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
