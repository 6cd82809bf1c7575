/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMAdEcpmInfo: eCPM details of a shown ad. The stand-in never shows one, so none is handed out.
 */
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    private final int adNetworkPlatformId;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(int adNetworkPlatformId, String adNetworkRitId, String preEcpm) {
        this.adNetworkPlatformId = adNetworkPlatformId;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public int getAdNetworkPlatformId() {
        return adNetworkPlatformId;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
