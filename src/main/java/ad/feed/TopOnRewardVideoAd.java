/*
 * Wraps a TopOn reward video ad: it loads the ad through an AdCacheTrigger delegate, shows it, and
 * reports show, click, close and error events along with risk tracking. loadAdAsync creates an
 * ATRewardVideoAd whose listener acts only on load success or failure, sets the device id as the
 * user_id local extra, and starts loading. showAd later replaces that listener with the one from
 * createRewardListener, which handles playback. closeAd calls the inherited callback's
 * onAdFinished; it runs on load failure, before show, at play start, on close and on show errors.
 * When the template's showRewardVideoTips is "1", a hint helper is attached and told about play
 * start, failure and close.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.support.AdCacheListener;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdSlotConfig;
import ad.config.model.AppConfig;
import ad.config.model.ReportBuilder;

import app.ads.AdConfigLookup;
import app.ads.AppUtils;
import app.ads.LogUtil;
import app.ads.RewardHintHelper;

import app.adinit.AdSdkManager;

import app.adrecord.AdRiskTracker;

import ads.AdLoader;
import ads.RewardAd;

public class TopOnRewardVideoAd extends BaseAdWrapper implements RewardAd, AdLoader, AdCacheTrigger.AdDelegate<ATRewardVideoAd, RewardAd.RewardListener> {
    private static final String TAG = "\u10eb";
    /**
     * Built in the constructor with type 4 and the slot's ad id (an empty string when null).
     */
    private AdCacheTrigger<ATRewardVideoAd, RewardListener> loader;
    /**
     * Replaced on each showAd when the tips flag is "1". Otherwise it keeps any helper from an
     * earlier show, or stays null if none was ever created.
     */
    private RewardHintHelper tipsDialog;

    public TopOnRewardVideoAd(AdSlotConfig adSlot, AdConfig ad, String sceneId, Activity activity) {
        // Unlike the feed wrapper, this passes a scene id and true to the base constructor.
        super(adSlot, ad, sceneId, activity, true);

        // The same type value 4 goes to the report builder, the cache trigger and
        // AdConfigLookup.incrementVideoCount, so these must stay in step.
        adEvent = ReportBuilder.create(adSlot, 4, getAdSlot());
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        if (adId == null) {
            adId = "";
        }
        loader = new AdCacheTrigger<>(channel, 4, adId);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void loadReward(@NonNull final RewardAd.RewardListener listener, boolean cache) {
        // The inherited timeout is scheduled before anything is enqueued. A false cache flag calls
        // loader.cancel() first.
        scheduleTimeout();
        if (!cache) {
            loader.cancel();
        }
        loader.enqueueWithListener(TopOnRewardVideoAd.this, listener);
    }

    @Override
    public void loadAds(@NonNull AdCacheListener listener) {
        // Enqueues directly, with no timeout, no cancel and no wait on SDK config.
        loader.enqueue(this, listener);
    }


    @Override
    public void showReward(@NonNull RewardListener listener) {
        // Showing always goes through loadReward with cache false, so loader.cancel() runs before
        // the request is enqueued.
        loadReward(listener, false);
    }

    @Override
    public void showAd(ATRewardVideoAd ad, RewardAd.RewardListener listener) {
        // A null config or template at any level skips the hint setup and leaves tipsDialog
        // unchanged.
        AdSdkManager instance = AdSdkManager.getInstance();
        AdConfigResponse.AdConfigModel adConfig = instance.getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                String showRewardVideoTips = template.getShowRewardVideoTips();
                if ("1".equals(showRewardVideoTips)) {
                    tipsDialog = new RewardHintHelper();
                    tipsDialog.attach(getActivity());
                }
            }
        }

        // A null or not-ready ad clears any hint and reports error 12400, then returns without
        // showing.
        if (ad == null || !ad.checkAdStatus().isReady()) {
            if (tipsDialog != null) {
                tipsDialog.clearHint();
            }
            onShowError(12400, "TopOnRewardAd is not isReady", listener);
            return;
        }
        // onAdFinished reaches the inherited callback here, before show is called.
        closeAd();
        // Replaces the load-time listener, so playback events now reach the handlers built by
        // createRewardListener.
        ad.setAdListener(createRewardListener(listener));
        ad.show(getActivity());
    }

    private void closeAd() {
        if (callback != null) {
            callback.onAdFinished();
        }
    }

    @Override
    public void loadAdAsync(final AdCacheTrigger.LoadCallback loadCallback) {
        // A new ad object is created on every call. The same instance is what onLoaded hands back.
        final ATRewardVideoAd ad = new ATRewardVideoAd(getActivity(), getAdSlot().getAdId());

        ad.setAdListener(new ATRewardVideoExListener() {
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            public void onReward(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    // Passes the loaded ad object with the slot's ad id.
                    loadCallback.onLoaded(getAdSlot().getAdId(), ad);
                }
            }


            public void onRewardedVideoAdFailed(AdError adError) {
                // closeAd runs before the error is reported, even when loadCallback is null.
                hideAd(TopOnRewardVideoAd.this);
                if (loadCallback != null) {
                    // For example, code 4001 gives "errCode:4001,errMsg:" followed by the full
                    // error info, reported as 12400.
                    String failedLog = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    loadCallback.onError2(12400, failedLog);
                    LogUtil.logDebug("QfqAdInfo", "onRewardedVideoAdFailed:" + failedLog);
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdFailed callback is not null");
                } else {
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdFailed callback is null");
                }
            }

            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        // The device id is attached as the user_id local extra before load is called.
        Map<String, Object> localEx = new HashMap<>();
        localEx.put("user_id", AdSdkManager.getInstance().getDeviceId());
        ad.setLocalExtra(localEx);
        ad.load();
    }

    /**
     * Forwards to closeAd on the given instance.
     */
    private static void hideAd(TopOnRewardVideoAd topOnRewardVideoAd) {
        topOnRewardVideoAd.closeAd();
    }

    private ATRewardVideoExListener createRewardListener(final RewardListener listener) {
        // Only play start, end, failure, click and close do anything here; the load, reward and
        // again-play callbacks are empty.
        return new ATRewardVideoExListener() {
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            public void onReward(ATAdInfo atAdInfo) {
            }

            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                LogUtil.logDebug("QfqAdInfo", "reward:" + adInfo.toString());
                // The show id is used as the raw request id, and the platform is derived from the
                // network firm id.
                String ritId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = AppUtils.getPlatformByType(adInfo.getNetworkFirmId());

                // adEvent gets the platform, placement id, extValue and ecpm only when the
                // platform is non-blank. The tracker still receives the ecpm string either way.
                if (!AppUtils.isBlank(platform)) {
                    String thirdRid = adInfo.getNetworkPlacementId();
                    adEvent.platform(platform).codeId(thirdRid).extValue("top_un");
                    adEvent.ecpm(ecpm);
                }
                String requestId = resolveRequestId(platform, ritId);
                // Type 0 goes to the tracker here and on click, while 4 goes to
                // incrementVideoCount.
                AdRiskTracker.getInstance().recordDisplay(requestId, 0, ecpm, platform);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                AdConfigLookup.incrementVideoCount(4);

                if (listener != null) {
                    // The listener gets the ecpm as a string, built with String.valueOf in the
                    // same way as the ecpm above.
                    listener.onRewardPlayed(String.valueOf(adInfo.getEcpm()));
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                // closeAd and then the hint run after the listener has been told playback started.
                hideAd(TopOnRewardVideoAd.this);
                if (tipsDialog != null) {
                    tipsDialog.showHint();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtil.logDebug(getTag(), "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                String errorLog = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                // onShowError also calls closeAd, so onAdFinished fires here too. The hint is
                // cleared afterwards.
                onShowError(12400, errorLog, listener);
                if (tipsDialog != null) {
                    tipsDialog.clearHint();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // The click is reported and passed to the listener before the tracker records it
                // with the resolved request id.
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                String ritId = adInfo.getShowId();
                String platform = AppUtils.getPlatformByType(adInfo.getNetworkFirmId());
                String requestId = resolveRequestId(platform, ritId);
                AdRiskTracker.getInstance().recordClick(requestId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // On close: closeAd, the close report, then the listener with the network
                // placement id, then the hint helper.
                hideAd(TopOnRewardVideoAd.this);
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    listener.onRewardClosed(atAdInfo.getNetworkPlacementId());
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    LogUtil.logDebug(getTag(), "onRewardedVideoAdClosed listener is null");
                }
                if (tipsDialog != null) {
                    tipsDialog.onRewardVideoClosed();
                }
            }

        };
    }


    @Override
    public void onShowError(int code, String msg, RewardAd.RewardListener listener) {
        // The listener always receives 12400, whatever code was passed in, together with the slot
        // channel and scene id.
        reportSimpleEvent("QFQRewardVideoAd", "onError", msg);
        closeAd();
        if (listener != null) {
            listener.onRewardResult(12400, msg, getAdSlot().getChannel(), getSceneId());
        }
    }

    /**
     * Returns the same fixed value on every call.
     */
    public static long getSeed() {
        return 8676578555774753935L;
    }

    /**
     * Ignores its argument and returns the same fixed value on every call.
     */
    public static int trackStep(double value) {
        return -1336581733;
    }

}
