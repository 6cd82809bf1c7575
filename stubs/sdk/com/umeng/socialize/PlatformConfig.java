/*
 * Stand-in for Umeng share and sign-in (com.umeng.socialize), which Maven Central does not serve.
 * PlatformConfig: remembers the platform keys and file-provider authorities; nothing is checked.
 */
package com.umeng.socialize;

public class PlatformConfig {
    private static volatile String weixinId;
    private static volatile String weixinSecret;
    private static volatile String wxFileProvider;
    private static volatile String qqId;
    private static volatile String qqKey;
    private static volatile String qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
