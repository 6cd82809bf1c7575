/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * PangleNetworkRequestInfo: plain holder of the app id and ad unit for a splash fallback request.
 */
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    private final String appId;
    private final String rit;

    public PangleNetworkRequestInfo(String appId, String rit) {
        this.appId = appId;
        this.rit = rit;
    }

    public String getAppId() {
        return appId;
    }

    public String getRit() {
        return rit;
    }
}
