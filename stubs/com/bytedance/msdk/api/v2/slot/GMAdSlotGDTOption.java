/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdSlotGDTOption, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.slot;

/** The GDT options of a GroMore ad slot (the app takes the defaults). */
public class GMAdSlotGDTOption {
    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
