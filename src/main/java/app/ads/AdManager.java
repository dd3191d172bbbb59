/*
 * Loads reward-video and full-screen video ads through the SDK's TTAdNative, then either hands
 * each result to the caller's listener or, when no listener is given, keeps it in a cache keyed by
 * ad id for a later poll call. Every load goes through dispatchLoad onto a serial executor, which
 * runs one task at a time on a single-thread pool. getInstance creates the singleton and that
 * executor together, so it must run before any load. init stores the Context that getAdNative
 * passes to createAdNative on first use. schedulePreload posts a delayed reward-ad load that fills
 * the cache.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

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
import ad.config.model.AdSlotConfig;
import app.adinit.AdSdkManager;
import app.ads.support.AdLoadListener;
import app.ads.support.FullScreenAdLoadCallback;
import app.ads.support.RewardVideoLoadListener;

/**
 * 该类的单例对象用于广告的预加载和加载广告。
 */
public class AdManager {

    /**
     * Created by getAdNative on first need and reused for every later load.
     */
    private TTAdNative adNative;
    private static final String platformName = "csj";
    /**
     * Reward ads loaded without a listener, keyed by ad id and removed by pollRewardVideoAd; a
     * newer load for the same id replaces the older ad. ConcurrentHashMap lets SDK callbacks put
     * and pollers remove without extra locking.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    /**
     * Full-screen counterpart of rewardVideoAds, filled only by listener-less loads and emptied by
     * pollFullScreenVideoAd.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;
    /**
     * volatile so the double-checked locking in getInstance never exposes a partly built object.
     */
    private static volatile AdManager instance;
    /**
     * Set by init and read only by getAdNative.
     */
    private Context context;
    /**
     * Static, but assigned only inside getInstance, so it stays null until getInstance has run
     * once.
     */
    public static Executor serialExecutor; // 按顺序逐个执行任务的执行器

