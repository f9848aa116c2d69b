/*
 * Stand-in for the ad SDK (an ad service, not served here): no network, called members only.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Random;

/**
 * Tells which slot filled the shown ad and at what eCPM.
 */
public class MediationSplashManager {
    private final EcpmInfo showEcpm;

    public MediationSplashManager(String slotId) {
        // The eCPM here is a random value from 100 to 999, not the bid the real SDK reports.
        showEcpm = new EcpmInfo(slotId, String.valueOf(100 + new Random().nextInt(900)));
    }

    public EcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public static class EcpmInfo {
        private final String slotId;
        private final String ecpm;

        EcpmInfo(String slotId, String ecpm) {
            this.slotId = slotId;
            this.ecpm = ecpm;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getEcpm() {
            return ecpm;
        }
    }
}
