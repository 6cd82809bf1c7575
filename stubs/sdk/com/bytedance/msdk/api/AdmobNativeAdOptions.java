/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * AdmobNativeAdOptions: plain holder of native-ad request options.
 */
package com.bytedance.msdk.api;

public class AdmobNativeAdOptions {
    private int adChoicesPlacement;
    private boolean requestMultipleImages;
    private boolean returnUrlsForImageAssets;

    public AdmobNativeAdOptions setAdChoicesPlacement(int placement) {
        this.adChoicesPlacement = placement;
        return this;
    }

    public AdmobNativeAdOptions setRequestMultipleImages(boolean value) {
        this.requestMultipleImages = value;
        return this;
    }

    public AdmobNativeAdOptions setReturnUrlsForImageAssets(boolean value) {
        this.returnUrlsForImageAssets = value;
        return this;
    }
}
