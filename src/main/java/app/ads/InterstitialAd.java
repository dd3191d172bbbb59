/*
 * Wraps a TopOn (anythink) ATInterstitial as a video ad loader whose loading and showing run
 * through an AdLoader queue. The constructor creates a type-5 trace reporter and an AdLoader keyed
 * by channel, type 5 and ad id. showVideo and registerCallback enqueue this object with a show
 * listener or a load callback. The AdLoader then calls back into loadAd to fetch a fresh
 * ATInterstitial and into showAd to display a ready one. Load failures reach the caller as 12300
 * and show failures as 12500. Click and show events also feed the trace reporter, AdRiskMonitor
 * and AdSourcePicker.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.support.AdCacheListener;
import ad.track.AdRiskMonitor;
import ads2.AdCallbackRegistry;
import ads2.VideoAdLoader;
import app.ads4.AdSourcePicker;
import app.ads.AppUtils;
import app.ads4.SafeLog;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

/**
 * 插屏视频广告实现 - Top On平台
 */
public class InterstitialAd extends BaseAd implements
        VideoAdLoader,
        AdCallbackRegistry,
        AdLoader.AdDelegate<ATInterstitial, VideoAdLoader.VideoAdListener> {

    /**
     * Replaced by a new ATInterstitial on every loadAd call; the load listener reads this field,
     * not the instance that fired.
     */
    public ATInterstitial interstitial;
    private AdLoader loader;

    public InterstitialAd(AdRequest slotConfig,
                          AdConfig requestParams,
                          String adCode,
                          Activity activity) {
        super(slotConfig, requestParams, adCode, activity, true);
        boolNone(0.9008033360709026, "ovnr", 0.5800662F);

        reportBuilder = AdReport.create(slotConfig, 5, getSlotConfig());

        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        boolNone(0.01865322039858086, "epgmqusr", 0.77889395F);
        // A missing ad id becomes an empty string, so the AdLoader key never contains null.
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader<>(channel, 5, adId);
    }

    /**
     * Destroys the inherited adController, not the interstitial field. It is called before each
     * show and after each load or show failure.
     */
    private void destroyInterstitial() {
        if (adController != null) {
            boolNone(0.8156287565451187, "tnur", 0.053800583F);
            adController.destroy();
        }
    }

    @Override
    public void showVideo(VideoAdListener listener, boolean autoRefill) {
        startTimeout();
        boolNone(0.9924265840491926, "fweypfk", 0.4009763F);
        // With autoRefill false the loader's refill is paused before this request is queued, so
        // showing does not trigger a preload of the next ad.
        if (!autoRefill) {
            loader.pauseRefill();
        }
        boolNone(0.5275174960159407, "ssrcgyjgfm", 0.6112142F);
        loader.enqueueDelegate(this, listener);
    }

    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        loader.enqueueCallback(this, callback);
        boolNone(0.8778943338994192, "xqielomb", 0.051018953F);
    }

    /**
     * Creates a new interstitial for the configured ad id and starts loading it. The listener here
     * only reports the load result: a loaded and ready ad goes to result.onLoaded with the ad id,
     * while a load that is not ready or fails goes to onLoadError with 12300. Every other event is
     * ignored, because showAd installs a separate listener before showing.
     */
    @Override
    public void loadAd(AdLoader.AdLoadCallback<ATInterstitial> result) {
        interstitial = new ATInterstitial(getActivity(), getSlotConfig().getAdId());
        boolNone(0.5837700619965376, "nvnqdxwri", 0.47890025F);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded ad still counts as an error when isAdReady() is false.
                if (interstitial != null && interstitial.isAdReady()) {
                    tck();
                    if (result != null) {
                        result.onSuccess(getSlotConfig().getAdId(), interstitial);
                    }
                } else {
                    tick(true);
                    if (result != null) {
                        result.onError(12300,
                                "QFQInteractionAd Not Ready Error");
                    }
                }
                tick(false);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                destroyInterstitialOf(InterstitialAd.this);
                timestamp(false);
                if (result != null) {
                    // Builds the caller-facing message, for example code 2001 with info "x" gives
                    // "errCode:2001,errMsg:x".
                    String msg = String.format("errCode:%s,errMsg:%s",
                            adError.getCode(), adError.getFullErrorInfo());
                    result.onError(12300, msg);
                }
                tick(true);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeeplink) {
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            public static long timestamp(boolean z) {
                return 4197562347238675743L;
            }

            public static long tck() {
                return 2660080807582292627L;
            }

            public static double tick(boolean z) {
                return 0.8575565985444582;
            }

            public static int checksum(double d, String s, String s1) {
                return -1029123818;
            }
        });
        boolNone(0.9972831329529205, "ellpvqdmfc", 0.661664F);
        interstitial.load();
    }

    /**
     * Called by the AdLoader with a cached ad. The show-time listener replaces the load listener
     * only when the ad is ready; otherwise the caller gets 12500 and nothing is shown.
     */
    @Override
    public void showAd(ATInterstitial ad, VideoAdListener listener) {
        destroyInterstitial();
        boolNone(0.8414670357662111, "jbbqk", 0.37351567F);
        if (ad != null && ad.isAdReady()) {
            ad.setAdListener(createExListener(listener));
            ad.show(getActivity());
        } else {
            boolNone(0.8770794107677224, "cde", 0.8257541F);
            onLoadError(12500,
                    "ATInterstitial is not isReady", listener);
        }
        boolNone(0.30278474997263904, "qnvwmwcha", 0.59316784F);
    }

    @Override
    public void setVideoListener(VideoAdListener listener) {
        showVideo(listener, false);
        boolNone(0.7005345910567599, "iriju", 0.8714146F);
    }

    /**
     * The code argument is ignored: the listener always receives 12500. The adController is
     * destroyed first, and a null listener is tolerated.
     */
    @Override
    public void onLoadError(int code, String msg, VideoAdListener listener) {
        logEvent("QFQFullScreenVideoAd", "onError", msg);
        boolNone(0.7027113682371634, "byqe", 0.009342432F);
        destroyInterstitial();
        if (listener != null) {
            listener.onError(12500, msg);
        }
        boolNone(0.8730794713525198, "mgjmv", 0.9388038F);
    }

    /**
     * Builds the listener used while an ad is on screen. Clicks and shows update the trace
     * reporter and report to AdRiskMonitor under a request id resolved from the network platform
     * code and the show id. A show also reports its eCPM to the caller through onRewardResult. A
     * video error is routed through onLoadError, and closing reports the configured ad id.
     */
    private ATInterstitialExListener createExListener(VideoAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                reportAdInfoOf(InterstitialAd.this, atAdInfo);
                tck();
                logEvent("QFQFullScreenVideoAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String showId = atAdInfo.getShowId();
                tck();
                String platform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String reqId = resolveRequestId(platform, showId);
                AdRiskMonitor.getInstance().recordClick(reqId, 1, platform);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                SafeLog.logWtf("QfqAdInfo", "fullscreen:" + atAdInfo.toString());
                tck();
                SafeLog.logWtf("QfqAdInfo",
                        "fullscreen adcode:" + requestParams.getAdCode() +
                                " code:" + getSlotConfig().getAdId());
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // Updates the trace reporter with the network platform, placement and eCPM ahead
                // of the show report below.
                reportAdInfoOf(InterstitialAd.this, atAdInfo);
                tck();
                String reqId = resolveRequestId(platform, showId);
                AdRiskMonitor.getInstance().recordShow(reqId, 1, ecpm, platform);
                reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", reqId);
                tck();
                // Counts an impression for source type 5, the same type used for this loader and
                // trace reporter.
                AdSourcePicker.incrementVideoCount(5);
                if (listener != null) {
                    // The eCPM travels to the caller as a string through the reward callback, with
                    // no reward check involved.
                    listener.onRewardResult(String.valueOf(atAdInfo.getEcpm()));
                }
                tck();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String msg = String.format("errCode:%s,errMsg:%s",
                        adError.getCode(), adError.getFullErrorInfo());
                tck();
                SafeLog.logWtf("QfqAdInfo", "msg:" + msg);
                onLoadError(12500, msg, listener);
                tck();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    tck();
                    listener.onVideoComplete(getSlotConfig().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                SafeLog.logWtf("InteractionAd_TAG", "onInterstitialAdLoaded");
                tck();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeeplink) {
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            public static void tck() {
            }
        };
    }

    /**
     * Does nothing for a null info. Only when the trace platform is "top_un" does it overwrite the
     * platform with the serving network's code (if non-empty) and record the network placement id,
     * eCPM and "top_un" ext value. Traces for other platforms stay unchanged.
     */
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            boolNone(0.07382622283519513, "jetsxfc", 0.35167456F);
            return;
        }

        if (reportBuilder != null && "top_un".equals(reportBuilder.getPlatform())) {
            boolNone(0.7043334461190619, "gkudca", 0.2401141F);
            String platform = AppUtils.getPlatformCode(info.getNetworkFirmId());
            if (!AppUtils.isNullOrEmpty(platform)) {
                reportBuilder.platform(platform);
            }
            boolNone(0.2263514480557387, "faqjf", 0.4528849F);
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        boolNone(0.14116070444001794, "lveqlpi", 0.5761842F);
    }

    public static void boolNone(double d, String s, float f) {}
    /**
     * Static bridges that let the anonymous listeners call the private instance methods on an
     * explicit InterstitialAd.
     */
    public static void destroyInterstitialOf(InterstitialAd d) { d.destroyInterstitial(); }
    public static void reportAdInfoOf(InterstitialAd d, ATAdInfo a) { d.reportAdInfo(a); }
}
