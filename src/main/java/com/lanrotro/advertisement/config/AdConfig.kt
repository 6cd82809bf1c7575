/*
 * Holds the ad unit ids a host app uses as open instance properties that default to empty strings,
 * so a subclass overrides only the ones it needs. Mutable process-wide switches live in the
 * companion object.
 */
package com.lanrotro.advertisement.config

import com.lanrotro.advertisement.BuildConfig

open class AdConfig {
    //开屏广告Id
    open val splash: String = ""

    //GroMore appid
    open val groMoreAppId: String = ""

    //GroMore 开屏广告Id
    open val groMoreSplash: String = ""

    //GroMore 激励视频广告Id
    open val groMoreRewardVideo: String = ""

    //GroMore 信息流广告Id
    open val groMoreInfoFlow: String = ""

    //GroMore 小插屏广告Id
    open val groMoreNewInsert: String = ""

    //GroMore 小横幅广告Id
    open val groMoreSmallBanner: String = ""

    //GroMore 保活插屏广告Id
    open val groMoreKeepAliveNewInsert: String = ""

    //GroMore 保活激励广告Id
    open val groMoreKeepAliveRewardVideo: String = ""

    //ApplogAppID
    open val applogAppID: String = ""

    //KS AppId
    open val ksAppId: String = ""

    //KS 广告内容Id
    open var ksAdContentId: LongArray = LongArray(0)

    companion object {
        //预请求ecpm
        @JvmField
        var PRE_ECPM: Int = 0

        //插屏收集视频次数控制
        @JvmField
        var VIDEO_COUNT: Int = 0

        //是否开启广告
        @JvmField
        var OPEN_AD: Boolean = true

        // Starts from the build type but stays writable.
        @JvmField
        var IS_DEBUG = BuildConfig.DEBUG

        //是否弹出邀好友分成弹框
        @JvmField
        var INVITE_FRIENDS: Boolean = false

        //是否开启底部弹窗广告
        @JvmField
        var OPEN_DOWNLOAD_DIALOG: Boolean = true

        @JvmField
        var KS_API_ACTIVE: Boolean = true

        @JvmField
        var KS_AD_CONTENT_ID: LongArray = LongArray(0)

        @JvmField
        var KEEP_ALIVE: Boolean = false//是否需要保活

        //广告超时时间
        const val AD_TIME_OUT: Int = 2000
    }
}
