/*
 * Wires the GMMediationAdSdk mediation SDK into the app's IAdPlug interface for splash, banner,
 * rewarded video, full-screen interstitial and native feed ads, plus a batch preload. Each public
 * show or load method first checks GMMediationAdSdk.configLoadSuccess(). If the config is not
 * ready, it stores a GMSettingConfigCallback in a per-format field and registers it, and the
 * matching release method later unregisters it. Ad objects and the loading dialog live in fields
 * of the shared singleton, so a new request replaces the previous one of the same format. A
 * rewarded video that fails to load or play falls through to a full-screen interstitial. When a
 * rewarded ad closes with a verified reward, its eCPM feeds show-count, LTV and activation-report
 * bookkeeping in SharedPreferences-style caches.
 */
package com.lanrotro.advertisement.gromore

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.AdmobNativeAdOptions
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.lanrotro.advertisement.base.IAdPlug
import com.lanrotro.advertisement.cache.SpAdReport
import com.lanrotro.advertisement.cache.SpAdShowTimes
import com.lanrotro.advertisement.cache.SpBuy
import com.lanrotro.advertisement.cache.SpRetained
import com.lanrotro.advertisement.cache.SpTouFang
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.advertisement.utils.DpAndPx
import com.lanrotro.advertisement.utils.ScreenUtil
import com.lanrotro.advertisement.utils.buy_activate.TouFangApiReport
import com.lanrotro.advertisement.widgets.loading.LoadingDialog
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.statistics.StatisticsHelper
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Random
import kotlin.jvm.JvmStatic

/**
 * Process-wide singleton; all ad formats share one instance's fields, so concurrent requests of
 * the same format overwrite each other's ad object and callback.
 */
class GroMorePlug : IAdPlug {

    companion object {

        private var instance: GroMorePlug? = null

        @JvmStatic
        fun getInstance(): GroMorePlug? = instance ?: synchronized(GroMorePlug::class.java) {
            instance ?: GroMorePlug().also { instance = it }
        }

    }

    //穿山甲激励视频对象
    private var mttRewardAd: GMRewardAd? = null
    /**
     * Recreated on every showRewardVideoAd call and cancelled by the reward and interstitial
     * callbacks; interstitials started directly through showInsertFullAd reuse whatever dialog is
     * left here.
     */
    private var mLoadingDialog: LoadingDialog? = null

    //是否给了奖励
    private var isReward: Boolean = false
    //穿山甲新插屏，重新加载次数，目前设置的重复加载2次
    private var mNewInsertErrorTimes: Int = 0
    //穿山甲全屏广告callback
    private var mNewInsertSettingConfigCallback: GMSettingConfigCallback? = null

    //穿山甲全屏广告对象
    private var mInterstitialFullAd: GMInterstitialFullAd? = null
    //穿山甲banner广告callback
    private var mBannerSettingConfigCallback: GMSettingConfigCallback? = null
    //穿山甲banner广告对象
    private var mTTBannerViewAd: GMBannerAd? = null
    //穿山甲信息流广告callback
    private var mInfoSettingConfigCallback: GMSettingConfigCallback? = null
    //穿山甲信息流广告
    private var mTTAdNative: GMUnifiedNativeAd? = null
    //穿山甲激励视频callback
    private var mRewardSettingConfigCallback: GMSettingConfigCallback? = null

    /**
     * Initialisation is delegated entirely to GMAdManagerHolder; the config checks in the other
     * methods depend on the SDK having been set up there.
     */
    override fun init(context: Context) {
        GMAdManagerHolder.init(context)
    }

