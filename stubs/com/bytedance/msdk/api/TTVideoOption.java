/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTVideoOption, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

public class TTVideoOption {
    private boolean muted;
    private float admobAppVolume;
    private GDTExtraOption gdtExtraOption;
    private BaiduExtraOptions baiduExtraOptions;

    public static class Builder {
        private final TTVideoOption target = new TTVideoOption();

        public Builder setMuted(boolean muted) {
            target.muted = muted;
            return this;
        }

        public Builder setAdmobAppVolume(float admobAppVolume) {
            target.admobAppVolume = admobAppVolume;
            return this;
        }

        public Builder setGDTExtraOption(GDTExtraOption gdtExtraOption) {
            target.gdtExtraOption = gdtExtraOption;
            return this;
        }

        public Builder setBaiduExtraOption(BaiduExtraOptions baiduExtraOptions) {
            target.baiduExtraOptions = baiduExtraOptions;
            return this;
        }

        public TTVideoOption build() {
            return target;
        }
    }
}
