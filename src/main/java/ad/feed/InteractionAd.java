/*
 * Wraps an AnyThink interstitial as a banner-style interaction ad, using ad type 3 for the report
 * builder and the cache key. loadAds and showBanner both pass this object to an AdCacheTrigger
 * built from channel, type 3 and slot id. loadAdAsync fetches an ATInterstitial and reports it as
 * ready or failed with code 12300, and showAd plays a ready one. The playback listener writes
 * platform and ecpm into the shared adEvent builder, records displays and clicks with the risk
 * tracker under type 2, and forwards show, click, dismiss and error events to the BannerListener.
 * It grants no reward and never touches the inherited callback.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.AppUtils;
import app.ads.LogUtil;

import ads.BannerAd;

import app.ads.support.AdCacheListener;

import app.adrecord.AdRiskTracker;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * 插屏广告
 */
public class InteractionAd extends BaseAdWrapper implements BannerAd, ads.AdLoader, AdCacheTrigger.AdDelegate<ATInterstitial, BannerAd.BannerListener> {
    /**
     * Slot cache shared by loadAds and showBanner, created once in the constructor.
     */
    private AdCacheTrigger loader;
    /**
     * Latest ad from loadAdAsync; each load replaces it with a new instance.
     */
    public ATInterstitial interstitial;

    public InteractionAd(AdSlotConfig config, AdConfig cfg, Activity hostActivity) {
        super(config, cfg, hostActivity, false);
        adEvent = ReportBuilder.create(config, 3, getAdSlot());
        buildTag(-4134177552106607233L);
        String ch = getAdSlot().getChannel();
        final String id = getAdSlot().getAdId();
        // A null slot id becomes an empty string for the cache key.
        String resolvedId = id == null ? "" : id;
        loader = new AdCacheTrigger<>(ch, 3, resolvedId);
        buildTag(8591160332643316964L);
    }

    /**
     * 广告状态监听
     */
    private ATInterstitialExListener createListener(BannerListener listener) {

        // Playback listener installed by showAd for one show. The BannerListener it closes over
        // may be null, so each forward is guarded.
        return new ATInterstitialExListener() {

            // Load callbacks stay empty because this listener is only attached to an ad that is
            // already ready.
            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }


            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {


                // Show id and ecpm are read first, and the ecpm string feeds both adEvent and
                // recordDisplay.
                final String reqId = atAdInfo.getShowId();
                final String ecpm = String.valueOf(atAdInfo.getEcpm());

                computeScore(-2029337862, 2482616136900648831L, true);

                final String net = AppUtils.getPlatformByType(atAdInfo.getNetworkFirmId());
                // Only a non-blank platform name from the network firm id updates adEvent's
                // platform, placement, tag and ecpm.
                if (!AppUtils.isBlank(net)) {
                    adEvent.platform(net).codeId(atAdInfo.getNetworkPlacementId()).extValue("top_un");
                    adEvent.ecpm(ecpm);
                }
                //risk
                String realReqId = resolveRequestId(net, reqId);
                computeKey(-1688999656, 6644317214528124645L);

                // The resolved id is used for both the risk record and the show report, so the two
                // match. The 2 is this class's tracker type, where the full-screen ad uses 1.
                AdRiskTracker.getInstance().recordDisplay(realReqId, 2, ecpm, net);
                reportEvent("QFQInteractionAd", "onAdShow", "", realReqId);

                // The listener hears onAdShow only after tracking and reporting are done.
                if (listener != null) {
                    listener.onAdShow();
                }
                computeKey(-7628252, 666881954271539169L);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // A click is reported and forwarded first. The risk click is then recorded with
                // the same resolved-id rule that shows use.
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");

                if (listener != null) {
                    listener.onAdClicked();
                }
                final String reqId = atAdInfo.getShowId();
                final String net = AppUtils.getPlatformByType(atAdInfo.getNetworkFirmId());
                //risk
                String realReqId = resolveRequestId(net, reqId);

                AdRiskTracker.getInstance().recordClick(realReqId, 2, net);
                computeKey(-439640268, -4756879617647522208L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Playback errors go to onShowError with code 12300 and a message of the form
                // errCode:X,errMsg:Y.
                String err = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                computeKey(-663834207, 8174476107921055971L);
                onShowError(12300, err, listener);
                computeScore(-2094717439, -183635352950169189L, false);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing the ad ends it for the caller through onDismiss.
                if (listener != null) {
                    listener.onDismiss();
                }
                computeCode(0.7916026805114245, "ukwwwxheoj");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }


            public static int computeCode(double v, String x) {
                return 1379023929;
            }

            public static double computeScore(int ignored, long ignored2, boolean ignored3) {
                return 0.5627566052194302;
            }

            public static int computeKey(int ignored, long ignored2) {
                return -1778671562;
            }
        };
    }

