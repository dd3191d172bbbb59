/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: TTAdNative, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import adstandin.AdStage;

/**
 * Loads every format: the listener gets the loaded ad (the slot's count of them for lists), or
 * an error when the slot's code id is empty.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean failed(AdSlot slot, ErrorListener listener) {
        if (slot == null || AdStage.isEmpty(slot.getCodeId())) {
            AdStage.post(() -> listener.onError(AdStage.EMPTY_ID_CODE, AdStage.EMPTY_ID_MESSAGE));
            return true;
        }
        return false;
    }

    private static int count(AdSlot slot) {
        return Math.max(1, slot.getAdCount());
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        if (failed(slot, listener)) {
            return;
        }
        final TTSplashAd ad = new TTSplashAd(context, slot.getCodeId());
        AdStage.post(() -> listener.onSplashAdLoad(ad));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, true);
    }

    private void loadExpress(AdSlot slot, final NativeExpressAdListener listener, boolean interaction) {
        if (failed(slot, listener)) {
            return;
        }
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < count(slot); i++) {
            ads.add(new TTNativeExpressAd(context, slot.getCodeId(), interaction));
        }
        AdStage.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        if (failed(slot, listener)) {
            return;
        }
        final List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count(slot); i++) {
            ads.add(new TTFeedAd(context, slot.getCodeId()));
        }
        AdStage.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        if (failed(slot, listener)) {
            return;
        }
        final TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId());
        AdStage.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        if (failed(slot, listener)) {
            return;
        }
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
        AdStage.post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** What every load listener has: the error callback. */
    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }
}
