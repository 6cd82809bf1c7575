/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMUnifiedNativeAd: a feed-ad loader that never finds an ad. loadAd answers "no ad" through
 * GMNativeAdLoadCallback.onAdLoadedFail on the main thread.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, final GMNativeAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoadedFail(AdError.noAd());
            }
        });
    }

    public void destroy() {
    }
}
