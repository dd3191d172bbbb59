/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMUnifiedNativeAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStage;

/** Loads the slot's count of native ads (express when the slot's style type is 1). */
public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onAdLoadedFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        int count = adSlot == null ? 1 : Math.max(1, adSlot.getAdCount());
        boolean express = adSlot != null && adSlot.getAdStyleType() == 1;
        final List<GMNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new GMNativeAd(context, adUnitId, express, GMAdEcpmInfo.forLoad(adUnitId)));
        }
        AdStage.post(() -> callback.onAdLoaded(ads));
    }
}
