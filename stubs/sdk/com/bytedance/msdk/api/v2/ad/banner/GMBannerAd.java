/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMBannerAd: a banner that never loads. loadAd answers "no ad" through
 * GMBannerAdLoadCallback.onAdFailedToLoad on the main thread; there is no banner view.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final String adUnitId;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(AdError.noAd());
            }
        });
    }

    public View getBannerView() {
        return null;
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

    public void destroy() {
        listener = null;
    }
}