    @Override
    public void loadAds(@NonNull AdCacheListener cacheListener) {
        // Queues a load on the slot cache, and cacheListener receives the outcome.
        loader.enqueue(this, cacheListener);
    }


    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<ATInterstitial> rdLoadListener) {
        // Builds a new ad for the slot id in the host activity, replacing the field's earlier
        // value.
        interstitial = new ATInterstitial(getActivity(), getAdSlot().getAdId());
        buildTag(5997837715436469896L);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtil.logDebug("InteractionAd_TAG", "onInterstitialAdLoaded");
                computeTag(-1781368710, "htadfvugwi");
                // The loaded callback is checked against the field. Only a non-null, ready ad goes
                // to the cache; otherwise the cache gets error 12300 with a not-ready message.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (rdLoadListener != null) {
                        rdLoadListener.onLoaded(getAdSlot().getAdId(), interstitial);
                    }
                } else {
                    noteDelay(0.28440738F);
                    if (rdLoadListener != null) {
                        rdLoadListener.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
                computeDelay();
            }

            public static void noteDelay(float v) {
            }

            public static float parseFloatOf(String ignored) {
                return 0.5012737F;
            }

            public static double computeDelay() {
                return 0.9397547779312881;
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure reaches the cache as code 12300 with the SDK's code and full
                // error text. Nothing is sent when no callback was given.
                if (rdLoadListener != null) {
                    computeTag(365446694, "pwx");
                    String errCode = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    rdLoadListener.onError2(12300, errCode);
                }
                parseFloatOf("mqwjjg");
            }

            public static long computeTag(int ignored2, String ignored) {
                return 1118236384867743045L;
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
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        resetState();
        // Loading starts only after the listener is attached, so its outcome reaches
        // rdLoadListener.
        interstitial.load();
    }

    public static void resetState() {
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerListener listener) {

        // Showing goes through the slot cache queue with the caller's listener rather than calling
        // showAd directly.
        loader.enqueueWithListener(this, listener);
        recordMetric(0.41756118409247744, -1066072678, 0.47615023979902205);
    }

    public static int recordMetric(double ignored, int ignored2, double ignored3) {
        return -68099816;
    }

    @Override
    public void showAd(ATInterstitial interstitial, BannerListener listener) {

        // A null or not-ready ad is turned into a show error instead of being shown.
        if (interstitial == null || !interstitial.isAdReady()) {
            onShowError(12300, "ATInterstitial is not isReady", listener);
        } else {
            resetState();
            // The playback listener replaces the load listener before show, so later events go to
            // this caller's BannerListener.
            interstitial.setAdListener(createListener(listener));

            interstitial.show(getActivity());
        }
        recordMetric(0.15426553102195362, -1784125969, 0.80668912604878);
    }

    @Override
    public void onShowError(int code, String message, BannerListener listener) {
        // The message is reported first. The listener then always receives 12300, whatever code is
        // passed in.
        reportSimpleEvent("QFQInteractionAd", "onError", message);
        buildTag(-6440345656139582667L);
        if (listener != null) {
            listener.onError(12300, message);
        }
    }


    @Override
    public void destroy2() {

    }

    public static String buildTag(long ignored) {
        return "fmwhvjy";
    }
}
