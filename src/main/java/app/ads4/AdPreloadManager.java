/*
 * Preloads reward and full-screen video ads through a mediation SDK and keeps finished loads in
 * two maps keyed by ad id, so a later show can pop a ready ad instead of waiting. The delayed
 * preload entry points pick an ad source, build a config and hand the work to dispatchLoad.
 * dispatchLoad queues it on a SerialExecutor that feeds a one-thread pool, so loads start one at a
 * time in submission order. A load with no listener stores its result in rewardCache or fullCache,
 * while a load with a listener passes its result straight to the caller. getInstance must run
 * first because it also creates loadExecutor.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import app.ads.AppUtils;
import app.ads.VideoOptionFactory;
import app.ads.support.AdLoadListener;
import app.ads.support.FullVideoListener;
import app.ads.support.RewardVideoListener;
import app.adinit.AdSdkManager;

/**
 * 广告预加载管理器 — 提前加载广告
 */
public class AdPreloadManager {

    /**
     * Preloaded reward ads keyed by ad id. They are written from SDK callbacks and read by
     * popRewardAd, so a concurrent map is used, and a second load for the same id replaces the
     * earlier entry.
     */
    private Map<String, CachedAd> rewardCache = new ConcurrentHashMap<>();
    /**
     * Same role as rewardCache for full-screen video ads, filled by loadFullAd and drained by
     * popFullVideoAd.
     */
    private Map<String, CachedAd> fullCache = new ConcurrentHashMap<>();

