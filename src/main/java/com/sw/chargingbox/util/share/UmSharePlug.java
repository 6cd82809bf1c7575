/*
 * Singleton that configures the Umeng SDK and opens share panels. preInit registers only the key
 * and channel. init adds the WeChat and QQ credentials, their file providers, automatic page
 * tracking and debug-only logging. share opens a panel whose platforms depend on configuration and
 * stores the listener, which shareQQImage reuses for retries. The host Activity must forward
 * results through onActivityResult for callbacks to arrive.
 */
package com.sw.chargingbox.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanrotro.advertisement.config.AdConfig;
import com.lanrotro.advertisement.utils.ChannelHelper;
import com.sw.chargingbox.BuildConfig;
import com.sw.chargingbox.config.ConfigManager;
import com.sw.chargingbox.util.AppInfoUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * @Description: 分享
 */
public class UmSharePlug {

    private static volatile UmSharePlug _instance;
    /**
     * Set by share and reused by shareQQImage; until share runs it is null, and shareQQImage then
     * passes null as its callback.
     */
    private UmShareListener mUmShareListener;

    public static UmSharePlug getInstance() {
        if (_instance == null) {
            synchronized (UmSharePlug.class) {
                if (_instance == null) {
                    _instance = new UmSharePlug();
                }
            }
        }
        return _instance;
    }

    private UmSharePlug() {
    }

    public void init(Context context) {
        String channel = ChannelHelper.getChannel(context);
        // The channel is built as in preInit: main "a" with sub "b" gives "a_b".
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel = channel + "_" + ChannelHelper.getSubChannel(context);
        }

        /* UMENG */
        UMConfigure.init(context, ConfigManager.getInstance().getUMENG_ID(), channel,
                UMConfigure.DEVICE_TYPE_PHONE, "");

        /* 微信 */
        PlatformConfig.setWeixin(ConfigManager.getInstance().getWECHAT_APP_ID(), ConfigManager.getInstance().getWECHAT_APP_SECRET());
        // The authority is the package name plus ".fileprovider"; a FileProvider must be declared
        // under that authority for shared files to be handed to WeChat.
        PlatformConfig.setWXFileProvider(AppInfoUtils.getPackageName(context) + ".fileprovider");

        /* QQ和Qzone */
        PlatformConfig.setQQZone(ConfigManager.getInstance().getQQ_APP_ID(), ConfigManager.getInstance().getQQ_APP_KEY());
        PlatformConfig.setQQFileProvider(AppInfoUtils.getPackageName(context) + ".fileprovider");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // SDK logging is on only in debug builds.
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);

    }

    /**
     * Registers only the Umeng key and channel, without the platform settings that init adds.
     */
    public void preInit(Context context) {
        String channel = ChannelHelper.getChannel(context);
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel = channel + "_" + ChannelHelper.getSubChannel(context);
        }

        /* UMENG */
        UMConfigure.preInit(context, ConfigManager.getInstance().getUMENG_ID(), channel);
    }

    public void share(Context context, UmShareListener umShareListener) {
        UMImage thumb = new UMImage(context, ConfigManager.getInstance().getSHARE_PIC_RES_ID());
        // The listener is stored before any panel opens, so a later QQ retry reports to the same
        // callback.
        mUmShareListener = umShareListener;
        // With a WeChat id set, WeChat and Moments are offered, plus QZONE and QQ when
        // AdConfig.OPEN_AD is true. Without an id, only QZONE and QQ are offered. For example, an
        // id set with OPEN_AD false lists just WEIXIN and WEIXIN_CIRCLE.
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
            if (AdConfig.OPEN_AD) {
                new ShareAction((Activity) context)
                        .withMedia(thumb)
                        .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .open();
            } else {
                new ShareAction((Activity) context)
                        .withMedia(thumb)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .open();
            }
        } else {
            new ShareAction((Activity) context)
                    .withMedia(thumb)
                    .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    public void shareQQImage(Context context) {
        UMImage thumb = new UMImage(context, ConfigManager.getInstance().getSHARE_PIC_RES_ID());

        // share() sends straight to QQ without showing a panel.
        new ShareAction((Activity) context).withMedia(thumb)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(mUmShareListener)
                .share();
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Static so it can be called without the singleton; it passes the result to the SDK
        // instance for this context.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

}
