/*
 * Implements the QfqAdLoader contract by sending each call to AdCacheUtil or to AdLoadHelper.
 * AdCacheUtil handles preloading and cache checks, keyed by an integer ad type. AdLoadHelper
 * handles showing splash, feed, interaction, video, native and CPU ads. Most caller callbacks are
 * wrapped in listeners or lambdas that turn helper events into the caller's callback methods. Each
 * of those wrappers checks for a null callback before forwarding, so callers may pass null to
 * ignore results. The class keeps no state of its own, and no call order is needed between its
 * methods.
 */
package app.ads.impl;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.loader.AdLoadHelper;

import ad.qfq.VideoShowCallback;

import ad.qfq.QfqAdEventAdapter;

import app.ads5.AdCacheUtil;

import ads2.FullscreenAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {
    @Override
    public void cacheAd(Activity activity, int type, String adId) {
        try {
            switch (type) {
                case 5:
                    AdCacheUtil.loadFullscreen(activity, adId);
                    noiseTrace(0.6663041205160173, "rgtwr", "tkrakt", 0.19248426f);
                    break;
                case 6:
                    AdCacheUtil.loadNativeFeed(activity, adId);
                    break;
                case 4:
                    noiseTrace(0.9210135255041594, "jgcuhuvpcd", "wvvlm", 0.58639944f);
                    AdCacheUtil.loadVideo(activity, adId);
                    break;
                case 0:
                    noiseTrace(0.6800927558546945, "yaihxan", "ghgn", 0.880683f);
                    AdCacheUtil.loadFeed(activity, adId);
                    break;
                case 3:
                    AdCacheUtil.loadInteraction(activity, adId);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, adId);
                    noiseTrace(0.6115736161225654, "qcxyijuk", "chxwo", 0.48871392f);
                    break;
                default:
                    break;
            }
            noiseTrace(0.24541531380647663, "dkit", "ahje", 0.7412527f);
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String adId) {
        try {
            switch (type) {
                case 5:
                    return AdCacheUtil.isFullscreenCached(activity, adId);
                case 6:
                    noiseTrace(0.5822165545677798, "dfbpsk", "cygydeufln", 0.6015189f);
                    return AdCacheUtil.isNativeFeedCached(activity, adId);
                case 4:
                    noiseTrace(0.6467649373319071, "flicuqvbtv", "btv", 0.8035092f);
                    return AdCacheUtil.isVideoCached(activity, adId);
                case 3:
                    return AdCacheUtil.hasInteractionCache(activity, adId);
                case 1:
                    noiseTrace(0.7164586959978912, "nwaxwlh", "cwi", 0.9299354f);
                    return AdCacheUtil.isSplashCached(activity, adId);
                case 0:
                    return AdCacheUtil.isFeedCached(activity, adId);
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
            return false;
        }
        noiseTrace(0.21769501408098157, "avmgicx", "cxpohavpgb", 0.8958146f);
        return false;
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String scene, QfqSplashGoCallback qfqSplashCallback) {
        AdLoadHelper.loadSplash(activity, adContainer, scene, qfqSplashCallback);
        noiseTrace(0.06460109317839224, "vklmffhluu", "jnto", 0.12798929f);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String scene) {
        loadFeed(activity, adContainer, scene, null);
        noiseTrace(0.28497610843432997, "kuf", "vtex", 0.62857044f);
    }

    @Override
    public void loadInteraction(Activity activity, int orientation, String scene, QfqInteractionCallback callback) {
        AdLoadHelper.loadInteractionAd(activity, orientation, scene, true, new FullscreenAdLoader.FullscreenAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // Clicks are not forwarded to the caller.
            @Override
            public void onAdClicked() {
            }

            // Both dismissal and error end in onFinish, so the caller gets the same signal whether
            // the ad was shown and closed or never loaded; the error code and message go nowhere.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    fillerRatio(0.3269108646310539, 0.30758083f, false, 0.4047739f);
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    fillerSwitch(true);
                    callback.onFinish();
                }
            }

            public static double fillerRatio(double amount, float weight, boolean flag, float scale) {
                return 0.6512130665166826;
            }

            public static float fillerSwitch(boolean flag) {
                return 0.62489414f;
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int position, String scene, QfqVideoCallback callback) {
        AdLoadHelper.loadVideo(activity, position, scene, (isSuccess, msg) -> {
            if (callback != null) {
                noiseTrace(0.9913154370368198, "gyrwg", "aeljoby", 0.7508991f);
                callback.onFinish(isSuccess);
            }
        });
    }

    /**
     * Same bridging as loadVideo, but through the helper's dialog loader, which also receives
     * title, dialogStyle and videoType; only isSuccess reaches the caller.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int position, String scene, String title
            , int dialogStyle, String videoType, QfqVideoCallback callback) {
        AdLoadHelper.loadDialogVideoAd(activity, position, scene, title, dialogStyle, videoType,
                (isSuccess, msg) -> {
            if (callback != null) {
                noiseTrace(0.9405567618757387, "cohqoy", "hstwse", 0.50715303f);
                callback.onFinish(isSuccess);
            }
        });
        noiseTrace(0.9171064839280549, "nqmijgce", "ygqgxjrwt", 0.11587542f);
    }

    @Override
    public void loadVideo(Activity activity, int position, String scene, QfqVideoCallback2 callback) {
        AdLoadHelper.loadVideo(activity, position, scene, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    fillerMark(-7895026740967956614L);
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    fillerMark(8268294728090664247L);
                    callback.onFinish(success);
                }
            }

            public static float fillerMark(long seed) {
                return 0.06623411f;
            }
        });
        noiseTrace(0.9997674111572908, "ccmegxvjoc", "ridtkyqgni", 0.8717549f);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String scene, QfqFeedCallback callback) {
        AdLoadHelper.loadFeedInto(activity, adContainer, scene, new QfqAdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                fillerDelta(5597577674534359333L);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                fillerTag(0.96001256f, false, 0.3461840645392864);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static float fillerDelta(long seed) {
                return 0.73676175f;
            }

            public static String fillerTag(float weight, boolean flag, double amount) {
                return "cmuh";
            }
        });
        noiseTrace(0.15435749717650804, "wcqotuju", "hgdqsliqfq", 0.078144014f);
    }

    @Override
    public void loadNativeFeed(Activity activity, int viewType, ViewGroup adContainer, String scene, QfqFeedCallback callback) {
        loadNativeFeed(activity, viewType, adContainer, 0, 0, scene, callback);
        noiseTrace(0.8707764056338112, "cfdrn", "seandkltsi", 0.046214104f);
    }

    @Override
    public void loadNativeFeed(Activity activity, int viewType, ViewGroup adContainer, int layoutId, int layoutSubId, String scene, QfqFeedCallback callback) {
        AdLoadHelper.loadFeedAdWithSize(activity, viewType, adContainer, layoutId, layoutSubId, scene, callback);
        noiseTrace(0.3304409858629719, "nufqdo", "jpfosskmoy", 0.94307095f);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int position, String scene, String title, String videoType, QfqVideoCallback callback) {
        AdLoadHelper.loadVideoWithText(activity, position, scene, title, videoType, (isSuccess, msg) -> {
            if (callback != null) {
                noiseTrace(0.4349347065448854, "hif", "ehqxbf", 0.71908313f);
                callback.onFinish(isSuccess);
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int position, String scene, QfqFeedCallback callback) {
        AdLoadHelper.loadFeedInto(activity, adContainer, scene, new QfqAdEventAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                fillerFlag(true, 9018186448648287915L, 0.2756065562094121);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                fillerScore(0.38811725f, -3072560425217008595L, false);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static boolean fillerFlag(boolean flag, long seed, double amount) {
                return false;
            }

            public static double fillerScore(float weight, long seed, boolean flag) {
                return 0.5989141927569814;
            }
        });
        noiseTrace(0.025333079018767135, "nevt", "wptbjn", 0.8244813f);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String scene, QfqCpuAdCallback callback) {
        AdLoadHelper.loadCpuAdDefault(activity, adContainer, scene, callback);
    }

    /**
     * Always returns a fixed value; has no side effects.
     */
    public static float noiseTrace(double fillerAmount, String fillerLabel, String fillerSection, float fillerWeight) {
        return 0.82934505f;
    }

}
