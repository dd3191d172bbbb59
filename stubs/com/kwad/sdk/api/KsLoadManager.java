/*
 * Stand-in for the Kuaishou (KS) ad SDK: KsLoadManager, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStage;

/** Loads the scene's count of ads; a scene without a position id fails. */
public class KsLoadManager {
    KsLoadManager() {
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        if (scene == null || scene.getPosId() <= 0) {
            AdStage.post(() -> listener.onError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE));
            return;
        }
        final List<KsRewardVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            ads.add(new KsRewardVideoAd(scene.getPosId()));
        }
        AdStage.post(() -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        if (scene == null || scene.getPosId() <= 0) {
            AdStage.post(() -> listener.onError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE));
            return;
        }
        final List<KsFullScreenVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            ads.add(new KsFullScreenVideoAd(scene.getPosId()));
        }
        AdStage.post(() -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }
}
