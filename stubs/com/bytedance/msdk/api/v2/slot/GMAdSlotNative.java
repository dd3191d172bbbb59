/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdSlotNative, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private int adStyleType;
    private int imageWidth;
    private int imageHeight;
    private int adCount = 1;
    private int downloadType;
    private boolean bidNotify;
    private boolean muted;
    private GMAdSlotBaiduOption baiduOption;

    public int getAdStyleType() {
        return adStyleType;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            slot.imageWidth = imageWidth;
            slot.imageHeight = imageHeight;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            slot.baiduOption = baiduOption;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
