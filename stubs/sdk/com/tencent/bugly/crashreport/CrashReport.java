/*
 * Stand-in for Tencent Bugly (com.tencent.bugly). Maven Central serves
 * com.tencent.bugly:crashreport_upgrade, but its AAR bundles native libraries that cannot load
 * under Robolectric, and Bugly.init starts upload threads and network checks.
 * CrashReport: postCatchedException prints the stack trace; nothing is uploaded.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public class CrashReport {
    public static void postCatchedException(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    public static class UserStrategy extends BuglyStrategy {
        public UserStrategy(Context context) {
        }
    }
}
