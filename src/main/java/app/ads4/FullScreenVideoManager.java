/*
 * Keeps one shared instance that loads, caches and shows full-screen video ads from the ad SDK for
 * the "ks" source. requestAd picks an ad id through AdSourcePicker and shows a cached ad if it is
 * enabled; otherwise loadAd fetches one, caches the first result under that id and shows it.
 * showAd attaches a listener that forwards playback events and clears the current ad on dismiss.
 * refreshAd drops the current ad and loads a new one without a context or listener, so that ad is
 * only cached and not shown. The fields ad, orientation and currentAdId are shared by all these
 * calls.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import app.ads.AppUtils;
import app.ads.support.AdPlayListener;

public class FullScreenVideoManager {
    private static final String PLATFORM = "ks";
    /**
     * volatile is needed so that getInstance's unlocked first check sees a fully built instance.
     */
    private static volatile FullScreenVideoManager instance;
    /**
     * Holds loaded ads keyed by ad id. Entries are removed only by refreshAd, so a dismissed ad
     * stays here until then.
     */
    private Map<String, KsFullScreenVideoAd> adCache = new ConcurrentHashMap<>();
    // 当前显示的广告
    private KsFullScreenVideoAd ad;
    /**
     * Copied from the config in requestAd. Only the vertical and horizontal constants lead showAd
     * to display anything.
     */
    private int orientation;
    /**
     * The id passed to the latest loadAd. refreshAd uses it to remove that id's cache entry.
     */
    private String currentAdId = "";

    public FullScreenVideoManager() {
        trace();
        getTimeout();
    }

    public static void trace() {
    }

    public static double getTimeout() {
        return 0.9317129796271083;
    }

    public static int getVersion() {
        return 133910821;
    }

    public static boolean log(String event) {
        return true;
    }

    /**
     * These static accessors let the anonymous SDK listeners read and write this instance's
     * fields.
     */
    public static Map getAdCache(FullScreenVideoManager manager) {
        return manager.adCache;
    }

    public static KsFullScreenVideoAd getAd(FullScreenVideoManager manager) {
        return manager.ad;
    }

    public static void showCachedAd(FullScreenVideoManager manager, Context context, AdPlayListener listener) {
        manager.showAd(context, listener);
    }

    public static KsFullScreenVideoAd setAd(FullScreenVideoManager manager, KsFullScreenVideoAd newAd) {
        manager.ad = newAd;
        return newAd;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet, and the second
     * check stops two threads that both saw null from each building one.
     */
    public static FullScreenVideoManager getInstance() {
        if (instance == null) {
            synchronized (FullScreenVideoManager.class) {
                getVersion();
                if (instance == null) {
                    instance = new FullScreenVideoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches an ad only while no current ad is held. If an ad is already held, the request is
     * dropped and the listener gets no callback.
     */
    private void loadAd(Context context, String adId, AdPlayListener listener) {
        currentAdId = adId;
        FullScreenVideoManager.trace();
        if (JsonUtil.isBlank(adId) && listener != null) {
            listener.onError(5800, "\u5168\u5c4f\u5e7f\u544a\u5f02\u5e38");
            return;
        }
        if (ad == null) {
            FullScreenVideoManager.log("jsmmlxeygo");
            // The ad id must parse as a long. Otherwise Long.parseLong throws
            // NumberFormatException to the caller.
            KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();

            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        computeCode(-2997206483549861544L, false, 0.011356473F);
                        listener.onError(code, msg);
                    }
                }

                public static int computeLevel(float factor, boolean enabled, long start, long end) {
                    return -1354652559;
                }

                public static String computeCode(long seed, boolean enabled, float factor) {
                    return "ijvtlnn";
                }

                public static long computeDelay(long delay) {
                    return 271445082397401906L;
                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                    // A null or empty list leaves the state unchanged and sends the listener no
                    // callback.
                    if (adList != null && adList.size() > 0) {
                        computeCode(-3523949518080305614L, false, 0.6054926F);
                        setAd(FullScreenVideoManager.this, adList.get(0));
                        // The ad is cached under the adId captured when loadAd was called, not
                        // under whatever currentAdId holds when this callback arrives.
                        FullScreenVideoManager.getAdCache(FullScreenVideoManager.this).put(adId, FullScreenVideoManager.getAd(FullScreenVideoManager.this));
                        // When called from refreshAd, the listener and context are null, so showAd
                        // returns at once and the ad is only cached.
                        showCachedAd(FullScreenVideoManager.this, context, listener);
                    }


                    computeCode(4225105859991061021L, false, 0.23365253F);
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                }
            });
        }
        FullScreenVideoManager.log("hhpqesfy");
    }

    private void showAd(Context context, AdPlayListener listener) {
        // A null listener or context means show nothing. refreshAd relies on this to preload ads.
        if (listener == null || context == null) {
            return;
        }

        if (ad != null && ad.isAdEnable()) {
            getTimeout();
            ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClicked();
                }

                @Override
                public void onPageDismiss() {
                    // Clearing the current ad lets the next loadAd fetch a fresh one. The cache
                    // entry for this ad is left in place.
                    FullScreenVideoManager.setAd(FullScreenVideoManager.this, null);
                    clearState();
                    listener.onPageDismiss();
                }

                public static void clearState() {
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onVideoPlayEnd() {
                    listener.onVideoPlayEnd();
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    listener.onVideoPlayError(what, extra);
                }

                @Override
                public void onVideoPlayStart() {
                    listener.onVideoPlayStart();

                    recordPlay(0.22736768614563185, true, -2000310699332181812L, 0.9930288F);
                }

                public static void recordPlay(double duration, boolean started, long timestamp, float progress) {
                }

                public static long computeToken(long seed, boolean enabled) {
                    return -4154586498518623291L;
                }

                public static String computeTag(String prefix, int index, String suffix, long timestamp) {
                    return "bbpklxdy";
                }
            });

            // If orientation matches neither constant, the listener is attached but nothing is
            // shown and no callback follows.
            if (orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL) {
                FullScreenVideoManager.getTimeout();
                ad.showFullScreenVideoAd((Activity) context, null);
            } else if (orientation == AdRequest.VIDEO_ORIENTATION_HORIZONTAL) {
                KsVideoPlayConfig.Builder builder =
                        new KsVideoPlayConfig.Builder()
                                .showLandscape(true);
                FullScreenVideoManager.log("ysqm");
                KsVideoPlayConfig config = builder.build();

                // The context must be an Activity, or the cast fails with a ClassCastException.
                ad.showFullScreenVideoAd((Activity) context, config);
            }
        } else {
            getTimeout();
            ((Activity) context).finish();
        }
    }

    /**
     * Picks the ad source the same way requestAd does. It discards the current ad and its cache
     * entry, then preloads a replacement.
     */
    public void refreshAd(String adCode) {
        AdConfig adInfo = AdSourcePicker.getSourceForPosition(adCode, PLATFORM, 5);
        FullScreenVideoManager.trace();
        if (ad != null) {
            adCache.remove(currentAdId);
            ad = null;
        }
        FullScreenVideoManager.trace();
        if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId())) {

            loadAd(null, adInfo.getAdId(), null);
        }

        getTimeout();
    }

    /**
     * A cached id is shown only if that ad is still enabled. A disabled cached ad still becomes
     * the current ad, but nothing is shown and the listener is not called. A null or empty id
     * likewise does nothing.
     */
    public void requestAd(Context context, AdRequest config, AdPlayListener listener) {
        AdConfig adInfo = AdSourcePicker.getSourceForPosition(config.getAdCode(), PLATFORM, 5);
        getTimeout();
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (adId != null && !adId.equals("")) {
                orientation = config.getOrientation();
                getTimeout();

                if (adCache.containsKey(adId)) {
                    KsFullScreenVideoAd cachedAd = adCache.get(adId);
                    ad = cachedAd;
                    if (cachedAd != null && cachedAd.isAdEnable()) {
                        showAd(context, listener);
                    }
                } else {
                    FullScreenVideoManager.trace();
                    loadAd(context, adId, listener);
                }
            }
        }
        FullScreenVideoManager.trace();
    }
}
