/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMRewardAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import adstandin.AdStage;

/**
 * A reward video: a load calls back loaded and cached; showing puts a plain screen up and calls
 * back shown, reward verified and video complete, then closed when the screen is closed.
 */
public class GMRewardAd {
    private final String adUnitId;
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;
    private GMAdEcpmInfo ecpmInfo;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        this.slot = adSlot;
        if (AdStage.isEmpty(adUnitId)) {
            AdStage.post(() -> callback.onRewardVideoLoadFail(
                    new AdError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE)));
            return;
        }
        final GMAdEcpmInfo info = GMAdEcpmInfo.forLoad(adUnitId);
        AdStage.post(() -> {
            ecpmInfo = info;
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener target = listener;
        if (!ready || activity == null) {
            if (target != null) {
                AdStage.post(() -> target.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD,
                        ready ? "no activity to show in" : "ad is not ready")));
            }
            return;
        }
        ready = false;
        AdStage.showScreen(activity, "Reward video " + adUnitId, () -> {
            if (target != null) {
                target.onRewardedAdClosed();
            }
        });
        if (target != null) {
            final RewardItem reward = new RewardItem(slot == null ? null : slot.getRewardName(),
                    slot == null ? 0 : slot.getRewardAmount());
            AdStage.post(() -> {
                target.onRewardedAdShow();
                target.onRewardVerify(reward);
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
