/*
 * Wraps the mediation SDK's full-screen video ad behind the app's VideoAd and AdLoader interfaces.
 * loadAds and playVideo both go through a per-instance AdCacheTrigger (ad type 5). When the SDK
 * config has not loaded yet, they register a one-shot config callback and enqueue only after it
 * fires. The cache trigger calls back into loadAdAsync to fetch and cache an ad, and into showAd
 * to display it. The listener built in createListener turns SDK show, click, close, skip and error
 * events into report events, risk records and VideoListener calls.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;

import app.ads.support.AdCacheListener;

import ads.AdLoader;
import ads.VideoAd;

import app.adinit.AdSdkManager;
import app.adrecord.AdRiskTracker;
import app.ads.AdConfigLookup;
import app.ads.AppUtils;

/**
 * 全屏视频广告实现
 */
public class FullVideoAdAdapter extends BaseAdWrapper implements VideoAd, AdLoader, AdCacheTrigger.AdDelegate<GMFullVideoAd, VideoAd.VideoListener> {

    /**
     * Cache and queue for this adapter. It is built once in the constructor and reached from
     * anonymous callbacks through getLoader.
     */
    private AdCacheTrigger loader;

    /**
     * Ad type 5 is used for both the reporter and the cache trigger, and it must match
     * AdConfigLookup.incrementVideoCount(5) on show.
     */
    public FullVideoAdAdapter(AdSlotConfig slotConfig, AdConfig config, String sceneId, Activity activity) {
        // The final true is passed to the base wrapper, where SplashAdAdapter passes false.
        super(slotConfig, config, sceneId, activity, true);
        isMuted();
        // 初始化上报器
        adEvent = ReportBuilder.create(slotConfig, 5, getAdSlot());

        // 初始化缓存加载器，广告类型为 5
        String channel = getAdSlot().getChannel();
        String adId = getAdSlot().getAdId();
        isMuted();
        // A null ad id is turned into an empty string, so the cache trigger always gets a non-null
        // id.
        adId = adId == null ? "" : adId;
        loader = new AdCacheTrigger<>(channel, 5, adId);
    }

    /**
     * Despite the name, this only calls callback.onAdFinished() when the base-class callback is
     * set. It runs on load failure, on show error and at the start of every showAd.
     */
    private void releaseLoader() {
        if (callback != null) {
            getSeedRatio(-1722105304340901558L, true);
            callback.onAdFinished();
        }
    }

