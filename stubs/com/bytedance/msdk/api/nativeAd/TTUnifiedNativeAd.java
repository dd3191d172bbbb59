/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTUnifiedNativeAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStage;

/** Loads the slot's count of legacy native (express) ads. */
public class TTUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;

    public TTUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot adSlot, final TTNativeAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onAdLoadedFial(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        int count = adSlot == null ? 1 : Math.max(1, adSlot.getAdCount());
        final List<TTNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new TTNativeAd(context, adUnitId));
        }
        AdStage.post(() -> callback.onAdLoaded(ads));
    }
}
