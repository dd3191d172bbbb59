/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdSlotBaiduOption, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.slot;

/** The Baidu options of a GroMore ad slot (the app takes the defaults). */
public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
