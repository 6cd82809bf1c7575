/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMPangleOption: plain holder of the Pangle network options built by GMPangleOption.Builder.
 */
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    private GMPangleOption() {
    }

    public static class Builder {
        private boolean isPaid;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private int[] directDownloadNetworkType;
        private boolean allowShowPageWhenScreenLock;
        private boolean useTextureView;
        private String[] needClearTaskReset;
        private String keywords;

        public Builder setIsPaid(boolean isPaid) {
            this.isPaid = isPaid;
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            this.titleBarTheme = theme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setIsUseTextureView(boolean use) {
            this.useTextureView = use;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            this.needClearTaskReset = activities;
            return this;
        }

        public Builder setKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
