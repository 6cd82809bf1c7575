/*
 * Stand-in for Tencent Bugly (com.tencent.bugly). Maven Central serves
 * com.tencent.bugly:crashreport_upgrade, but its AAR bundles native libraries that cannot load
 * under Robolectric, and Bugly.init starts upload threads and network checks.
 * Bugly: init only logs; no thread is started and nothing is uploaded.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
        Log.i("Bugly", "init (stand-in: nothing is uploaded), channel="
                + (strategy == null ? null : strategy.getAppChannel()));
    }
}
