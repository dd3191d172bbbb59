/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdSlotBanner, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private int bannerSize;
    private int imageWidth;
    private int imageHeight;
    private int refreshTime;
    private boolean allowShowCloseBtn;
    private boolean bidNotify;

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int bannerSize) {
            slot.bannerSize = bannerSize;
            return this;
        }

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            slot.imageWidth = imageWidth;
            slot.imageHeight = imageHeight;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            slot.refreshTime = refreshTime;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            slot.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
