/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATInterstitial, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import adstandin.AdStage;

/**
 * An interstitial: load calls back loaded; showing puts a plain screen up and calls back shown,
 * video start and video end, then closed when the screen is closed.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo adInfo;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        final ATInterstitialExListener target = listener;
        final AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            if (target != null) {
                AdStage.post(() -> target.onInterstitialAdLoadFail(error));
            }
            return;
        }
        final ATAdInfo info = ATAdInfo.forLoad(placementId);
        AdStage.post(() -> {
            adInfo = info;
            if (target != null) {
                target.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return adInfo != null;
    }

    public void show(Activity activity) {
        final ATAdInfo info = adInfo;
        final ATInterstitialExListener target = listener;
        if (info == null || activity == null) {
            return;
        }
        adInfo = null;
        AdStage.showScreen(activity, "Interstitial " + placementId, () -> {
            if (target != null) {
                target.onInterstitialAdClose(info);
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onInterstitialAdShow(info);
                target.onInterstitialAdVideoStart(info);
                target.onInterstitialAdVideoEnd(info);
            });
        }
    }
}
