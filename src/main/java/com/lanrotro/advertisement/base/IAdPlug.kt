/*
 * Contract an ad backend implements: one-time init, show calls for splash, banner, insert
 * full-screen, reward video and info-flow ads, and release calls for all ads or one ad type.
 * Default arguments are declared here, so callers that go through the interface get showLoading
 * true, fromRewardVideo false and a 300×180 info-flow size unless they pass values.
 */
package com.lanrotro.advertisement.base

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack

interface IAdPlug {


    /**
     * 初始化
     */
    fun init(context: Context)


    /**
     * 显示开屏广告
     */
    fun showSplashAd(
        context: Activity,
        adContainer: ViewGroup,
        callBack: SplashAdCallBack
    )


    /**
     * 显示banner广告
     */
    fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        height: Int,
        callBack: BaseAdCallBack?
    )

    /**
     * 显示插屏全屏广告
     */
    fun showInsertFullAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack?,
        fromRewardVideo: Boolean = false,
        showLoading: Boolean = true
    )

    /**
     * 显示激励视频广告
     */
    fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack,
        showLoading: Boolean = true
    )



    /**
     * 加载信息流广告
     */
    fun loadInfoFlowAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack?,
        width: Int = 300,
        height: Int = 180
    )

    /**
     * 销毁所有广告
     */
    fun release()

    /**
     * 销毁banner广告
     */
    fun releaseBannerAd()




    /**
     * Releases only info-flow ads, while release() covers all ad types.
     */
    fun releaseInfoFlowAd()



    /**
     * Releases only insert full-screen ads.
     */
    fun releaseInsertAd()

    /**
     * Releases only reward video ads.
     */
    fun releaseRewardVideoAd()

}
