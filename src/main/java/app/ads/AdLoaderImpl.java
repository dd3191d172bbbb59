/*
 * Serves queue requests by building one ad loader of a fixed kind per method through AdFactory,
 * with the scenario type as the ad code. When the loader implements AdCallbackRegistry, a
 * AdCacheListener is registered that forwards success and error to the caller's QueueCallback.
 * Otherwise the caller gets error 500 right away. The mapping goes by what each method builds, not
 * by its name. registerRequest builds a banner, queueSend a splash feed, enqueue a native express
 * ad, sendRequest a full-screen video, retry a cached interstitial and cancelRequest a
 * splash ad. Every boolean query asks AdLoader.hasFreshCache through isCached, each with its own
 * fixed ad-type number.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;

import ads2.AdCallbackRegistry;
import ads2.InteractionAdLoader;
import ads2.InterstitialAdLoader2;
import ads2.RewardAdLoader;
import ads2.RequestQueue;
import ads2.SplashAdLoader;
import ads2.SplashFeedLoader;

import app.ads.support.AdCacheListener;
import app.ads.AdStats;

import app.bootstrap.AdFactory;

/**
 * 广告加载器实现
 * 
 * 功能：各类广告的请求和缓存
 */
public class AdLoaderImpl implements RequestQueue {
    /**
     * Activity supplied at construction; it is passed to every AdFactory call and gives the screen
     * metrics for width-based sizes.
     */
    private final Activity activity;
    public AdLoaderImpl(Activity activity){
        this.activity=activity;
    }

    /**
     * Picks the ad info for the scenario and type, then checks the AdLoader cache for a fresh entry under
     * that channel, type and ad id.
     */
    private boolean isCached(String scenarioType, int priority) {
        AdConfig adInfo = AdStats.pickAd(scenarioType, priority);

        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        // A null ad id becomes an empty string, the same key the adapters use when they build
        // their caches.
        if (adId == null) adId = "";
        return AdLoader.hasFreshCache(channel, priority, adId);
    }
    
