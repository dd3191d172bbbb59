/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMSplashAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import adstandin.AdStage;

/**
 * A splash ad: a load calls back success; showing puts a plain splash into the container and
 * calls back shown, then skipped (skip button) or dismissed (time up).
 */
public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallback,
                       final GMSplashAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onSplashAdLoadFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        final GMAdEcpmInfo info = GMAdEcpmInfo.forLoad(adUnitId);
        AdStage.post(() -> {
            ecpmInfo = info;
            ready = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener target = listener;
        if (!ready || container == null) {
            if (target != null) {
                AdStage.post(() -> target.onAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD,
                        ready ? "no container to show in" : "ad is not ready")));
            }
            return;
        }
        ready = false;
        AdStage.showSplash(container, "Splash " + adUnitId, new AdStage.SplashEvents() {
            @Override
            public void onShown() {
                if (target != null) {
                    target.onAdShow();
                }
            }

            @Override
            public void onEnd(boolean skipped) {
                if (target == null) {
                    return;
                }
                if (skipped) {
                    target.onAdSkip();
                } else {
                    target.onAdDismiss();
                }
            }
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }
}
