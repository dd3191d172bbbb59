/*
 * Adapts an AnyThink interstitial to the app's fullscreen loader interfaces, with an AdLoader
 * standing between callers and the SDK. setLoadListener and showFullscreen only hand this adapter, plus
 * a callback or listener, to that loader. loadAd and showAd are the AdLoader.AdDelegate side
 * of that contract: one creates and loads an ATInterstitial, the other shows a ready one.
 * Show-time callbacks fill the shared reportBuilder with network, placement and eCPM. They also
 * record shows and clicks in AdRiskMonitor under a key from resolveRequestId.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.track.AdRiskMonitor;
import app.ads.support.AdCacheListener;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import ads2.AdCallbackRegistry;
import ads2.FullscreenAdLoader;
import app.ads.AppUtils;
import app.ads4.SafeLog;

public class InterstitialAdAdapter extends BaseAd implements FullscreenAdLoader, AdCallbackRegistry, AdLoader.AdDelegate<ATInterstitial, FullscreenAdLoader.FullscreenAdListener> {
    /**
     * Replaced by every loadAd call. The load listener reads this field rather than a local, so
     * if a second load starts before the first finishes, the first listener checks the newer
     * instance.
     */
    public ATInterstitial interstitial;
    /**
     * Built once in the constructor and used for every request and show. It is keyed by the slot's
     * channel, the type 3 and the slot ad id.
     */
    private AdLoader loader;

    public InterstitialAdAdapter(AdRequest adConfig, AdConfig adSdkManager, Activity activity) {
        super(adConfig, adSdkManager, activity, false);
        this.reportBuilder = AdReport.create(adConfig, 3, getSlotConfig());
        trackStep("oji", true, 7009408230320973755L, 0.92166f);
        // A null ad id becomes an empty string, so the loader always gets a non-null id.
        loader = new AdLoader(getSlotConfig().getChannel(), 3, getSlotConfig().getAdId() != null ? getSlotConfig().getAdId() : "");
        trackStep("gfi", true, -1545933618767480558L, 0.5481306f);
    }

    /**
     * Static bridge that lets the anonymous listeners reach the private reportAdInfo.
     */
    public static void handleAdInfo(InterstitialAdAdapter interstitialAdAdapter, ATAdInfo atAdInfo) {
        interstitialAdAdapter.reportAdInfo(atAdInfo);
    }

    /**
     * Fills the report builder only while its platform is still "top_un". Example: the first show
     * maps to a non-empty platform code, the platform is overwritten, and a later click skips the
     * block. If the mapped code is empty, the platform stays "top_un" and each call rewrites code
     * id, eCPM and ext value again.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            trackStep("jss", false, -637326885473619783L, 0.80283344f);
            return;
        }

        if (this.reportBuilder != null && "top_un".equals(this.reportBuilder.getPlatform())) {
            String platform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
            trackStep("dbggov", true, -2724088132436645519L, 0.751131f);
            if (!AppUtils.isNullOrEmpty(platform)) {
                this.reportBuilder.platform(platform);
            }
            // The eCPM double becomes its decimal string, for example 12.5 gives "12.5".
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            trackStep("picajawiut", true, -2718307066520316039L, 0.6515018f);
            this.reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        trackStep("ebgpbg", true, 7084515897386624104L, 5.480647E-4f);
    }

    @Override
    public void setLoadListener(@NonNull AdCacheListener requestCallback) {
        // Nothing loads here. The loader decides when to call back into loadAd with this
        // callback.
        loader.enqueueCallback(this, requestCallback);
        trackStep("xllwdfriba", false, 108536842043786371L, 0.95951885f);
    }

    @Override
    public void showFullscreen(ViewGroup adContainer, @NonNull FullscreenAdListener fullscreenAdListener) {
        // adContainer is not used. The interstitial is later shown over the activity by showAd.
        loader.enqueueDelegate(this, fullscreenAdListener);
        trackStep("mmyuea", true, -6806657475458202531L, 0.9218596f);
    }

    /**
     * Show-phase listener bound to one fullscreenAdListener. Load and video callbacks are empty
     * because loading is handled by the listener set in loadAd.
     */
    private ATInterstitialExListener createListener(FullscreenAdListener fullscreenAdListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                handleAdInfo(InterstitialAdAdapter.this, atAdInfo);
                logEvent("QFQInteractionAd", "onAdClicked", "");
                if (fullscreenAdListener != null) {
                    fullscreenAdListener.onAdClicked();
                }
                // Built the same way as in onInterstitialAdShow, from the show id and the mapped
                // platform code. A click and the show of the same impression therefore resolve to
                // the same request key.
                String reqId = atAdInfo.getShowId();
                String platName = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String requestKey = resolveRequestId(platName, reqId);
                AdRiskMonitor.getInstance().recordClick(requestKey, 2, platName);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK code and full error info are folded into one message, for example
                // "errCode:4001,errMsg:...", which is passed to reportError.
                onLoadError(12300, String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()), fullscreenAdListener);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing the interstitial is passed to the caller as onDismiss. The listener may
                // be null.
                if (fullscreenAdListener != null) {
                    fullscreenAdListener.onDismiss();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

                // Show id, eCPM string and platform code are read first. handleAdInfo then updates
                // the report builder before the show is recorded and reported under the resolved
                // key.
                String adsourceId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                String platName = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                InterstitialAdAdapter.handleAdInfo(InterstitialAdAdapter.this, atAdInfo);
                String requestKey = resolveRequestId(platName, adsourceId);
                AdRiskMonitor.getInstance().recordShow(requestKey, 2, ecpm, platName);
                reportAdEvent("QFQInteractionAd", "onAdShow", "", requestKey);
                if (fullscreenAdListener != null) {
                    fullscreenAdListener.onAdShow();
                }
            }
        };
    }

    @Override
    public void showAd(ATInterstitial interstitial, FullscreenAdListener fullscreenAdListener) {
        // A null or not-ready interstitial is reported as an error and never shown.
        if (interstitial == null || !interstitial.isAdReady()) {
            onLoadError(12300, "ATInterstitial is not isReady", fullscreenAdListener);
            return;
        }
        trackStep("iioyo", false, 1358944799082084547L, 0.91700304f);
        // A fresh listener is attached for each show, so callbacks go to this call's
        // fullscreenAdListener.
        interstitial.setAdListener(createListener(fullscreenAdListener));
        interstitial.show(getActivity());
    }

    @Override
    public void loadAd(final AdLoader.AdLoadCallback<ATInterstitial> adLoadCallback) {
        // A new SDK object is created for every load, using the current activity and the slot ad
        // id.
        interstitial = new ATInterstitial(getActivity(), getSlotConfig().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                SafeLog.logWtf("InteractionAd_TAG", "onInterstitialAdLoaded");
                // Readiness is checked again on the loaded callback. Loaded but not ready is
                // reported through onLoadError instead of onLoaded.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (adLoadCallback != null) {
                        adLoadCallback.onSuccess(getSlotConfig().getAdId(), interstitial);
                    }
                } else {
                    if (adLoadCallback != null) {
                        adLoadCallback.onError(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The SDK code and full info are formatted into the message, as in the show-phase
                // video error.
                if (adLoadCallback != null) {
                    adLoadCallback.onError(12300, String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()));
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }
        });
        trackStep("nltw", false, -5347730963865558474L, 0.8218943f);
        // The listener is attached before load() is called, so the load outcome reaches
        // adLoadCallback.
        interstitial.load();
    }

    @Override
    public void load() {

    }

    @Override
    public void onLoadError(int errorCode, String errorMessage, FullscreenAdListener fullscreenAdListener) {
        logEvent("QFQInteractionAd", "onError", errorMessage);
        trackStep("tnesjkcrn", false, -4728060368814309304L, 0.37605613f);
        if (fullscreenAdListener != null) {
            fullscreenAdListener.onError(12300, errorMessage);
        }
        trackStep("jhlyddy", true, -6736231861936766463L, 0.9452189f);
    }

    public static double trackStep(String state, boolean flag, long timestamp, float weight) {
        return 0.38388466132807686d;
    }

}
