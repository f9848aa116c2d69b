/*
 * Shared static settings for ads, analytics and splash timing; plain static fields, so they can
 * change at runtime.
 */
package com.belvinix.publics.config;

public class Const {
    /**
     * Ad flag stored when the config server can't be reached. While true, no install request is
     * sent.
     */
    public static boolean ifAd = false;
    /**
     * Umeng's debug log switch.
     */
    public static boolean APP_TEST = false;
    public static boolean IF_UM_ONEVENT = true;
    /**
     * Load timeout of one splash ad, in milliseconds.
     */
    public static int splashAdtime = 3500;
}
