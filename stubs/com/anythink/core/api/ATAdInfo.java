/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATAdInfo, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.core.api;

import adstandin.AdStage;

/** What an ad was loaded with, fixed when it loads. */
public class ATAdInfo {
    /** The network firm id of the stand-in's own ads. */
    public static final int STAND_IN_FIRM_ID = 0;

    private final String showId;
    private final double ecpm;
    private final int networkFirmId;
    private final String networkPlacementId;

    public ATAdInfo(String showId, double ecpm, int networkFirmId, String networkPlacementId) {
        this.showId = showId;
        this.ecpm = ecpm;
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
    }

    /** The info of an ad that loads now for the given placement. */
    public static ATAdInfo forLoad(String placementId) {
        return new ATAdInfo(AdStage.newRequestId(), AdStage.loadEcpm(), STAND_IN_FIRM_ID, placementId);
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }
}
