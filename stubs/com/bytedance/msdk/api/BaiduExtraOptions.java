/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): BaiduExtraOptions, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

public class BaiduExtraOptions {
    private int gdtExtraOption;
    private boolean cacheVideoOnlyWifi;

    public static class Builder {
        private final BaiduExtraOptions target = new BaiduExtraOptions();

        public Builder setGDTExtraOption(int gdtExtraOption) {
            target.gdtExtraOption = gdtExtraOption;
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean cacheVideoOnlyWifi) {
            target.cacheVideoOnlyWifi = cacheVideoOnlyWifi;
            return this;
        }

        public BaiduExtraOptions build() {
            return target;
        }
    }
}
