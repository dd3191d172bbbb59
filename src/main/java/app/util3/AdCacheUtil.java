/*
 * Warms an ad SDK's per-placement caches for six ad kinds and reports whether each kind is already
 * cached. Each cache method looks up the current AdPolicy from AdSdk, skips the load when that
 * kind's cached check is true, and otherwise starts the kind's load call with a
 * RetryingAdCallback. That callback re-posts the same load on a shared main-thread Handler after
 * an error, up to maxRetries times, waiting cacheTimeMillis before each retry. The mapping from
 * kind to call (feed fetch, fullscreen hide, interaction retry, video reload, splash loadSplash,
 * nativeFeed show) must match between the cache methods and RetryingAdCallback.loadAd, or a retry
 * would reload a different kind.
 */
package app.util3;

import ads.AdPolicy;
import ads.AdSdk;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * 广告缓存工具类
 * 用于预加载和缓存各类广告，提升广告展示速度
 * 支持：信息流广告、插屏（互动）广告、全屏广告、原生信息流、视频广告、开屏广告
 */
public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";

    // 加载失败后重试的延迟时间，默认 3 秒
    private static long cacheTimeMillis = (long) 3e3;

    /**
     * Bound to the main Looper, so every retry load runs on the UI thread, whatever thread
     * reported the error. Callers can reach the same instance through getMainHandler.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 广告回调包装类，支持自动重试加载
     */
    public static class RetryingAdCallback implements AdPolicy.AdLoadListener {
        /**
         * The Activity is held weakly, so a pending delayed retry does not keep a finished
         * Activity reachable. Once the Activity is collected, loadAd returns early and the retry
         * chain stops.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final String cacheKey;
        private final int maxRetries;
        /**
         * Counts retries already posted, not errors seen. It starts at 0 and only grows, so one
         * callback object retries at most maxRetries times in total.
         */
        private int retryCount;

        public RetryingAdCallback(Activity activity, String adType, int maxRetries) {
            // preloadAll passes no placement id, so its retries use the empty key.
            this(activity, adType, "", maxRetries);
        }

        public RetryingAdCallback(Activity activity, String adType, String cacheKey, int maxRetries) {
            this.retryCount = 0;
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.cacheKey = cacheKey;
        }

        /**
         * A retry reloads with cacheKey, the placement id the load was made with. Any other
         * adType value loads nothing.
         */
        private void loadAd() {
            Activity activity = this.activityRef.get();

            if (activity == null) {
                return;
            }

            // The policy is looked up again when the retry runs, not kept from the first load.
            AdPolicy policy = AdSdk.getAdProvider().getPolicy(activity);
            switch (this.adType) {
                case "feed":
                    policy.fetch(this.cacheKey, this);
                    break;
                case "nativeFeed":
                    policy.show(this.cacheKey, this);
                    break;
                case "video":
                    policy.reload(this.cacheKey, this);
                    break;
                case "fullscreen":
                    policy.hide(this.cacheKey, this);
                    break;
                case "splash":
                    policy.loadSplash(this.cacheKey, this);
                    break;
                case "interaction":
                    policy.retry(this.cacheKey, this);
                    break;
            }
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
        }

        @Override
        public void onError(int code, String msg) {
            // Example with maxRetries 2 and three errors in a row: the first two errors each post
            // a reload after cacheTimeMillis (3000 ms by default) and raise retryCount to 1, then
            // 2. The third error posts nothing. With maxRetries 0, which every preload method
            // passes, no retry is ever posted.
            if (this.retryCount < this.maxRetries) {
                // The lambda captures this callback, so the reload reports back to the same object
                // and the count carries across retries.
                MAIN_HANDLER.postDelayed(() -> loadAd(), getCacheTimeMillis());
                this.retryCount++;
            }
        }
    }

    public static long getCacheTimeMillis() {
        return cacheTimeMillis;
    }

    /**
     * Fetched fresh on every call. Each caller checks the result for null before using it.
     */
    private static AdPolicy getAdManager(Activity activity) {
        return AdSdk.getAdProvider().getPolicy(activity);
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * A negative value is ignored and the old delay is kept. 0 is accepted and makes retries post
     * with no delay.
     */
    public static void setCacheTimeMillis(long time) {
        if (time >= 0) {
            cacheTimeMillis = time;
        }
    }

    // 一次性预加载信息流、全屏、互动与视频广告
    public static void preloadAll(Activity activity) {
        try {
            AdPolicy adManager = getAdManager(activity);
            if (adManager != null) {
                // The four loads are chained, each made on the policy that the previous call
                // returns. All use maxRetries 0 and no cached check is made first, so every load
                // runs once and is not retried.
                adManager.fetch("", new RetryingAdCallback(activity, "feed", 0))
                        .hide("", new RetryingAdCallback(activity, "fullscreen", 0))
                        .retry("", new RetryingAdCallback(activity, "interaction", 0))
                        .reload("", new RetryingAdCallback(activity, "video", 0));
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    // ==================== 广告缓存状态检查 ====================

    public static boolean isAdCached(Activity activity, String placementId) {
        try {
            // A null activity, or a null or empty placement id, returns false without asking the
            // SDK. cacheNativeFeed depends on this guard.
            if (activity != null && !TextUtils.isEmpty(placementId)) {
                AdPolicy adManager = getAdManager(activity);
                return adManager != null && adManager.isPending(placementId);
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean isVideoCached(Activity activity, String placementId) {
        // Unlike isAdCached, the per-kind checks pass the placement id through unchanged, null
        // included. Any exception, including one caused by a null activity, becomes false.
        try {
            AdPolicy adManager = getAdManager(activity);
            return adManager != null && adManager.isVisible(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFullscreenCached(Activity activity, String placementId) {
        try {
            AdPolicy adManager = getAdManager(activity);
            return adManager != null && adManager.isBlocked(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isFeedCached(Activity activity, String placementId) {
        try {
            AdPolicy adManager = getAdManager(activity);
            return adManager != null && adManager.isShowing(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSplashCached(Activity activity, String placementId) {
        try {
            AdPolicy adManager = getAdManager(activity);
            return adManager != null && adManager.isLoaded(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInteractionCached(Activity activity, String placementId) {
        try {
            AdPolicy adManager = getAdManager(activity);
            return adManager != null && adManager.isEnabled(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    // ==================== 缓存开屏广告 ====================

    public static void cacheSplash(Activity activity, String placementId, int maxRetries) {
        try {
            // The cached check sees the raw placementId, while the load below uses pid, where null
            // becomes empty. A false from the check, which an error also produces, means a load is
            // attempted.
            if (activity != null && !isSplashCached(activity, placementId)) {
                String pid = placementId == null ? "" : placementId;
                AdPolicy adManager = getAdManager(activity);
                if (adManager != null) {
                    // pid is also stored as the callback's cacheKey, so a retry reloads the same
                    // placement through loadSplash.
                    adManager.loadSplash(pid, new RetryingAdCallback(activity, "splash", pid, maxRetries));
                }
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    public static void preloadSplash(Activity activity) {
        // Passing null makes cacheSplash load with an empty placement id.
        preloadSplash(activity, null);
    }

    public static void preloadSplash(Activity activity, String placementId) {
        // The preload variants fix maxRetries at 0: one load attempt and no retries.
        cacheSplash(activity, placementId, 0);
    }

    // ==================== 缓存互动广告 ====================

    public static void cacheInteraction(Activity activity, String placementId, int maxRetries) {
        try {
            if (activity != null && !isInteractionCached(activity, placementId)) {
                String pid = placementId == null ? "" : placementId;
                AdPolicy adManager = getAdManager(activity);
                if (adManager != null) {
                    // Interaction ads load through retry; loadAd maps "interaction" back to the
                    // same call.
                    adManager.retry(pid, new RetryingAdCallback(activity, "interaction", pid, maxRetries));
                }
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
    }

    public static void preloadInteraction(Activity activity, String placementId) {
        cacheInteraction(activity, placementId, 0);
    }

    // ==================== 缓存视频广告 ====================

    public static void cacheVideo(Activity activity, String placementId, int maxRetries) {
        try {
            if (activity != null && !isVideoCached(activity, placementId)) {
                String pid = placementId == null ? "" : placementId;
                AdPolicy adManager = getAdManager(activity);
                if (adManager != null) {
                    // Video ads load through reload; loadAd maps "video" back to the same call.
                    adManager.reload(pid, new RetryingAdCallback(activity, "video", pid, maxRetries));
                }
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
    }

    public static void preloadVideo(Activity activity, String placementId) {
        cacheVideo(activity, placementId, 0);
    }

    // ==================== 缓存全屏广告 ====================

    public static void cacheFullscreen(Activity activity, String placementId, int maxRetries) {
        try {
            if (activity != null && !isFullscreenCached(activity, placementId)) {
                String pid = placementId == null ? "" : placementId;
                AdPolicy adManager = getAdManager(activity);
                if (adManager != null) {
                    // Fullscreen ads load through hide; loadAd maps "fullscreen" back to the same
                    // call.
                    adManager.hide(pid, new RetryingAdCallback(activity, "fullscreen", pid, maxRetries));
                }
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    public static void preloadFullscreen(Activity activity) {
        preloadFullscreen(activity, null);
    }

    public static void preloadFullscreen(Activity activity, String placementId) {
        cacheFullscreen(activity, placementId, 0);
    }

    // ==================== 缓存信息流广告 ====================

    public static void cacheFeed(Activity activity, String placementId, int maxRetries) {
        try {
            if (activity != null && !isFeedCached(activity, placementId)) {
                String pid = placementId == null ? "" : placementId;
                AdPolicy adManager = getAdManager(activity);
                if (adManager != null) {
                    // Feed ads load through fetch; loadAd maps "feed" back to the same call.
                    adManager.fetch(pid, new RetryingAdCallback(activity, "feed", pid, maxRetries));
                }
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    public static void preloadDefaultFeed(Activity activity) {
        preloadFeed(activity, null);
    }

    public static void preloadFeed(Activity activity, String placementId) {
        cacheFeed(activity, placementId, 0);
    }

    // ==================== 缓存原生信息流广告 ====================

    public static void cacheNativeFeed(Activity activity, String placementId, int maxRetries) {
        try {
            // A non-empty placement id is required here, so for this kind a null id loads nothing,
            // where the other kinds fall back to the empty key.
            if (activity != null && !TextUtils.isEmpty(placementId) && !isAdCached(activity, placementId)) {
                AdPolicy adManager = getAdManager(activity);
                if (adManager != null) {
                    adManager.show(placementId, new RetryingAdCallback(activity, "nativeFeed", placementId, maxRetries));
                }
            }
        } catch (Exception e) {
            // 忽略预加载异常
        }
    }

    public static void cacheNativeFeedDefault(Activity activity, String placementId) {
        cacheNativeFeed(activity, placementId, 0);
    }
}
