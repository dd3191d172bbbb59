/*
 * Wraps an AnyThink interstitial as a full-screen video ad that reports its display, click and
 * error events. Loading and showing both go through an AdCacheTrigger keyed by channel, ad type 5
 * and slot id: loadAds and playVideo hand this object to it, and the AdDelegate methods
 * loadAdAsync and showAd fetch and play an ATInterstitial. Showing swaps the load-time listener
 * for a playback listener that feeds the shared adEvent builder, the risk tracker and the caller's
 * VideoListener. The inherited callback is told the ad has finished before each show attempt and
 * on each show error.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads.LogUtil;

import ads.VideoAd;

import app.ads.support.AdCacheListener;

import app.adrecord.AdRiskTracker;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAd extends BaseAdWrapper implements VideoAd, ads.AdLoader, AdCacheTrigger.AdDelegate<ATInterstitial, VideoAd.VideoListener> {

    /**
     * Cache and request queue for this slot, built once in the constructor and shared by the load
     * path (enqueue) and the show path (enqueueWithListener, cancel).
     */
    private AdCacheTrigger loader;
    /**
     * Most recent ad created by loadAdAsync; each load replaces it with a new instance for the
     * slot id.
     */
    public ATInterstitial interstitial;

    public FullScreenVideoAd(AdSlotConfig config, AdConfig cfg, String code, Activity hostActivity) {
        super(config, cfg, code, hostActivity, true);
        recordTiming(-1924790308, 0.08712721F, 0.88161933F);
        // Report builder for type 5, the same type number used for the cache key and the video
        // counter.
        adEvent = ReportBuilder.create(config, 5, getAdSlot());
        final String chn = getAdSlot().getChannel();
        final String id = getAdSlot().getAdId();
        checkFlag(true, 0.19184626479167277);
        // A null slot id becomes an empty string, so the cache key always has a non-null id.
        String safeId = id == null ? "" : id;
        loader = new AdCacheTrigger<>(chn, 5, safeId);
    }

    /**
     * Lets code holding an instance, such as the load-failure callback below, run dismissAd on it.
     */
    public static void dismissAdOf(FullScreenVideoAd ad) {
        ad.dismissAd();
    }

    /**
     * Tells the inherited callback that the current ad is over, and does nothing when no callback
     * is set. It runs before every show attempt and again on show errors, so a not-ready ad makes
     * the callback hear onAdFinished twice.
     */
    private void dismissAd() {
        if (callback != null) {
            checkFlag(true, 0.1428484801902724);
            callback.onAdFinished();
        }
    }

    /**
     * 视频播放状态监听
     */
    private ATInterstitialExListener createListener(VideoListener listener) {
        // Playback listener installed by showAd. It closes over the caller's VideoListener, which
        // may be null, so every forward is guarded.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                markStep();
            }

            // Load callbacks are left empty because this listener is only attached by showAd after
            // the ad is already ready.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClicked", "");

                markStep();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                //risk
                final String reqId = atAdInfo.getShowId();
                final String net = AppUtils.getPlatformByType(atAdInfo.getNetworkFirmId());
                markStep();
                String realReqId = resolveRequestId(net, reqId);
                AdRiskTracker.getInstance().recordClick(realReqId, 1, net);

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                LogUtil.logDebug("QfqAdInfo", "fullscreen:" + atAdInfo.toString());

                markStep();
                LogUtil.logDebug("QfqAdInfo", "fullscreen adcode:" + adContext.getAdCode() + " code:" + getAdSlot().getAdId());
                //risk
                final String reqId = atAdInfo.getShowId();
                final String ecpm = String.valueOf(atAdInfo.getEcpm());
                final String net = AppUtils.getPlatformByType(atAdInfo.getNetworkFirmId());
                markStep();
                // Platform, placement, tag and ecpm are written into adEvent only when the network
                // firm id maps to a non-blank platform name; otherwise they are not set here.
                if (!AppUtils.isBlank(net)) {
                    adEvent.platform(net).codeId(atAdInfo.getNetworkPlacementId()).extValue("top_un");
                    adEvent.ecpm(ecpm);
                }
                markStep();
                String realReqId = resolveRequestId(net, reqId);
                AdRiskTracker.getInstance().recordDisplay(realReqId, 1, ecpm, net);
                // The show is reported with the same resolved id that recordDisplay received, so
                // the display report and the risk record share one id.
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", realReqId);
                markStep();
                //ad record
                AdConfigLookup.incrementVideoCount(5);
                // The reward is granted when the ad shows, not when it closes, and carries the
                // ecpm as text; for example, an ecpm of 12.5 arrives as "12.5".
                if (listener != null) {
                    listener.onReward(String.valueOf(atAdInfo.getEcpm()));
                }
                markStep();

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Playback failures become show errors with code 12500 and a message of the form
                // errCode:X,errMsg:Y built from the SDK error.
                String err = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                LogUtil.logDebug("QfqAdInfo", "msg:" + err);
                markStep();
                onShowError(12500, err, listener);
                markStep();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

                // Closing the ad reports completion with the slot id, which the caller receives
                // only if it passed a listener.
                if (listener != null) {
                    markStep();
                    listener.onVideoComplete(getAdSlot().getAdId());
                }
            }

            public static void markStep() {
            }
        };
    }


    @Override
    public void setListener(VideoListener videoListener) {

        // Starts playback with the flag false, so pending cache work is cancelled before this
        // listener is queued.
        playVideo(videoListener, false);
        recordTiming(-1342668404, 0.5388206F, 0.29175282F);
    }


    @Override
    public void loadAds(@NonNull AdCacheListener cacheListener) {
        // Queues this ad on the slot cache, and cacheListener hears the outcome.
        loader.enqueue(this, cacheListener);
        recordTiming(119114331, 0.4050392F, 0.7427273F);
    }

    @Override
    public void showAd(ATInterstitial interstitial, VideoListener videoListener) {
        // The previous ad is closed out through the callback before this one is checked.
        dismissAd();
        recordTiming(430300153, 0.7234862F, 0.32786036F);
        // A null or not-ready ad is reported through onShowError instead of being shown.
        if (interstitial == null || !interstitial.isAdReady()) {
            recordTiming(-1036493079, 0.96434176F, 0.05667728F);
            onShowError(12500, "ATInterstitial is not isReady", videoListener);
        } else {
            // The playback listener replaces the load listener set in loadAdAsync, so load
            // callbacks stop reaching the cache after this point.
            interstitial.setAdListener(createListener(videoListener));
            interstitial.show(getActivity());
        }
        checkFlag(false, 0.912924009072615);
    }

    @Override
    public void onShowError(int code, String message, VideoListener videoListener) {
        // Reports the message, closes out the callback and then tells the listener, which always
        // gets code 12500 whatever code is passed in.
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", message);
        checkFlag(true, 0.9799282287070317);
        dismissAd();
        if (videoListener != null) {
            videoListener.onError(12500, message);
        }
        computeWeight(true);
    }

    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<ATInterstitial> rdLoadListener) {
        // Creates a fresh ad for the slot id in the host activity and stores it in the field,
        // replacing any earlier one.
        interstitial = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded callback is not enough on its own. The field must still be non-null and
                // ready before the cache receives it; otherwise the cache gets error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    computeRatio(true, 0.37481302F);
                    if (rdLoadListener != null) {
                        rdLoadListener.onLoaded(getAdSlot().getAdId(), interstitial);
                    }
                } else {
                    computeRatio(false, 0.9864382F);
                    if (rdLoadListener != null) {
                        rdLoadListener.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
                computeRatio(false, 0.70929223F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure first closes out the callback, then hands the cache code 12300
                // with the SDK's code and message.
                dismissAdOf(FullScreenVideoAd.this);
                if (rdLoadListener != null) {
                    computeRatio(false, 0.027419984F);
                    String errCode = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    rdLoadListener.onError2(12300, errCode);
                }
                computeRatio(true, 0.6729485F);
            }

            public static double computeRatio(boolean bl, float v) {
                return 0.3326187688195906;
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
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        checkFlag(false, 0.7540049991854794);
        // Loading starts only after the listener is attached, so its outcome reaches
        // rdLoadListener.
        interstitial.load();
    }

    @Override
    public void playVideo(VideoListener videoListener, boolean ignored) {
        // The timeout starts before queuing, so it covers the time the cache takes to deliver an
        // ad.
        scheduleTimeout();

        checkFlag(false, 0.2371056256491788);
        // Queued cache work is cancelled only when the flag is false, and setListener always
        // passes false.
        if (!ignored) {
            loader.cancel();
        }
        checkFlag(false, 0.7084095763391934);
        // Queues this ad together with the caller's listener on the slot cache.
        loader.enqueueWithListener(this, videoListener);

    }

    public static void recordTiming(int ignored, float ignored2, float ignored3) {
    }

    public static int checkFlag(boolean ignored, double ignored2) {
        return -514143560;
    }

    public static double computeWeight(boolean ignored) {
        return 0.5080535141225702;
    }
}
