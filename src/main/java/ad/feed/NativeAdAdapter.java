/*
 * Loads mediation native ads through an AdCacheTrigger and holds back all loading until the SDK
 * config has loaded. requestAd only signals that config is ready. setCallback and loadAds wait for
 * config, then enqueue this adapter on the trigger. The trigger calls loadAdAsync to fetch one ad,
 * and showAd or onShowError to deliver the outcome. showAd binds a listener that reports clicks
 * and shows and records each display with AdRiskTracker, then hands the ad to the caller.
 */
package ad.feed;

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
import app.adinit.AdSdkManager;
import app.adrecord.AdRiskTracker;
import app.ads.ActivityUtils;
import app.ads.AppUtils;
import ads.AdLoader;
import ads.AdRequest;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

/**
 * 原生广告（穿山甲 UnifiedNativeAd）。
 * 统一处理 SDK 初始化等待、广告加载、以及通用事件回调。
 */
public class NativeAdAdapter extends BaseAdWrapper
        implements AdRequest, AdLoader,
                   AdCacheTrigger.AdDelegate<GMNativeAd, AdRequest.AdResultCallback> {

    /**
     * Every load and delivery for this adapter goes through this one trigger, keyed by the slot's
     * channel and ad id.
     */
    private final AdCacheTrigger loader;

    public NativeAdAdapter(AdSlotConfig slotConfig, AdConfig adConfig, Activity activity) {
        super(slotConfig, adConfig, activity, false);
        adEvent = ReportBuilder.create(slotConfig, 0, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        // A null ad id is passed to the trigger as an empty string.
        loader = new AdCacheTrigger<GMNativeAd, AdRequest.AdResultCallback>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * 将广告事件监听绑定到原生广告对象上。
     *
     * @param ad       穿山甲原生广告
     * @param callback 回调（可为 null）
     */
    private void bindAdListener(GMNativeAd ad, final AdRequest.AdResultCallback callback) {
        // The listener is set before onResult hands the ad over, so it is already in place when
        // the caller uses the ad.
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String reqId = null;
                String preEcpm = null;
                // Ecpm info may be null; platform, request id and ecpm then stay null for both the
                // tracker and the report.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    platform = AppUtils.getPlatformCode(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    if (!AppUtils.isBlank(platform)) {
                        adEvent.platform(platform)
                                .codeId(ecpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    reqId = ecpm.getRequestId();
                    preEcpm = ecpm.getPreEcpm();
                    adEvent.ecpm(preEcpm);
                }
                // The same resolved id is used for the risk record and the show report, so the two
                // can be matched.
                String requestId = resolveRequestId(platform, reqId);
                AdRiskTracker.getInstance().recordDisplay(requestId,
                        5, preEcpm, platform);
                reportEvent("QFQFeedAd", "onAdShow", "", requestId);
            }
        });
        if (callback != null) {
            callback.onResult(ad);
        }
    }

    @Override
    public void requestAd(final AdRequest.RequestListener listener) {
        // A null listener returns early and registers nothing.
        if (listener == null) return;
        // Only signals readiness; no ad is loaded here.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onRequestFinished();
        } else {
            // Each waiting call registers its own one-shot callback, which removes itself when it
            // fires.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    listener.onRequestFinished();
                }
            });
        }
    }

    @Override
    public void setCallback(final AdRequest.AdResultCallback listener) {
        // setCallback enqueues with a result callback, while loadAds enqueues with a cache
        // listener; both defer until config has loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueWithListener(NativeAdAdapter.this, listener);
                }
            });
        } else {
            loader.enqueueWithListener(this, listener);
        }
    }

    @Override
    public void loadAds(@NonNull final AdCacheListener loadListener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(NativeAdAdapter.this, loadListener);
                }
            });
        } else {
            loader.enqueue(this, loadListener);
        }
    }

    // ── AdCacheTrigger.AdDelegate 接口实现 ──

    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback<GMNativeAd> listener) {
        // A new GMUnifiedNativeAd is built per load, using the slot's ad id and requesting one ad.
        GMUnifiedNativeAd mNativeAd = new GMUnifiedNativeAd(getActivity(), getAdSlot().getAdId());
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ActivityUtils.pxToDp(getActivity(), adContext.getAdWidth()), adContext.getAdHeight())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        mNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is used; a null or empty list is reported as error 11000.
                if (ads != null && ads.size() > 0) {
                    if (listener != null) {
                        listener.onLoaded(getAdSlot().getAdId(), ads.get(0));
                    }
                } else {
                    if (listener != null) {
                        listener.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError e) {
                // For code 40001 and message "timeout", errorStr is
                // "onAdLoadedFail,40001,timeout".
                String errorStr = String.format("onAdLoadedFail," + "%d,%s", e.code, e.message);
                if (listener != null) {
                    listener.onError2(11000, errorStr);
                }
            }
        });
    }

    @Override
    public void onShowError(int code, String msg, AdRequest.AdResultCallback callback) {
        // The error is always reported, and forwarded only when a callback is given.
        reportSimpleEvent("QFQFeedAd", "onError", msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void showAd(GMNativeAd ad, AdRequest.AdResultCallback callback) {
        // Binding the listener also delivers the ad through callback.onResult.
        bindAdListener(ad, callback);
    }
}
