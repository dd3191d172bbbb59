/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): AdSlot, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

public class AdSlot {
    private TTVideoOption videoOption;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private String mediaExtra;
    private int orientation;
    private int adStyleType;
    private int imageWidth;
    private int imageHeight;
    private int adCount;

    public int getAdStyleType() {
        return adStyleType;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdSlot target = new AdSlot();

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            target.videoOption = videoOption;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            target.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            target.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            target.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            target.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            target.orientation = orientation;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            target.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            target.imageWidth = imageWidth;
            target.imageHeight = imageHeight;
            return this;
        }

        public Builder setAdCount(int adCount) {
            target.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return target;
        }
    }
}
