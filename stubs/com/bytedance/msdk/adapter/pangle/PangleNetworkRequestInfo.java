/*
 * Stand-in for the ByteDance GroMore mediation SDK: PangleNetworkRequestInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.adapter.pangle;

/** The fallback Pangle splash unit that a GroMore splash load may use. */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
