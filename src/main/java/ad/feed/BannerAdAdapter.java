/*
 * Loads a mediation banner into a container supplied by the caller and passes show, click and
 * failure events to a FullscreenListener. showFullscreen checks that an ad manager exists and
 * stores the container. loadWhenConfigReady then either loads at once or waits for a one-shot
 * config callback, which is kept in configCallback. loadBanner builds a fresh GMBannerAd and
 * attaches its event listener. When the ad loads, the banner view is placed in the container.
 * release unregisters any pending config callback and destroys the current banner.
 */
package ad.feed;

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

import app.ads.AppUtils;
import app.adinit.AdSdkManager;
import ads.FullscreenAd;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * Banner 广告（穿山甲 GMBannerAd）。
 * 通过 {@link #showFullscreen(android.view.ViewGroup, ads.FullscreenAd.FullscreenListener)} 加载展示到指定容器。
 */
public class BannerAdAdapter extends BaseAdWrapper implements FullscreenAd {

    /**
     * Replaced on every loadBanner call; release destroys whichever instance is current at that
     * moment.
     */
    private com.bytedance.msdk.api.v2.ad.banner.GMBannerAd bannerAd;
    /**
     * The load callback reads this field rather than capturing it, so the banner goes into
     * whatever container was stored most recently.
     */
    private ViewGroup container;
    /**
     * The config callback still waiting to fire, if any, kept so that a repeated call or release
     * can unregister it; null once it has fired or been released.
     */
    private GMSettingConfigCallback configCallback;

    public BannerAdAdapter(AdSlotConfig slotConfig, AdConfig adConfig, Activity activity) {
        super(slotConfig, adConfig, activity, false);
        // Built once per adapter; onAdShow adds platform, code id and ecpm to it before each show
        // report.
        adEvent = ReportBuilder.create(slotConfig, 2, getAdSlot());
    }

    @Override
    public void showFullscreen(ViewGroup container, final FullscreenAd.FullscreenListener listener) {
        // Without an ad manager the listener gets error 11200 at once, and no container is stored
        // and nothing loads.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(11200, "banner广告异常");
            return;
        }
        this.container = container;
        loadWhenConfigReady(listener);
    }

    /**
     * 广告代码位配置加载好后加载 banner
     */
    private void loadWhenConfigReady(final FullscreenAd.FullscreenListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadBanner(listener);
        } else {
            // Drop the earlier waiter so that two quick calls before config is ready start one
            // load, using the latest listener.
            if (configCallback != null) {
                GMMediationAdSdk.unregisterConfigCallback(configCallback);
            }
            configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // One-shot: the callback removes itself as soon as config arrives.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Clear the field only if it still points at this callback, so a newer
                    // registration is never lost.
                    if (configCallback == this) {
                        configCallback = null;
                    }
                    loadBanner(listener);
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    /**
     * 加载banner广告
     */
    private void loadBanner(final FullscreenAd.FullscreenListener listener) {
        bannerAd = new GMBannerAd(getActivity(), getAdSlot().getAdId());
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        // Show, click and show-failure events are reported and forwarded; close, leave-application
        // and open are ignored.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // Ecpm info may be null; the show is then reported with a null request id and no
                // platform or ecpm.
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                String reqId = null;
                if (ecpm != null) {
                    String platform = AppUtils.getPlatformCode(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and extValue are set only for a non-blank platform code,
                    // but ecpm is recorded either way.
                    if (!AppUtils.isBlank(platform)) {
                        adEvent.platform(platform)
                                .codeId(ecpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    reqId = ecpm.getRequestId();
                    adEvent.ecpm(ecpm.getPreEcpm());
                }
                reportEvent("QFQBannerAd", "onAdShow", "", reqId);
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", adError.message);
                // A failure to show maps to 11200, while the load and placement failures below use
                // 2200.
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

        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                //在此判断 banner 广告是否存在，若存在，则将其加入到布局中
                if (container != null) {
                    // Clear earlier views first so the container holds only this banner.
                    container.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    // A missing banner view and a missing container are both reported as a render
                    // failure with code 2200.
                    if (bannerView != null) {
                        container.addView(bannerView);
                    } else {
                        reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                        listener.onError(2200, "banner广告异常");
                    }
                } else {
                    reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                    listener.onError(2200, "banner广告异常");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                listener.onError(2200, "banner广告异常");
            }
        });
    }

    @Override
    public void release() {
        // Unregister first so that a config load arriving after release cannot start a new banner.
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
