/*
 * Stand-in for Umeng APM (com.umeng.umcrash). Maven Central serves com.umeng.umsdk:apm, but its
 * AAR bundles native crash libraries that cannot load under Robolectric.
 * UMCrash: generateCustomLog only writes the error to the log; nothing is uploaded.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    public static void generateCustomLog(Throwable e, String type) {
        Log.e("UMCrash", "custom log (" + type + ")", e);
    }
}
