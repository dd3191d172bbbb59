/*
 * Loads and shows a full-screen interstitial ad through the GroMore mediation SDK on behalf of an
 * AdLoader keyed by channel, ad type 7 and ad id. Callers enter through registerCallback (preload)
 * or showInteraction (load and show). Both wait until the SDK config has loaded, then hand this
 * object to the AdLoader. As its delegate, this class fetches an ad in loadAd and displays it in
 * showAd. The listener built for each shown ad reports show and click data to the reporter and the
 * risk monitor, then forwards events to the caller's InteractionAdListener.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

import ads2.AdCallbackRegistry;
import ads2.InteractionAdLoader;

import ad.track.AdRiskMonitor;
import app.ads.support.AdCacheListener;
import app.ads.AdNames;
import app.adinit.AdSdkManager;

/**
 * GroMore SDK 全屏插屏广告适配器
 * 
 * 功能：加载、展示全屏插屏广告
 */
public class InterstitialFullAdapter2 extends BaseAd implements InteractionAdLoader, AdCallbackRegistry, AdLoader.AdDelegate<GMInterstitialFullAd, InteractionAdLoader.InteractionAdListener> {

    /**
     * Per-adapter AdLoader created in the constructor from the slot's channel and ad id; every
     * enqueue call goes through it.
     */
    private AdLoader loader;
    /**
     * reportBuilder is set up before the cache so later callbacks can report. A null ad id is
     * turned into an empty string so the AdLoader never gets a null key.
     */
    public InterstitialFullAdapter2(AdRequest slotConfig, AdConfig adInfo, String adScenario, Activity activity) {
        super(slotConfig, adInfo, adScenario, activity,true);
        reportBuilder = AdReport.create(slotConfig, 7, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        if (adId == null) adId = "";
        loader = new AdLoader(channel, 7, adId);
    }

    /**
     * Static accessor used inside the anonymous config callbacks; it returns the same loader field
     * the instance methods use directly.
     */
    public static AdLoader getLoader(InterstitialFullAdapter2 adapter) {
        return adapter.loader;
    }

    /**
     * Builds the SDK listener for one shown ad. It captures the ad so show and click handlers can
     * read its ecpm info, and so the close handler can destroy it.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad, final InteractionAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // adController is cancelled as soon as the ad shows, the same release that
                // onLoadError does on failure.
                releaseAd();

                // 获取广告源信息
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String source = null;
                String requestId = null;
                String ecpm = null;
                // When the SDK gives no ecpm info, source, requestId and ecpm all stay null and
                // are passed on as null to resolveRequestId and recordShow.
                if (ecpmInfo != null) {
                    source = AdNames.getAdSourceName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!AdNames.isNullOrEmpty(source)) {
                        // Platform and code id are only added to the report when a source name was
                        // resolved; the ecpm is reported whenever ecpm info exists.
                        reportBuilder.platform(source).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                
                // 记录展示
                String resolvedReqId = resolveRequestId(source, requestId);
                // The request id resolved from source and raw request id is used for both the
                // risk-monitor record and the show event, so the two can be matched.
                AdRiskMonitor.getInstance().recordShow(resolvedReqId, 2, ecpm, source);
                // 上报展示
                reportAdEvent("QFQInteractionFullAd", "onAdShow", "", resolvedReqId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                // 打印日志
                logEvent("QFQInteractionFullAd", "onAdClicked", "");
                // 获取广告源信息
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String source = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    source = AdNames.getAdSourceName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }

                // 记录点击和SDK统计
                String resolvedReqId = resolveRequestId(source, requestId);
                AdRiskMonitor.getInstance().recordClick(resolvedReqId, 4, source);
                // Click statistics are sent with the same ad type 7 that keys this adapter's
                // cache.
                AdSdkManager.getInstance().onKsAdClicked(source,7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The SDK ad is destroyed on close, before onDismiss, so it is not reused after
                // being shown.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK error is folded into the message, e.g. code 40 with message "timeout"
                // gives "onInterstitialFullShowFail,40,timeout".
                String code = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                onLoadError(11600, code, listener);
            }

            // These SDK events are ignored; only show, click, close, show failure and video error
            // reach the caller's listener.
            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onVideoError() {
                onLoadError(11600, "onVideoError", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }
        };
    }
    /**
     * Static entry point that lets other classes run the same release as the show and error paths.
     */
    public static void releaseFrom(InterstitialFullAdapter2 adapter) {
        adapter.releaseAd();
    }

    /**
     * Cancels the inherited adController if one exists; calling it more than once only repeats the
     * cancel.
     */
    private void releaseAd() {
        if (adController != null) {
            adController.cancel();
        }
    }

    /**
     * 构建广告槽位配置
     * 设置图片尺寸、音量、方向等参数
     */
    private GMAdSlotInterstitialFull buildSlot() {
        // Slot settings for every request: default Baidu and GDT options, a 600×600 image size and
        // half volume.
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f);
        builder = builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId());
        // Download type is 0 only when getAdPopConfirm() is exactly 0. Any other value, e.g. 2,
        // gives 1.
        builder.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        // If the SDK config is not loaded yet, enqueueing is put off until configLoad fires.
        // Otherwise the callback is queued at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so it enqueues only once even if the
                    // config loads again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter2.this).enqueueCallback(InterstitialFullAdapter2.this, callback);
                }
            });
        } else {
            loader.enqueueCallback(this, callback);
        }
    }

    @Override
    public void loadAd(final AdLoader.AdLoadCallback<GMInterstitialFullAd> callback) {
        // With no activity no SDK ad is created; the callback gets the error and the method
        // returns.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError(11600, "activity is null");
            }
            return;
        }
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        interstitialAd.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String error = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError(11600, error);
                }
            }

            // Loaded is not reported here; the ad counts as loaded only once it is cached.
            @Override
            public void onInterstitialFullAdLoad() {
                // 广告加载
            }

            @Override
            public void onInterstitialFullCached() {
                // Success needs both the cached event and isReady(); a cached but unready ad is
                // reported as an error.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess(getSlotConfig().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, InteractionAdListener listener) {
        // An ad that is missing or no longer ready goes to onLoadError instead of being shown.
        if (ad != null && ad.isReady()) {
            // The listener must be attached before showAd so the show and click events that follow
            // reach it.
            ad.setAdInterstitialFullListener(createListener(ad, listener));
            ad.showAd(getActivity());
        } else {
            onLoadError(11600, "TTInterstitialAd is not isReady", listener);
        }
    }

    @Override
    public void load() {

    }

    @Override
    public void onLoadError(int errCode, String message, InteractionAdListener listener) {
        // Every failure path releases adController before logging and notifying the listener.
        releaseAd();

        logEvent("QFQInteractionFullAd", "onError", message);
        if (listener != null) {
            // The listener always gets 11600 whatever errCode was passed, along with the slot's
            // channel and slot id.
            listener.onAdFailed(11600, message, getSlotConfig().getChannel(), getSlotId());
        }
    }

    @Override
    public void showInteraction(ViewGroup container, @NonNull final InteractionAdListener listener) {
        // The timeout is started before any wait for the SDK config, so time spent waiting counts
        // toward it.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(InterstitialFullAdapter2.this).enqueueDelegate(InterstitialFullAdapter2.this, listener);
                }
            });
        } else {
            loader.enqueueDelegate(this, listener);
        }
    }

}
