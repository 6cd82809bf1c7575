/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMAdSlotNative: plain holder of a native (feed) ad request.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.AdmobNativeAdOptions;

/**
 * Records a feed-ad request. The Builder writes into one slot that build() returns as is; only the
 * ad count and the inherited download type and bid flag can be read back.
 */
public class GMAdSlotNative extends GMAdSlotBase {
    private AdmobNativeAdOptions admobNativeAdOptions;
    private int adStyleType;
    private int width;
    private int height;
    private int adCount;
    private GMAdSlotGDTOption gdtOption;
    private GMAdSlotBaiduOption baiduOption;

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setAdmobNativeAdOptions(AdmobNativeAdOptions options) {
            slot.admobNativeAdOptions = options;
            return this;
        }

        public Builder setAdStyleType(int type) {
            slot.adStyleType = type;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder setDownloadType(int type) {
            slot.downloadType = type;
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            slot.bidNotify = notify;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
