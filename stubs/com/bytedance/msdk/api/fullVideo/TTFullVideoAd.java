/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): TTFullVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

import adstandin.AdStage;

/** A legacy full-screen video: a load calls back loaded and cached, and the ad is then ready. */
public class TTFullVideoAd {
    private final String adUnitId;
    private boolean ready;

    public TTFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadFullAd(AdSlot adSlot, final TTFullVideoAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onFullVideoLoadFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        AdStage.post(() -> {
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }
}
