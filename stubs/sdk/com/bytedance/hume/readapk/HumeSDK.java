/*
 * Stand-in for the ByteDance Hume channel SDK (com.bytedance.hume.readapk), which Maven Central
 * does not serve. The real one reads a sub-channel written into the APK's signing block; an APK
 * run under Robolectric carries none, so getChannel answers "" (no sub-channel). The app then
 * uses its main channel alone and sends no childChannel.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
