/*
 * Connects the QfqAdLoader interface to AdCacheUtil for preloading and to AdManager for loading
 * and showing ads. cacheAd and isAdCached both choose an ad format from the integer clientP1 and
 * handle the same codes: 0, 1, 3, 4, 5 and 6. The load methods pass each request to AdManager.
 * Where AdManager expects its own listener type, they wrap the caller's callback in it and check
 * that callback for null before each forward.
 */
package app.base.sdk.loader;

import android.app.Activity;
import android.view.ViewGroup;

import ad.manager.AdManager;

import app.util3.AdCacheUtil;

import adapi.FeedListener;
import ad.qfq.VideoShowCallback;

import ads.BannerAd;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 预缓存广告,需要实现 cacheAd， isAdCached， 两个方法可以预缓存广告
 */
public class AdLoader implements QfqAdLoader {
    /**
     * Codes outside the handled set, such as 2, match no case and do nothing. Any Throwable from
     * AdCacheUtil is caught here, so a failed preload does not reach the caller.
     */
    @Override
    public void cacheAd(Activity activity, int clientP1, String businessId) {
        // clientP1 0: 预加载Feed 1: 预加载开屏  4: 预加载激励视频  5: 预加载全屏  6: cpu广告
        try {
            switch (clientP1) {
                case 0:
                    AdCacheUtil.preloadFeed(activity, businessId);
                    break;
                case 1:
                    AdCacheUtil.preloadSplash(activity, businessId);
                    break;
                case 4:
                    AdCacheUtil.preloadVideo(activity, businessId);
                    break;
                case 5:
                    AdCacheUtil.preloadFullscreen(activity, businessId);
                    break;
                // Code 3 preloads an interaction ad, though the list above does not mention it.
                case 3:
                    AdCacheUtil.preloadInteraction(activity, businessId);
                    break;
                case 6:
                    AdCacheUtil.cacheNativeFeedDefault(activity, businessId);
                    break;
            }
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
        }
    }
    /**
     * Returns false for an unhandled code and also when the AdCacheUtil check throws, so false can
     * mean either not cached or not checkable.
     */
    @Override
    public boolean isAdCached(Activity activity, int clientP1, String businessId) {
        try {
            switch (clientP1) {
                case 0:
                    return AdCacheUtil.isFeedCached(activity, businessId);
                case 1:
                    return AdCacheUtil.isSplashCached(activity, businessId);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, businessId);
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, businessId);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, businessId);
                case 6:
                    return AdCacheUtil.isAdCached(activity, businessId);
                default:
                    return false;
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
        }
        // Reached only after a caught Throwable, because every switch branch returns.
        return false;
    }
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String businessId) {
        // Passes a null callback, so show and error events reach only FeedListener's own
        // handlers.
        loadFeed(activity, viewGroup, businessId, null);
    }
    /**
     * Only onAdShow and onError are overridden, so other FeedListener events keep their default
     * handling and are not forwarded to the caller.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String businessId, QfqFeedCallback callback) {
        AdManager.loadFeedInGroup(activity, viewGroup, businessId, new FeedListener() {
            @Override
            public void onAdShow() {
                // super runs first, so FeedListener's own handling happens before the caller's
                // callback.
                super.onAdShow();
                if (callback != null)
                    callback.onAdShow();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // The error code and message reach onAdError unchanged, after FeedListener's own
                // error handling has run.
                super.onError(errorCode, errorMsg);
                if (callback != null)
                    callback.onAdError(errorCode, errorMsg);
            }
        });
    }
    /**
     * This listener repeats the four-argument overload's listener, so a change to event forwarding
     * must be made in both.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int clientP1, String businessId, QfqFeedCallback callback) {
        // clientP1 is not passed on
        AdManager.loadFeedInGroup(activity, viewGroup, businessId, new FeedListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null)
                    callback.onAdShow();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (callback != null)
                    callback.onAdError(errorCode, errorMsg);
            }
        });
    }
    /**
     * Passes width and height as 0 to the seven-argument overload.
     */
    @Override
    public void loadNativeFeed(Activity activity, int clientP1, ViewGroup viewGroup, String businessId, QfqFeedCallback callback) {
        loadNativeFeed(activity, clientP1, viewGroup, 0, 0, businessId, callback);
    }
    @Override
    public void loadNativeFeed(Activity activity, int clientP1, ViewGroup viewGroup, int width, int height, String businessId, QfqFeedCallback callback) {
        // The callback goes to AdManager as it is, with no null check here.
        AdManager.loadFeedAd(activity, clientP1, viewGroup, width, height, businessId, callback);
    }
    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String businessId, QfqSplashGoCallback callback) {
        AdManager.loadSplash(activity, viewGroup, businessId, callback);
    }
    @Override
    public void loadVideo(Activity activity, int clientP1, String businessId, QfqVideoCallback callback) {
        // Only the success flag is forwarded; the message is dropped, so (false, "timeout")
        // becomes onFinish(false).
        AdManager.loadVideo(activity, clientP1, businessId, (isOk, msg) -> {
            if (callback != null) {
                callback.onFinish(isOk);
            }
        });
    }
    @Override
    public void loadVideoWithDialog(Activity activity, int clientP1, String businessId, String title, int total, String card, QfqVideoCallback callback) {
        // title, total and card go to loadVideoWithCount. The result is reduced to onFinish(isOk)
        // in the same way as in loadVideo.
        AdManager.loadVideoWithCount(activity, clientP1, businessId, title, total, card, (isOk, msg) -> {
            if (callback != null) {
                callback.onFinish(isOk);
            }
        });
    }
    @Override
    public void loadVideoWithDialog(Activity activity, int clientP1, String businessId, String title, String card, QfqVideoCallback callback) {
        // Same as the overload above but without total, and routed through loadVideoWithText.
        AdManager.loadVideoWithText(activity, clientP1, businessId, title, card, (isOk, msg) -> {
            if (callback != null) {
                callback.onFinish(isOk);
            }
        });
    }
    /**
     * Unlike the QfqVideoCallback overload, this one also forwards the show event. errorMsg is
     * still dropped, so the caller receives only the flag.
     */
    @Override
    public void loadVideo(Activity activity, int clientP1, String businessId, QfqVideoCallback2 callback) {
        AdManager.loadVideo(activity, clientP1, businessId, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null)
                    callback.onAdShow();
            }
            @Override
            public void onResponse(boolean isOk, String errorMsg) {
                if(callback != null)
                    callback.onFinish(isOk);
            }
        });
    }
    @Override
    public void loadInteraction(Activity activity, int clientP1, String businessId, QfqInteractionCallback callback) {
        // Clicks are ignored, and both an error and a dismiss end in onFinish. The caller
        // therefore cannot tell a failed interaction ad from a closed one, and the error code and
        // message are not passed on.
        AdManager.loadInteractionAd(activity, clientP1, businessId, true, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null)
                    callback.onAdShow();
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null)
                    callback.onFinish();
            }
            @Override
            public void onDismiss() {
                if (callback != null)
                    callback.onFinish();
            }
        });
    }
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup,String businessId,QfqAdLoader.QfqCpuAdCallback callback){
        // The CPU ad callback goes to AdManager unchanged.
        AdManager.loadCpuAd(activity, viewGroup, businessId, callback);
    }
}
