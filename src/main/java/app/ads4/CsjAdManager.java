/*
 * Loads reward and full-screen video ads through the TTAdNative loader, one request at a time.
 * loadAd queues each request on a serial executor, which runs tasks in order on a single
 * background thread. Each request builds an AdSlot and passes the loaded ad, or an error, to the
 * caller's listener. When no listener is given, as with the delayed preload, the ad is kept by ad
 * id until a poll method takes it out. getInstance must run before loadAd because it also creates
 * the executor, and setContext must run before the first load.
 */
package app.ads4;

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

import app.ads.support.AdLoadListener;
import app.ads.support.FullScreenAdLoadCallback;
import app.ads.support.RewardVideoLoadListener;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import app.adinit.AdSdkManager;
import app.ads.AppUtils;

public class CsjAdManager {

    /**
     * Network key used when looking up the preload ad source.
     */
    private static final String networkName = "csj";

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    /**
     * Core and maximum size are both 1, so all work runs on one background thread. The one-second
     * keep-alive applies only to threads above the core size.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile CsjAdManager instance;

    private Context context;
    private TTAdNative adNative;
    /**
     * Stays null until the first getInstance call, and submitLoad needs it set.
     */
    public static Executor serialExecutor;
    /**
     * Concurrent maps, because SDK load callbacks fill them while poll methods read and remove
     * entries from other threads.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds;
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds;

    public static CsjAdManager getInstance() {
        if (instance == null) {
            synchronized (CsjAdManager.class) {
                if (instance == null) {
                    instance = new CsjAdManager();
                    // The executor is created inside the same lock as the instance, so it exists
                    // once getInstance returns.
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Orientation 0 maps to 1 and any other value maps to 2. Callers pass 7 as the native type for
     * reward ads and 8 for full-screen ads. The user ID comes straight from the device ID, not
     * from adConfig.
     */
    private AdSlot buildAdSlot(AdRequest adConfig, String codeId, int nativeAdType) {
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        return new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true).setNativeAdType(nativeAdType).setOrientation(adConfig.getOrientation() != 0 ? 2 : 1).setMediaExtra(Integer.toString(15)).setUserID(deviceId).build();
    }

    public static void requestRewardVideo(CsjAdManager manager, AdRequest adConfig, AdConfig adInfo, AdLoadListener listener) {
        manager.loadRewardVideo(adConfig, adInfo, listener);
    }

    public static void requestFullScreenVideo(CsjAdManager manager, AdRequest adConfig, AdConfig adInfo, AdLoadListener listener) {
        manager.loadFullScreenVideo(adConfig, adInfo, listener);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CsjAdManager() {
        rewardVideoAds = new ConcurrentHashMap<>();
        fullScreenVideoAds = new ConcurrentHashMap<>();
    }

    /**
     * A null adInfo returns without calling the listener, so the caller gets no success or error.
     */
    public void loadAd(AdRequest adConfig, AdConfig adInfo, int adType, AdLoadListener baseListener) {
        if (adInfo == null) {
            return;
        }
        submitLoad(adConfig, adInfo, adType, baseListener);
    }


    private void submitLoad(AdRequest adConfig, AdConfig adInfo, int adType, AdLoadListener listener) {
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 4 means reward and 5 means full-screen. Any other type does nothing and never
                // calls the listener.
                if (adType == 4) {
                    requestRewardVideo(CsjAdManager.this, adConfig, adInfo, listener);
                } else if (adType == 5) {
                    requestFullScreenVideo(CsjAdManager.this, adConfig, adInfo, listener);
                }
            }
        });
    }

    private void loadRewardVideo(AdRequest adConfig, AdConfig adInfo, AdLoadListener listener) {
        if (getAdNative() == null) {
            if (listener != null) {
                // The listener must be a RewardVideoListener, because it is cast without a check.
                RewardVideoLoadListener rewardVideoListener = (RewardVideoLoadListener) listener;
                rewardVideoListener.onError(2400, "TTAdNative is null");
            }
            return;
        }
        getAdNative().loadRewardVideoAd(buildAdSlot(adConfig, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    if (listener != null) {
                        ((RewardVideoLoadListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // A load with no listener is a preload, so the ad is kept for
                        // pollRewardVideoAd.
                        rewardVideoAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (listener != null) {
                        RewardVideoLoadListener rewardVideoListener = (RewardVideoLoadListener) listener;
                        rewardVideoListener.onError(2400, "ttRewardVideoAd is null");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    // The SDK code and message are merged, so code 3 with message "x" is reported
                    // as 2400 with "3,x".
                    String errorMsg = String.format("%d,%s", code, msg);
                    ((RewardVideoLoadListener) listener).onError(2400, errorMsg);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    /**
     * 预拉取广告
     */
    private void preload() {
        // Needs a configured reward (type 4) source for position "csj_preload". Without one, or
        // with an empty ad ID, nothing is loaded.
        AdConfig adInfo = AdSourcePicker.getSourceForPosition("csj_preload", networkName, 4);
        if (adInfo == null || AppUtils.isNullOrEmpty(adInfo.getAdId())) {
            return;
        }
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        if (AppUtils.isNullOrEmpty(deviceId)) {
            deviceId = "userId123";
        }
        AdRequest adConfig = new AdRequest.Builder().adCode("csj_preload").adViewAcceptedSize(1080, 1920).userId(deviceId).build();
        // A null listener sends the loaded ad into rewardVideoAds instead of to a caller.
        submitLoad(adConfig, adInfo, 4, null);
    }

    public void schedulePreload() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread. preload then runs there after 1000 ms, and the load itself moves to the pool.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preload();
            }
        }, 1000);
    }

    private TTAdNative getAdNative() {
        if (adNative == null) {
            // Created once and reused. If creation returns null, the next call tries again, using
            // whatever context is set then.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }


    /**
     * Queues tasks and gives them to threadPool one at a time, so each starts only after the
     * previous one finishes.
     */
    public static class SerialExecutor implements Executor {

        public final ArrayDeque<Runnable> tasks = new ArrayDeque();
        public Runnable current;

        @Override
        public synchronized void execute(final Runnable command) {
            // The wrapper starts the next task in finally, so the queue keeps moving even when a
            // task throws.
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
            // Starts work only when idle. Otherwise the running task's finally picks up this one.
            if (current == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // current becomes null once the queue is empty, which marks the executor idle for the
            // next execute.
            if ((current = tasks.poll()) != null) {
                CsjAdManager.threadPool.execute(current);
            }
        }

    }

    private void loadFullScreenVideo(AdRequest adConfig, AdConfig adInfo, AdLoadListener listener) {
        if (getAdNative() == null) {
            if (listener != null) {
                FullScreenAdLoadCallback fullScreenVideoListener = (FullScreenAdLoadCallback) listener;
                // A missing loader is reported as 5200 with a fixed message. SDK errors below are
                // passed through unchanged.
                fullScreenVideoListener.onError(5200, "全屏广告异常");
            }
            return;
        }
        getAdNative().loadFullScreenVideoAd(buildAdSlot(adConfig, adInfo.getAdId(), 8), new TTAdNative.FullScreenVideoAdListener() {


            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    if (listener != null) {
                        ((FullScreenAdLoadCallback) listener).onFullScreenVideoAdLoad(ad);
                    } else {
                        // With no listener, the ad is kept for pollFullScreenVideoAd.
                        fullScreenVideoAds.put(adInfo.getAdId(), ad);
                    }
                } else if (listener != null) {
                    FullScreenAdLoadCallback fullScreenVideoListener = (FullScreenAdLoadCallback) listener;
                    fullScreenVideoListener.onError(5200, "全屏广告异常");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    FullScreenAdLoadCallback fullScreenVideoListener = (FullScreenAdLoadCallback) listener;
                    fullScreenVideoListener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Removes the ad as it returns it, so each cached ad is handed out at most once. A null
     * adInfo, an empty ID or no entry gives null.
     */
    public TTFullScreenVideoAd pollFullScreenVideoAd(AdConfig adInfo) {
        TTFullScreenVideoAd fullScreenVideoAd = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            if (adId != null && !adId.equals("") && fullScreenVideoAds.containsKey(adId)) {
                fullScreenVideoAd = fullScreenVideoAds.get(adId);
                fullScreenVideoAds.remove(adId);
            }
        }
        return fullScreenVideoAd;
    }

    public TTRewardVideoAd pollRewardVideoAd(AdConfig adInfo) {
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            // Same rule as the full-screen poll: a null or empty ID, or no cached ad, returns
            // null.
            if (!AppUtils.isNullOrEmpty(adId) && rewardVideoAds.containsKey(adId)) {
                TTRewardVideoAd rewardVideoAd = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
                return rewardVideoAd;
            }
        }
        return null;
    }

}