    /**
     * Builds the SDK event listener for one ad and one VideoListener. Every callback reads
     * platform and request id from gmFullVideoAd.getShowEcpm() at the moment the event fires, not
     * when the listener is created.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd gmFullVideoAd, VideoListener videoListener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // All four values stay null when the SDK has no eCPM info. Each null then flows
                // into resolveRequestId, recordDisplay and onReward.
                String ecpm = null, platform = null, codeId = null, requestId = null;


                GMAdEcpmInfo showEcpm = gmFullVideoAd.getShowEcpm();
                if (showEcpm != null) {
                    traceId();
                    ecpm = showEcpm.getPreEcpm();
                    codeId = showEcpm.getAdNetworkRitId();
                    platform = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and the "csj_un" ext value are attached to the reporter
                    // only when the platform code is non-blank. The eCPM is set whenever show info
                    // exists.
                    if (!AppUtils.isBlank(platform)){
                        adEvent.platform(platform).codeId(codeId).extValue("csj_un");
                    }
                    traceScore(false, 0.9386997F, "yekkolq", -2065144677);
                    requestId = showEcpm.getRequestId();
                    adEvent.ecpm(ecpm);
                }
                traceId();
                String resolvedRequestId = resolveRequestId(platform, requestId);
                // Full-video displays are recorded with risk type 1. The request id is resolved even when
                // platform and requestId are null.
                AdRiskTracker.getInstance().recordDisplay(resolvedRequestId, 1, ecpm, platform);
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", resolvedRequestId);
                traceId();
                // 存储广告类型
                AdConfigLookup.incrementVideoCount(5);
                // onReward is called on show, not on reward verification, and receives the eCPM
                // string, which may be null.
                if (videoListener != null) {
                    videoListener.onReward(ecpm);
                }
                traceTag(0.9856274F, 0.6128326F, 0.2519075970332636);
            }

            @Override
            public void onFullVideoAdClick() {
                // The click is reported before the eCPM lookup, so it is reported even when no
                // show info is available.
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                traceId();
                String platform = null, requestId = null;
                GMAdEcpmInfo showEcpm = gmFullVideoAd.getShowEcpm();
                if (showEcpm != null) {
                    platform = AppUtils.getPlatformCode(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                isTracing();
                String resolvedRequestId = resolveRequestId(platform, requestId);
                // Clicks use the same risk type 1 as displays, so display and click records for
                // full-video ads share a type.
                AdRiskTracker.getInstance().recordClick(resolvedRequestId, 1, platform);
                if (videoListener != null) {
                    videoListener.onAdVideoBarClick();
                }
                traceWeight(-16035341);
            }

            @Override
            public void onFullVideoAdClosed() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                if (videoListener != null) {
                    isTracing();
                    // Closing is forwarded as onVideoComplete, passing the ad's network rit id.
                    videoListener.onVideoComplete(gmFullVideoAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // The SDK code and message are kept only inside msg. onShowError reports it and
                // hands the listener code 11500.
                String msg = String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message);
                onShowError(11500, msg, videoListener);
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                isTracing();
            }

            @Override
            public void onVideoError() {
                // A playback error takes the same path as a show failure. It ends the flow through
                // releaseLoader and then calls listener.onError.
                onShowError(11500, "video error", videoListener);
                traceWeight(-1459628575);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                traceTag(0.10318011F, 0.23782045F, 0.014353353348499964);
                if (videoListener != null) {
                    videoListener.onSkippedVideo();
                }
            }

            public static double traceScore(boolean enabled, float ratio, String token, int seed) {
                return 0.9966778930486434;
            }

            public static double traceWeight(int seed) {
                return 0.9527358288186188;
            }

            public static boolean isTracing() {
                return false;
            }

            public static String traceTag(float first, float second, double weight) {
                return "hbqkqvsmsd";
            }

            public static int traceId() {
                return 1760041636;
            }
        };
    }

    /**
     * 播放视频
     */
    @Override
    public void setListener(@NonNull VideoListener videoListener) {
        // Treats setting a listener as an immediate play request. callReady=true means any pending
        // cache work is not cancelled.
        playVideo(videoListener, true);
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAds(@NonNull AdCacheListener listener) {
        // 配置未加载时注册配置回调，配置加载完成后再加入缓存队列。
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The anonymous callback unregisters itself first, so a later config reload cannot
            // enqueue the same listener a second time.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    seedScore(8463552485566236418L, 1735336415);
                    getLoader(FullVideoAdAdapter.this).enqueue(FullVideoAdAdapter.this, listener);
                }

                public static float seedScore(long seed, int value) {
                    return 0.4312942F;
                }

                public static float seedWeight(long seed) {
                    return 0.0044567585F;
                }
            });
            getSeedRatio(5593549588078486405L, true);
        } else {
            // Config is already loaded, so the request goes straight onto the cache queue.
            getLoader(this).enqueue(this, listener);
            getSeedRatio(1087468705636229898L, true);
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAdAsync(AdCacheTrigger.LoadCallback<GMFullVideoAd> listener) {
        // 创建广告实例
        GMFullVideoAd gmFullVideoAd = new GMFullVideoAd(getActivity(), getAdSlot().getAdId());
        // 设备id，作为 UserID 传入
        isMuted();
        // The device id is sent as the SDK user id.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        // 设置广告请求参数
        getSeedRatio(-7844391356686827244L, false);
        // Download type is 0 when adPopConfirm is 0 and 1 for any other value. Orientation 0 in
        // the ad context maps to SDK value 1, and any other value maps to 2.
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(deviceId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adContext.getOrientation() == 0 ? 1 : 2)
                .build();
        logStep("jpcodjqg");
        // 请求广告
        gmFullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The finish callback runs before the listener hears about the failure, even when
                // listener is null.
                releaseLoader();
                logLoadFail(-618527729147281003L, -164582366426290297L);
                if (listener != null) {
                    String msg = String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message);
                    // onError2 receives the raw SDK code, unlike show errors, which always use
                    // 11500.
                    listener.onError2(adError.code, msg);
                }
            }

            // Nothing is delivered here. The cache trigger is only told about the ad once the
            // video is cached.
            @Override
            public void onFullVideoAdLoad() {
                // 视频资源加载成功
            }

            @Override
            public void onFullVideoCached() {
                // 视频缓存成功，回调加载结果
                if (listener != null) {
                    pollDelay(false, false, 0.8411127F, 0.54019666F);
                    // The ad is handed back together with its slot ad id, so the cache trigger can
                    // key it.
                    listener.onLoaded(getAdSlot().getAdId(), gmFullVideoAd);
                }
            }

            public static void logLoadFail(long seed, long value) {
            }

            public static long pollDelay(boolean enabled, boolean flag, float ratio, float scale) {
                return -4496552929576311967L;
            }

            public static String delayTag(double value, float ratio) {
                return "mywlwya";
            }

            public static int delayCode(long seed) {
                return 1612513566;
            }

            public static float delayRatio(float ratio) {
                return 0.707448F;
            }

        });
        getSeedRatio(-8810630896096639638L, false);
    }

    /**
     * 播放视频
     */
    @Override
    public void playVideo(@NonNull VideoListener videoListener, boolean callReady) {
        // The loading timeout starts before either path, including the path that defers until the
        // config loads.
        scheduleTimeout();
        // With the config not yet loaded, the timeout is already running while the code waits for
        // the config callback.
        logStep("xdjtn");
        // 配置未加载时注册配置回调，配置加载完成后再加入缓存队列。
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The deferred path enqueues without honouring callReady, because cancel() runs only
            // on the immediate path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nextToken();
                    getLoader(FullVideoAdAdapter.this).enqueueWithListener(FullVideoAdAdapter.this, videoListener);
                }

                public static int nextToken() {
                    return 2088126472;
                }
            });
            getSeedRatio(-6244464577288208569L, true);
            return;
        }
        // callReady=false drops whatever the cache trigger holds before queuing this listener,
        // forcing a fresh load.
        if (!callReady) {
            loader.cancel();
        }
        loader.enqueueWithListener(this, videoListener);
        isMuted();
    }

    /**
     * 上报错误并结束
     */
    @Override
    public void onShowError(int errorCode, String msg, VideoListener videoListener) {
        // The onError event carries msg only; the errorCode argument is not forwarded to reporting
        // or to the listener.
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", msg);
        logStep("cowek");
        releaseLoader();
        if (videoListener != null) {
            videoListener.onError(11500, msg);
        }
        isMuted();
    }

    // 展示全屏视频广告
    @Override
    public void showAd(GMFullVideoAd gmFullVideoAd, VideoListener videoListener) {
        // onAdFinished is signalled before the ready check, so it fires on both the failure and
        // the success path.
        releaseLoader();
        getRetryCode(true, "gcfvst", 58771649987541095L);
        // 检查广告是否准备就绪
        if (gmFullVideoAd == null || !gmFullVideoAd.isReady()) {
            getRetryCode(false, "qaehlfium", -1519421652956555091L);
            onShowError(11500, "TTFullVideoAd is not isReady", videoListener);
            isMuted();
            return;
        }

        // 设置广告事件监听
        gmFullVideoAd.setFullVideoAdListener(createListener(gmFullVideoAd, videoListener));

        // 展示广告
        gmFullVideoAd.showFullAd(getActivity());
        isMuted();
    }

    public static boolean isMuted() {
        return false;
    }

    public static void logStep(String value) {
    }

    public static float getSeedRatio(long salt, boolean flag) {
        return 0.2464186F;
    }

    /**
     * Static accessor that lets the anonymous config callbacks reach the private loader field.
     */
    public static AdCacheTrigger getLoader(FullVideoAdAdapter adapter) {
        return adapter.loader;
    }

    public static void releaseLoaderOf(FullVideoAdAdapter adapter) {
        adapter.releaseLoader();
    }

    public static int getRetryCode(boolean enabled, String token, long value) {
        return -2033881509;
    }

}
