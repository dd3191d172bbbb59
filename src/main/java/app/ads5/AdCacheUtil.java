/*
 * Requests ads of five kinds, plus native feed, through the RequestQueue that AdsSdkFacade returns
 * for an activity. It skips a request when the matching cache check answers true. Each load method
 * follows the same path: return on a null activity or a cached result, turn a null block id into
 * an empty one, fetch the queue, and hand it a LoadCallback tagged with the kind. On error, the
 * callback sends the same kind of request again on the main thread after the shared
 * retryDelayMillis, up to its own maxRetries. All exceptions are swallowed, so callers get no
 * signal that a request was not sent.
 */
package app.ads5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads2.AdsSdkFacade;
import ads2.RequestQueue;

public class AdCacheUtil {

    /**
     * Created on the main looper when the class loads, so delayed retries always run on the UI
     * thread, whatever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by every LoadCallback and read when each error arrives. A change applies to errors
     * reported after it; retries already posted keep their delay.
     */
    private static long retryDelayMillis = 3000L;
    private static final String TAG = "QfqAdCacheUtil";

    // ================= 开屏 =================
    public static void loadSplash(Activity activity) { loadSplash(activity, null); }
    /**
     * The overloads without maxRetries pass 0, so a failed request is never retried.
     */
    public static void loadSplash(Activity activity, String blockId) { loadSplash(activity, blockId, 0); }
    public static void loadSplash(Activity activity, String blockId, int maxRetries) {
        try {
            // The cache check receives blockId as passed, possibly null; it becomes empty only
            // afterwards.
            if (activity == null || isSplashCached(activity, blockId)) return;
            if (blockId == null) blockId = "";
            RequestQueue sdk = getAdSdk(activity);
            // A new callback is made per call, so its retry count starts at zero each time.
            if (sdk != null) sdk.submit(blockId, new LoadCallback(activity, "splash", blockId, maxRetries));
        } catch (Exception e) {
        }
    }
    public static boolean isSplashCached(Activity activity, String blockId) {
        try {
            RequestQueue sdk = getAdSdk(activity);
            // Cached means the queue exists and its isExpired answers true for this id; any
            // exception reads as not cached.
            return sdk != null && sdk.isExpired(blockId);
        } catch (Exception e) { return false; }
    }

    // ================= Feed信息流 =================
    public static void loadFeed(Activity activity) { loadFeed(activity, null); }
    public static void loadFeed(Activity activity, String blockId) { loadFeed(activity, blockId, 0); }
    public static void loadFeed(Activity activity, String blockId, int maxRetries) {
        if (activity == null || isFeedCached(activity, blockId)) return;
        try {
            if (blockId == null) blockId = "";
            RequestQueue sdk = getAdSdk(activity);
            // Each kind uses its own queue call, and LoadCallback.loadAd repeats the same pairing
            // for retries, so the two must change together.
            if (sdk != null) sdk.retry(blockId, new LoadCallback(activity, "feed", blockId, maxRetries));
        } catch (Exception e) {
        }
    }
    public static boolean isFeedCached(Activity activity, String blockId) {
        try {
            RequestQueue sdk = getAdSdk(activity);
            return sdk != null && sdk.isRegistered(blockId);
        } catch (Exception e) { return false; }
    }

    // ================= 全屏视频 =================
    public static void loadFullscreen(Activity activity) { loadFullscreen(activity, null); }
    public static void loadFullscreen(Activity activity, String blockId) { loadFullscreen(activity, blockId, 0); }
    public static void loadFullscreen(Activity activity, String blockId, int maxRetries) {
        if (activity == null || isFullscreenCached(activity, blockId)) return;
        try {
            if (blockId == null) blockId = "";
            RequestQueue sdk = getAdSdk(activity);
            if (sdk != null) sdk.cancelRequest(blockId, new LoadCallback(activity, "fullscreen", blockId, maxRetries));
        } catch (Exception e) {
        }
    }
    public static boolean isFullscreenCached(Activity activity, String blockId) {
        try {
            RequestQueue sdk = getAdSdk(activity);
            return sdk != null && sdk.isBlocked(blockId);
        } catch (Exception e) { return false; }
    }

    // ================= 视频 =================
    public static void loadVideo(Activity activity) { loadVideo(activity, null); }
    public static void loadVideo(Activity activity, String blockId) { loadVideo(activity, blockId, 0); }
    public static void loadVideo(Activity activity, String blockId, int maxRetries) {
        if (activity == null || isVideoCached(activity, blockId)) return;
        try {
            if (blockId == null) blockId = "";
            RequestQueue sdk = getAdSdk(activity);
            if (sdk != null) sdk.enqueue(blockId, new LoadCallback(activity, "video", blockId, maxRetries));
        } catch (Exception e) {
        }
    }
    public static boolean isVideoCached(Activity activity, String blockId) {
        try {
            RequestQueue sdk = getAdSdk(activity);
            return sdk != null && sdk.isLocked(blockId);
        } catch (Exception e) { return false; }
    }

