/*
 * Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which Maven Central does not
 * serve; the real SDK also starts device-id and network reporting work at init.
 * InitConfig: plain holder of the init settings.
 */
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;
    private int uriConfig;
    private ILogger logger;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public ILogger getLogger() {
        return logger;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
