/*
 * Lower-cases with Locale.ROOT, so "HUAWEI" becomes "huawei" in any locale; null becomes an empty
 * string.
 */
package com.belvinix.publics.util;

import java.util.Locale;

public class MyStringUtil {

    /**
     * Lower case, as SplashActivity compares it with "xiaomi" and "huawei".
     */
    public static String getmanufacturer(String manufacturer) {
        return manufacturer == null ? "" : manufacturer.toLowerCase(Locale.ROOT);
    }
}
