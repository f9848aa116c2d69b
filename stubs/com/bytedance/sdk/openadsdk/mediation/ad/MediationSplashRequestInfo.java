/*
 * Stand-in for the ad SDK (an ad service, not served here): no network, called members only.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * The fallback network's splash slot: network name, its slot id, app id and app key.
 */
public abstract class MediationSplashRequestInfo {
    private final String adnSlotId;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        // Drops adnName, appId and appKey, unlike the real class.
        this.adnSlotId = adnSlotId;
    }

    public String getAdnSlotId() {
        return adnSlotId;
    }
}
