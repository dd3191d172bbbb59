/*
 * Stand-in for the Kuaishou (KS) ad SDK: KsFullScreenVideoAd, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.AdStage;

/**
 * A full-screen video: showing puts a plain screen up and calls back play start and play end;
 * closing the screen calls back page dismissed.
 */
public class KsFullScreenVideoAd {
    private final long posId;
    private FullScreenVideoAdInteractionListener listener;
    private boolean enabled = true;

    KsFullScreenVideoAd(long posId) {
        this.posId = posId;
    }

    public boolean isAdEnable() {
        return enabled;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        final FullScreenVideoAdInteractionListener target = listener;
        enabled = false;
        AdStage.showScreen(activity, "Video " + posId, () -> {
            if (target != null) {
                target.onPageDismiss();
            }
        });
        if (target != null) {
            AdStage.post(() -> {
                target.onVideoPlayStart();
                target.onVideoPlayEnd();
            });
        }
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
