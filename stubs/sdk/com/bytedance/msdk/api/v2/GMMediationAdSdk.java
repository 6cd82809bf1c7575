/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMMediationAdSdk: initialisation and configuration. The configuration counts as loaded at
 * once, so the app goes straight on to its ad loads, which then fail with "no ad". Registered
 * config callbacks are answered on the main thread, for the same reason.
 */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.adapter.util.ThreadHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class GMMediationAdSdk {
    private static final String TAG = "GMMediationAdSdk";
    private static final Set<GMSettingConfigCallback> pending = new CopyOnWriteArraySet<>();

    public static void initialize(Context context, GMAdConfig config) {
        Log.i(TAG, "initialize (stand-in: no ad network, every load answers no ad)");
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        if (callback == null) {
            return;
        }
        pending.add(callback);
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Skipped when it was unregistered in the meantime.
                if (pending.remove(callback)) {
                    callback.configLoad();
                }
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null) {
            pending.remove(callback);
        }
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
        Log.i(TAG, "preload ignored (stand-in): " + (requests == null ? 0 : requests.size()) + " requests");
    }
}
