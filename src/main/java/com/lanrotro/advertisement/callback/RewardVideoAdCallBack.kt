package com.lanrotro.advertisement.callback

/**
 * Reward video (and interstitial) events: onReward when the reward is earned, onAdComplete when
 * the video has played to its end.
 */
interface RewardVideoAdCallBack : BaseAdCallBack {
    fun onReward()

    fun onAdComplete()
}
