/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdEcpmInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

/** What an ad was loaded with, fixed when it loads. */
public class GMAdEcpmInfo {
    private final String adNetworkPlatformName;
    private final String customAdNetworkPlatformName;
    private final String adNetworkRitId;
    private final String requestId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adNetworkPlatformName, String customAdNetworkPlatformName,
                        String adNetworkRitId, String requestId, String preEcpm) {
        this.adNetworkPlatformName = adNetworkPlatformName;
        this.customAdNetworkPlatformName = customAdNetworkPlatformName;
        this.adNetworkRitId = adNetworkRitId;
        this.requestId = requestId;
        this.preEcpm = preEcpm;
    }

    /** The info of an ad that loads now for the given ad unit. */
    public static GMAdEcpmInfo forLoad(String adUnitId) {
        return new GMAdEcpmInfo("pangle", "", adUnitId, adstandin.AdStage.newRequestId(),
                String.valueOf(adstandin.AdStage.loadEcpm()));
    }

    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    public String getCustomAdNetworkPlatformName() {
        return customAdNetworkPlatformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
