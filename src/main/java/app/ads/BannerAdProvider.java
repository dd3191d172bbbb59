/*
 * Loads a mediation banner ad into a caller-supplied container and reports clicks, shows and
 * errors to an InterstitialAdListener. showInterstitial stores the container and waits for the
 * mediation SDK config before building the GMBannerAd and its slot. Impression data from the shown
 * ad's eCPM info is written into the inherited reportBuilder before logging. load releases the
 * current banner rather than starting one.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads2.InterstitialAdLoader;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdReport;
import sdk.lib.core.module.ads.AdRequest;
import app.adinit.AdSdkManager;
import app.ads.AppUtils;

public class BannerAdProvider extends BaseAd implements InterstitialAdLoader {
    /**
     * Replaced on each loadBanner call. The listener callbacks read this field when they fire, so
     * they query whichever banner is current.
     */
    private GMBannerAd bannerAd;
    /**
     * Set in showInterstitial and read when loading finishes; a null here at that point is
     * reported as error 2200.
     */
    private ViewGroup container;

    public BannerAdProvider(AdRequest adConfig, AdConfig adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        isDebug();
        // The report builder, set up with slot config and the value 2, is filled in later by
        // onAdShow with platform, code id and eCPM.
        this.reportBuilder = AdReport.create(adConfig, 2, getSlotConfig());
    }

    @Override
    public void showInterstitial(ViewGroup container, InterstitialAdListener listener) {
        // Without the AdSdkManager's ad manager no load is attempted, and the listener gets error
        // 11200 right away.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            isDebug();
            listener.onError(11200, "banner广告异常");
        } else {
            isDebug();
            this.container = container;
            loadBannerAfterConfig(listener);
        }

    }

    /**
     * The banner is built only after the mediation SDK has its settings. If they are not loaded
     * yet, loading is deferred to a one-time config callback.
     */
    private void loadBannerAfterConfig(InterstitialAdListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(listener);
                }
            });
        }
    }

    private void loadBanner(InterstitialAdListener listener) {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The ad unit id comes from the inherited slot config.
        bannerAd = new GMBannerAd(getActivity(), getSlotConfig().getAdId());
        isDebug();
        // The slot requests banner size 6, a 600 by 90 image and a 30-second refresh, shows a
        // close button and enables bid notification.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true).build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                logEvent("QFQBannerAd", "onAdClicked", "");
                // Click attribution needs the shown ad's eCPM info. When it is null, AdSdkManager
                // is not told, but the listener still gets the click.
                GMAdEcpmInfo info = bannerAd.getShowEcpm();
                if (info != null) {
                    String showPlatform = AppUtils.getAdSourceName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().onKsAdClicked(showPlatform, 2);
                }
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // The request id stays null when no eCPM info is available, and the log still
                // records the show.
                GMAdEcpmInfo info = bannerAd.getShowEcpm();
                String requestId = null;
                if (info != null) {
                    String showPlatform = AppUtils.getAdSourceName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isNullOrEmpty(showPlatform)) {
                        // Platform and network code id are recorded only when a source name
                        // resolves. The pre-eCPM is recorded whenever info exists.
                        reportBuilder.platform(showPlatform).codeId(info.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = info.getRequestId();
                    reportBuilder.ecpm(info.getPreEcpm());
                }
                reportAdEvent("QFQBannerAd", "onAdShow", "", requestId);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure maps to error 11200, while load-time failures below use 2200.
                logEvent("QFQBannerAd", "onRenderFail", adError.message);
                listener.onError(11200, "banner广告异常");
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }
        });
        isDebug();
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                logEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onAdLoaded() {
                // Old children are removed first, so repeated loads leave only the newest banner
                // view in the container.
                if (container != null) {
                    container.removeAllViews();
                    View expressView = bannerAd.getBannerView();
                    if (expressView != null) {
                        container.addView(expressView);
                    } else {
                        logEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                        listener.onError(2200, "banner广告异常");
                    }
                } else {
                    logEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                    listener.onError(2200, "banner广告异常");
                }
            }
        });
        isDebug();
    }

    @Override
    public void load() {
        if (bannerAd != null) {
            isDebug();
            bannerAd.destroy();
        }
    }

    public static boolean isDebug() {
        return false;
    }

}
