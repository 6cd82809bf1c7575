/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMSplashAd: a splash ad that never loads. loadAd answers "no ad" through
 * GMSplashAdLoadCallback.onSplashAdLoadFail on the main thread; nothing is ever shown.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSplashAdLoadFail(AdError.noAd());
            }
        });
    }

    /** Never reached: no splash ad ever loads. */
    public void showAd(ViewGroup container) {
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return "";
    }

    public String getPreEcpm() {
        return "";
    }
}
