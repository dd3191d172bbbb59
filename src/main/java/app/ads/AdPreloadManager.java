package app.ads;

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
import ad.config.model.AdSlotConfig;
import app.adinit.AdSdkManager;
import app.ads.support.AdLoadListener;
import app.ads.support.FullVideoListener;
import app.ads.support.RewardVideoListener;

/**
 * 广告预加载管理器
 * 
 * <p>负责激励视频和全屏视频的预加载、缓存和管理。
 * 采用单例 + 串行执行队列模式，确保广告加载任务有序执行。</p>
 * 
 * <p><b>核心功能：</b></p>
 * <ul>
 *   <li><b>预加载</b>：延迟预加载广告</li>
 *   <li><b>缓存管理</b>：50分钟有效期的广告缓存机制</li>
 *   <li><b>串行执行</b>：通过 SerialExecutor 确保加载任务按序执行</li>
 *   <li><b>广告类型</b>：支持激励视频（type=4）和全屏视频（type=5）</li>
 * </ul>
 * 
 * <p><b>使用示例：</b></p>
 * <pre>{@code
 * // 获取单例实例
 * AdPreloadManager manager = AdPreloadManager.getInstance();
 * 
 * // 预加载激励视频
 * manager.preloadRewardVideoDelayed();
 * 
 * // 获取缓存的广告
 * TTRewardAd rewardAd = manager.takeRewardAd(adConfig);
 * if (rewardAd != null) {
 *     // 使用缓存的广告
 * }
 * }</pre>
 * 
 * @see TTRewardAd
 * @see TTFullVideoAd
 */
public class AdPreloadManager {
    /** 激励视频广告缓存（广告ID -> 缓存的广告） */
    private Map<String, CachedAd> rewardCache;
    
    /** 全屏视频广告缓存（广告ID -> 缓存的广告） */
    private Map<String, CachedAd> fullCache;
    
    /** 单例实例（volatile 保证多线程可见性） */
    private static volatile AdPreloadManager instance;
    
    /** 串行执行器，确保广告加载任务按顺序执行 */
    public static Executor sharedExecutor;

