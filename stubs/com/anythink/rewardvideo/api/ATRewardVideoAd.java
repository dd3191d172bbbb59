/*
 * Stand-in for the TopOn (AnyThink) ad SDK: ATRewardVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import adstandin.AdStage;

/**
 * A reward video: load calls back loaded; showing puts a plain screen up and calls back play
 * start, reward and play end, then closed when the screen is closed.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoExListener listener;
    private ATAdInfo adInfo;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        final ATRewardVideoExListener target = listener;
        final AdError error = ATSDK.loadError(placementId);
        if (error != null) {
            if (target != null) {
                AdStage.post(() -> target.onRewardedVideoAdFailed(error));
            }
            return;
        }
        final ATAdInfo info = ATAdInfo.forLoad(placementId);
        AdStage.post(() -> {
            adInfo = info;
            if (target != null) {
                target.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(adInfo != null);
    }

    public void show(Activity activity) {
        final ATAdInfo info = adInfo;
        final ATRewardVideoExListener target = listener;
        if (info == null || activity == null) {
            return;
        }
        adInfo = null;
        AdStage.showScreen(activity, "Reward video " + placementId, () -> {
            if (target != null) {
                target.onRewardedVideoAdClosed(info);
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onRewardedVideoAdPlayStart(info);
                target.onReward(info);
                target.onRewardedVideoAdPlayEnd(info);
            });
        }
    }
}
