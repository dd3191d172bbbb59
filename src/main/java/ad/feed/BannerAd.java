/*
 * Loads one express banner ad from the Pangle SDK, renders it into a caller-given ViewGroup and
 * reports its lifecycle to a FullscreenListener. A call to showFullscreen creates the TTAdNative
 * once, builds a fresh adEvent and, only for render type 1, starts loadBannerAd. loadBannerAd
 * keeps the first returned ad in expressAd, hooks interaction, dislike and download callbacks onto
 * it, then calls render(). The rendered view goes into the layout in onRenderSuccess, and release
 * destroys whichever ad expressAd last held.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.ActivityUtils;
import app.adinit.AdSdkManager;

import ads.FullscreenAd;
import ads.FullscreenAd.FullscreenListener;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

public class BannerAd extends BaseAdWrapper implements FullscreenAd {
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;

    public BannerAd(AdSlotConfig adSlotConfig, AdConfig adConfig, Activity activity) {
        super(adSlotConfig, adConfig, activity, false);
    }

    /**
     * 加载Banner广告
     */
    private void loadBannerAd(final ViewGroup layout, final FullscreenListener listener) {
        // The slot is built from adContext and the configured ad id; results arrive asynchronously
        // through the listener below.
        adNative.loadBannerExpressAd(buildAdSlot(adContext, getAdSlot().getAdId()), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                //记加载失败
                reportSimpleEvent("QFQBannerAd", "onError", message);
                // Load failures reach the caller as code 2200 with the SDK message passed through.
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is treated as a failure, so the caller always gets either
                // an ad or an error.
                if (ads == null || ads.size() == 0) {
                    listener.onError(2200, "banner广告异常");
                    return;
                }
                // Only the first ad is used, matching the ad count of 1 set in buildAdSlot;
                // callbacks are bound before render() so onRenderSuccess can attach the view.
                expressAd = ads.get(0);
                bindInteraction(expressAd, layout, listener);
                expressAd.render();
            }
        });
    }

    private void bindInteraction(TTNativeExpressAd ad, final ViewGroup layout, final FullscreenListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                //点击广告事件
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                //事件上报
                reportSimpleEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                // Besides the listener, a show also notifies the slot's channel, with 2 passed as
                // the second argument.
                notifyChannel(getAdSlot().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                //事件上报
                reportSimpleEvent("QFQBannerAd", "onRenderFail", message);
                // Render failures report the SDK message but give the caller a fixed message under
                // code 2200.
                listener.onError(2200,"banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means a later successful render replaces the old banner instead
                // of stacking next to it.
                layout.removeAllViews();
                layout.addView(view);


            }
        });
        bindDislike(getActivity(), ad, layout, listener);
        // Download callbacks are only needed when the ad's interaction type is an app download;
        // other ads return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                // Only failed, finished and installed downloads are reported, each with
                // "fileName,appName" as the detail.
                reportSimpleEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                reportSimpleEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportSimpleEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
            }
        });
    }

    private void bindDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup layout, final FullscreenListener listener) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the banner from the layout; onClose is then
                // sent only when a listener exists.
                layout.removeAllViews();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private AdSlot buildAdSlot(AdSlotConfig adSlotConfig, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(adId)
                .setAdCount(1);
        builder.setSupportDeepLink(true);
        if (getAdSlot().getRenderType() == 1) {
            // Width is converted from px to dp before it is passed; height is passed as stored,
            // without conversion.
            builder.setExpressViewAcceptedSize(ActivityUtils.pxToDp(getActivity(), adSlotConfig.getAdWidth()), adSlotConfig.getAdHeight());
        }
        return builder.build();
    }

    @Override
    public void showFullscreen(ViewGroup viewGroup, @NonNull final FullscreenListener listener) {
        // Without an initialized ad manager no TTAdNative can be created, so the caller gets error
        // 2200 at once.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2200, "banner广告异常");
            return;
        }
        if (adNative == null) {
            // Created lazily and reused on later calls.
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new report builder is made for each show, so events from this load are reported
        // against the current slot.
        adEvent = ReportBuilder.create(adContext, 2, getAdSlot());
        // Only render type 1 (express) is loaded; any other type yields error 2201 without a
        // request.
        if (getAdSlot().getRenderType() == 1) {
            loadBannerAd(viewGroup, listener);
        } else {
            listener.onError(2201, "渲染方式异常");
        }
    }

    @Override
    public void release() {
        // Only the ad from the most recent load is destroyed.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