    /**
     * 开屏广告
     */
    override fun showSplashAd(context: Activity, adContainer: ViewGroup, callBack: SplashAdCallBack) {
        //step1:创建开屏广告对象并注册广告加载监听器和GMSplashAdLoadCallback广告加载回调
        //context建议使用activity，避免使用ApplicationContext
        val splashAd = GMSplashAd(context, AdConfigManager.getInstance().groMoreSplash)
        // Both a user skip and the countdown ending map to the same onAdDismissed, so callers
        // cannot tell them apart.
        splashAd.setAdSplashListener(object : GMSplashAdListener {
            override fun onAdClicked() {
                KLog.e("onAdClicked：开屏广告被点击")
                callBack.onAdClicked()
            }

            override fun onAdShow() {
                KLog.e("onAdShow：开屏广告展示")
                callBack.onAdShow()
            }

            override fun onAdShowFail(adError: AdError) {
                KLog.e("onAdShowFail:开屏广告展示失败")
                callBack.onError(adError.message)
            }

            override fun onAdSkip() {
                KLog.e("onAdSkip：开屏广告点击跳过按钮")
                callBack.onAdDismissed()
            }

            override fun onAdDismiss() {
                KLog.e("onAdDismiss：开屏广告倒计时结束关闭")
                callBack.onAdDismissed()
            }
        })

        // The splash slot asks for an image the size of the full screen and uses the shared
        // AdConfig timeout in milliseconds.
        val adSlotBuilder = GMAdSlotSplash.Builder()
                .setImageAdSize(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight()) //设置开屏期望的图片宽高
                .setSplashPreLoad(true) //设置是否开启开屏预加载
                .setTimeOut(AdConfig.AD_TIME_OUT)//设置开屏期望加载超时时间,单位毫秒
                .setUseSurfaceView(true)//是否使用surfaceView渲染广告
        //设置开屏广告点击后下载弹窗的样式

        if (AdConfig.OPEN_DOWNLOAD_DIALOG) {
            // Download-dialog settings are applied only when the global
            // AdConfig.OPEN_DOWNLOAD_DIALOG flag is on; the other formats below use the same flag
            // for setDownloadType.
            adSlotBuilder.setSplashButtonType(2)
                    .setDownloadType(1)
        }

        // Built from the configured app id and splash unit and passed to loadAd together with the
        // slot; the GroMore splash unit id is used for the GMSplashAd itself.
        val ttNetworkRequestInfo = PangleNetworkRequestInfo(AdConfigManager.getInstance().groMoreAppId, AdConfigManager.getInstance().splash)

        //step2:创建广告请求参数adSlot
        //step3:调用loadAd方法加载广告
        splashAd.loadAd(adSlotBuilder.build(), ttNetworkRequestInfo, object : GMSplashAdLoadCallback {
            // Load failures reach the caller with code and message combined into one string; there
            // is no retry for splash.
            override fun onSplashAdLoadFail(adError: AdError) {
                KLog.e("load splash ad error : " + adError.code + ", " + adError.message)
                callBack.onError("load splash ad error : " + adError.code + ", " + adError.message)
            }

            // Showing is triggered here rather than after loadAd returns, so the ad is placed into
            // adContainer only once loading has succeeded.
            override fun onSplashAdLoadSuccess() {
                //注意：开屏一定要在onSplashAdLoadSuccess（）方法里面调用showAd()
                //注意：开屏一定要在onSplashAdLoadSuccess（）方法里面调用showAd()
                //注意：开屏一定要在onSplashAdLoadSuccess（）方法里面调用showAd()
                //在activity中显示开屏，adContainer必须声明
                splashAd.run {
                    // The eCPM fields are logged after showAd; per the note below they are not
                    // meaningful straight after loadAd.
                    this.showAd(adContainer)
                    //如果想获取ecpm禁止在loadAd后立即调用，ecpm未更新数据。
                    KLog.e("adNetworkPlatformId: ${this.adNetworkPlatformId}" +
                            "   adNetworkRitId：${this.adNetworkRitId}" +
                            "   preEcpm: ${this.preEcpm}")
                }
            }

            // A timeout is reported as an error with the fixed message onAdLoadTimeout, so the
            // caller handles it like any other splash failure.
            override fun onAdLoadTimeout() {
                KLog.e("开屏广告加载超时.......")
                callBack.onError("onAdLoadTimeout")
            }
        })
    }

