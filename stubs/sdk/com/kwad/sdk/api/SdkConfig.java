/*
 * Stand-in for the Kuaishou content SDK (com.kwad.sdk.api), which Maven Central does not serve;
 * the real AAR also loads a dynamic plugin at init, which cannot work under Robolectric.
 * SdkConfig: plain holder of the init settings.
 */
package com.kwad.sdk.api;

public class SdkConfig {
    private final String appId;
    private final boolean showNotification;
    private final boolean debug;

    private SdkConfig(Builder b) {
        this.appId = b.appId;
        this.showNotification = b.showNotification;
        this.debug = b.debug;
    }

    public static class Builder {
        private String appId;
        private boolean showNotification;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            this.showNotification = show;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
