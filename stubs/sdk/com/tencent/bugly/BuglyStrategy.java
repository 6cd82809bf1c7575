/*
 * Stand-in for Tencent Bugly (com.tencent.bugly). Maven Central serves
 * com.tencent.bugly:crashreport_upgrade, but its AAR bundles native libraries that cannot load
 * under Robolectric, and Bugly.init starts upload threads and network checks.
 * BuglyStrategy: plain holder of the reporting settings.
 */
package com.tencent.bugly;

public class BuglyStrategy {
    private String appChannel;
    private String deviceID;

    public BuglyStrategy setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public BuglyStrategy setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    public String getDeviceID() {
        return deviceID;
    }
}
