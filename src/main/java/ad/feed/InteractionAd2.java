/*
 * Loads one interstitial express ad through the ad SDK and shows it over the wrapper's activity,
 * forwarding load, render, click, show and dismiss events to a BannerListener. showBanner reuses a
 * lazily created TTAdNative, starts a report event and continues only for render type 1. The load
 * callback keeps the first ad, binds its callbacks and renders it, and display waits for
 * onRenderSuccess. The last loaded ad stays in expressAd until destroy2.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.BannerAd;
import app.ads.ActivityUtils;
import app.adinit.AdSdkManager;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

public class InteractionAd2 extends BaseAdWrapper implements BannerAd {
 private TTAdNative adNative;
 private TTNativeExpressAd expressAd;

public InteractionAd2(AdSlotConfig adSlotConfig2, AdConfig adContext2, Activity activity) {
        super(adSlotConfig2, adContext2, activity, false);
    }

    @Override
    public void showBanner(ViewGroup nativeAdContainer, @NonNull final BannerAd.BannerListener listener) {
        // Created once per instance and reused by later showBanner calls.
        if (this.adNative == null) {
            this.adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        this.adEvent = ReportBuilder.create(this.adContext, 3, getAdSlot());
        // Only render type 1 leads to a request; any other value ends with error 2301 and nothing
        // is loaded.
        if (getAdSlot().getRenderType() == 1) {
            loadAd(listener);
            return;
        }
        listener.onError(2301, "渲染方式异常");
    }

    private void loadAd(final BannerAd.BannerListener listener) {
        this.adNative.loadInteractionExpressAd(buildAdSlot(this.adContext, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own code is dropped, and every load failure reaches the listener as
                // 2300 with the SDK message.
                InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onError", message);
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list counts as a failure. Only the first ad is kept, which
                // matches the single ad requested in buildAdSlot.
                if (list == null || list.size() == 0) {
                    listener.onError(2300, "插屏广告异常");
                    return;
                }
                InteractionAd2.this.expressAd = list.get(0);
                InteractionAd2.this.bindExpressListeners(InteractionAd2.this.expressAd, listener);
                // Showing waits for onRenderSuccess, and a render failure arrives through
                // onRenderFail instead.
                InteractionAd2.this.expressAd.render();
            }
        });
    }

    private AdSlot buildAdSlot(AdSlotConfig params, String adId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        adSlotBuilder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320).setSupportDeepLink(true);
        // Width is the screen width minus a 20dp margin on each side, converted to dp. If both
        // conversions scale by a density of 3, a 1080px screen gives 1080 - 120 = 960px, or 320dp.
        int width = ActivityUtils.getScreenWidth(getActivity());
        int margin = ActivityUtils.dpToPx(getActivity(), 20.0f);
        int adSize = ActivityUtils.pxToDp(getActivity(), width - (margin * 2));
        // Height follows the interaction type, and integer division runs before multiplying. For
        // 320dp, type 1 gives 320x320, type 2 gives 320/2*3 = 480, and type 3 gives 320/3*2 = 212
        // rather than 213. Any other type sets no express size.
        if (params.getInteractionType() == 1) {
            adSlotBuilder.setExpressViewAcceptedSize((float) adSize, (float) adSize);
        } else if (params.getInteractionType() == 2) {
            adSlotBuilder.setExpressViewAcceptedSize((float) adSize, (float) (adSize / 2 * 3));
        } else if (params.getInteractionType() == 3) {
            adSlotBuilder.setExpressViewAcceptedSize((float) adSize, (float) (adSize / 3 * 2));
        }
        return adSlotBuilder.build();
    }

    private void bindExpressListeners(final TTNativeExpressAd ad, final BannerAd.BannerListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onAdShow", "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onRenderFail", message);
                // Render failures share code 2300 with load failures and differ only in the
                // message.
                listener.onError(2300, "填充成功，展示失败");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is shown over the wrapper's activity only after a successful render. The
                // rendered width and height are not passed on.
                InteractionAd2.this.expressAd.showInteractionExpressAd(InteractionAd2.this.getActivity());
            }

            @Override
            public void onAdDismiss() {
                // The ad is destroyed before the listener hears of the dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                listener.onDismiss();
            }
        });
        // Download callbacks are attached only for interaction type 4. Of these, only failure,
        // finish and install are reported, as "fileName,appName".
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onDownloadFailed", String.format("%s,%s", new Object[]{fileName, appName}));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onDownloadFinished", String.format("%s,%s", new Object[]{fileName, appName}));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    InteractionAd2.this.reportSimpleEvent("QFQInteractionAd", "onInstalled", String.format("%s,%s", new Object[]{fileName, appName}));
                }
            });
        }
    }

    @Override
    public void destroy2() {
        // Destroys whatever ad was last loaded; the field itself keeps its reference.
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null) {
            ad.destroy();
        }
    }
}
