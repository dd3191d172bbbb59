/*
 * Wraps a GroMore mediation reward video (GMRewardAd) behind the app's RewardAd and AdLoader
 * interfaces. Loading and showing both go through an AdCacheTrigger that takes this object as its
 * AdDelegate. loadReward, showReward and loadAds first wait for the mediation config and then
 * enqueue on the trigger. loadAdAsync builds and loads a fresh GMRewardAd and reports it only once
 * its video is cached. showAd attaches a per-ad listener that sends each playback event to
 * reporting (adEvent), risk tracking, the caller's RewardListener and an optional hint helper.
 * onShowError is the shared failure path.
 */
package ad.feed;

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

import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads.RewardHintHelper;
import app.adinit.AdSdkManager;
import app.adrecord.AdRiskTracker;

import ads.AdLoader;
import ads.RewardAd;
import ads.RewardAd.RewardListener;

import app.ads.support.AdCacheListener;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdSlotConfig;
import ad.config.model.AppConfig;
import ad.config.model.ReportBuilder;

import ad.feed.AdCacheTrigger.AdDelegate;
import ad.feed.AdCacheTrigger.LoadCallback;

/**
 * 激励视频广告封装
 */
public class RewardVideoAdapter extends BaseAdWrapper
        implements RewardAd, AdLoader,
                   AdDelegate<GMRewardAd, RewardListener> {

    /**
     * Created anew in each showAd, but only when the remote template turns reward video tips on.
     * It stays null otherwise, which is why every callback checks it before use.
     */
    private RewardHintHelper tipsDialog;
    /**
     * Keyed by the slot channel, ad type 4 and the ad id (an empty string when the id is null); it
     * is created once per adapter in the constructor.
     */
    private AdCacheTrigger adLoader;

    /**
     * The report builder and the cache trigger both get type code 4, and AdConfigLookup.incrementVideoCount uses
     * the same code on show. Keep all three in step. A null ad id is keyed as an empty string.
     */
    public RewardVideoAdapter(AdSlotConfig adContext, AdConfig slotData,
                               String sceneCode, Activity activity) {
        super(adContext, slotData, sceneCode, activity, true);
        adEvent = ReportBuilder.create(adContext, 4, getAdSlot());
        String platform = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        String id = adId == null ? "" : adId;
        adLoader = new AdCacheTrigger(platform, 4, id);
    }

    /**
     * Each shown ad gets its own listener that captures both the GMRewardAd and the caller's
     * listener, so events from one show cannot reach another show's listener.
     */
    private GMRewardedAdListener createRewardListener(
            final GMRewardAd rewardAd, final RewardListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                String requestId = null;
                String ecpmValue = null;
                String platform = null;
                // The show-time ecpm info can be null. In that case platform, request id and ecpm
                // all stay null and are still passed on to resolveRequestId, the risk tracker and
                // onRewardPlayed.
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platform = AppUtils.getPlatformCode(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                    // The report's platform and code id are overwritten only when a non-blank
                    // platform code can be resolved; the ecpm is recorded either way.
                    if (!AppUtils.isBlank(platform)) {
                        adEvent.platform(platform)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpmValue = ecpmInfo.getPreEcpm();
                    adEvent.ecpm(ecpmValue);
                }
                String resolvedRequestId = resolveRequestId(platform, requestId);
                AdRiskTracker.getInstance().recordDisplay(resolvedRequestId, 0,
                        ecpmValue, platform);
                reportEvent("QFQRewardVideoAd", "onAdShow", "",
                        resolvedRequestId);
                AdConfigLookup.incrementVideoCount(4);
                if (listener != null) {
                    // The ecpm string is passed as the listener's position argument.
                    listener.onRewardPlayed(ecpmValue);
                }
                if (tipsDialog != null) {
                    tipsDialog.showHint();
                }
            }

            @Override
            public void onRewardClick() {
                // The click report is sent before the ecpm lookup, so it goes out even when no
                // ecpm info is available.
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                String requestId = null;
                String platform = null;
                GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = AppUtils.getPlatformCode(
                            ecpmInfo.getAdNetworkPlatformName(),
                            ecpmInfo.getCustomAdNetworkPlatformName());
                }
                requestId = resolveRequestId(platform, requestId);
                AdRiskTracker.getInstance().recordClick(requestId, 0, platform);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                String codeId = "";
                // The network code id is read before destroy, because the instance must not be
                // used afterwards. The listener gets an empty code id when rewardAd is null.
                if (rewardAd != null) {
                    codeId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) {
                    listener.onRewardClosed(codeId);
                }
                if (tipsDialog != null) {
                    tipsDialog.onRewardVideoClosed();
                }
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // Video errors and show failures both go through onShowError and then clear any
                // hint, so the hint never outlives a failed playback.
                onShowError(11400, "video error", listener);
                if (tipsDialog != null) {
                    tipsDialog.clearHint();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify",
                        "Verify");
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                // For an error with code 2001 and message "x", the text becomes
                // "onRewardedAdShowFail,2001,x".
                String msg = String.format("onRewardedAdShowFail,%d,%s",
                        error.code, error.message);
                onShowError(11400, msg, listener);
                if (tipsDialog != null) {
                    tipsDialog.clearHint();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    // A skip is passed to the hint helper as the end of the video; a normal close
                    // uses onRewardVideoClosed instead.
                    tipsDialog.onRewardVideoEnd();
                }
            }
        };
    }

    /**
     * Tells the base-class callback, when one is set, that the ad flow has finished. It is called
     * before a show, on every show error and on load failure.
     */
    private void dismissTips() {
        if (this.callback != null) {
            this.callback.onAdFinished();
        }
    }

    @Override
    public void loadReward(@NonNull final RewardListener listener,
                           boolean retry) {
        // The timeout is scheduled first, so it also runs while the call waits for the mediation
        // config.
        this.scheduleTimeout();
        if (GMMediationAdSdk.configLoadSuccess()) {
            if (!retry) {
                // A non-retry call cancels the trigger before enqueuing. This happens only on the
                // path where the config is already loaded; the deferred path enqueues without
                // cancelling.
                adLoader.cancel();
            }
            adLoader.enqueueWithListener(this, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            // The callback unregisters itself before enqueuing, so a single
                            // loadReward call leads to at most one deferred enqueue.
                            GMMediationAdSdk.unregisterConfigCallback(this);
                            adLoader.enqueueWithListener(
                                    RewardVideoAdapter.this, listener);
                        }
                    });
        }
    }

    @Override
    public void showReward(@NonNull RewardListener listener) {
        // Showing is a load with retry set to true, so the trigger is not cancelled first.
        loadReward(listener, true);
    }

    @Override
    public void showAd(GMRewardAd rewardAd,
                             RewardListener listener) {
        dismissTips();
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance()
                .getAdConfig();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null
                    && "1".equals(template.getShowRewardVideoTips())) {
                tipsDialog = new RewardHintHelper();
                tipsDialog.attach(getActivity());
            }
        }
        if (rewardAd != null && rewardAd.isReady()) {
            // The listener is attached before showRewardAd, so the first show events already reach
            // it.
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            // A null or not-ready ad takes the error path, and its listener gets onRewardResult
            // instead of any show events.
            onShowError(11400, "TTRewardAd is not isReady", listener);
        }
    }

    @Override
    public void onShowError(int errorCode, String errorMsg,
                            RewardListener listener) {
        reportSimpleEvent("QFQRewardVideoAd", "onError", errorMsg);
        dismissTips();
        if (listener != null) {
            // The listener always receives code 11400, along with the message, the slot channel
            // and the scene id.
            listener.onRewardResult(11400, errorMsg,
                    getAdSlot().getChannel(), getSceneId());
        }
    }

    @Override
    public void loadAds(@NonNull AdCacheListener listener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            // Unlike loadReward, this path neither schedules a timeout nor cancels; it only queues
            // a cache load with the cache listener.
            adLoader.enqueue(this, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            GMMediationAdSdk.unregisterConfigCallback(this);
                            adLoader.enqueue(RewardVideoAdapter.this,
                                    listener);
                        }
                    });
        }
    }

    @Override
    public void loadAdAsync(final LoadCallback listener) {
        // A new GMRewardAd is built for each load from the slot's ad id; instances are never
        // reused.
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdSlot().getAdId());
        String userId = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", Integer.toString(15));
        customData.put("gdt", Integer.toString(8));
        customData.put("ks", Integer.toString(28));
        customData.put("baidu", Integer.toString(22));
        // The ad is loaded muted at volume 0. An adContext orientation of 0 maps to 1, and any
        // other value maps to 2. The download type is 0 only when the ad config exists and its
        // pop-confirm value is 0; a null config gives 1.
        GMAdSlotRewardVideo rewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adContext.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig() != null
                        && AdSdkManager.getInstance().getAdConfig()
                        .getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .build();

        rewardAd.loadAd(rewardVideo, new GMRewardedAdLoadCallback() {
            // The plain load event is ignored. The trigger hears about the ad only in
            // onRewardVideoCached, once the video is cached.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (listener != null) {
                    listener.onLoaded(getAdSlot().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError error) {
                // On load failure the finish callback fires before the trigger gets onError2 with
                // the SDK's error code and a formatted message.
                dismissTips();
                if (listener != null) {
                    String msg = String.format(
                            "onRewardVideoLoadFail,%d,%s",
                            error.code, error.message);
                    listener.onError2(error.code, msg);
                }
            }
        });
    }
}
