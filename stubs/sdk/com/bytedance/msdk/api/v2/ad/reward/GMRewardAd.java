/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMRewardAd: a rewarded video that never loads. loadAd answers "no ad" through
 * GMRewardedAdLoadCallback.onRewardVideoLoadFail on the main thread; no video is shown and no
 * reward is verified.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private final String adUnitId;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        ThreadHelper.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onRewardVideoLoadFail(AdError.noAd());
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Never reached: no rewarded video ever loads. */
    public void showRewardAd(Activity activity) {
    }

    /** Null: nothing was shown. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
        listener = null;
    }
}
