/*
 * Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which Maven Central does not
 * serve; the real SDK also starts device-id and network reporting work at init.
 * AppLog: init only records the config and logs a line through its logger; nothing is reported.
 */
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static volatile boolean encryptAndCompress;
    private static volatile InitConfig config;

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        ILogger logger = initConfig == null ? null : initConfig.getLogger();
        if (logger != null) {
            logger.log("AppLog init (stand-in: nothing is reported), appId=" + initConfig.getAppId()
                    + " channel=" + initConfig.getChannel(), null);
        }
    }
}
