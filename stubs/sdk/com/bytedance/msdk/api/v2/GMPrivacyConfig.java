/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMPrivacyConfig: privacy switches the app overrides; defaults allow nothing and supply nothing.
 */
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isCanUseMacAddress() {
        return false;
    }

    public boolean isCanUseOaid() {
        return false;
    }

    public String getMacAddress() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public String getDevImei() {
        return null;
    }
}
