/*
 * Keeps a cache of rendered native ads, one per ad id. tryLoadAd, or preloadAd with a slot built
 * from a looked-up config, starts a load once the mediation SDK's config is ready. loadNativeAd
 * then requests one ad, renders it, and stores it through saveAd when rendering succeeds.
 * takeCachedAd hands an ad out once and drops its entry. One loading flag, shared by every path,
 * blocks a new load until the current one fails or succeeds.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;

public class NativeAdManager {
    /**
     * Created lazily in getInstance under a double-checked lock; volatile so other threads see the
     * fully built instance.
     */
    private static volatile NativeAdManager instance;
    /**
     * Maps an ad id to the last ad rendered for it; a later save for the same id replaces the
     * earlier entry.
     */
    private Map<String, CachedAd> adCache;
    /**
     * Set when a load starts and cleared by the load-failure, empty-result, render-failure and
     * render-success callbacks; while it is set, tryLoadAd returns without doing anything.
     */
    private boolean loading = false;
    private TTUnifiedNativeAd unifiedAd;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }

    public NativeAdManager() {
        this.adCache = new ConcurrentHashMap<>();
    }

    public class CachedAd {
        private TTNativeAd ad;
        /**
         * Wall-clock milliseconds at the time of the save, which takeCachedAd compares against its
         * age limit.
         */
        private long timestamp;

        public CachedAd(TTNativeAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

    private void loadNativeAd(final Context context, final AdSlotConfig slotConfig, final AdConfig adConfig) {
        this.loading = true;
        this.unifiedAd = new TTUnifiedNativeAd(context, adConfig.getAdId());
        TTVideoOption videoOption = VideoOptionFactory.createDefaultVideoOption();
        // Asks for a single ad whose image width is the slot width converted from px to dp, with a
        // height of 0.
        AdSlot adSlot = new AdSlot.Builder().setTTVideoOption(videoOption).setAdStyleType(1).setImageAdSize(ActivityUtils.pxToDp(context, slotConfig.getAdWidth()), 0).setAdCount(1).build();
        this.unifiedAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFial(AdError adError) {
                NativeAdManager.this.loading = false;
            }

            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // A null or empty list ends the load with nothing cached.
                if (ads == null || ads.size() <= 0) {
                    NativeAdManager.this.loading = false;
                    return;
                }
                // Only the first ad is used, which matches the count of 1 requested above.
                TTNativeAd ttNativeAd = ads.get(0);
                renderAd(ttNativeAd, adConfig);
            }

            // The ad reaches the cache only from onRenderSuccess, so takeCachedAd never returns an
            // ad whose render failed.
            private void renderAd(TTNativeAd ttNativeAd, final AdConfig adConfig2) {
                ttNativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {
                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onRenderFail(View view, String errMsg, int errCode) {
                        NativeAdManager.this.loading = false;
                    }

                    @Override
                    public void onRenderSuccess(float width, float height) {
                        NativeAdManager.this.saveAd(adConfig2.getAdId(), ttNativeAd);
                        NativeAdManager.this.loading = false;
                    }
                });
                ttNativeAd.render();
            }
        });
    }

    /**
     * Runs one load at a time. If the SDK config has not loaded yet, the flag is set at once so
     * repeat calls are ignored. The load then runs from a one-shot config callback that
     * unregisters itself before loading.
     */
    public void tryLoadAd(final Context context, final AdSlotConfig slotConfig, final AdConfig adConfig) {
        if (this.loading) {
            return;
        }
        if (!TTMediationAdSdk.configLoadSuccess()) {
            this.loading = true;
            // Captured before registering, so the deferred load receives the application context
            // rather than the caller's context.
            final Context appContext = context.getApplicationContext();
            TTMediationAdSdk.registerConfigCallback(new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    TTMediationAdSdk.unregisterConfigCallback(this);
                    NativeAdManager.this.loadNativeAd(appContext, slotConfig, adConfig);
                }
            });
        } else {
            loadNativeAd(context.getApplicationContext(), slotConfig, adConfig);
        }
    }

    /**
     * adWidth becomes the slot's accepted width, with height 0. Nothing is loaded when no config
     * is found or its ad id is blank.
     */
    public void preloadAd(Context context, int adWidth) {
        AdConfig adConfig = AdConfigLookup.selectAd("csj_un_preload", "csj_un", 0);
        if (adConfig != null && !AppUtils.isBlank(adConfig.getAdId())) {
            AdSlotConfig slotConfig = new AdSlotConfig.Builder().adCode("csj_un_preload").adViewAcceptedSize(adWidth, 0).build();
            tryLoadAd(context, slotConfig, adConfig);
        }
    }

    /**
     * Hands out a cached ad at most once, because the entry is removed whether or not it is still
     * fresh. For example, an ad saved 41 minutes ago has an age of 2,460,000 ms, which is above
     * the limit, so null is returned and the entry is still dropped.
     */
    public TTNativeAd takeCachedAd(AdConfig adConfig) {
        TTNativeAd ttNativeAd = null;
        if (adConfig != null) {
            String adId = adConfig.getAdId();
            if (!AppUtils.isBlank(adId) && this.adCache.containsKey(adId)) {
                CachedAd cachedAd = this.adCache.get(adId);
                if (cachedAd != null) {
                    long duration = System.currentTimeMillis() - cachedAd.timestamp;
                    // Cached ads are only handed out for 40 minutes
                    if (duration <= 2400000L) {
                        ttNativeAd = cachedAd.ad;
                    }
                }
                this.adCache.remove(adId);
                return ttNativeAd;
            }
            return null;
        }
        return null;
    }

    private void saveAd(String adId, TTNativeAd ad) {
        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
        this.adCache.put(adId, cachedAd);
    }
}
