/*
 * Keeps running ad counters in shared preferences: how many reward-video, interstitial and content
 * ads were shown, plus a summed value. Each add method reads the stored number and writes it back
 * increased. This read-then-write has no locking. Only the content counter can be reset.
 */
package com.lanrotro.advertisement.cache

import android.content.Context
import com.lanrotro.advertisement.utils.SharedPreferencesUtil

object SpAdShowTimes {

    private var AD_REWARD_VIDEO_SHOW_TIMES = "AD_SHOW_TIMES" //激励视频广告显示次数

    private var AD_INSERT_SHOW_TIMES = "AD_INSERT_SHOW_TIMES" //插屏广告展示次数

    private var AD_CONTENT_SHOW_TIMES = "AD_CONTENT_SHOW_TIMES" //内容广告显示次数

    private var AD_LTV = "AD_LTV" //广告价值


    @JvmStatic
    fun addRewardVideoShowTime(context: Context) {
        // A missing key reads as 0, so the first call stores 1.
        SharedPreferencesUtil.getInstance(context).setInt(AD_REWARD_VIDEO_SHOW_TIMES, getRewardVideoShowTime(context) + 1)
    }

    @JvmStatic
    fun getRewardVideoShowTime(context: Context): Int {
        return SharedPreferencesUtil.getInstance(context).getInt(AD_REWARD_VIDEO_SHOW_TIMES, 0)
    }

    @JvmStatic
    fun addInsertShowTime(context: Context) {
        SharedPreferencesUtil.getInstance(context).setInt(AD_INSERT_SHOW_TIMES, getInsertShowTime(context) + 1)
    }

    @JvmStatic
    fun getInsertShowTime(context: Context): Int {
        return SharedPreferencesUtil.getInstance(context).getInt(AD_INSERT_SHOW_TIMES, 0)
    }

    @JvmStatic
    fun addAdContentShowTime(context: Context) {
        SharedPreferencesUtil.getInstance(context).setInt(AD_CONTENT_SHOW_TIMES, getAdContentShowTime(context) + 1)
    }

    @JvmStatic
    fun getAdContentShowTime(context: Context): Int {
        return SharedPreferencesUtil.getInstance(context).getInt(AD_CONTENT_SHOW_TIMES, 0)
    }

    @JvmStatic
    fun clearAdContentShowTime(context: Context) {
        // Removing the key makes getAdContentShowTime fall back to its default of 0.
        SharedPreferencesUtil.getInstance(context).remove(AD_CONTENT_SHOW_TIMES)
    }

    @JvmStatic
    fun addLtv(context: Context, ltv: Float) {
        // Adds to the current total: stored 1.5 plus ltv 0.25 writes 1.75, and a negative ltv
        // lowers the total.
        SharedPreferencesUtil.getInstance(context).setFloat(AD_LTV, getLtv(context) + ltv)
    }

    @JvmStatic
    fun getLtv(context: Context): Float {
        // Uses the getFloat overload without an explicit default, so an unsaved total reads as
        // whatever SharedPreferencesUtil returns for a missing key.
        return SharedPreferencesUtil.getInstance(context).getFloat(AD_LTV)
    }
}
