/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMFullVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import adstandin.AdStage;

/**
 * A full-screen video: a load calls back loaded and cached; showing puts a plain screen up and
 * calls back shown and video complete, then closed when the screen is closed.
 */
public class GMFullVideoAd {
    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onFullVideoLoadFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        final GMAdEcpmInfo info = GMAdEcpmInfo.forLoad(adUnitId);
        AdStage.post(() -> {
            ecpmInfo = info;
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        final GMFullVideoAdListener target = listener;
        if (!ready || activity == null) {
            if (target != null) {
                AdStage.post(() -> target.onFullVideoAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD,
                        ready ? "no activity to show in" : "ad is not ready")));
            }
            return;
        }
        ready = false;
        AdStage.showScreen(activity, "Video " + adUnitId, () -> {
            if (target != null) {
                target.onFullVideoAdClosed();
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onFullVideoAdShow();
                target.onVideoComplete();
            });
        }
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
