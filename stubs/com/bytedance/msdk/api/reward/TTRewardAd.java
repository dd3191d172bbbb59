/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTRewardAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import adstandin.AdStage;

/** A legacy reward video: a load calls back loaded and cached, and the ad is then ready. */
public class TTRewardAd {
    private final String adUnitId;
    private boolean ready;

    public TTRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadRewardAd(AdSlot adSlot, final TTRewardedAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onRewardVideoLoadFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        AdStage.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
