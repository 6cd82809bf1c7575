/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which Maven Central does not
 * serve; its real AAR also holds native libraries that cannot load under Robolectric.
 * GMAdSlotRewardVideo: plain holder of a rewarded-video ad request.
 */
package com.bytedance.msdk.api.v2.slot;

/**
 * Records a rewarded-video request. The Builder writes into one slot that build() returns as is,
 * so later setter calls still change it; only the reward name and amount and the inherited
 * download type and bid flag are readable.
 */
public class GMAdSlotRewardVideo extends GMAdSlotBase {
    private GMAdSlotGDTOption gdtOption;
    private GMAdSlotBaiduOption baiduOption;
    private String rewardName;
    private int rewardAmount;
    private String userID;
    private boolean useSurfaceView;
    private int orientation;
    private boolean muted;
    private float volume;

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public static class Builder {
        private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder setRewardName(String name) {
            slot.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            slot.rewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            slot.useSurfaceView = use;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setDownloadType(int type) {
            slot.downloadType = type;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            slot.bidNotify = notify;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return slot;
        }
    }
}