    /**
     * 获取单例实例（双重检查锁定）
     * 
     * <p>首次调用时创建实例和串行执行器，后续调用直接返回已创建的实例。</p>
     * 
     * @return AdPreloadManager 单例实例
     */
    public static AdPreloadManager getInstance() {
        // The unlocked first check lets later calls return without taking the lock. The second
        // check inside the lock stops two racing first calls from each creating an instance.
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    // The instance and sharedExecutor are created together under the class lock.
                    // dispatchLoad needs sharedExecutor, which is assigned only here, so loads can
                    // be queued only after getInstance has run at least once.
                    instance = new AdPreloadManager();
                    // 创建串行执行器，确保预加载任务按顺序执行
                    sharedExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * 广告缓存包装类
     * 
     * <p>用于存储缓存的广告对象及其缓存时间。</p>
     */
    public class CachedAd {
        /** 缓存的广告对象（TTRewardAd 或 TTFullVideoAd） */
        private Object ad;
        
        /** 缓存时间（System.currentTimeMillis()） */
        private long cachedAt;

        /**
         * 构造缓存广告
         * 
         * @param ad 广告对象
         * @param cachedAt 缓存时间
         */
        public CachedAd(Object ad, long cachedAt) {
            // ad is a TTRewardAd when held in rewardCache and a TTFullVideoAd when held in
            // fullCache. The take methods cast it according to the map they read.
            this.ad = ad;
            // This is set when the SDK reports the video cached, not when the request was sent, so
            // the 50-minute window starts at that callback.
            this.cachedAt = cachedAt;
        }
    }

    /**
     * 延迟预加载激励视频广告
     * 
     * <p>延迟2秒执行预加载。</p>
     */
    public void preloadRewardVideoDelayed() {
        // 使用 Handler 延迟2秒执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-arg Handler binds to the calling thread's Looper, so
                // preloadRewardVideoDelayed must be called on a thread that has one. This run only
                // selects the config and queues the load.
                preloadRewardVideo();
            }
        }, 2000L);
    }

    /**
     * 延迟预加载全屏视频广告
     * 
     * <p>延迟1秒执行预加载。</p>
     * 
     * @param activity 用于加载广告的 Activity
     */
    public void preloadFullVideoDelayed(Activity activity) {
        // 使用 Handler 延迟1秒执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Activity is held by the posted Runnable for the 1-second delay and then
                // passed on to the SDK load.
                preloadFullVideo(activity);
            }
        }, 1000L);
    }

    /**
     * 从缓存中取出激励视频广告
     * 
     * <p>检查缓存中是否有可用的激励视频广告，如果有且未过期，则返回并从缓存中移除。</p>
     * 
     * <p><b>缓存策略：</b>缓存有效期为50分钟，超过时间的缓存将被忽略。</p>
     * 
     * @param config 广告配置
     * @return TTRewardAd 缓存的激励视频广告，如果没有缓存或已过期则返回 null
     */
    public TTRewardAd takeRewardAd(AdConfig config) {
        if (config == null) {
            return null;
        }
        String adId = config.getAdId();
        if (AppUtils.isBlank(adId) || !rewardCache.containsKey(adId)) {
            return null;
        }
        
        // 从缓存中获取广告
        CachedAd cached = rewardCache.get(adId);
        // Another thread can remove the entry between containsKey and get, so get may still return
        // null here.
        if (cached == null) {
            return null;
        }
        
        // 检查缓存是否过期（50分钟）
        if (isExpired(cached.cachedAt)) {
            // An expired entry is left in the map. Every take for this id returns null until a new
            // preload overwrites it or evictCached removes it.
            return null;
        }
        
        // 缓存有效，返回广告并从缓存中移除
        TTRewardAd ad = (TTRewardAd) cached.ad;
        // Removing on success makes each cached ad one-shot. A second take for the same id returns
        // null until another preload caches a new ad.
        rewardCache.remove(adId);
        return ad;
    }

    /**
     * 从缓存中取出全屏视频广告
     * 
     * <p>检查缓存中是否有可用的全屏视频广告，如果有且未过期，则返回并从缓存中移除。</p>
     * 
     * <p><b>缓存策略：</b>缓存有效期为50分钟，超过时间的缓存将被忽略。</p>
     * 
     * @param config 广告配置
     * @return TTFullVideoAd 缓存的全屏视频广告，如果没有缓存或已过期则返回 null
     */
    public TTFullVideoAd takeFullAd(AdConfig config) {
        if (config == null) {
            return null;
        }
        String adId = config.getAdId();
        if (AppUtils.isBlank(adId)) {
            return null;
        }
        
        // 检查缓存中是否有该广告
        if (!fullCache.containsKey(adId)) {
            return null;
        }
        
        // 从缓存中获取广告
        CachedAd cached = fullCache.get(adId);
        if (cached == null) {
            return null;
        }
        
        // 检查缓存是否过期（50分钟）
        if (isExpired(cached.cachedAt)) {
            // Same rules as takeRewardAd: expired entries stay in the map, and a successful take
            // removes the entry.
            return null;
        }
        
        // 缓存有效，返回广告并从缓存中移除
        TTFullVideoAd ad = (TTFullVideoAd) cached.ad;
        fullCache.remove(adId);
        return ad;
    }

    /**
     * 加载广告（如果配置存在）
     * 
     * <p>根据广告类型和配置，选择合适的加载策略：</p>
     * <ul>
     *   <li><b>激励视频（type=4）</b>：调用 loadRewardVideo()</li>
     *   <li><b>全屏视频（type=5）</b>：调用 loadFullVideo()</li>
     * </ul>
     * 
     * <p>使用串行执行器确保加载任务按顺序执行。</p>
     * 
     * @param activity 用于加载广告的 Activity
     * @param slotConfig 广告位配置
     * @param config 广告配置（如果为 null 则不执行加载）
     * @param type 广告类型（4=激励视频，5=全屏视频）
     * @param listener 广告加载回调
     * @return AdPreloadManager 当前实例，支持链式调用
     */
    public AdPreloadManager loadAdIfPresent(Activity activity, AdSlotConfig slotConfig, AdConfig config, int type, AdLoadListener listener) {
        if (config != null) {
            // A null config is a silent no-op. Any type other than 4 or 5 is still queued, but its
            // task does nothing. The listener must be a RewardVideoListener for type 4 and a
            // FullVideoListener for type 5, or the callbacks fail on the cast.
            dispatchLoad(activity, slotConfig, config, type, listener);
        }
        return this;
    }

    /**
     * 从缓存中移除指定广告
     * 
     * <p>根据广告ID和类型，从对应的缓存中移除广告对象。</p>
     * 
     * @param adId 广告ID
     * @param type 广告类型（4=激励视频，5=全屏视频）
     * @return AdPreloadManager 当前实例，支持链式调用
     */
    public AdPreloadManager evictCached(String adId, int type) {
        if (AppUtils.isBlank(adId)) {
            return this;
        }
        
        // 根据广告类型从对应的缓存中移除
        if (type == 4) {
            // 激励视频缓存
            if (rewardCache.containsKey(adId)) {
                rewardCache.remove(adId);
            }
        } else if (type == 5) {
            // 全屏视频缓存
            if (fullCache.containsKey(adId)) {
                fullCache.remove(adId);
            }
        }
        return this;
    }

    /**
     * 预加载激励视频广告（内部方法）
     * 
     * <p>读取广告配置，构建 AdSlotConfig，并加入串行执行队列。</p>
     * 
     * <p>流程：</p>
     * <ol>
     *   <li>选择广告配置（位置标识符：united_preload）</li>
     *   <li>获取用户ID（默认使用 "userId123"）</li>
     *   <li>构建 AdSlotConfig</li>
     *   <li>加入串行执行队列</li>
     * </ol>
     */
    private void preloadRewardVideo() {
        // 激励视频预加载
        // 1. 选择激励视频广告配置（位置标识符：united_preload）
        AdConfig config = AdConfigLookup.selectUnitedAd("united_preload", 4);
        // If no ad is configured for this position, nothing is queued.
        if (config == null || AppUtils.isBlank(config.getAdId())) {
            return;
        }

        // 2. 获取用户ID（默认使用 "userId123"）
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isBlank(userId)) {
            // This fallback id is applied again inside the load methods, which read the device id
            // themselves.
            userId = "userId123"; // 默认用户ID
        }

        // 3. 构建广告位配置
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode("united_preload") // 位置标识符
                .adViewAcceptedSize(1080, 1920) // 期望广告大小
                .userId(userId) // 用户ID
                .build();

        // 4. 加入串行执行队列
        dispatchLoad(null, slotConfig, config, 4, null); // type=4 表示激励视频
    }

    /**
     * 预加载全屏视频广告（内部方法）
     * 
     * <p>读取广告配置，构建 AdSlotConfig，并加入串行执行队列。</p>
     * 
     * <p>流程：</p>
     * <ol>
     *   <li>选择广告配置（位置标识符：united_full_preload）</li>
     *   <li>获取用户ID（默认使用 "userId123"）</li>
     *   <li>构建 AdSlotConfig</li>
     *   <li>加入串行执行队列</li>
     * </ol>
     * 
     * @param activity 用于加载广告的 Activity
     */
    private void preloadFullVideo(Activity activity) {
        // 全屏视频预加载
        // 1. 选择全屏视频广告配置（位置标识符：united_full_preload）
        AdConfig config = AdConfigLookup.selectUnitedAd("united_full_preload", 5);
        if (config == null || AppUtils.isBlank(config.getAdId())) {
            return;
        }

        // 2. 获取用户ID（默认使用 "userId123"）
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isBlank(userId)) {
            userId = "userId123"; // 默认用户ID
        }

        // 3. 构建广告位配置
        AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode("united_full_preload") // 位置标识符
                .adViewAcceptedSize(1080, 1920) // 期望广告大小
                .userId(userId) // 用户ID
                .build();

        // 4. 加入串行执行队列
        dispatchLoad(activity, slotConfig, config, 5, null); // type=5 表示全屏视频
    }


    /**
     * 构造函数
     * 
     * <p>初始化缓存Map。</p>
     */
    public AdPreloadManager() {
        // Concurrent maps let load callbacks put entries while callers take or evict without an
        // external lock.
        rewardCache = new ConcurrentHashMap<>();
        fullCache = new ConcurrentHashMap<>();
    }

    /**
     * 构建穿山甲广告请求
     */
    private AdSlot buildAdSlot(AdSlotConfig slotConfig, String adId, int adType) {
// 1. 基础配置
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1) // 只请求1条广告
                .setImageAcceptedSize(1080, 1920) // 广告图片尺寸
                .setExpressViewAcceptedSize(500, 500) // 返回广告的大小
                .setSupportDeepLink(true);