    /**
     * Wraps each command so that when it ends, normally or by exception, the next queued one is
     * handed to threadPoolExecutor; at most one wrapped command is in the pool at a time, and
     * active points to it.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // The finally keeps the chain moving when a command throws; without it active would
            // stay set and every later task would wait forever.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // 如果当前没有正在执行的命令，则调用scheduleNext()方法执行下一个命令
            if (active == null) {
                // When a task is already active, the new one only waits in the deque until the
                // running task's finally calls scheduleNext.
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // On an empty deque active becomes null, which lets the next execute call restart the
            // chain; both methods lock the same executor, so they never interleave.
            if ((active = tasks.poll()) != null) {
                threadPoolExecutor.execute(active); // 将命令放入线程池中执行
            }
        }
    }


    // 创建线程
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1 and rises once per created thread, so names end in #1, #2 and so on.
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + threadNumber.getAndIncrement());
        }
    };

    // 线程池配置
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * One core and one maximum thread, so submitted tasks run strictly one after another. The
     * queue is bounded at 128, and the default abort policy rejects a task when it is full.
     * SerialExecutor keeps at most one of its own tasks here.
     */
    public static final Executor threadPoolExecutor =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                    workQueue, threadFactory);

    /**
     * 定义全局唯一Ad Manager对象
     *
     * @return Ad Manager的单例对象
     */
    public static AdManager getInstance() {
        // The unlocked check skips the lock once the object exists; the second check inside the
        // lock stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    // Written before the volatile instance, so any thread that reads a non-null
                    // instance also sees this executor.
                    serialExecutor = new SerialExecutor();
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so new AdManager() gives a separate object with empty caches and no context, and it
     * does not create serialExecutor.
     */
    public AdManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * 为Ad Manager初始化Context对象
     *
     * @param context 该对象的Context
     */
    public void init(Context context) {
        // getAdNative reads this only while adNative is still null; once adNative exists, a later
        // init has no effect on loading.
        this.context = context;
    }


    /**
     * Of slotConfig only the orientation is read: 0 maps to 1 and any other value to 2. The rest
     * of the request is fixed: one ad, 1080x1920 images, a 500x500 express size, deep links on,
     * media extra "15", and the device id from AdSdkManager as user id.
     */
    private AdSlot buildAdSlot(AdSlotConfig adSlotConfig, String adId, int adNativeType) {

        String userId = AdSdkManager.getInstance().getDeviceId();
        int width = 1080;
        int height = 1920;

        // 请求广告的数量
        int adNumber = 1;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(adNumber)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                .setNativeAdType(adNativeType)
                .setOrientation(adSlotConfig.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId).build();
        return adSlot;
    }

    /**
     * 根据slotConfig和adConfig加载奖励式广告或全屏广告
     *
     * @param slotConfig 广告位的配置信息
     * @param adConfig   广告位的缓存和配置信息
     * @param adLoadType 广告加载的类型，4为激励视频，5为全屏视频
     * @param callback   加载广告的回调，如果为null则加入缓存中
     */
    private void dispatchLoad(AdSlotConfig slotConfig, AdConfig adConfig, int adLoadType, AdLoadListener callback) {
        // The task returns once the SDK load call is made, so the next queued load can start
        // before this one's callback arrives. Any adLoadType other than 4 or 5 is dropped without
        // telling the callback.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (adLoadType == 4) {
                    loadRewardVideoAd(slotConfig, adConfig, callback);
                } else if (adLoadType == 5) {
                    loadFullScreenAd(slotConfig, adConfig, callback);
                }

            }
        });
    }


    /**
     * 加载激励式视频广告
     *
     * @param slotConfig 广告位的配置信息
     * @param adConfig   缓存广告位的类
     * @param callback   加载广告位的回调函数，为null时广告加入缓存
     */
    private void loadRewardVideoAd(AdSlotConfig slotConfig, AdConfig adConfig, AdLoadListener callback) {
        // callback must be a RewardVideoLoadListener here; any other AdLoadListener fails with
        // ClassCastException at the first cast.
        if (this.getAdNative() == null) {
            if (callback != null) {
                ((RewardVideoLoadListener) callback).onError(2400, "TTAdNative is null");
            }
            return;
        }
        // The config's ad id becomes the slot's code id, with 7 as the native ad type.
        AdSlot adSlot = buildAdSlot(slotConfig, adConfig.getAdId(), 7);
        this.getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // The SDK's code and text are folded into the message, for example code 123
                    // with "x" gives "123,x", while the code reported to the listener is always
                    // 2400.
                    String mesg = String.format("%d,%s", code, message);
                    ((RewardVideoLoadListener) callback).onError(2400, mesg);
                }
                return;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A null ad reaches a listener as an error; in cache mode nothing is stored and
                // nothing is reported.
                if (ad != null) {
                    if (callback != null) {
                        ((RewardVideoLoadListener) callback).onRewardVideoAdLoad(ad);
                    } else {
                        // Cache mode: the ad waits here until pollRewardVideoAd removes it.
                        rewardVideoAds.put(adConfig.getAdId(), ad);
                    }
                } else {
                    if (callback != null) {
                        String errMessage = "ttRewardVideoAd is null";
                        ((RewardVideoLoadListener) callback).onError(2400, errMessage);
                    }
                }

                return;
            }

            @Override
            public void onRewardVideoCached() {
                // The cache is filled at load time, not when these cache notifications fire.
                return;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                return;
            }
        });
    }

    /**
     * 加载预加载广告
     */
    private void loadPreloadAd() {
        // Preloading goes ahead only when the lookup returns a config whose ad id is not blank.
        AdConfig adConfig = AdConfigLookup.selectAd("csj_preload", platformName, 4);
        if (adConfig != null && ! GsonUtils.isBlank(adConfig.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceId();
            // Falls back to a fixed user id when the device id is blank.
            if (GsonUtils.isBlank(userId)) {
                userId = "userId123";
            }
            AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                    .adCode("csj_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId).build();
            // A null callback selects cache mode; the ad is then taken with pollRewardVideoAd
            // using a config that has the same ad id.
            dispatchLoad(slotConfig, adConfig, 4, null);
        }
    }

    /**
     * 延迟一秒后预加载广告
     */
    public void schedulePreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one; after 1000 ms that thread runs loadPreloadAd, which only queues the load.
        Handler handlerThree = new Handler();
        handlerThree.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPreloadAd();
            }

        }, 1000);
    }


    /**
     * Ad Native用于加载各类广告,
     *
     * @return 加载各类广告的对象
     */
    private TTAdNative getAdNative() {
        // If createAdNative returns null, nothing is kept, and the next load tries again.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(this.context);
        }

        return adNative;
    }

    /**
     * 拉取已经加载成功的全屏广告，同时删除缓存中的该广告
     *
     * @param adConfig 广告位的缓存或配置类
     * @return 全屏广告的实体类
     */
    public TTFullScreenVideoAd pollFullScreenVideoAd(AdConfig adConfig) {
        // Returns null for a null config, a null or empty ad id, or a cache miss; a hit removes
        // the ad, so each cached ad is handed out only once.
        TTFullScreenVideoAd ad = null;
        if (adConfig != null) {
            String adId = adConfig.getAdId();
            if (adId != null && !adId.equals("")) {
                if (fullScreenVideoAds.containsKey(adId)) {
                    ad = fullScreenVideoAds.remove(adId);
                }
            }
        }

        return ad;
    }

    /**
     * 拉取已经加载成功的激励式广告，同时删除缓存中的该广告
     *
     * @param adConfig 广告位的缓存或配置类
     * @return 激励式广告的实体类
     */
    public TTRewardVideoAd pollRewardVideoAd(AdConfig adConfig) {
        if (adConfig != null) {
            String adId = adConfig.getAdId();
            // Blank ids are rejected through GsonUtils.isBlank; otherwise this behaves like
            // pollFullScreenVideoAd.
            if (!GsonUtils.isBlank(adId) && rewardVideoAds.containsKey(adId)) {
                return rewardVideoAds.remove(adId);
            }
        }

        return null;
    }
    
    /**
     * 加载广告
     *
     * @param adLoadType 广告的加载类型，4为激励视频，5为全屏视频
     * @param adConfig   广告位配置和缓存类
     * @param callback   广告加载的回调
     */
    public void loadAd(AdSlotConfig slotConfig, AdConfig adConfig, int adLoadType, AdLoadListener callback) {
        // A null adConfig is ignored without calling the callback; slotConfig is not checked here.
        if (adConfig == null)
            return;
        dispatchLoad(slotConfig, adConfig, adLoadType, callback);
    }


    /**
     * 加载全屏视频广告
     *
     * @param slotConfig 广告位的配置信息
     * @param adConfig   广告位的缓存和配置信息
     * @param callback   加载广告的回调，为null时广告加入缓存
     */
    private void loadFullScreenAd(AdSlotConfig slotConfig, AdConfig adConfig, AdLoadListener callback) {
        // Here the callback must be a FullScreenAdLoadCallback, and a missing TTAdNative is
        // reported as 5200.
        if (this.getAdNative() == null) {
            if (callback != null) {
                ((FullScreenAdLoadCallback) callback).onError(5200, "全屏广告异常");
            }
            return;
        }
        // Same slot as the reward path, but with 8 as the native ad type.
        AdSlot adSlot = buildAdSlot(slotConfig, adConfig.getAdId(), 8);
        this.getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Unlike the reward path, the SDK's own code and message are passed through
                // unchanged.
                if (callback != null) {
                    ((FullScreenAdLoadCallback) callback).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    if (callback != null) {
                        ((FullScreenAdLoadCallback) callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        // Cache mode: kept under the ad id until pollFullScreenVideoAd removes it.
                        fullScreenVideoAds.put(adConfig.getAdId(), ttFullScreenVideoAd);
                    }
                } else {
                    if (callback != null) {
                        ((FullScreenAdLoadCallback) callback).onError(5200, "全屏广告异常");
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                return;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }
}
