/*
 * Initializes the GroMore mediation ad SDK once per process, guarded by the static flag sInit.
 * init hands off to doInit, which builds the configuration and calls initialize only on the first
 * call; later calls return without doing anything. The configuration combines the install channel
 * (plus sub-channel), the app id from AdConfigManager, debug switches from AdConfig.IS_DEBUG, and
 * a privacy object whose getters supply device identifiers from UuidHelper and OaidHelper.
 * initUnitySdkBanner is a separate entry point for banner ads and does not consult the flag.
 */
package com.lanrotro.advertisement.gromore;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.lanrotro.advertisement.config.AdConfig;
import com.lanrotro.advertisement.config.AdConfigManager;
import com.lanrotro.advertisement.utils.ChannelHelper;
import com.lanrotro.advertisement.utils.UuidHelper;
import com.lanrotro.umeng.OaidHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 穿山甲SDK的封装类，只需要执行一次GMMediationAdSdk.initialize()代码
 */
public class GMAdManagerHolder {

    /**
     * Becomes true only after initialize returns, so if initialize throws, the flag stays false
     * and the next init call tries again.
     */
    private static boolean sInit;

    public static void init(Context context) {
        doInit(context);
    }

    public static void initUnitySdkBanner(Activity activity){
        // Runs on every call because, unlike init, it has no once-only guard.
        GMMediationAdSdk.initUnityForBanner(activity);//banner广告时需要调用
    }

    private static void doInit(Context context) {
        if (!sInit) {
            //强烈建议在应用对应的Application#onCreate()方法中调用，避免出现content为null的异常
            GMMediationAdSdk.initialize(context, buildConfig(context));
            sInit = true;
        }
    }

    /**
     * The segment channel is the main channel, joined with an underscore to the sub-channel when
     * that is non-empty. For example, channel "huawei" with sub-channel "a1" gives "huawei_a1",
     * while an empty sub-channel leaves "huawei" unchanged.
     */
    private static GMAdConfig buildConfig(final Context context) {
        String channel = ChannelHelper.getChannel(context);
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel = channel + "_" + ChannelHelper.getSubChannel(context);
        }
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setChannel(channel);

        Map<String, String> customInfos = new HashMap<>();
        // The same composed channel string is also sent as a custom segment entry under the key
        // "Channel".
        customInfos.put("Channel", channel);
        userInfoForSegment.setCustomInfos(customInfos);

        // Both the debug and the ADN test switches follow AdConfig.IS_DEBUG. The publisher device
        // id is the Android id, read directly through UuidHelper.
        return new GMAdConfig.Builder()
                .setAppId(AdConfigManager.getInstance().getGroMoreAppId())
                .setAppName("开心召唤极速版")
                .setOpenAdnTest(AdConfig.IS_DEBUG)
                .setPublisherDid(UuidHelper.getAndroidId(context))
                .setDebug(AdConfig.IS_DEBUG)
                .setOpenAdnTest(AdConfig.IS_DEBUG)
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false) //true苹果商店，false安卓商店
                        .setTitleBarTheme(-1)  //落地页主题
                        .setAllowShowNotify(true)   //是否允许sdk展示通知栏提示
                        .setDirectDownloadNetworkType(null)    //允许直接下载的网络
                        .setAllowShowPageWhenScreenLock(true)   //是否允许锁屏展示广告
                        .setIsUseTextureView(true)             //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .setNeedClearTaskReset()
                        .setKeywords("")           //落地页搜索关键词，开发者可根据应用领域传入相关启示，帮助Pangle SDK 检索到相关的广告,
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    // Each of the five isCanUse callbacks returns false, which tells the SDK not
                    // to read these identifiers by itself. The get overrides below hand it values
                    // gathered by the app's own helpers instead.
                    @Override
                    public boolean isCanUsePhoneState() {//正式(false),测试(true)
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {//正式(false),测试(true)
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {//正式(false),测试(true)
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {//正式(false),测试(true)
                        return false;
                    }

                    @Override
                    public boolean isCanUseOaid() {//正式(false),测试(true)
                        return false;
                    }

                    @Override
                    public String getMacAddress() {
                        // These getters capture the context passed to buildConfig, so the SDK
                        // config keeps a reference to that context for as long as it holds the
                        // config.
                        return UuidHelper.getMacAddress(context);
                    }

                    @Override
                    public String getAndroidId() {
                        return UuidHelper.getAndroidId(context);
                    }

                    @Override
                    public String getDevOaid() {
                        return OaidHelper.getOaid(context);
                    }

                    @Override
                    public String getDevImei() {
                        return UuidHelper.getImei(context);
                    }
                })

                .build();
    }

}
