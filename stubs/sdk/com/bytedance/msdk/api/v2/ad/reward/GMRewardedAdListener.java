/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMRewardedAdListener: events of a shown rewarded video (never sent by the stand-in).
 */
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardedAdShow();

    void onRewardClick();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();

    void onRewardedAdShowFail(AdError adError);

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();
}