    /**
     * 加载banner广告
     */
    override fun showBannerAd(context: Activity, adPosId: String, container: ViewGroup, height: Int, callBack: BaseAdCallBack?) {
        // With the config already loaded, the banner is requested at once; otherwise the request
        // waits in a config callback that releaseBannerAd can unregister.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //当前config配置存在，直接加载广告
            KLog.e("load ad 当前config配置存在，直接加载广告")
            loadBannerAd(context, adPosId, container, height, callBack)
        } else {
            //加载配置
            KLog.e("load ad 当前config配置不存在，正在请求config配置....")
            // The lambda captures the activity and container, so they are held until the config
            // arrives or the callback is unregistered.
            mBannerSettingConfigCallback = GMSettingConfigCallback {
                //配置加载完成，直接加载广告
                KLog.e("load ad 在config 回调中加载广告")
                loadBannerAd(context, adPosId, container, height, callBack)
            }
            GMMediationAdSdk.registerConfigCallback(mBannerSettingConfigCallback)
        }
    }

    /**
     * Creates a fresh GMBannerAd for every call and stores it in mTTBannerViewAd, replacing any
     * earlier banner reference without destroying it here.
     */
    private fun loadBannerAd(context: Activity, adPosId: String, container: ViewGroup, height: Int, callBack: BaseAdCallBack?) {
        this.mTTBannerViewAd = GMBannerAd(context, adPosId).apply {
            this.setAdBannerListener(object : GMBannerAdListener {
                override fun onAdLeftApplication() {

                }

                override fun onAdOpened() {
                    callBack?.onAdShow()
                }

                override fun onAdClosed() {

                }

                override fun onAdClicked() {
                    callBack?.onAdClicked()
                }

                override fun onAdShow() {
                    callBack?.onAdShow()
                }

                override fun onAdShowFail(adError: AdError) {
                    callBack?.onError(adError.message)
                    KLog.e("banner onAdShowFail")
                }
            })
        }
        // The width is fixed at 600 and only the height comes from the caller; the slot also sets
        // an automatic refresh time of 30 and shows a close button.
        val adSlotBuilder = GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, height)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)


        if (AdConfig.OPEN_DOWNLOAD_DIALOG) {
            adSlotBuilder.setDownloadType(1)
        }
        // Loading is started on the stored field, so the callbacks below read whichever banner is
        // current when they fire.
        mTTBannerViewAd?.loadAd(adSlotBuilder.build(), object : GMBannerAdLoadCallback {
            override fun onAdLoaded() {
                // The container is cleared before the banner view is added, so repeated successful
                // loads never stack views; if bannerView is null the container is left empty.
                container.removeAllViews()
                if (mTTBannerViewAd != null) {
                    val bannerView = mTTBannerViewAd?.bannerView
                    bannerView?.let { container.addView(it) }
                    KLog.e("adNetworkPlatformId: ${mTTBannerViewAd?.adNetworkPlatformId}" +
                            "   adNetworkRitId：${mTTBannerViewAd?.adNetworkRitId}" +
                            "   preEcpm: ${mTTBannerViewAd?.preEcpm}")
                }
                KLog.e("banner load success ")
            }

            // On failure the container is also emptied, so a stale banner from an earlier load
            // does not stay visible.
            override fun onAdFailedToLoad(adError: AdError) {
                callBack?.onError(adError.message)

                KLog.e("load banner ad error : " + adError.code + "," + adError.message)
                container.removeAllViews()
            }
        })
    }

    /**
     * 加载激励视频
     */
    override fun showRewardVideoAd(context: Activity, adPosId: String, callBack: RewardVideoAdCallBack, showLoading: Boolean) {
        // A new dialog is created every time, but it is shown only when showLoading is true; the
        // cancel calls in the callbacks run either way.
        mLoadingDialog = LoadingDialog(context)
        mLoadingDialog?.run {
            if (showLoading) {
                show()
            }
        }

        // Same deferral as the banner path, using mRewardSettingConfigCallback so
        // releaseRewardVideoAd can unregister it.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //当前config配置存在，直接加载广告
            KLog.e("showRewardVideoAd load ad 当前config配置存在，直接加载广告")
            loadRewardAd(context, adPosId, callBack, showLoading)
        } else {
            //加载配置
            KLog.e("showRewardVideoAd load ad 当前config配置不存在，正在请求config配置....")
            mRewardSettingConfigCallback = GMSettingConfigCallback {
                //配置加载完成，直接加载广告
                KLog.e("load ad 在config 回调中加载广告")
                loadRewardAd(context, adPosId, callBack, showLoading)
            }
            GMMediationAdSdk.registerConfigCallback(mRewardSettingConfigCallback)
        }

    }

    /**
     * 加载激励视频广告
     */
    private fun loadRewardAd(context: Activity, adPosId: String, callBack: RewardVideoAdCallBack, showLoading: Boolean) {
        val rewardName = "金币" //奖励的名称
        val rewardAmount = 3//奖励的数量
        val userId = "user123" //用户id,必传参数

        // Cleared for each new load so that a reward verified for a previous ad cannot trigger
        // onReward for this one.
        isReward = false

        // Replaces the stored rewarded ad; all listener callbacks below read mttRewardAd, so they
        // act on the ad created here.
        mttRewardAd = GMRewardAd(context, adPosId)

        val adSlotBuilder = GMAdSlotRewardVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)  //奖励的数量
                .setUserID(userId)//用户id,必传参数
                .setUseSurfaceView(true)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT) //期望视频的播放方向：竖屏

        if (AdConfig.OPEN_DOWNLOAD_DIALOG) {
            adSlotBuilder.setDownloadType(1)
        }

        // The sequence is: onRewardVideoAdLoad cancels the dialog, then onRewardVideoCached
        // attaches the play listener and shows the ad; any load failure goes to rewardVideoError.
        mttRewardAd?.loadAd(adSlotBuilder.build(), object : GMRewardedAdLoadCallback {
            // The playback listener is attached only after the material is cached, and
            // showRewardAd is called right after, so the ad plays as soon as it is ready.
            override fun onRewardVideoCached() {
                KLog.e("onRewardVideoCached....激励视频素材缓存成功!")
                mttRewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                    override fun onRewardedAdShow() {
                        mLoadingDialog?.cancel()
                        KLog.e("onRewardedAdShow 激励onRewardedAdShow！")
                        callBack.onAdShow()
                    }

                    override fun onRewardClick() {
                        KLog.e("激励onRewardClick！")
                        callBack.onAdClicked()
                    }

                    // Only this callback sets isReward; onVideoComplete alone does not grant the
                    // reward that onRewardedAdClosed pays out.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        isReward = true
                        KLog.e("onRewardVerify！")
                    }

                    override fun onSkippedVideo() {

                    }

                    // Playback failures use the third-party SDK's error code and message, then
                    // fall back to an interstitial through rewardVideoError.
                    override fun onRewardedAdShowFail(adError: AdError) {
                        val errCode = adError.thirdSdkErrorCode
                        val errMsg = adError.thirdSdkErrorMessage
                        rewardVideoError(context, adPosId, callBack, "onRewardedAdShowFail errCode: $errCode, errMsg: $errMsg", showLoading)
                    }

                    // Runs all reward bookkeeping on close. onReward and the statistics event fire
                    // only if onRewardVerify was seen, and the event name depends on whether
                    // SpRetained says this is the registration day.
                    override fun onRewardedAdClosed() {
                        mLoadingDialog?.cancel()
                        if (isReward) {
                            callBack.onReward()

                            if (SpRetained.isRegisterFirstDay(context)) {
                                StatisticsHelper.onEventObject(context, "ad_reward")
                            } else {
                                StatisticsHelper.onEventObject(context, "retained_ad_reward")
                            }

                            // Stays 0 if showEcpm or its preEcpm is missing, empty or not a
                            // number; the try block catches NumberFormatException from toFloat and
                            // logs it.
                            var preEcpm = 0f

                            try {
                                if (mttRewardAd?.showEcpm != null) {
                                    if (mttRewardAd?.showEcpm?.preEcpm != null && !TextUtils.isEmpty(mttRewardAd?.showEcpm?.preEcpm)) {
                                        preEcpm = mttRewardAd?.showEcpm?.preEcpm!!.toFloat()
                                    }
                                }
                            } catch (e: Exception) {
                                KLog.e("preEcpm==error===" + e.message)
                            }

                            //总的展示次数+1
                            if (BigDecimal(preEcpm.toString()).compareTo(BigDecimal((SpTouFang.getEcpm(context) * 100).toString())) >= 0) {
                                // The show is counted only when preEcpm is at least
                                // SpTouFang.getEcpm times 100. Both sides are compared as
                                // BigDecimal from their string forms; for example, a stored value
                                // of 0.5 gives a threshold of 50.0, so a preEcpm of 60 counts and
                                // 40 does not.
                                SpAdShowTimes.addRewardVideoShowTime(context)
                            }

                            // LTV is accumulated with the raw preEcpm on every rewarded close,
                            // even when the show count above was not incremented.
                            SpAdShowTimes.addLtv(context, preEcpm)

                            // Activation handling starts only once enough qualifying shows have
                            // been counted against SpTouFang.getVideoCount and SpAdReport does not
                            // yet mark a report.
                            if (SpAdShowTimes.getRewardVideoShowTime(context) >= SpTouFang.getVideoCount(context) && !SpAdReport.isReport(context)) {
                                // The random draw happens once; saveBuyRequest below marks it
                                // done, so later closes skip straight to the isReportActivation
                                // check.
                                if (!SpBuy.isBuyRequest(context)) {
                                    // Clamped to the range 1 to 100 so the threshold below stays
                                    // between 100 and 10000.
                                    var randomCount = SpTouFang.getRandomCount(context)
                                    if (randomCount > 100) {
                                        randomCount = 100f
                                    }
                                    if (randomCount < 1) {
                                        randomCount = 1f
                                    }
                                    // Uniform integer from 1 to 10000 inclusive.
                                    val random = Random().nextInt(10000) + 1
                                    // Activation is saved when the draw reaches randomCount times
                                    // 100. With randomCount 30 the threshold is 3000, so draws
                                    // 3000 through 10000 (7001 of 10000) save it; with 100 only a
                                    // draw of 10000 does.
                                    if (random >= randomCount * 100) {
                                        SpBuy.saveReportActivation(context, true)
                                    }

                                    SpBuy.saveBuyRequest(context)
                                }

                                // Checked on every qualifying close after the draw, so once saved,
                                // apiReport is called with the current preEcpm each time until
                                // SpAdReport reports true.
                                if (SpBuy.isReportActivation(context)) {
                                    TouFangApiReport.getInstance().apiReport(context, preEcpm)
                                }

                            }
                        }
                        // Logged on every close, whether or not a reward was given.
                        KLog.e("激励onRewardedAdClosed！ adNetworkPlatformId: ${mttRewardAd?.showEcpm?.adNetworkPlatformId}" +
                                "   adNetworkRitId：${mttRewardAd?.showEcpm?.adNetworkRitId}" +
                                "   preEcpm: ${mttRewardAd?.showEcpm?.preEcpm}")
                    }

                    override fun onVideoComplete() {
                        KLog.e("激励onVideoComplete！")
                        callBack.onAdComplete()
                    }

                    override fun onVideoError() {
                        rewardVideoError(context, adPosId, callBack, "激励onVideoError！", showLoading)
                    }

                })
                // Non-null is asserted because this callback belongs to the ad just stored in
                // mttRewardAd; a replacement by a concurrent request would make it show the newer
                // ad.
                mttRewardAd!!.showRewardAd(context)
            }

            // A load failure goes straight to the interstitial fallback; the rewarded load itself
            // is not retried.
            override fun onRewardVideoLoadFail(adError: AdError) {
                rewardVideoError(context, adPosId, callBack, "load RewardVideo AdError.code: ${adError.code} AdError.message: ${adError.message}", showLoading)
            }

            // Cancelling here removes the dialog once the ad data is loaded, before caching
            // finishes and playback starts.
            override fun onRewardVideoAdLoad() {
                mLoadingDialog?.cancel()
                KLog.e("load RewardVideo ad success !")
            }
        })
    }

    /**
     * 激励视频广告加载失败后，展示全屏广告
     */
    private fun rewardVideoError(context: Activity, rewardVideoAdUnitId: String, callBack: RewardVideoAdCallBack, errorMsg: String, showLoading: Boolean) {
        // Picks the fallback interstitial unit. The keep-alive rewarded unit maps to the
        // keep-alive interstitial unit, and every other rewarded unit maps to the default
        // new-insert unit.
        var newInsertAdUnitId = AdConfigManager.getInstance().groMoreNewInsert
        if (TextUtils.equals(rewardVideoAdUnitId, AdConfigManager.getInstance().groMoreKeepAliveRewardVideo)) {
            newInsertAdUnitId = AdConfigManager.getInstance().groMoreKeepAliveNewInsert
        }
        // The caller receives onError before the fallback starts, and the same callback may later
        // receive onAdShow or onReward from the interstitial.
        callBack.onError("load RewardVideo  AdError.message: $errorMsg")
        KLog.e("load RewardVideo  AdError.message: $errorMsg")
        // fromRewardVideo is true, so interstitial failures in this fallback are not retried and
        // only show a toast when showLoading is set.
        showInsertFullAd(context, newInsertAdUnitId, callBack, true, showLoading)
    }

    /**
     * 加载信息流广告
     */
    override fun loadInfoFlowAd(context: Context, adPosId: String, callBack: InfoFlowAdCallBack?, width: Int, height: Int) {
        // Same config deferral as the other formats; unlike them, this path only logs inside the
        // config callback, not before registering it.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //当前config配置存在，直接加载广告
            KLog.e("loadInfoAd")
            loadInfoAd(context, adPosId, callBack, width, height)
        } else {
            //加载配置
            mInfoSettingConfigCallback = GMSettingConfigCallback {
                //配置加载完成，直接加载广告
                KLog.e("load ad 在config 回调中加载广告")
                loadInfoAd(context, adPosId, callBack, width, height)
            }
            GMMediationAdSdk.registerConfigCallback(mInfoSettingConfigCallback)
        }
    }

    /**
     * Requests native express ads into mTTAdNative, replacing the previous loader, and renders
     * only the first ad returned.
     */
    private fun loadInfoAd(context: Context, adPosId: String, callBack: InfoFlowAdCallBack?, width: Int, height: Int) {

        mTTAdNative = GMUnifiedNativeAd(context, adPosId)

        val admobNativeAdOptions = AdmobNativeAdOptions()
        admobNativeAdOptions.setAdChoicesPlacement(1)
                .setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true)

        // A 40 by 13 dp logo area in the top-right corner, converted to pixels, is passed through
        // the GDT slot option.
        val gdtNativeAdLogoParams = FrameLayout.LayoutParams(DpAndPx.dip2px(context, 40f), DpAndPx.dip2px(context, 13f), Gravity.RIGHT or Gravity.TOP)


        val gdtOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption()
                .setNativeAdLogoParams(gdtNativeAdLogoParams)
        // Width and height are in dp and come from the caller; up to 2 ads are requested, though
        // only one is used.
        val adSlotBuilder = GMAdSlotNative.Builder() //模板广告，需要设置期望宽高
                .setAdmobNativeAdOptions(admobNativeAdOptions)
                .setAdStyleType(1) //设置广告位样式
                .setImageAdSize(width, height)  //单位dp
                .setAdCount(2) //请求广告数量为1到3条
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setGMAdSlotGDTOption(gdtOptionBuilder.build())

        if (AdConfig.OPEN_DOWNLOAD_DIALOG) {
            adSlotBuilder.setDownloadType(1)
        }

        mTTAdNative?.loadAd(adSlotBuilder.build(), object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty result is reported as an error, so the caller always gets either
                // onError or the render callbacks.
                if (ads.isEmpty()) {
                    KLog.e("infoAd is null!")
                    callBack?.onError("infoAd is null!")
                    return
                }

                // Any extra ads in the list are ignored and never rendered.
                val infoFlowAd = ads[0]
                bindInfoAdListener(infoFlowAd, callBack)
                infoFlowAd.render()
            }

            override fun onAdLoadedFail(adError: AdError) {
                callBack?.onError("load feed ad error : " + adError.code + "," + adError.message)
                KLog.e("load feed ad error : " + adError.code + ", " + adError.message)
            }
        })
    }

    /**
     * Attaches the express listener before render() is called, so the render outcome reaches this
     * listener.
     */
    private fun bindInfoAdListener(ad: GMNativeAd, callBack: InfoFlowAdCallBack?) {
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdClick() {
                KLog.e("info ad onAdClicked")
                callBack?.onAdClicked()
            }

            override fun onAdShow() {
                KLog.e("info ad onAdShow")
                callBack?.onAdShow()
            }

            // Render failures pass only the message on; the code and view are dropped.
            override fun onRenderFail(view: View, msg: String, code: Int) {
                KLog.e("info ad onRenderFail")
                callBack?.onError(msg)
            }

            // The ad is handed to InfoFlowAdHelper wrapped in an InfoFlowAdBean before the view is
            // delivered, and onRenderSuccess is skipped when expressView is null.
            override fun onRenderSuccess(width: Float, height: Float) {
                KLog.e("info ad onRenderSuccess")
                InfoFlowAdHelper.addInfoFlowAd(InfoFlowAdBean(ad))
                val adView = ad.expressView
                if (adView != null) {
                    callBack?.onRenderSuccess(adView)
                }
            }
        })
    }

    /**
     * 新用户插屏广告
     */
    override fun showInsertFullAd(context: Activity, adPosId: String, callBack: RewardVideoAdCallBack?, fromRewardVideo: Boolean, showLoading: Boolean) {
        // Deferral uses mNewInsertSettingConfigCallback, which releaseInsertAd unregisters; the
        // rewarded-video fallback also goes through this check.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //当前config配置存在，直接加载广告
            KLog.e("load ad 当前config配置存在，直接加载广告")
            loadInterstitialFullAd(context, adPosId, callBack, fromRewardVideo, showLoading)
        } else {
            //加载配置
            KLog.e("load ad 当前config配置不存在，正在请求config配置....")
            mNewInsertSettingConfigCallback = GMSettingConfigCallback {
                //配置加载完成，直接加载广告
                KLog.e("load ad 在config 回调中加载广告")
                loadInterstitialFullAd(context, adPosId, callBack, fromRewardVideo, showLoading)
            }
            GMMediationAdSdk.registerConfigCallback(mNewInsertSettingConfigCallback)
        }
    }

    /**
     * Also used for retries from onInterstitialFullAdError, each time creating a new
     * GMInterstitialFullAd and replacing the stored one.
     */
    private fun loadInterstitialFullAd(context: Activity, adPosId: String, callBack: RewardVideoAdCallBack?, fromRewardVideo: Boolean, showLoading: Boolean) {

        mInterstitialFullAd = GMInterstitialFullAd(context, adPosId)

        // The slot is fixed at 600 by 600 with half volume and portrait orientation; none of these
        // values come from the caller.
        val adSlotInterstitialFull = GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)//设置声音
                .setUserID("user123")//用户id,必传参数
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setOrientation(Configuration.ORIENTATION_PORTRAIT) //期望视频的播放方向：竖屏
                .build()

        mInterstitialFullAd?.loadAd(adSlotInterstitialFull, object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
                // If the ad reports it is not ready, nothing is shown and no callback fires, so
                // the caller gets neither onAdShow nor onError.
                if (mInterstitialFullAd != null && mInterstitialFullAd!!.isReady) {
                    mInterstitialFullAd?.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                        override fun onAdOpened() {

                        }

                        override fun onInterstitialFullShow() {
                            KLog.e("onInterstitialFullShow")
                            // A successful show resets the retry counter, so the next request gets
                            // its two retries again.
                            mNewInsertErrorTimes = 0
                            mLoadingDialog?.cancel()
                            callBack?.onAdShow()
                        }

                        // Show failures, video errors and load failures all go through the same
                        // handler and share the retry counter.
                        override fun onInterstitialFullShowFail(adError: AdError) {
                            onInterstitialFullAdError(context, adPosId, callBack, adError.message, fromRewardVideo, showLoading)
                        }

                        override fun onInterstitialFullClick() {
                            KLog.e("onInterstitialFullClick")
                            callBack?.onAdClicked()
                        }

                        // Closing always reports onReward, whether or not the video completed or a
                        // reward was verified.
                        override fun onInterstitialFullClosed() {
                            KLog.e("onInterstitialFullClosed")
                            callBack?.onReward()
                        }

                        override fun onAdLeftApplication() {

                        }

                        override fun onSkippedVideo() {

                        }

                        override fun onVideoComplete() {
                            KLog.e("onVideoComplete")
                            callBack?.onAdComplete()
                        }

                        override fun onVideoError() {
                            onInterstitialFullAdError(context, adPosId, callBack, "full insert error", fromRewardVideo, showLoading)
                        }

                        override fun onRewardVerify(rewardItem: RewardItem) {

                        }
                    })
                    // Called only after the listener is attached so that the show, click and close
                    // events are delivered.
                    mInterstitialFullAd?.showAd(context)
                }
            }

            // Load failures use the shared retry path in onInterstitialFullAdError.
            override fun onInterstitialFullLoadFail(adError: AdError) {
                onInterstitialFullAdError(context, adPosId, callBack, adError.message, fromRewardVideo, showLoading)
            }

            override fun onInterstitialFullCached() {

            }


        })
    }

    /**
     * Handles every interstitial failure. Fallbacks from rewarded video stop here, while direct
     * requests retry after 300 ms until the counter reaches 2 and then report onError.
     */
    private fun onInterstitialFullAdError(context: Activity, adPosId: String, callBack: RewardVideoAdCallBack?, errorMessage: String, fromRewardVideo: Boolean, showLoading: Boolean) {

        KLog.e("onInterstitialFullAdError==$errorMessage")
        mLoadingDialog?.cancel()
        // For the rewarded fallback the caller has already received onError from rewardVideoError,
        // so this path only cancels the dialog and optionally shows a toast.
        if (fromRewardVideo) {
            mLoadingDialog?.cancel()
            if (showLoading) {
                ToastUtil.showAtCenter("亲亲广告看的太快了，暂时没有合适的广告呢，一会再试一下哦~")
            }
            return
        }

        // Counter trace: first failure 0 retries and becomes 1, second 1 retries and becomes 2,
        // third 2 calls onError and becomes 3. That gives at most two retries per sequence.
        if (mNewInsertErrorTimes >= 2) {
            callBack?.onError(errorMessage)
        } else {
            //300毫秒后加载下一个广告
            Handler().postDelayed({
                loadInterstitialFullAd(context, adPosId, callBack, fromRewardVideo, showLoading)
            }, 300L)
        }

        // Incremented after the decision, so the comparison above sees the count of earlier
        // failures in the sequence.
        mNewInsertErrorTimes++
    }

    /**
     * 预加载
     */
    fun preloadAds(activity: Activity, rewardPosList: List<String>, infoFlowPosList: List<String>, parallelNum: Int, requestIntervalS: Int) {

        // The preload rewarded slot is muted with zero volume and does not use SurfaceView, unlike
        // the slot in loadRewardAd.
        val adSlotRewardVideo = GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id,必传参数
                .setUseSurfaceView(false)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT) //期望视频的播放方向：竖屏
                .setBidNotify(true)
                .build()

        // Copied into ArrayList because GMPreloadRequestInfo is constructed with that type.
        val rewardVideoPrimeRitList = ArrayList<String>()
        rewardPosList.forEach {
            rewardVideoPrimeRitList.add(it)
        }
        val rewardPreloadRequestInfo = GMPreloadRequestInfo(adSlotRewardVideo, rewardVideoPrimeRitList)

        // Same 40 by 13 dp top-right logo area as loadInfoAd, here converted with the SDK's
        // UIUtils.
        val gdtNativeAdLogoParams = FrameLayout.LayoutParams(UIUtils.dip2px(activity, 40f), UIUtils.dip2px(activity, 13f), Gravity.RIGHT or Gravity.TOP)

        val gdtOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption()
                .setNativeAdLogoParams(gdtNativeAdLogoParams)

        // The native preload asks for up to 3 ads at full screen width in dp with height 0,
        // different from the caller-sized slot used in loadInfoAd.
        val adSlotNative = GMAdSlotNative.Builder() //模板广告，需要设置期望宽高
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOptionBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1) //设置广告位样式
                .setImageAdSize(UIUtils.getScreenWidthDp(activity).toInt(), 0)  //单位dp
                .setAdCount(3) //请求广告数量为1到3条
                .setBidNotify(true)
                .build()

        val expressFeedPrimeList = ArrayList<String>()
        infoFlowPosList.forEach {
            expressFeedPrimeList.add(it)
        }

        val expressFeedRequestInfo = GMPreloadRequestInfo(adSlotNative, expressFeedPrimeList)

        // Both requests go to the SDK in one batch, the rewarded one first; parallelNum and
        // requestIntervalS are passed through unchanged.
        val preloadRequestInfoList = ArrayList<GMPreloadRequestInfo>()
        preloadRequestInfoList.add(rewardPreloadRequestInfo)
        preloadRequestInfoList.add(expressFeedRequestInfo)

        GMMediationAdSdk.preload(activity, preloadRequestInfoList, parallelNum, requestIntervalS)
    }

    /**
     * 释放信息流广告相关资源
     */
    override fun releaseInfoFlowAd() {
        // Unregisters the pending config callback first, so a config arriving after release does
        // not start a new feed load; exceptions are printed and not rethrown.
        try {
            GMMediationAdSdk.unregisterConfigCallback(mInfoSettingConfigCallback)
            mTTAdNative?.run {

                mTTAdNative?.destroy()
                mTTAdNative = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放banner广告相关资源
     */
    override fun releaseBannerAd() {
        // Same release order as the feed: unregister the config callback, then destroy the banner
        // and clear the field.
        try {
            GMMediationAdSdk.unregisterConfigCallback(mBannerSettingConfigCallback)
            mTTBannerViewAd?.run {
                mTTBannerViewAd?.destroy()
                mTTBannerViewAd = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放插屏广告相关资源
     */
    override fun releaseInsertAd() {
        // Unregistering stops a deferred interstitial from loading later; a retry already posted
        // through Handler is not affected by this call.
        try {
            GMMediationAdSdk.unregisterConfigCallback(mNewInsertSettingConfigCallback)

            mInterstitialFullAd?.run {
                mInterstitialFullAd?.destroy()
                mInterstitialFullAd = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放激励视频广告相关资源
     */
    override fun releaseRewardVideoAd() {
        // Destroys the current rewarded ad; mttRewardAd itself is left set.
        try {
            GMMediationAdSdk.unregisterConfigCallback(mRewardSettingConfigCallback)
            mttRewardAd?.run {
                mttRewardAd?.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放相关资源
     */
    override fun release() {
        // Releases every format in turn; each step catches its own exceptions, so a failure in one
        // does not stop the others.
        releaseRewardVideoAd()
        releaseInsertAd()
        releaseInfoFlowAd()
        releaseBannerAd()
    }
}
