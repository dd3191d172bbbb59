/*
 * Loads and shows mediated reward video ads and passes their lifecycle on to a caller's
 * RewardListener, recording stats and trace events along the way. Callers enter through showReward
 * or registerCallback. If the SDK configuration has not loaded yet, both wait for it, then hand
 * this object to an AdLoader. The cache calls back into loadAd to fetch an ad and into showAd to
 * display it. showAd attaches a per-show listener that records clicks and shows, drives an
 * optional tip dialog and stops the timeout controller that showReward started, while failures on
 * every path end in reportError.
 */
package app.ads;

import app.ads.support.AdCacheListener;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.AdConfigs;
import ad.config.model.AdConfig;
import app.adinit.AdSdkManager;
import sdk.lib.core.module.ads.AdTemplate;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

/**
 * The AdDelegate type arguments tie the cache to GMRewardAd ads and RewardListener callbacks,
 * which match the signatures of loadAd and showAd below.
 */
public class RewardVideoAd extends BaseAd implements ads2.RewardAdLoader, ads2.AdCallbackRegistry, AdLoader.AdDelegate<GMRewardAd, ads2.RewardAdLoader.RewardAdListener> {


    /**
     * Created once in the constructor from the slot's channel and ad id, and every load and show
     * request goes through it.
     */
    private AdLoader loader;
    /**
     * Assigned by showAd only when the ad template enables reward video tips; otherwise it keeps
     * whatever the last show left, possibly null, and each dialog call below is skipped when it is
     * null.
     */
    private AdUtils.TipDialog tipsDialog;


    /**
     * Static accessor used by the config-load callbacks to reach the cache of the enclosing
     * instance.
     */
    public static AdLoader getLoader(final RewardVideoAd video) {
        return video.loader;
    }

    public static AdUtils.TipDialog getTipsDialog(final RewardVideoAd video) {
        return video.tipsDialog;
    }


    /**
     * Builds a fresh listener per shown ad that closes over that ad and the caller's listener, so
     * ecpm info is always read from the ad actually displayed.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final RewardAdListener listener) {

        return new GMRewardedAdListener() {

            @Override
            public void onRewardClick() {
                // 广告点击
                logEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                String platform = null;
                String requestId = null;
                // The ecpm info may be null; then platform and request id stay null and
                // resolveRequestId falls back to the generated id.
                GMAdEcpmInfo info = rewardAd.getShowEcpm();
                if (info != null) {
                    requestId = info.getRequestId();
                    platform = AdUtils.AdNames.getAdSourceName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                requestId = resolveRequestId(platform, requestId);
                AdStats.StatsReporter.getInstance().recordClick(requestId, 0, platform);
                AdSdkManager.getInstance().onKsAdClicked(platform, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // 广告验证是否获得奖励
                logEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShow() {
                // 广告展示
                String platform = null;
                String requestId = null;
                String extra = null;

                GMAdEcpmInfo info = rewardAd.getShowEcpm();
                if (info != null) {
                    platform = AdUtils.AdNames.getAdSourceName(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    if (!AdUtils.AdNames.isNullOrEmpty(platform)) {
                        // Platform, code id and extension value go into the shared reportBuilder
                        // only when a platform name resolved, so later trace events of this ad
                        // carry them; the ecpm is set whenever info exists.
                        reportBuilder.platform(platform).codeId(info.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = info.getRequestId();
                    extra = info.getPreEcpm();
                    reportBuilder.ecpm(extra);
                }
                // Uses the same fallback as the click path, so a click and a show on one ad
                // without an SDK request id share the same generated id.
                requestId = resolveRequestId(platform, requestId);
                AdStats.StatsReporter.getInstance().recordShow(requestId, 0, extra, platform);
                reportAdEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                AdUtils.AdStats.setPlayStatus(4);
                if (listener != null) {
                    listener.onRewardError(extra);
                }
                // The tip dialog is shown only after the show is recorded; it is disposed on show
                // or video failure, reset on close and released on skip.
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // 广告展示失败
                String message = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                onLoadError(11400, message, listener);
                if (tipsDialog != null) {
                    tipsDialog.dispose();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                // 广告关闭
                logEvent("QFQRewardVideoAd", "onAdClose", "");
                String extra = "";
                // The network rit id is read before destroy releases the ad, and is passed to
                // onRewardClosed; with no ad an empty string is passed.
                if (rewardAd != null) {
                    extra = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) {
                    listener.onRewardStatus(extra);
                }
                if (tipsDialog != null) {
                    tipsDialog.reset();
                }
            }

            @Override
            public void onVideoComplete() {
                // 广告播放完毕
                logEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // 广告视频播放失败
                String message = "video error";
                onLoadError(11400, message, listener);
                if (tipsDialog != null) {
                    tipsDialog.dispose();
                }
            }

            @Override
            public void onSkippedVideo() {
                // 广告跳过
                logEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
            }
        };
    }


    /**
     * Stops the timeout controller; it runs when an ad is about to show and on every load or show
     * error, and does nothing if no controller was created.
     */
    private void stopWaiting() {
        if (adController != null) {
            adController.stop();
        }
    }