    // ================= 互动 =================
    public static void loadInteraction(Activity activity) { loadInteraction(activity, null); }
    public static void loadInteraction(Activity activity, String blockId) { loadInteraction(activity, blockId, 0); }
    public static void loadInteraction(Activity activity, String blockId, int maxRetries) {
        if (activity == null || hasInteractionCache(activity, blockId)) return;
        try {
            if (blockId == null) blockId = "";
            RequestQueue sdk = getAdSdk(activity);
            if (sdk != null) sdk.queueSend(blockId, new LoadCallback(activity, "interaction", blockId, maxRetries));
        } catch (Exception e) {
        }
    }
    public static boolean hasInteractionCache(Activity activity, String blockId) {
        try {
            RequestQueue sdk = getAdSdk(activity);
            return sdk != null && sdk.hasRecord(blockId);
        } catch (Exception e) { return false; }
    }

    // ================= 预加载 =================
    /**
     * 预加载信息流、全屏、互动和视频广告缓存。
     */
    public static void preloadAll(Activity activity) {
        try {
            RequestQueue sdk = getAdSdk(activity);
            if (sdk == null) {
                return;
            }
            // The chain needs each queue call to return an object offering the next call. All four
            // use the empty block id and maxRetries 0, so none is retried. No cache checks run
            // here, and if one call throws, the calls after it are not made.
            sdk.retry("", new LoadCallback(activity, "feed", 0))
               .cancelRequest("", new LoadCallback(activity, "fullscreen", 0))
               .queueSend("", new LoadCallback(activity, "interaction", 0))
               .enqueue("", new LoadCallback(activity, "video", 0));
        } catch (Exception e) {
        }
    }

    // ================= 原生信息流 =================
    public static void loadNativeFeed(Activity activity, String blockId) { loadNativeFeed(activity, blockId, 0); }
    public static void loadNativeFeed(Activity activity, String blockId, int maxRetries) {
        try {
            // Unlike the other kinds, a null or empty id is rejected rather than turned into
            // empty, because the id is also stored in the callback for retries.
            if (activity == null || TextUtils.isEmpty(blockId) || isNativeFeedCached(activity, blockId)) return;
            RequestQueue sdk = getAdSdk(activity);
            if (sdk != null) sdk.registerRequest(blockId, new LoadCallback(activity, "nativeFeed", blockId, maxRetries));
        } catch (Exception e) {
        }
    }
    public static boolean isNativeFeedCached(Activity activity, String blockId) {
        try {
            // Returns false for a null activity or an empty id without touching the queue.
            if (activity == null || TextUtils.isEmpty(blockId)) return false;
            RequestQueue sdk = getAdSdk(activity);
            return sdk != null && sdk.isPending(blockId);
        } catch (Exception e) { return false; }
    }

    /**
     * Resolved again on every call rather than kept, so each request uses whatever queue the
     * factory returns for that activity at that time.
     */
    private static RequestQueue getAdSdk(Activity activity) { return AdsSdkFacade.getAdFactory().createAdLoader(activity); }
    public static long getRetryDelayMillis() { return retryDelayMillis; }

    public static Handler getMainHandler() { return mainHandler; }

    /**
     * Negative values are ignored and the previous delay is kept; 0 makes a retry run as soon as
     * the main thread is free.
     */
    public static void setRetryDelayMillis(long ms) { if (ms >= 0) retryDelayMillis = ms; }

    /** 请求回调，失败时按最大次数延迟重试 */
    public static class LoadCallback implements RequestQueue.QueueCallback {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive; once the
         * activity is collected, the retry chain stops.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType, slotId;
        private final int maxRetries;
        /**
         * Counts the retries already scheduled across every attempt, because loadAd passes this
         * same object back to the queue.
         */
        private int retryCount = 0;
        public LoadCallback(Activity activity, String adType, int maxRetries) { this(activity, adType, "", maxRetries); }
        public LoadCallback(Activity activity, String adType, String slotId, int maxRetries) { activityRef=new WeakReference<>(activity); this.adType=adType; this.maxRetries=maxRetries; this.slotId=slotId; }

        @Override public void onSuccess() { }
        @Override public void onError(int code, String msg) {
            // Example: with maxRetries 2 and a delay of 3000, there is the first request, a retry
            // 3 s after its error, a second retry 3 s after that, and then no more, so at most
            // three requests. A value of 0 or less gives none.
            if (retryCount < maxRetries) {
                long delay = getRetryDelayMillis();
                // Counting right after posting bounds the number of scheduled retries, however
                // many errors arrive before they run.
                getMainHandler().postDelayed(this::loadAd, delay);
                retryCount++;
            }
        }
        private void loadAd() {
            Activity a = activityRef.get();
            if (a == null) return;
            RequestQueue sdk = AdsSdkFacade.getAdFactory().createAdLoader(a);
            if (sdk == null) return;
            // Every kind is requested again with slotId, the block id it was created with. An
            // adType outside these cases sends nothing and ends the retries.
            switch (adType) {
                case "splash":      sdk.submit(slotId, this); break;
                case "feed":        sdk.retry(slotId, this); break;
                case "fullscreen":  sdk.cancelRequest(slotId, this); break;
                case "video":       sdk.enqueue(slotId, this); break;
                case "interaction": sdk.queueSend(slotId, this); break;
                case "nativeFeed":  sdk.registerRequest(slotId, this); break;
            }
        }
    }
}
