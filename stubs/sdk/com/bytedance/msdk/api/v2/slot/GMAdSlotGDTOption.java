/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMAdSlotGDTOption: plain holder of the GDT network options.
 */
package com.bytedance.msdk.api.v2.slot;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {
    private final FrameLayout.LayoutParams nativeAdLogoParams;

    private GMAdSlotGDTOption(Builder b) {
        this.nativeAdLogoParams = b.nativeAdLogoParams;
    }

    public FrameLayout.LayoutParams getNativeAdLogoParams() {
        return nativeAdLogoParams;
    }

    public static class Builder {
        private FrameLayout.LayoutParams nativeAdLogoParams;

        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            this.nativeAdLogoParams = params;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption(this);
        }
    }
}
