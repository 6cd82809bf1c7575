/*
 * Starts the AppLog event-reporting SDK with the app id from AdConfigManager and the install
 * channel. Callers obtain the singleton with getInstance and then call init. When no app id is
 * configured, nothing is started.
 */
package com.lanrotro.advertisement.utils.buy_activate;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.lanrotro.advertisement.config.AdConfig;
import com.lanrotro.advertisement.config.AdConfigManager;
import com.lanrotro.advertisement.utils.ChannelHelper;
import com.lanrotro.log.KLog;

/**
 *  上报数据到应用日志
 */
public class RangersAppLogHelper {

    // 在init阶段, 使用InitConfig类将appID与channel作为必选项传入, 并传入UriConfig.
    // 使用AppLog.setEncryptAndCompress() 设置加密与压缩功能

    public void init(final Context context) {
        // An empty app id returns before any AppLog call, so reporting stays off.
        if (TextUtils.isEmpty(AdConfigManager.getInstance().getApplogAppID())) {
            return;
        }
        InitConfig config = new InitConfig(AdConfigManager.getInstance().getApplogAppID(), ChannelHelper.getChannel(context));
        config.setUriConfig(0);//设置服务
        // SDK log lines are forwarded to KLog only in debug builds.
        config.setLogger((msg, throwable) -> {
            if (AdConfig.IS_DEBUG) {
                KLog.w("RangersAppLogHelper==" + msg + throwable);
            }
        });
        // Static setting applied before AppLog.init: reported events are always sent encrypted and compressed.
        AppLog.setEncryptAndCompress(true);
        // With auto start on, AppLog begins reporting as soon as init completes.
        config.setAutoStart(true);
        AppLog.init(context, config);
    }


    private volatile static RangersAppLogHelper sInstance;

    private RangersAppLogHelper() {
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first callers share one instance.
     */
    public static RangersAppLogHelper getInstance() {
        if (sInstance == null) {
            synchronized (RangersAppLogHelper.class) {
                if (sInstance == null) {
                    sInstance = new RangersAppLogHelper();
                }
            }
        }
        return sInstance;
    }

}
