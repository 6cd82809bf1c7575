/*
 * Event id strings for counting reward and exit-retention popup exposures.
 */
package com.lanrotro.umeng.statistics

object StatisticsValue {
    const val AD_REWARD = "ad_reward"//看广告前的奖励弹窗曝光次数
    const val RETAINED_AD_REWARD = "retained_ad_reward"//退出时的挽留弹窗曝光次数
}
