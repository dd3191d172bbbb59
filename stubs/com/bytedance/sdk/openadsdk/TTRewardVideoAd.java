/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTRewardVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import adstandin.AdStage;

/**
 * A reward video: showing puts a plain screen up and calls back shown, reward verified and
 * arrived, and video complete; closing the screen calls back closed.
 */
public class TTRewardVideoAd {
    private final String codeId;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener target = listener;
        AdStage.showScreen(activity, "Reward video " + codeId, () -> {
            if (target != null) {
                target.onAdClose();
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onAdShow();
                target.onRewardVerify(true, 1, "", 0, "");
                target.onRewardArrived(true, 0, new Bundle());
                target.onVideoComplete();
            });
        }
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
                            String errorMessage);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