    private static volatile AdPreloadManager instance;
    /**
     * Created together with the singleton in getInstance and used by dispatchLoad; stays null
     * until getInstance has run.
     */
    public static Executor loadExecutor;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // The shared counter numbers threads from 1, so each new pool thread gets a distinct
            // name.
            return new Thread(runnable, "QfqUnitedVideoMyDownloadManager #" + threadCount.getAndIncrement());
        }
    };
    /**
     * Holds at most 128 tasks; once it is full and the single thread is busy, ThreadPoolExecutor's
     * default abort policy rejects further submissions.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * One core and one maximum thread, so everything submitted here runs on a single worker at a
     * time; the 1-second keep-alive applies only to threads above the core size.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);

    public static AdPreloadManager getInstance() {
        // Double-checked locking: the outer check avoids locking on later calls, and the inner one
        // keeps two racing threads from both creating an instance.
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                    loadExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    // 按提交顺序逐个把任务交给线程池执行
    public static class SerialExecutor implements Executor {
        /**
         * Wrapped tasks waiting to be handed to threadPool, oldest first.
         */
        public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();
        /**
         * The wrapper currently handed to the pool; null means the chain is idle and the next
         * execute must start it.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        /**
         * Wraps the command so that, when it finishes or throws, the finally block pulls the next
         * task, which keeps only one task in threadPool at a time. Example: submit A then B while
         * idle; A starts at once, and B waits in pendingTasks until A's finally calls
         * scheduleNext.
         */
        public synchronized void execute(final Runnable command) {
            pendingTasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        /**
         * Polls the next wrapper into active; on an empty queue active becomes null, which lets
         * the next execute restart the chain.
         */
        public synchronized void scheduleNext() {
            if ((active = pendingTasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    public void preloadRewardAfterDelay() {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one; the reward preload runs 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadUnited();
            }
        }, 2000);
    }

    private void preloadUnited() {
        // Asks AdSourcePicker for a source under the united_preload code with type 4; no source or
        // an empty ad id means nothing is loaded.
        AdConfig adInfo = AdSourcePicker.pickAd("united_preload", 4);
        if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceId();
            if (AppUtils.isNullOrEmpty(userId)) {
                // An empty device id falls back to a fixed user id string so the request still
                // carries one.
                userId = "userId123";
            }
            AdRequest splashAdConfig = new AdRequest.Builder()
                    .adCode("united_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            // No Activity and no listener are passed, so the result lands in rewardCache rather
            // than going to a caller.
            dispatchLoad(null, splashAdConfig, adInfo, 4, null);
        }
    }

    /**
     * Same delayed pattern as the reward preload, but with a 1000 ms delay, and it keeps the
     * Activity for the full-screen ad constructor.
     */
    public void preloadFullAfterDelay(final Activity activity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadFull(activity);
            }
        }, 1000);
    }

    private void preloadFull(Activity activity) {
        AdConfig adInfo = AdSourcePicker.pickAd("united_full_preload", 5);
        if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceId();
            if (AppUtils.isNullOrEmpty(userId)) {
                userId = "userId123";
            }
            AdRequest splashAdConfig = new AdRequest.Builder()
                    .adCode("united_full_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();
            // Type 5 routes to loadFullAd; with a null listener the loaded ad is stored in
            // fullCache.
            dispatchLoad(activity, splashAdConfig, adInfo, 5, null);
        }
    }

    /**
     * Only type 4 (reward) and type 5 (full-screen) do anything; any other type queues a task that
     * returns at once.
     */
    private void dispatchLoad(final Activity activity, final AdRequest splashAdConfig, final AdConfig adInfo, final int type, final AdLoadListener listener) {
        loadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (type == 4) {
                    loadRewardAd(activity, splashAdConfig, adInfo, listener);
                } else if (type == 5) {
                    loadFullAd(activity, splashAdConfig, adInfo, listener);
                }
            }
        });
    }

    private void loadRewardAd(Activity activity, AdRequest splashAdConfig, AdConfig adInfo, final AdLoadListener listener) {
        // The ad id from AdConfig is passed to the SDK object, and the same id later keys
        // rewardCache.
        final TTRewardAd rewardAd = new TTRewardAd(activity, adInfo.getAdId());
        TTVideoOption mTTVideoOption = new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0.0f).build();
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }
        // Orientation 0 maps to 1 and any other value maps to 2. The video is muted, and the
        // reward name and the amount of 3 are fixed.
        rewardAd.loadRewardAd(new com.bytedance.msdk.api.AdSlot.Builder().setTTVideoOption(mTTVideoOption).setRewardName("金币").setRewardAmount(3).setUserID(userId).setMediaExtra("media_extra").setOrientation(splashAdConfig.getOrientation() != 0 ? 2 : 1).build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                // Without a listener this is a preload, so the ad is cached only if the SDK
                // reports it ready, stamped with the current time for isExpired. With a listener,
                // that listener must be a RewardAdListener, or the cast throws.
                if (listener == null) {
                    if (rewardAd.isReady()) {
                        CachedAd cachedAd = new CachedAd(rewardAd, System.currentTimeMillis());
                        rewardCache.put(adInfo.getAdId(), cachedAd);
                    }
                } else {
                    ((RewardVideoListener) listener).onRewardAdLoad(rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Failures of a listenerless preload are dropped. With a listener, the SDK code
                // and message are forwarded, or code 11400 when the SDK gives no error object.
                if (listener != null) {
                    if (adError != null) {
                        ((RewardVideoListener) listener).onError(adError.code, adError.message);
                    } else {
                        ((RewardVideoListener) listener).onError(11400, "激励视频异常");
                    }
                }
            }
        });
    }

    private void loadFullAd(Activity activity, AdRequest splashAdConfig, AdConfig adInfo, final AdLoadListener listener) {
        final TTFullVideoAd fullVideoAd = new TTFullVideoAd(activity, adInfo.getAdId());
        // Video options come from VideoOptionFactory rather than the muted options built for
        // reward ads.
        TTVideoOption mTTVideoOption = VideoOptionFactory.createDefaultVideoOption();
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isNullOrEmpty(userId)) {
            userId = "userId123";
        }
        fullVideoAd.loadFullAd(new com.bytedance.msdk.api.AdSlot.Builder().setTTVideoOption(mTTVideoOption).setRewardName("金币").setRewardAmount(3).setUserID(userId).setMediaExtra("media_extra").setOrientation(splashAdConfig.getOrientation() != 0 ? 2 : 1).build(), new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                // Same split as the reward callback: cache the ad when it is ready and there is no
                // listener, otherwise hand it to a FullVideoListener.
                if (listener == null) {
                    if (fullVideoAd.isReady()) {
                        CachedAd cachedAd = new CachedAd(fullVideoAd, System.currentTimeMillis());
                        fullCache.put(adInfo.getAdId(), cachedAd);
                    }
                } else {
                    ((FullVideoListener) listener).onFullVideoAdLoad(fullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Always reports code 11500 and ignores the SDK's own error details.
                if (listener != null) {
                    ((FullVideoListener) listener).onError(11500, "全屏广告异常");
                }
            }
        });
    }

    // 构建 openadsdk 的 AdSlot
    private AdSlot buildAdSlot(AdRequest splashAdConfig, String codeId, int nativeAdType) {
        return new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setNativeAdType(nativeAdType).setOrientation(splashAdConfig.getOrientation() != 0 ? 2 : 1).setUserID(splashAdConfig.getUserId()).build();
    }

    private boolean isExpired(long createTime) {
        // 50 * 60 * 1000 = 3,000,000 ms, i.e. 50 minutes. The test is strictly greater, so an ad
        // cached exactly 50 minutes ago still counts as fresh.
        return System.currentTimeMillis() - createTime > 50 * 60 * 1000;
    }

    public TTRewardAd popRewardAd(AdConfig adInfo) {
        // Returns null for a null AdConfig, an empty id or a missing cache entry.
        if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId()) && rewardCache.containsKey(adInfo.getAdId())) {
            CachedAd cachedAd = rewardCache.get(adInfo.getAdId());
            if (cachedAd != null) {
                // An expired entry yields null but stays in the map until removeCached runs or a
                // new load for the same id overwrites it.
                if (isExpired(cachedAd.createdAt)) {
                    return null;
                }
                TTRewardAd mTTRewardAd = (TTRewardAd) cachedAd.ad;
                // Removing on pop means each cached ad is handed to only one caller.
                rewardCache.remove(adInfo.getAdId());
                return mTTRewardAd;
            }
            return null;
        }
        return null;
    }

    /**
     * Type 4 clears from rewardCache and type 5 from fullCache; any other type or an empty id
     * changes nothing. Returns this so calls can be chained.
     */
    public AdPreloadManager removeCached(String adId, int type) {
        if (AppUtils.isNullOrEmpty(adId)) {
            return this;
        }
        if (type == 4) {
            if (rewardCache.containsKey(adId)) {
                rewardCache.remove(adId);
            }
        } else if (type == 5 && fullCache.containsKey(adId)) {
            fullCache.remove(adId);
        }
        return this;
    }

    /**
     * Mirrors popRewardAd for fullCache: null for missing or expired entries, otherwise the entry
     * is removed and its ad returned.
     */
    public TTFullVideoAd popFullVideoAd(AdConfig adInfo) {
        if (adInfo != null && !AppUtils.isNullOrEmpty(adInfo.getAdId()) && fullCache.containsKey(adInfo.getAdId())) {
            CachedAd cachedAd = fullCache.get(adInfo.getAdId());
            if (cachedAd != null) {
                if (isExpired(cachedAd.createdAt)) {
                    return null;
                }
                TTFullVideoAd mTTFullVideoAd = (TTFullVideoAd) cachedAd.ad;
                fullCache.remove(adInfo.getAdId());
                return mTTFullVideoAd;
            }
            return null;
        }
        return null;
    }

    /**
     * Does not look at the caches: any non-null AdConfig queues a fresh load, and the listener
     * receives the result instead of the cache.
     */
    public AdPreloadManager loadAdIfNeeded(Activity activity, AdRequest splashAdConfig, AdConfig adInfo, int type, AdLoadListener listener) {
        if (adInfo != null) {
            dispatchLoad(activity, splashAdConfig, adInfo, type, listener);
        }
        return this;
    }

    /**
     * Pairs an SDK ad object with its load time in milliseconds; the outer class reads the private
     * fields directly and casts ad back to the type its map holds.
     */
    public class CachedAd {
        private long createdAt;
        private Object ad;

        public CachedAd(Object ad, long createdAt) {
            this.ad = ad;
            this.createdAt = createdAt;
        }
    }
}
