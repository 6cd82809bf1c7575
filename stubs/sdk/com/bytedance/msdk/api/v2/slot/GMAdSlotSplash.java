/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMAdSlotSplash: plain holder of a splash ad request.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    private int width;
    private int height;
    private boolean splashPreLoad;
    private int timeOut;
    private boolean useSurfaceView;
    private int splashButtonType;

    public int getTimeOut() {
        return timeOut;
    }

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            slot.splashPreLoad = preLoad;
            return this;
        }

        public Builder setTimeOut(int timeOutMs) {
            slot.timeOut = timeOutMs;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            slot.useSurfaceView = use;
            return this;
        }

        public Builder setSplashButtonType(int type) {
            slot.splashButtonType = type;
            return this;
        }

        public Builder setDownloadType(int type) {
            slot.downloadType = type;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