// 2. 类型与方向配置（方向非0为横屏=2，否则竖屏=1）
        builder.setNativeAdType(adType)
                .setOrientation(slotConfig.getOrientation() != 0 ? 2 : 1)
                .setUserID(slotConfig.getUserId());

        return builder.build();

    }

    /**
     * 检查缓存是否过期
     */
    private boolean isExpired(long cachedAt) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - cachedAt;
        // 3,000,000 ms = 50 × 60 × 1000. The check is strict, so an ad exactly 50 minutes old is
        // still valid: cached at t=0, a take at t=3,000,000 returns it and one at t=3,000,001
        // returns null. This uses the wall clock, so setting the device clock back makes diff
        // negative and the ad counts as fresh.
        return diff > 3000000L; // 50分钟（毫秒）
    }

    /**
     * 派发广告加载任务到串行执行器
     * 
     * <p>将广告加载任务加入串行执行队列，确保按顺序执行。</p>
     * 
     * @param activity 用于加载广告的 Activity（可为 null）
     * @param slotConfig 广告位配置
     * @param config 广告配置
     * @param type 广告类型（4=激励视频，5=全屏视频）
     * @param listener 广告加载回调（可为 null）
     */
    private void dispatchLoad(Activity activity, AdSlotConfig slotConfig, AdConfig config, int type, AdLoadListener listener) {
        // Loads run one at a time on the download thread, in submission order. A task ends when
        // the load call returns, so the next load starts without waiting for the SDK callbacks of
        // the previous one.
        sharedExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 根据广告类型调用对应的加载方法
                if (type == 4) {
                    // 激励视频（type=4）：调用 loadRewardVideo()
                    loadRewardVideo(activity, slotConfig, config, listener);
                } else if (type == 5) {
                    // 全屏视频（type=5）：调用 loadFullVideo()
                    loadFullVideo(activity, slotConfig, config, listener);
                }
            }
        });
    }

    /**
     * 加载激励视频广告（内部方法）
     * 
     * <p>使用 TTRewardAd 加载激励视频广告。</p>
     * 
     * <p>流程：</p>
     * <ol>
     *   <li>创建 TTRewardAd 实例</li>
     *   <li>构建 TTVideoOption（静音播放）</li>
     *   <li>构建 AdSlot（激励名称：金币，数量：3）</li>
     *   <li>调用 loadRewardAd() 加载广告</li>
     *   <li>在回调中处理缓存或通知监听器</li>
     * </ol>
     * 
     * @param activity 用于加载广告的 Activity
     * @param slotConfig 广告位配置
     * @param config 广告配置
     * @param listener 广告加载回调（可为 null，为 null 时加入缓存）
     */
    private void loadRewardVideo(Activity activity, AdSlotConfig slotConfig, AdConfig config, AdLoadListener listener) {
        // On the reward preload path, activity is null.
        TTRewardAd rewardAd = new TTRewardAd(activity, config.getAdId());
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0.0F) // 默认静音播放
                .build();
        String userId = AdSdkManager.getInstance().getDeviceId();
        if(AppUtils.isBlank(userId)){
            userId="userId123";
        }
        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(slotConfig.getOrientation() != 0 ? 2 : 1)
                .build();
        rewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoCached() {
                // Only listener-less loads, which are the preloads, go to the cache. A load with a
                // listener hands the ad straight to it and caches nothing. An ad that is not ready
                // at this point is dropped.
                if (listener == null) {
                    if (rewardAd.isReady()) {
                        CachedAd cached = new CachedAd(rewardAd, System.currentTimeMillis());
                        // put replaces any earlier entry for the same id and resets its age.
                        rewardCache.put(config.getAdId(), cached);
                    }
                } else {
                    ((RewardVideoListener) listener).onRewardAdLoad(rewardAd);
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
                // 广告加载成功但未缓存
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {
                // Failures on listener-less preloads are dropped without any retry.
                if (listener != null) {
                    // A null error is reported as code 11400 with a fixed message.
                    if (error != null) {
                        ((RewardVideoListener) listener).onError(error.code, error.message);
                    } else {
                        ((RewardVideoListener) listener).onError(11400, "激励视频异常");
                    }
                }
            }
        });
    }

    /**
     * 加载全屏视频广告（内部方法）
     * 
     * <p>使用 TTFullVideoAd 加载全屏视频广告。</p>
     * 
     * <p>流程：</p>
     * <ol>
     *   <li>创建 TTFullVideoAd 实例</li>
     *   <li>创建默认 TTVideoOption（VideoOptionFactory）</li>
     *   <li>构建 AdSlot（激励名称：金币，数量：3）</li>
     *   <li>调用 loadFullAd() 加载广告</li>
     *   <li>在回调中处理缓存或通知监听器</li>
     * </ol>
     * 
     * @param activity 用于加载广告的 Activity
     * @param slotConfig 广告位配置
     * @param config 广告配置
     * @param listener 广告加载回调（可为 null，为 null 时加入缓存）
     */
    private void loadFullVideo(Activity activity, AdSlotConfig slotConfig, AdConfig config, AdLoadListener listener) {
        TTFullVideoAd fullAd = new TTFullVideoAd(activity, config.getAdId());
        TTVideoOption videoOption = VideoOptionFactory.createDefaultVideoOption();
        String userId = AdSdkManager.getInstance().getDeviceId();
        if(AppUtils.isBlank(userId)){
            userId="userId123";
        }
        com.bytedance.msdk.api.AdSlot adSlot = new com.bytedance.msdk.api.AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(slotConfig.getOrientation() != 0 ? 2 : 1)
                .build();
        fullAd.loadFullAd(adSlot, new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError error) {
                // The SDK error is not forwarded; every full-video failure reports 11500.
                if (listener != null) {
                    ((FullVideoListener) listener).onError(11500, "全屏广告异常");
                }
            }

            @Override
            public void onFullVideoAdLoad() {
                // 广告加载成功但未缓存
            }

            @Override
            public void onFullVideoCached() {
                // The cache-or-deliver rule is the same as for reward videos: preloads cache the
                // ad only if it is ready, and a listener gets the ad directly.
                if (listener == null) {
                    if (fullAd.isReady()) {
                        CachedAd cached = new CachedAd(fullAd, System.currentTimeMillis());
                        // This replaces any earlier entry for the same id and resets its age.
                        fullCache.put(config.getAdId(), cached);
                    }
                } else {
                    ((FullVideoListener) listener).onFullVideoAdLoad(fullAd);
                }
            }
        });
    }

    /**
     * 串行执行器
     * 
     * <p>确保广告加载任务按顺序执行。</p>
     * 
     * <p><b>实现原理：</b></p>
     * <ul>
     *   <li>使用 ArrayDeque 维护任务队列</li>
     *   <li>使用 downloadExecutor 执行实际任务</li>
     *   <li>每个任务执行完成后自动调度下一个任务</li>
     * </ul>
     */
    public static class SerialExecutor implements Executor {
        /** 任务队列（ArrayDeque 实现 FIFO） */
        public final ArrayDeque<Runnable> tasks;
        
        /** 当前正在执行的任务 */
        public Runnable active;

        private SerialExecutor() {
            this.tasks = new ArrayDeque<Runnable>();
        }

        /**
         * 提交任务到串行执行队列
         * 
         * <p>将任务包装后加入队列，如果当前没有正在执行的任务，则立即调度执行。</p>
         * 
         * @param command 要执行的任务
         */
        public synchronized void execute(final Runnable command) {
            // 将任务包装后加入队列
            this.tasks.offer(new Runnable() {
                public void run() {
                    // try/finally hands over to the next task even when this one throws. Without
                    // it, active would stay set and every later task would wait forever.
                    try {
                        command.run(); // 执行实际任务
                    } finally {
                        // 执行完成后自动调度下一个任务
                        SerialExecutor.this.scheduleNext();
                    }
                }
            });
            // 如果当前没有正在执行的任务，则立即调度执行
            if (this.active == null) {
                // active stays non-null from the moment a task is scheduled until its finally
                // block runs. So this starts work only when the executor is idle.
                scheduleNext();
            }
        }

        /**
         * 调度下一个任务
         * 
         * <p>从队列中取出下一个任务并提交到执行器执行。</p>
         */
        public synchronized void scheduleNext() {
            // poll returns null on an empty queue, which clears active so the next execute call
            // starts immediately.
            this.active = this.tasks.poll(); // 从队列头取出任务
            if (this.active != null) {
                // Only one wrapped task is handed to downloadExecutor at a time, so its queue
                // never holds more than one task from this executor.
                downloadExecutor.execute(this.active); // 提交到执行器
            }
        }
    }

    /**
     * 广告下载执行器
     * 
     * <p>用于执行实际的广告加载任务。采用单线程固定线程池，确保任务按顺序执行。</p>
     * 
     * <p><b>配置参数：</b></p>
     * <ul>
     *   <li>核心线程数：1</li>
     *   <li>最大线程数：1</li>
     *   <li>空闲线程存活时间：1秒</li>
     *   <li>任务队列容量：128</li>
     * </ul>
     */
    public static final Executor downloadExecutor;

    /** 线程工厂，用于创建自定义名称的线程 */
    private static final ThreadFactory threadFactory;
    /**
     * Core and maximum size are both 1, and core threads do not time out by default, so the
     * 1-second keep-alive has no effect. One worker thread runs every load, and the name counter
     * starts at 1 and advances only if that thread is replaced.
     */
    private static final BlockingQueue<Runnable> workQueue;

    static {
        // 创建线程工厂，线程名称为 QfqUnitedVideoMyDownloadManager #N
        threadFactory = new ThreadFactory() {
            private final AtomicInteger threadCounter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "QfqUnitedVideoMyDownloadManager #" + this.threadCounter.getAndIncrement());
            }
        };

        // 创建阻塞队列，容量为128
        workQueue = new LinkedBlockingQueue<>(128);
        
        // 创建单线程执行器（核心线程数1，最大线程数1，空闲时间1秒）
        downloadExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    }

}
