/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMRewardedAdLoadCallback: result of a rewarded-video load (the stand-in always fails).
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoCached();

    void onRewardVideoLoadFail(AdError adError);

    void onRewardVideoAdLoad();
}
