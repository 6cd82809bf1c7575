/*
 * Supplies fixed ad unit id strings for the ChargingBox app through getters that return the same
 * literal each time. The keep-alive ids, Applog id and KS ids are not overridden, so they keep
 * AdConfig's empty defaults.
 */
package com.lanrotro.advertisement.config.channel

import com.lanrotro.advertisement.config.AdConfig

class ChargingBoxAdConfig : AdConfig() {
    override val splash: String
        get() = "YOUR_SPLASH_AD_ID"

    override val groMoreAppId: String
        get() = "YOUR_GROMORE_APP_ID"

    override val groMoreSplash: String
        get() = "YOUR_GROMORE_SPLASH_AD_ID"

    override val groMoreRewardVideo: String
        get() = "YOUR_GROMORE_REWARD_VIDEO_AD_ID"

    override val groMoreInfoFlow: String
        get() = "YOUR_GROMORE_INFO_FLOW_AD_ID"

    override val groMoreNewInsert: String
        get() = "YOUR_GROMORE_NEW_INSERT_AD_ID"

    override val groMoreSmallBanner: String
        get() = "YOUR_GROMORE_SMALL_BANNER_AD_ID"
}
