/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMInterstitialFullAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import adstandin.AdStage;

/**
 * An interstitial: a load calls back loaded and cached; showing puts a plain screen up and calls
 * back shown and video complete, then closed when the screen is closed.
 */
public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onInterstitialFullLoadFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        final GMAdEcpmInfo info = GMAdEcpmInfo.forLoad(adUnitId);
        AdStage.post(() -> {
            ecpmInfo = info;
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener target = listener;
        if (!ready || activity == null) {
            if (target != null) {
                AdStage.post(() -> target.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NO_AD,
                        ready ? "no activity to show in" : "ad is not ready")));
            }
            return;
        }
        ready = false;
        AdStage.showScreen(activity, "Interstitial " + adUnitId, () -> {
            if (target != null) {
                target.onInterstitialFullClosed();
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onInterstitialFullShow();
                target.onVideoComplete();
            });
        }
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
