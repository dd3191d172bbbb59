/*
 * Loads one native feed ad through the com.bytedance.msdk mediation SDK. setLoadListener and setFeedCallback
 * wait until the SDK config has loaded, then pass this object to the shared AdLoader queue as its
 * AdLoadListener. The listener methods here are loadAd, which requests the ad, plus showAd and
 * onLoadError, which deliver the outcome. showAd attaches click and show listeners before handing
 * the ad to the feed callback. Those listeners report the serving platform to AdSdkManager and
 * AdRiskMonitor, and enrich the inherited reportBuilder with platform, code id and ecpm.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads.support.AdCacheListener;
import ad.track.AdRiskMonitor;
import sdk.lib.core.module.ads.AdReport;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import ads2.AdCallbackRegistry;
import ads2.SplashFeedLoader;
import app.adinit.AdSdkManager;
import app.ads.AppUtils;
import app.ads4.DisplayUtils;

public class NativeAdLoader extends BaseAd implements SplashFeedLoader, AdCallbackRegistry, AdLoader.AdDelegate<GMNativeAd, SplashFeedLoader.FeedCallback> {
    private AdLoader loader;

    public NativeAdLoader(AdRequest requestConfig, AdConfig slotConfig, Activity activity) {
        super(requestConfig, slotConfig, activity, false);
        // reportBuilder is inherited from BaseAd and starts from this request and slot. onAdShow
        // later fills in platform, code id and ecpm.
        reportBuilder = AdReport.create(requestConfig, 0, getSlotConfig());
        String errChannel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        // A null slot ad id becomes "", so AdLoader always receives a non-null id. The error code
        // passed is always 0.
        if (adId == null) adId = "";
        int errCode = 0;
        loader = new AdLoader<>(errChannel, errCode, adId);
    }

    @Override
    public void setLoadListener(@NonNull final AdCacheListener listener) {
        // 通过监听回调, 确保调用时机一定在sdk初始化完成后
        if (GMMediationAdSdk.configLoadSuccess()) {
            // If the config is already loaded the request is enqueued at once. Otherwise a
            // one-shot config listener enqueues it later.
            loader.enqueueCallback(this, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The listener unregisters itself first, so this registration enqueues the
                    // request only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueCallback(NativeAdLoader.this, listener);
                }
            });
        }
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(this.getActivity(), this.getSlotConfig().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(
                        GMAdOptionUtil.getGMAdSlotBaiduOption().build());

        // Width is converted from pixels with DisplayUtils.pxToDp. Download type is 0 only when
        // getAdPopConfirm() is 0 and 1 otherwise. One muted ad is requested with bid notification
        // enabled.
        GMAdSlotNative gmAdSlotNative = builder.setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.requestParams.getAdWidth()), requestParams.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        nativeAd.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used, since the count is 1. A null or empty list is
                // reported as error 11000 with a "no ad returned" message.
                if (ads != null && ads.size() > 0) {
                    GMNativeAd nativeAd = ads.get(0);
                    if (callback != null) {
                        callback.onSuccess(getSlotConfig().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // For example, code 20001 with message "x" becomes "onAdLoadedFail,20001,x". Both
                // failure paths use 11000, so callers can tell them apart only by the message.
                String errMsg = String.format("onAdLoadedFail,%d,%s", error.code, error.message);
                if (callback != null) {
                    callback.onError(11000, errMsg);
                }
            }
        });
    }

    @Override
    public void setSplashCallback(final SplashFeedLoader.SplashCallback callback) {
        // A null callback returns at once and registers nothing.
        if (callback == null) return;
        // 同load方法, 确保回调一定在sdk初始化完成后执行
        // 通过监听回调, 确保调用时机一定在sdk初始化完成后
        if (GMMediationAdSdk.configLoadSuccess()) {
            // Only readiness is signalled here. No ad is requested or loaded by this method.
            callback.onReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    callback.onReady();
                }
            });
        }
    }

    @Override
    public void setFeedCallback(final FeedCallback callback) {
        // Uses the same config wait as setLoadListener, but hands the feed callback to AdLoader through
        // enqueueDelegate.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loader.enqueueDelegate(this, callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueDelegate(NativeAdLoader.this, callback);
                }
            });
        }
    }

    @Override
    public void onLoadError(int err, String errMsg, FeedCallback callback) {
        // The error is logged under "QFQFeedAd" even when there is no callback to forward it to.
        logEvent("QFQFeedAd", "onError", errMsg);
        if (callback != null) {
            callback.onError(err, errMsg);
        }
    }

    @Override
    public void showAd(GMNativeAd nativeAd, FeedCallback callback) {
        this.bindAdListener(nativeAd, callback);
    }

    private void bindAdListener(final GMNativeAd nativeAd, final FeedCallback callback) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                logEvent("QFQFeedAd", "onAdClicked", "");
                // Show info may be null. In that case the platform click report is skipped, but
                // the feed callback still receives onAdClicked.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    String platform = AppUtils.getAdSourceName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());

                    AdSdkManager.getInstance().onKsAdClicked(platform, 0);
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // These stay null when the ad has no show info, so resolveRequestId and recordShow
                // then receive nulls.
                String platform =null;
                String requestId =null;
                String ecpm = null;
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = AppUtils.getAdSourceName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id go into the report only when a platform name resolves.
                    // ecpm is set whenever show info exists.
                    if (!AppUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(ecpmInfo.getAdNetworkRitId()).extValue("csj_un");
                    }

                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The same key is used for the risk-monitor show record and the reported event,
                // which links the two.
                String adkey = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().recordShow(adkey, 5, ecpm, platform);
                reportAdEvent("QFQFeedAd", "onAdShow", "", adkey);
            }
        });
        // The listener is attached before onAdLoaded, so show and click events triggered by the
        // caller's rendering are captured.
        if (callback != null) {
            callback.onAdLoaded(nativeAd);
        }
    }
}
