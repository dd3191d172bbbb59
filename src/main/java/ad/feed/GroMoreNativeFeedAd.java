/*
 * Wraps a GroMore mediation native express (feed) ad: it shows the ad inside a container the
 * caller supplies and reports display and click events. Requests go through an AdCacheTrigger that
 * receives this object as its delegate. loadAdAsync fetches one ad and hands it to the
 * LoadCallback, and showAd attaches listeners and then calls render. The render-success callback
 * puts the express view into the container saved by the latest showNative call, so that call has
 * to happen before rendering. If the mediation SDK's config has not loaded yet, both entry points
 * wait on a config callback and enqueue only once it fires.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads.support.AdCacheListener;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

import app.ads.ActivityUtils;
import app.ads.AppUtils;

import app.adinit.AdSdkManager;

import app.adrecord.AdRiskTracker;

import ads.AdLoader;
import ads.NativeAd2;

public class GroMoreNativeFeedAd extends BaseAdWrapper implements NativeAd2, AdLoader, AdCacheTrigger.AdDelegate<GMNativeAd, NativeAd2.NativeListener> {
    /**
     * Built once in the constructor with type 0 and the slot's ad id, and shared by showNative and
     * loadAds.
     */
    private AdCacheTrigger<GMNativeAd, NativeListener> loader;
    /**
     * Set by showNative and read later from SDK callbacks (render success, dislike selection), so
     * it holds whichever container the most recent show call passed.
     */
    private ViewGroup container;

    public GroMoreNativeFeedAd(AdSlotConfig adSlot, AdConfig ad, Activity activity) {
        super(adSlot, ad, activity, false);
        // Type 0 is passed both here and to the AdCacheTrigger below.
        adEvent = ReportBuilder.create(adSlot, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id becomes an empty string, so the trigger is never constructed with null.
        if (adId == null) {
            adId = "";
        }
        loader = new AdCacheTrigger<>(channel, 0, adId);
    }

    @Override
    public void showFloating(final ViewGroup container, @NonNull final NativeAd2.NativeListener listener) {
        // A floating display always passes cache as true, so loader.cancel() is never called on
        // this path.
        showNative(container, listener, true);
    }

    @Override
    public void showNative(final ViewGroup container, @NonNull final NativeAd2.NativeListener listener, boolean cache) {
        this.container = container;
        // The callback unregisters itself before enqueueing, so it runs the request once. On this
        // path the cache flag is ignored and no cancel happens.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueWithListener(GroMoreNativeFeedAd.this, listener);
                }
            });
        } else {
            // With cache false, loader.cancel() runs before this request is enqueued.
            if (!cache) {
                loader.cancel();
            }
            loader.enqueueWithListener(GroMoreNativeFeedAd.this, listener);
        }
    }


    @Override
    public void loadAds(@NonNull AdCacheListener listener) {
        // Same config wait as showNative, but it enqueues with the cache listener and has no
        // cancel step.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(GroMoreNativeFeedAd.this, listener);
                }
            });
        } else {
            loader.enqueue(GroMoreNativeFeedAd.this, listener);
        }
    }

    @Override
    public void showAd(GMNativeAd ad, NativeAd2.NativeListener listener) {
        // The listener is bound before render, so render success and failure callbacks reach it.
        bindNativeListener(ad, listener);
        ad.render();
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<GMNativeAd> loadCallback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        // Slot settings: style type 1 and one ad with bid notify on. The image width is the
        // context's pixel width converted to dp, with height 0. Download type is 0 only when
        // adPopConfirm is 0; for example, adPopConfirm 2 gives type 1.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder().setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ActivityUtils.pxToDp(getActivity(), this.adContext.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        nativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad of the list is passed on. An empty or null list is reported as
                // error 11000.
                if (ads != null && ads.size() > 0) {
                    if (loadCallback != null) {
                        loadCallback.onLoaded(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull com.bytedance.msdk.api.AdError error) {
                // For example, code 20001 with message "no fill" gives "onAdLoadedFail,20001,no
                // fill", also reported under 11000.
                String errMsg = String.format("onAdLoadedFail,%d,%s", error.code, error.message);
                if (loadCallback != null) {
                    loadCallback.onError2(11000, errMsg);
                }
            }
        });
    }

    /**
     * 展示广告的时候会回调
     */
    private void bindNativeListener(final GMNativeAd ad, final NativeAd2.NativeListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                // The request id and platform come from the shown ad's ecpm info. If that info is
                // null both stay null, yet resolveRequestId and the click record still run; 5 is
                // the type sent to the tracker.
                final GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String requestId = null;
                String platform = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = AppUtils.getPlatformCode(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                requestId = resolveRequestId(platform, requestId);
                AdRiskTracker.getInstance().recordClick(requestId, 5, platform);
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String platform = null;
                final GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String requestId = null;
                String ecpm = null;

                // The platform, code id and extValue go into adEvent only when the platform is
                // non-blank, while the ecpm is set whenever ecpm info exists.
                if (ecpmInfo != null) {
                    platform = AppUtils.getPlatformCode(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isBlank(platform)) {
                        adEvent.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    adEvent.ecpm(ecpm);
                }
                String resolvedRequestId = resolveRequestId(platform, requestId);
                AdRiskTracker.getInstance().recordDisplay(resolvedRequestId, 5, ecpm, platform);
                // The resolved request id, not the raw one, is what the tracker and the show
                // report receive.
                reportEvent("QFQFeedAd", "onAdShow", "", resolvedRequestId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Clears the container and adds the express view. It relies on container having
                // been set by showNative.
                if (ad != null && ad.getExpressView() != null) {
                    container.removeAllViews();
                    container.addView(ad.getExpressView());
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // For example, code 3 with msg "timeout" becomes "onRenderFail,3,timeout", passed
                // on as error 11000.
                String errMsg = String.format("onRenderFail,%d,%s", code, msg);
                onShowError(11000, errMsg, listener);
            }
        });
        // The dislike callback is set only when the ad offers one. Picking an option empties the
        // container, and the other callbacks do nothing.
        if (ad.hasDislike()) {
            ad.setDislikeCallback(getActivity(), new TTDislikeCallback() {

                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value) {
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        }
    }


    @Override
    public void onShowError(int code, String msg, NativeAd2.NativeListener listener) {
        // Reports the error event first, then passes the code and message to the listener if there
        // is one.
        reportSimpleEvent("QFQFeedAd", "onError", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Ignores all four arguments and returns the same fixed value on every call.
     */
    public static long stateMarker(boolean flag, int code, String first, String second) {
        return 3846944713649071033L;
    }

    /**
     * Ignores both arguments and returns the same fixed value on every call.
     */
    public static int stepMarker(long value, String label) {
        return -606200691;
    }

    /**
     * Nothing is released here, and the loader and container stay as they are.
     */
    @Override
    public void destroy() {

    }
}
