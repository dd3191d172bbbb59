/*
 * Stand-in for the Kuaishou (KS) ad SDK: KsRewardVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.AdStage;

/**
 * A reward video: showing puts a plain screen up and calls back play start, reward verified and
 * play end; closing the screen calls back page dismissed.
 */
public class KsRewardVideoAd {
    private final long posId;
    private RewardAdInteractionListener listener;
    private boolean enabled = true;

    KsRewardVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener target = listener;
        enabled = false;
        AdStage.showScreen(activity, "Reward video " + posId, () -> {
            if (target != null) {
                target.onPageDismiss();
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onVideoPlayStart();
                target.onRewardVerify();
                target.onVideoPlayEnd();
            });
        }
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStep);

        void onExtraRewardVerify(int extraRewardType);
    }
}