    public RewardVideoAd(final AdRequest params, final AdConfig slot, final String slotId, final Activity activity) {
        // Passing true makes BaseAd create the timeout controller.
        super(params, slot, slotId, activity, true);
        // reportBuilder must be set before any event is logged, because reportAdEvent drops events
        // while it is null.
        reportBuilder = AdReport.create(params, 4, getSlotConfig());
        // A null ad id is passed to the cache as an empty string.
        loader = new AdLoader<>(getSlotConfig().getChannel(), 4, getSlotConfig().getAdId() != null ? getSlotConfig().getAdId() : "");
    }


    @Override
    public void setRewardListener(@NonNull RewardAdListener rewardListener) {
        // With once set to true, the cache's refill is not paused.
        showReward(rewardListener, true);
    }


    @Override
    public void showReward(@NonNull final RewardAdListener listener, boolean once) {
        // The timeout starts before the config check, so it also covers any wait for the SDK
        // configuration.
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The one-shot callback unregisters itself and queues the request when the
            // configuration arrives; the once flag is only consulted on the direct path below.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(RewardVideoAd.this).enqueueDelegate(RewardVideoAd.this, listener);
                }
            });
            return;
        }
        if (!once) {
            // Only repeated shows, with once false, pause the cache's refill before the request is
            // queued.
            getLoader(this).pauseRefill();
        }
        getLoader(this).enqueueDelegate(this, listener);
    }

    @Override
    public void setLoadListener(@NonNull final AdCacheListener callback) {
        // Same deferral as showReward, but no timeout is started and a RequestCallback is queued
        // instead of a listener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(RewardVideoAd.this).enqueueCallback(RewardVideoAd.this, callback);
                }
            });
            return;
        }
        getLoader(this).enqueueCallback(this, callback);
    }

    @Override
    public void loadAd(final AdLoader.AdLoadCallback callback) {
        // A new GMRewardAd is built for each load with the slot's ad id, and results come back
        // through the anonymous load callback.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSlotConfig().getAdId());
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        // Custom data for the slot, with each per-network number sent as a string.
        Map<String, String> extra = new HashMap<>();
        extra.put("pangle", Integer.toString(15));
        extra.put("gdt", Integer.toString(8));
        extra.put("ks", Integer.toString(28));
        extra.put("baidu", Integer.toString(22));
        // The ad starts muted at zero volume and uses the device id as user id. Orientation 0 in
        // requestParams maps to 1 and any other value to 2, and an ad pop confirm of 0 maps to
        // download type 0 and anything else to 1.
        GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(extra)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(deviceId)
                .setUseSurfaceView(false)
                .setOrientation(requestParams.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();

        rewardAd.loadAd(slot, new GMRewardedAdLoadCallback() {
            // Nothing happens on load; the ad reaches the cache only once its video is cached, so
            // showAd receives a cached ad.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onSuccess(getSlotConfig().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The timeout controller is stopped even when there is no callback to notify.
                stopWaitingOf(RewardVideoAd.this);
                if (callback != null) {
                    String message = String.format("onRewardVideoLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError(adError.code, message);
                }
            }
        });

    }


    @Override
    public void showAd(GMRewardAd mRewardAd, RewardAdListener mRewardListener) {
        stopWaiting();
        AdConfigs.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            AdTemplate template = model.getTemplate();
            if (template != null) {
                // The dialog is created only when the template flag is the string "1"; any other
                // value, a null config or a null template leaves tipsDialog unchanged.
                if ("1".equals(template.getShowRewardVideoTips())) {
                    tipsDialog = new AdUtils.TipDialog();
                    tipsDialog.attach(getActivity());
                }
            }
        }
        // An ad that is null or not ready is reported as an error instead of shown; otherwise the
        // listener is attached before showRewardAd so that every show callback reaches it.
        if (mRewardAd != null && mRewardAd.isReady()) {
            mRewardAd.setRewardAdListener(createRewardListener(mRewardAd, mRewardListener));
            mRewardAd.showRewardAd(getActivity());
        } else {
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }
            onLoadError(11400, "TTRewardAd is not isReady", mRewardListener);
        }
    }

    @Override
    public void onLoadError(int code, String message, RewardAdListener listener) {
        // Logs the error and stops the timeout controller, then notifies the listener with the
        // channel and slot id; with a null listener only the log and the stop happen.
        logEvent("QFQRewardVideoAd", "onError", message);
        stopWaiting();
        if (listener != null) {
            // always reported with code 11400, whatever code was passed in
            listener.onAdReward(11400, message, getSlotConfig().getChannel(), getSlotId());
        }
    }

    /**
     * Static helper that lets the load callback stop the enclosing instance's controller.
     */
    public static void stopWaitingOf(RewardVideoAd video) {
        video.stopWaiting();
    }
}
