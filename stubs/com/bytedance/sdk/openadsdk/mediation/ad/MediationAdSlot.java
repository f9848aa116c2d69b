/*
 * Stand-in for the ad SDK (an ad service, not served here): no network, called members only.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private MediationSplashRequestInfo mediationSplashRequestInfo;

    public MediationSplashRequestInfo getMediationSplashRequestInfo() {
        return mediationSplashRequestInfo;
    }

    public static class Builder {
        private final MediationAdSlot mediationAdSlot = new MediationAdSlot();

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            mediationAdSlot.mediationSplashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return mediationAdSlot;
        }
    }
}
