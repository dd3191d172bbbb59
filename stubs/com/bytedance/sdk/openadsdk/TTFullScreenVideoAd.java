/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTFullScreenVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstandin.AdStage;

/**
 * A full-screen video: showing puts a plain screen up and calls back shown and video complete;
 * closing the screen calls back closed.
 */
public class TTFullScreenVideoAd {
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener target = listener;
        AdStage.showScreen(activity, "Video " + codeId, () -> {
            if (target != null) {
                target.onAdClose();
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onAdShow();
                target.onVideoComplete();
            });
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
