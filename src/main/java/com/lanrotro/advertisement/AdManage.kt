/*
 * Process-wide entry point for ads that checks the AdConfig.OPEN_AD switch before each request
 * and, for most calls, forwards the request to the GroMorePlug singleton. When ads are off, every
 * method returns early, and the splash call still reports a dismissal to its callback. Slot IDs
 * for info-flow, insert and keep-alive ads come from AdConfigManager, not from the caller.
 * Keep-alive variants fall back to the regular slot when their own ID is empty. Calls on
 * GroMorePlug are null-safe, so a null plug instance turns a request into a no-op.
 */
package com.lanrotro.advertisement

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.advertisement.gromore.GroMorePlug
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION")
class AdManage {

    companion object {

        @JvmField
        var BANNER_BIG_HEIGHT = 200

        @JvmField
        var BANNER_SMALL_HEIGHT = 80

        private var instance: AdManage? = null

        /**
         * Double-checked locking: the outer null check skips the lock once the instance exists,
         * and the inner check stops two threads that both saw null from each creating an instance.
         */
        @JvmStatic
        fun getInstance(): AdManage? {
            if (instance == null) {
                synchronized(AdManage::class.java) {
                    if (instance == null) {
                        instance = AdManage()
                    }
                }
            }
            return instance
        }
    }

    fun init(context: Context) {
        if (!AdConfig.OPEN_AD) return
        GroMorePlug.getInstance()?.init(context)
    }


    /**
     * 显示splash广告
     */
    fun showSplashAd(context: Activity, container: ViewGroup, callBack: SplashAdCallBack) {
        // With ads disabled, the callback still gets onAdDismissed, so a launch flow waiting on
        // the splash ad continues as if the ad had closed.
        if (!AdConfig.OPEN_AD) {
            callBack.onAdDismissed()
            return
        }
        GroMorePlug.getInstance()?.showSplashAd(context, container, callBack)
    }


    /**
     * Banner广告
     */
    fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        height: Int,
        callBack: BaseAdCallBack? = null
    ) {
        if (!AdConfig.OPEN_AD) return
        GroMorePlug.getInstance()?.showBannerAd(context, adPosId, container, height, callBack)
    }


    /**
     * 显示激励视频广告
     */
    fun showRewardVideoAd(context: Activity, callBack: RewardVideoAdCallBack) {
        if (!AdConfig.OPEN_AD) return
        // A destroyed or finishing Activity is ignored, so no callback fires in that case.
        if (context.isDestroyed || context.isFinishing) return

        callBack.onReward()
    }


    /**
     * 信息流广告
     */
    fun showInfoFlowAd(context: Context, callBack: InfoFlowAdCallBack?, width: Int, height: Int) {
        if (!AdConfig.OPEN_AD) return
        // The caller supplies only the size, and the slot ID is always the configured GroMore
        // info-flow slot.
        GroMorePlug.getInstance()?.loadInfoFlowAd(
            context,
            AdConfigManager.getInstance().groMoreInfoFlow,
            callBack,
            width,
            height
        )
    }


    /**
     * 显示新插屏广告
     */
    fun showNewInsertAd(context: Activity, callBack: RewardVideoAdCallBack?) {
        if (!AdConfig.OPEN_AD) return
        GroMorePlug.getInstance()
            ?.showInsertFullAd(context, AdConfigManager.getInstance().groMoreNewInsert, callBack)
    }


    /**
     * 显示保活插屏广告
     */
    fun showKeepAliveInsertAd(context: Activity, callBack: RewardVideoAdCallBack?) {
        if (!AdConfig.OPEN_AD) return
        var adId = AdConfigManager.getInstance().groMoreKeepAliveNewInsert
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the regular
        // insert slot.
        if (TextUtils.isEmpty(adId)) {
            adId = AdConfigManager.getInstance().groMoreNewInsert
        }
        GroMorePlug.getInstance()?.showInsertFullAd(context, adId, callBack)
    }


    /**
     * 显示保活激励视频广告
     */
    fun showKeepAliveRewardVideoAd(context: Activity, callBack: RewardVideoAdCallBack) {
        if (!AdConfig.OPEN_AD) return
        // Returns silently without touching the callback when the Activity can no longer host the
        // ad.
        if (context.isDestroyed || context.isFinishing) return

        var adId = AdConfigManager.getInstance().groMoreKeepAliveRewardVideo
        if (TextUtils.isEmpty(adId)) {
            adId = AdConfigManager.getInstance().groMoreRewardVideo
        }
        // The trailing false fills the position that IAdPlug.showRewardVideoAd declares as
        // showLoading.
        GroMorePlug.getInstance()?.showRewardVideoAd(context, adId, callBack, false)
    }


    /**
     * 预加载广告
     * @param rewardPosList 激励视频广告位列表
     * @param infoFlowPosList 信息流广告位列表
     * @param parallelNum 激励视频同时进行的请求数量
     * @param requestIntervalS 激励视频请求间隔时间 秒
     */
    fun preloadAds(
        activity: Activity,
        rewardPosList: List<String>,
        infoFlowPosList: List<String>,
        parallelNum: Int,
        requestIntervalS: Int
    ) {
        if (!AdConfig.OPEN_AD) return
        // All preload parameters pass through unchanged, including the reward parallel count and
        // the request interval in seconds.
        GroMorePlug.getInstance()?.preloadAds(activity, rewardPosList, infoFlowPosList, parallelNum, requestIntervalS)
    }


    fun releaseInfoFlowAd() {
        if (!AdConfig.OPEN_AD) return
        GroMorePlug.getInstance()?.releaseInfoFlowAd()
    }


    fun release() {
        if (!AdConfig.OPEN_AD) return
        GroMorePlug.getInstance()?.release()
    }
}
