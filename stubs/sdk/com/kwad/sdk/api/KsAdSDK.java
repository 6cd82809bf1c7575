/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which Maven Central does not serve;
 * the real AAR also loads a dynamic plugin at init, which cannot work under Robolectric.
 * KsAdSDK: init only records the config; the load manager finds no content.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.util.Log;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
        Log.i("KsAdSDK", "init (stand-in: no content service)");
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
