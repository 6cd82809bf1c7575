/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMInterstitialFullAd: a full-screen interstitial that never loads. loadAd answers "no ad"
 * through GMInterstitialFullAdLoadCallback.onInterstitialFullLoadFail on the main thread, and
 * isReady stays false.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, final GMInterstitialFullAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onInterstitialFullLoadFail(AdError.noAd());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /** Never reached: no interstitial ever loads. */
    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
