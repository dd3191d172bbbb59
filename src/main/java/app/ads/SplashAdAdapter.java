/*
 * Loads and shows a GroMore (bytedance msdk) splash ad inside a caller-supplied container.
 * showSplash checks that the container is visible and builds a GMAdSlotSplash sized from
 * requestParams or the screen. Unless waterfall is forced, it adds a Pangle fallback placement,
 * then loads. On load success, bindSplashListener attaches display callbacks and shows into the
 * container saved by showSplash, so that field must be set before any load finishes. Display
 * callbacks fill reportBuilder and record shows and clicks in AdRiskMonitor. Every failure goes
 * through reportError to the SplashAdListener.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.track.AdRiskMonitor;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import ads2.SplashAdLoader;
import app.adinit.AdSdkManager;
import app.ads4.AdSourcePicker;
import app.ads.AppUtils;
import app.ads4.DisplayUtils;
import app.ads4.ThreadUtils;

public class SplashAdAdapter extends BaseAd implements SplashAdLoader {
    /**
     * The load timeout passed to the slot builder, 10000 ms, or 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Set by showSplash and read later in bindSplashListener. A second showSplash before the first
     * load completes makes the earlier ad show in the newer container.
     */
    private ViewGroup container;
    // Set once the first show has been forwarded to the listener
    private boolean adShown;

    public SplashAdAdapter(AdRequest adConfig, AdConfig adSdkManager, String imgText, Activity activity) {
        super(adConfig, adSdkManager, imgText, activity, false);

        isLoading();
        adShown = false;
        getTag();
        reportBuilder = AdReport.create(adConfig, 1, getSlotConfig());
    }

    /**
     * Reads the global ad config. Only the value 1 forces waterfall; any other value, 0 included,
     * requires a fallback placement.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdListener splashAdListener, boolean bShowSkip) {
        logEvent("QFQSplashAd", "OnAdRequest", "");
        markStep(0.49977255f, 5838922384789521081L);
        this.container = container;
        // Only the view's own visibility is checked here. Window visibility is checked just before
        // showing.
        if (container.getVisibility() != View.VISIBLE) {
            reportError(11100, "启动图容器必须可见", splashAdListener);
            getStageName(0.7661482f, 0.477502032036202d, 0.69501054f);
            return;
        }
        // A new splash object is created per call. The load callback captures it, and its hash
        // code labels the slot.
        final GMSplashAd gmSplashAd = new GMSplashAd(getActivity(), getSlotConfig().getAdId());


        delayMillis(true, 0.773494f);
        // A zero requested size means full screen. Example: width 0 on a 1080-pixel screen gives
        // 1080, while a requested width of 720 stays 720. Height follows the same rule.
        int imgWidth = requestParams.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : requestParams.getAdWidth();
        int imgHeight = requestParams.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : requestParams.getAdHeight();
        markStep(0.9616725f, -7040821779754074979L);
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setImageAdSize(imgWidth, imgHeight)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(gmSplashAd.hashCode()))
                .build();

        // Stays null when waterfall is forced, and is then passed as null to loadAd.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        getTag();
        // Without forced waterfall a fallback code is required
        if (!isForceWaterfall()) {
            getTag();

            String ritId = AdSourcePicker.getPlatformId("csj");
            String unBottomCode = null;
            // The fallback code is taken only when the Csj_unEnable section exists and its splash
            // bottom code is non-empty. Otherwise unBottomCode stays null.
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!AppUtils.isNullOrEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    markStep(0.11191952f, 4467485758236393220L);
                    unBottomCode = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            // Either missing id or a missing code stops the request with an error before any load
            // is started.
            if (AppUtils.isNullOrEmpty(ritId) || AppUtils.isNullOrEmpty(unBottomCode)) {
                getTag();
                reportError(11100, "兜底广告位为空", splashAdListener);
                return;
            }
            getStageName(0.17925543f, 0.9525186642675753d, 0.46953702f);
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(ritId, unBottomCode);
        }


        gmSplashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                reportError(11100, "timeout", splashAdListener);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull final AdError adError) {
                // Load failures are reported from the main thread, with the SDK code and message
                // in the text. The timeout callback above reports on whatever thread it arrives.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String message = String.format("onSplashAdLoadFail,%d,%s", adError.code, adError.message);
                        reportError(11100, message, splashAdListener);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Display callbacks are bound, and the ad is shown, only after a successful load.
                bindSplashListener(gmSplashAd, splashAdListener);
            }
        });
        delayMillis(true, 0.7085827f);
    }

    public static long delayMillis(boolean flag, float weight) {
        return -1932181703585385572L;
    }

    @Override
    public void loadSplash(ViewGroup container, @NonNull SplashAdListener adListener) {
        // Delegates to showSplash with bShowSkip set to true.
        showSplash(container, adListener, true);
        getStageName(0.73111033f, 0.8179300027118412d, 0.059803724f);
    }

    /**
     * Logs the error, then forwards the message with this adapter's slot id to a non-null
     * listener.
     */
    public void reportError(int errorCode, String errMessage, SplashAdLoader.SplashAdListener adListener) {
        logEvent("QFQSplashAd", "onError", errMessage);
        markStep(0.69710886f, 4368946779829457765L);
        if (adListener != null) {
            adListener.onAdError(11100, errMessage, getSlotId());
        }
    }

    public void bindSplashListener(final GMSplashAd splashAd, final SplashAdListener callback) {
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // getShowEcpm may return null. All four values then stay null, and
                // resolveRequestId and recordShow receive nulls.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();

                String platformName = null;
                String ritId = null;
                String adsourceId = null;
                String ecpm = null;

                if (showEcpm != null) {
                    platformName = AppUtils.getAdSourceName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    ritId = showEcpm.getAdNetworkRitId();
                    // Platform, code id and the "csj_un" ext value are written only for a
                    // non-empty platform name. The eCPM is written whenever show info exists.
                    if (!AppUtils.isNullOrEmpty(platformName)) {
                        reportBuilder.platform(platformName).codeId(ritId).extValue("csj_un");
                    }
                    adsourceId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                String reqKey = resolveRequestId(platformName, adsourceId);
                AdRiskMonitor.getInstance().recordShow(reqKey, 3, ecpm, platformName);
                reportAdEvent("QFQSplashAd", "onAdShow", "", reqKey);

                if (callback != null) {
                    // adShown limits this callback to one call per adapter, even if the SDK
                    // reports the show more than once.
                    if (!isAdShown(SplashAdAdapter.this)) {
                        callback.onAdFail(ritId, ecpm);
                        setAdShown(SplashAdAdapter.this, true);
                    }
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                reportError(11100, String.format("onAdShowFail,%d,%s", adError.code, adError.message), callback);
            }

            @Override
            public void onAdSkip() {
                logEvent("QFQSplashAd", "onAdSkip", "");

                if (callback != null) {
                    callback.onAdDismiss();
                }
            }

            @Override
            public void onAdDismiss() {
                logEvent("QFQSplashAd", "onAdTimeOver", "");
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                // Uses the same lookup as onAdShow, so a click resolves to the same request key as
                // its show.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String platformName = null;
                String adsourceId = null;
                if (showEcpm != null) {
                    platformName = AppUtils.getAdSourceName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    adsourceId = showEcpm.getRequestId();
                }
                String reqKey = resolveRequestId(platformName, adsourceId);
                AdRiskMonitor.getInstance().recordClick(reqKey, 3, platformName);
                logEvent("QFQSplashAd", "onAdClicked", "");

                // The click is also passed to AdSdkManager with the platform name and the count 1.
                AdSdkManager.getInstance().onKsAdClicked(platformName, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });

        isLoading();

        // Showing requires both the window and the view to be visible. The listener is already
        // bound, so a failure here still reaches the callback through reportError.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(container);
        } else {
            reportError(11100, "sdk检测容器不可见", callback);
        }
        getTag();
    }

    /**
     * Static accessor for adShown, used from the anonymous listener.
     */
    public static boolean isAdShown(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.adShown;
    }

    /**
     * Stores the flag and returns the value that was stored.
     */
    public static boolean setAdShown(SplashAdAdapter splashAdAdapter, boolean shown) {
        splashAdAdapter.adShown = shown;
        return shown;
    }

    public static boolean isLoading() {
        return false;
    }

    public static String getTag() {
        return "tkvwi";
    }

    public static String getStageName(float f, double d, float f2) {
        return "ktxbfn";
    }

    public static long markStep(float f, long j) {
        return 629640440909748749L;
    }
}
