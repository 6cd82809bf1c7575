/*
 * Lazily created singleton that starts Bugly crash reporting. It tags reports with the app channel
 * and the Android id. The channel is the main channel joined to a non-empty sub-channel with an
 * underscore, so main "a" and sub "b" give "a_b", and an empty sub-channel leaves "a".
 */
package com.sw.chargingbox.util.bugly;

import android.content.Context;
import android.text.TextUtils;

import com.lanrotro.advertisement.utils.ChannelHelper;
import com.lanrotro.advertisement.utils.UuidHelper;
import com.sw.chargingbox.config.ConfigManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyPlug {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile BuglyPlug _instance;

    public static BuglyPlug getInstance() {
        if (_instance == null) {
            synchronized (BuglyPlug.class) {
                if (_instance == null) {
                    _instance = new BuglyPlug();
                }
            }
        }
        return _instance;
    }

    public void init(Context context) {
        String channel = ChannelHelper.getChannel(context);
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel = channel + "_" + ChannelHelper.getSubChannel(context);
        }

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        //设置app当前渠道
        strategy.setAppChannel(channel);
        //设置是哟android唯一设备id
        strategy.setDeviceID(UuidHelper.getAndroidId(context));


        // The app id comes from ConfigManager, and the application context is passed rather than
        // the caller's context.
        Bugly.init(context.getApplicationContext(), ConfigManager.getInstance().getBUGLY_ID(), true, strategy);
    }

}
