/*
 * Loads one native ad through the mediation SDK, renders it, and keeps it in a map keyed by ad id,
 * so a later caller can take it while it is fresh. A request flows from preloadAd or requestAd to
 * loadUnifiedAd (deferred until the SDK config has loaded), then to renderAd, and on a successful
 * render to cacheAd. The shared loading flag is set when a load starts and cleared on every path
 * that ends it, and requestAd drops calls while it is set. getCachedAd hands out each cached ad at
 * most once.
 */
package app.ads4;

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

import sdk.lib.core.module.ads.AdRequest;
import ad.config.model.AdConfig;
import app.ads.AppUtils;
import app.ads.VideoOptionFactory;

public class NativeAdManager {
    /**
     * Volatile so the double-checked lazy creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile NativeAdManager instance;
    private TTUnifiedNativeAd unifiedAd;
    private TTSettingConfigCallback configCallback;
    /**
     * Cleared by render success, render failure, an empty result or a load error; if none of these
     * fires, later requests stay blocked.
     */
    private boolean loading = false;
    /**
     * One entry per ad id; a newer render for the same id replaces the older entry.
     */
    private Map<String, CachedAd> cachedAds = new ConcurrentHashMap<>();

    /**
     * Pairs a rendered ad with the time it was cached, which getCachedAd uses to decide whether it
     * has expired.
     */
    public class CachedAd {
        private TTNativeAd ad;
        private long timestamp;

        public CachedAd(TTNativeAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
        }
    }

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

    /**
     * The listener is set before render() is called, so the render outcome reaches it; only a
     * successful render puts the ad in the cache.
     */
    private void renderAd(final TTNativeAd ttNativeAd, final AdConfig adInfo) {
        ttNativeAd.setTTNativeAdListener(new TTNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                cacheAd(adInfo.getAdId(), ttNativeAd);
                loading = false;
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                loading = false;
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }
        });
        ttNativeAd.render();
    }

    private void loadUnifiedAd(final Context context, final AdRequest splashConfig, final AdConfig adInfo) {
        // Set before the SDK call, so a second requestAd that arrives during the load returns
        // early.
        loading = true;
        unifiedAd = new TTUnifiedNativeAd(context, adInfo.getAdId());
        final TTVideoOption videoOption = VideoOptionFactory.createDefaultVideoOption();

        // Requests a single ad; the configured width is converted from px to dp, and the height is
        // passed as 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setAdStyleType(1)
                .setImageAdSize(DisplayUtils.pxToDp(context, splashConfig.getAdWidth()), 0)
                .setAdCount(1)
                .build();

        unifiedAd.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> list) {
                // Only the first ad is rendered. A null or empty list clears loading, because no
                // render callback will follow.
                if (list != null && list.size() > 0) {
                    TTNativeAd ttNativeAd = list.get(0);
                    renderAd(ttNativeAd, adInfo);
                } else {
                    loading = false;
                }
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                loading = false;
            }

        });
    }


    private void cacheAd(String locationId, TTNativeAd ttNativeAd) {
        CachedAd ad = new CachedAd(ttNativeAd, System.currentTimeMillis());
        cachedAds.put(locationId, ad);
    }

    public void requestAd(final Context context, final AdRequest splashConfig, final AdConfig adInfo) {
        if (loading) {
            return;
        }

        // Until the SDK config has loaded, the load waits in a config callback, which then runs it
        // with the application context.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadUnifiedAd(context.getApplicationContext(), splashConfig, adInfo);
        } else if (configCallback == null) {
            final Context appContext = context.getApplicationContext();
            configCallback = new TTSettingConfigCallback() {
                @Override
                public void configLoad() {
                    TTMediationAdSdk.unregisterConfigCallback(this);
                    configCallback = null;
                    loadUnifiedAd(appContext, splashConfig, adInfo);
                }
            };
            TTMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void preloadAd(Context context, int adViewAcceptedWidth) {
        // Stops quietly when no source is configured for the preload position or the source has no
        // ad id.
        AdConfig adInfo = AdSourcePicker.getSourceForPosition("csj_un_preload", "csj_un", 0);
        if (adInfo == null || AppUtils.isNullOrEmpty(adInfo.getAdId())) {
            return;
        }

        AdRequest splashConfig =
                new AdRequest.Builder()
                        .adCode("csj_un_preload")
                        .adViewAcceptedSize(adViewAcceptedWidth, 0)
                        .build();
        requestAd(context, splashConfig, adInfo);
    }

    /**
     * Returns the ad at most once: the entry is removed whether it was fresh or expired. For
     * example, an ad cached 41 minutes ago gives a delta of 2,460,000 ms, which is above
     * 2,400,000, so the method returns null and drops the entry.
     */
    public TTNativeAd getCachedAd(AdConfig adInfo) {
        TTNativeAd ad = null;
        if (adInfo == null) {
            return null;
        }
        String locationId = adInfo.getAdId();
        if (AppUtils.isNullOrEmpty(locationId)) {
            return null;
        }
        if (cachedAds.containsKey(locationId)) {
            CachedAd cachedAd = cachedAds.get(locationId);
            if (cachedAd != null) {
                long delta = System.currentTimeMillis() - cachedAd.timestamp;
                // cached ads expire after 40 minutes
                if (delta <= 40 * 60 * 1000) {
                    ad = cachedAd.ad;
                }
            }
            cachedAds.remove(locationId);
        }
        return ad;
    }


}
