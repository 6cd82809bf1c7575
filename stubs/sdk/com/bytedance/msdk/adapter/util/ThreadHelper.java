/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * ThreadHelper: runs a task on the main thread (at once when already there, else posted).
 */
package com.bytedance.msdk.adapter.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Posts a task to the main thread, always later (used by the stand-in's load callbacks). */
    public static void postOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