    /**
     * 注册广告请求
     * 
     * 创建横幅广告视图并加入缓存队列
     * 
     * @param scenarioType 广告场景类型
     * @param delegate 队列回调
     * @return 队列实例（支持链式调用）
     */
    @Override
    public RequestQueue registerRequest(String scenarioType, QueueCallback delegate) {
        // Any Throwable raised while building or registering the banner loader is caught, and the
        // delegate gets error 500.
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int widthPixels = dm.widthPixels;
            float density = dm.density;
            // 76 dp of margin is turned into pixels and rounded. At density 3.0, 76*3+0.5=228.5
            // gives 228, so a 1080-pixel screen gets an ad width of 852. A height of 0 is passed
            // with it.
            int padding = (int) (76 * density + 0.5f);
            int adWidth = widthPixels - padding;
            AdRequest config = new AdRequest.Builder()
                    .adCode(scenarioType)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            SplashFeedLoader adCore = AdFactory.createBannerAdView(config, activity);
            // Only loaders that accept a AdCacheListener can report load results; any other kind
            // gets error 500 here.
            if (adCore instanceof AdCallbackRegistry) {
                ((AdCallbackRegistry) adCore).setLoadListener(new AdCacheListener() {
                    @Override
                    public void onSuccess() {
                        if (delegate != null) {
                            delegate.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (delegate != null) {
                            delegate.onError(code, message);
                        }
                    }
                });
            } else {
                if (delegate != null) {
                    delegate.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            if (delegate != null) {
                delegate.onError(500, String.valueOf(e.getMessage()));
            }
            return this;
        }
        return this;
    }

    @Override
    public boolean isRegistered(String scenarioType) {
        // Uses type 0, the same check as isPending.
        return isCached(scenarioType,0);
    }
    @Override
    public boolean hasRecord(String adId){
        // The ad id argument is passed on as the scenario type for AdStats.pickAd, with type 3.
        return isCached(adId,3);
    }

    @Override
    public RequestQueue queueSend(String scenarioType, QueueCallback delegate) {
        // Builds a splash feed loader with interactionType 1 and no view size.
        AdRequest config = new AdRequest.Builder()
                .adCode(scenarioType)
                .interactionType(1)
                .build();
        SplashFeedLoader adCore = AdFactory.createBannerAdView(config, activity);
        if (adCore instanceof AdCallbackRegistry) {
            ((AdCallbackRegistry) adCore).setLoadListener(new AdCacheListener() {
                @Override
                public void onSuccess() {
                    if (delegate != null) {
                        delegate.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (delegate != null) {
                        delegate.onError(code, message);
                    }
                }
            });
        } else {
            if (delegate != null) {
                delegate.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public RequestQueue enqueue(String scenarioType, QueueCallback delegate) {
        // Native express ads are requested at a fixed 1080×1920 size, not one based on the screen.
        AdRequest config = new AdRequest.Builder()
                .adCode(scenarioType)
                .adViewAcceptedSize(1080, 1920)
                .build();
        RewardAdLoader adCore = AdFactory.createNativeExpressAd(config, activity);
        if (adCore instanceof AdCallbackRegistry) {
            ((AdCallbackRegistry) adCore).setLoadListener(new AdCacheListener() {
                @Override
                public void onSuccess() {
                    if (delegate != null) {
                        delegate.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (delegate != null) {
                        delegate.onError(code, message);
                    }
                }
            });
        } else {
            if (delegate != null) {
                delegate.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public RequestQueue sendRequest(String scenarioType, QueueCallback delegate) {
        AdRequest config = new AdRequest.Builder()
                .adCode(scenarioType)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Full-screen video loaders go through the same callback forwarding at the fixed 1080×1920
        // size.
        InteractionAdLoader adCore = AdFactory.createFullscreenVideoAd(config, activity);
        if (adCore instanceof AdCallbackRegistry) {
            ((AdCallbackRegistry) adCore).setLoadListener(new AdCacheListener() {
                @Override
                public void onSuccess() {
                    if (delegate != null) {
                        delegate.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (delegate != null) {
                        delegate.onError(code, message);
                    }
                }
            });
        } else {
            if (delegate != null) {
                delegate.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public boolean isBlocked(String scenarioType) {
        // Uses type 7, the same type InterstitialFullAdapter2 keys its cache with.
        return isCached(scenarioType,7);
    }

    @Override
    public boolean isExpired(String scenarioType) {
        return isCached(scenarioType,1);
    }

    @Override
    public RequestQueue retry(String scenarioType, QueueCallback delegate) {
        // Uses the same margin-adjusted width as registerRequest but builds a cached interstitial
        // loader. Failures are caught the same way.
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            int widthPixels = dm.widthPixels;
            float density = dm.density;
            int padding = (int) (76 * density + 0.5f);
            int adWidth = widthPixels - padding;

            AdRequest config = new AdRequest.Builder()
                    .adCode(scenarioType)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            InterstitialAdLoader2 adCore = AdFactory.createCachedInterstitialAd(config, activity);

            if (adCore instanceof AdCallbackRegistry) {
                ((AdCallbackRegistry) adCore).setLoadListener(new AdCacheListener() {
                    @Override
                    public void onSuccess() {
                        if (delegate != null) {
                            delegate.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (delegate != null) {
                            delegate.onError(code, message);
                        }
                    }
                });
            } else {
                if (delegate != null) {
                    delegate.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            if (delegate != null) {
                delegate.onError(500, String.valueOf(e.getMessage()));
            }
            return this;
        }
        return this;
    }

    @Override
    public boolean isLocked(String scenarioType) {
        return isCached(scenarioType,5);
    }

    @Override
    public boolean isCached(String scenarioType) {
        return isCached(scenarioType,4);
    }

    @Override
    public boolean isPending(String scenarioType) {
        return isCached(scenarioType,0);
    }

    @Override
    public RequestQueue cancelRequest(String scenarioType, QueueCallback delegate) {
        AdRequest config = new AdRequest.Builder()
                .adCode(scenarioType)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Despite the method name, this creates a splash ad loader and registers for its load
        // result like the other request methods.
        SplashAdLoader adCore = AdFactory.createCachedRewardVideoAd(config, activity);
        boolean supportsCache = adCore instanceof AdCallbackRegistry;
        if (supportsCache) {
            ((AdCallbackRegistry) adCore).setLoadListener(new AdCacheListener() {
                @Override
                public void onSuccess() {
                    if (delegate != null) {
                        delegate.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (delegate != null) {
                        delegate.onError(code, message);
                    }
                }
            });
        } else {
            if (delegate != null) {
                delegate.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public RequestQueue submit(String scenarioType, QueueCallback delegate) {
        // No loader is created; the delegate always gets error 500.
        String error = "未实现缓存加载";
        if (delegate != null) {
            delegate.onError(500, error);
        }
        return this;
    }
}
