/*
 * Wraps the mediation SDK's full-screen video ad so the app's AdLoader can request, cache and show
 * it. Requests go through slotLoader, which this class feeds either straight away or, if the
 * mediation config has not loaded yet, from a one-shot config callback. loadAd builds and loads
 * the SDK ad and reports it only once its media is cached. showAd attaches a listener built by
 * createAdListener and then shows the ad. That listener turns SDK events into stats, report fields
 * and calls on the app's FullVideoCallback. Every error path goes through onLoadError, which releases
 * adController and reports the fixed code 11500.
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
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import ad.config.model.AdConfig;
import app.adinit.AdSdkManager;

public class GmFullVideoAdapter extends BaseAd
        implements ads2.VideoAdLoader, ads2.AdCallbackRegistry, AdLoader.AdDelegate<GMFullVideoAd, ads2.VideoAdLoader.VideoAdListener> {

    /**
     * Queue that every load and show request passes through; built once in the constructor with
     * the slot's channel, the type 5 and the ad id.
     */
    private AdLoader slotLoader;

    public GmFullVideoAdapter(AdRequest adRequest, AdConfig slotConfig, String placement, Activity activity) {
        super(adRequest, slotConfig, placement, activity, true);
        logStep("rfwdeqkvcy", -3477530593286344651L);
        // The same type 5 is also passed to AdLoader and AdUtils.AdStats.markShown, so reports and
        // queue use one ad kind.
        this.reportBuilder = AdReport.create(adRequest, 5, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        logStep("ydxvahlyon", 8666014678187708367L);
        // A null ad id becomes an empty string, so AdLoader is always given a non-null id.
        if (adId == null) {
            adId = "";
        }
        this.slotLoader = new AdLoader(channel, 5, adId);
    }

    /**
     * Both the error path and the load-failure path release the shared adController; nothing
     * happens when none is set.
     */
    private void releaseAd() {
        if (this.adController != null) {
            logStep("efuvlxxc", -8101405411420776121L);
            this.adController.release();
        }
    }

    @Override
    public void showVideo(@NonNull ads2.VideoAdLoader.VideoAdListener callback, boolean isLoadExpect) {
        // The timeout starts before the config check, so it also runs while the request waits for
        // the mediation config.
        startTimeout();
        logStep("gnp", 5901765044809604917L);
        // Until the mediation config has loaded, the request is parked in a config callback
        // instead of going to the queue.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Wait for the mediation config before queueing the request
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so each registration queues the
                    // request at most once. This deferred path never calls pauseRefill, whatever
                    // isLoadExpect is.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    flagScore(false, false);
                    GmFullVideoAdapter.getSlotLoader(GmFullVideoAdapter.this).enqueueDelegate(GmFullVideoAdapter.this, callback);
                }

                public static boolean isReadyCheck(long j, float f, float f2) {
                    return false;
                }

                public static double flagScore(boolean flag, boolean z) {
                    return 0.2169288756574046d;
                }

                public static double ratioScore(double d) {
                    return 0.25138336744197776d;
                }
            });
            logStep("xvaqyy", -3110482952128368421L);
            return;
        }
        // A show that was not expected by a load pauses the loader's refill before the request is
        // queued.
        if (!isLoadExpect) {
            logStep("utsxyrtrkn", 3455125652476833023L);
            this.slotLoader.pauseRefill();
        }
        this.slotLoader.enqueueDelegate(this, callback);
        logStep("hgrxlgykf", -4364233507220127851L);
    }

    @Override
    public void setLoadListener(@NonNull AdCacheListener requestCallback) {
        // Follows the same wait-for-config rule as showVideo, but queues a load callback rather
        // than a show delegate.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logStep("tpwew", -9046088493675622775L);
            // Wait for the mediation config before queueing the request
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    logConfig("jivwk", -3872118270186224898L, -570782647000521861L);
                    GmFullVideoAdapter.getSlotLoader(GmFullVideoAdapter.this).enqueueCallback(GmFullVideoAdapter.this, requestCallback);
                }

                public static String tagFor(long j) {
                    return "gytw";
                }

                public static float logConfig(String str, long j, long j2) {
                    return 0.6031589f;
                }

                public static long stepId() {
                    return 8397794613604620586L;
                }

                public static double scoreLong(long j) {
                    return 0.9787008370448129d;
                }

                public static void resetConfig() {
                }
            });
            return;
        }
        getStepTag();
        this.slotLoader.enqueueCallback(this, requestCallback);
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<GMFullVideoAd> adLoadCallback) {
        GMAdSlotFullVideo.Builder slotBuilder;
        // Each load creates a new SDK ad object for the current activity and slot ad id. The
        // finished ad goes back through adLoadCallback.
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getSlotConfig().getAdId());
        logProgress(0.29053402f);
        // The device id is used as the mediation user id.
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        logProgress(0.83182913f);
        GMAdSlotFullVideo.Builder baseBuilder = new GMAdSlotFullVideo.Builder().setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()).setUserID(deviceId);
        // An ad pop confirm value of 0 selects download type 0. Any other value selects type 1.
        // Bid notify is turned on in both cases.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            slotBuilder = baseBuilder.setDownloadType(0).setBidNotify(true);
        } else {
            slotBuilder = baseBuilder.setDownloadType(1).setBidNotify(true);
        }
        logProgress(0.08796549f);
        // Orientation maps any non-zero request orientation to SDK value 2 and 0 to SDK value 1.
        // For example, requestParams orientation 0 loads with setOrientation(1).
        fullVideoAd.loadAd((this.requestParams.getOrientation() != 0 ? slotBuilder.setOrientation(2) : slotBuilder.setOrientation(1)).build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (adLoadCallback != null) {
                    loadStep(5487333468687577385L);
                    // The ad is handed over keyed by the slot's ad id.
                    adLoadCallback.onSuccess(GmFullVideoAdapter.this.getSlotConfig().getAdId(), fullVideoAd);
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // On failure adController is released before the error is passed on. For example,
                // code 20001 with message "x" becomes "onFullVideoLoadFail,20001,x" and keeps code
                // 20001.
                GmFullVideoAdapter.releaseAdFor(GmFullVideoAdapter.this);
                loadTag(0.15452351367928385d);
                if (adLoadCallback != null) {
                    adLoadCallback.onError(adError.code, String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message));
                }
                loadStep(1026762182223153300L);
            }

            public static long loadScore(float f, double d, double d2) {
                return 1310965600548737913L;
            }

            public static String loadTag(double d) {
                return "clihtmf";
            }

            public static float loadStep(long j) {
                return 0.7759985f;
            }

            public static long buildKey(boolean flag, long j, double d, int i) {
                return 2478262642871238987L;
            }
        });
    }

    @Override
    public void setVideoListener(@NonNull ads2.VideoAdLoader.VideoAdListener callback) {
        // Always passes isLoadExpect as true, so this entry point never pauses the loader's
        // refill.
        showVideo(callback, true);
        logStep("kuqhtct", 4240408486358440571L);
    }

    @Override
    public void onLoadError(int code, String message, ads2.VideoAdLoader.VideoAdListener fullVideoCallback) {
        // The incoming code is logged nowhere and is not forwarded. The callback always gets
        // 11500 with the message.
        logEvent("QFQFullScreenVideoAd", "onError", message);
        logProgress(0.94764084f);
        releaseAd();
        if (fullVideoCallback != null) {
            fullVideoCallback.onError(11500, message);
        }
        logProgress(0.36775327f);
    }

    @Override
    public void showAd(GMFullVideoAd fullVideoAd, ads2.VideoAdLoader.VideoAdListener fullVideoCallback) {
        // adController is released before any readiness check, so it is cleared whether or not the
        // show succeeds.
        releaseAd();
        traceMark(0.11520249f, "qbxjcero", 1406541035);
        // A null or not-ready ad is not shown. It is routed to onLoadError, which reports 11500.
        if (fullVideoAd == null || !fullVideoAd.isReady()) {
            getStepTag();
            onLoadError(11500, "TTFullVideoAd is not isReady", fullVideoCallback);
        } else {
            // The listener is attached before showFullAd so that the show and close events are
            // delivered.
            fullVideoAd.setFullVideoAdListener(createAdListener(fullVideoAd, fullVideoCallback));
            fullVideoAd.showFullAd(getActivity());
        }
        logProgress(0.95346695f);
    }

    /**
     * Static bridge that lets the load callback reach the private releaseAd.
     */
    public static void releaseAdFor(GmFullVideoAdapter gmFullVideoAdapter) {
        gmFullVideoAdapter.releaseAd();
    }

    /**
     * Binds one ad to one app callback. Show and click both read the ad's getShowEcpm info and
     * pass a source name and request id through resolveRequestId before recording stats.
     */
    private GMFullVideoAdListener createAdListener(final GMFullVideoAd fullVideoAd, final ads2.VideoAdLoader.VideoAdListener fullVideoCallback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                String sourceName;
                String ecpm;
                logTrace(0.26121998f, "gxd", "vhspwoa");
                String requestId = null;
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                // Without ecpm info, the source name, request id and ecpm all stay null. onAdShow
                // then receives a null ecpm.
                if (showEcpm != null) {
                    sourceName = AdUtils.AdNames.getAdSourceName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, rit id and ext value are set on reportBuilder only when the
                    // resolved source name is non-empty. The ecpm is set whenever the ecpm info
                    // exists.
                    if (!AdUtils.AdNames.isNullOrEmpty(sourceName)) {
                        logTrace(0.67187196f, "qwlicurmiu", "xuixhrydm");
                        GmFullVideoAdapter.this.reportBuilder.platform(sourceName).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    GmFullVideoAdapter.this.reportBuilder.ecpm(ecpm);
                } else {
                    ecpm = null;
                    sourceName = null;
                }
                logMetric(0.7987556409442241d);
                String resolvedRequestId = GmFullVideoAdapter.this.resolveRequestId(sourceName, requestId);
                // Records the show under the resolved request id with count 1. It then sends the
                // onAdShow event and marks a show for type 5 before telling the app.
                AdStats.StatsReporter.getInstance().recordShow(resolvedRequestId, 1, ecpm, sourceName);
                GmFullVideoAdapter.this.reportAdEvent("QFQFullScreenVideoAd", "onAdShow", "", resolvedRequestId);
                logMetric(0.5048293322529943d);
                AdUtils.AdStats.markShown(5);
                if (fullVideoCallback != null) {
                    fullVideoCallback.onRewardResult(ecpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // A show failure reports code 11500 to the app, with the SDK's own code and
                // message kept only inside the text.
                GmFullVideoAdapter.this.onLoadError(11500, String.format("onFullVideoAdShowFail,%d,%s", adError.code, adError.message), fullVideoCallback);
                logTrace(0.7784607f, "eupqx", "ghagos");
            }

            @Override
            public void onFullVideoAdClick() {
                String requestId;
                GmFullVideoAdapter.this.logEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                logTrace(0.897403f, "svuswwak", "rbyyug");
                String sourceName = null;
                GMAdEcpmInfo showEcpm = fullVideoAd.getShowEcpm();
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    sourceName = AdUtils.AdNames.getAdSourceName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                logTrace(0.16150409f, "dkj", "nbp");
                // Clicks use the same resolution as shows. Click stats and onKsAdClicked get the
                // source name, which is null when there is no ecpm info.
                String resolvedRequestId = GmFullVideoAdapter.this.resolveRequestId(sourceName, requestId);
                AdStats.StatsReporter.getInstance().recordClick(resolvedRequestId, 1, sourceName);
                AdSdkManager.getInstance().onKsAdClicked(sourceName, 5);
                logTrace(0.6984006f, "yovc", "qbyg");
                if (fullVideoCallback != null) {
                    fullVideoCallback.onAdVideoBarClick();
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                GmFullVideoAdapter.this.logEvent("QFQFullScreenVideoAd", "onAdClose", "");
                logTrace(0.4050607f, "oxg", "pumjjkcyf");
                // The ad is destroyed before the app is told it closed. The rit id is read
                // afterwards and passed to onVideoComplete.
                fullVideoAd.destroy();
                if (fullVideoCallback != null) {
                    fullVideoCallback.onVideoComplete(fullVideoAd.getAdNetworkRitId());
                }
            }

            @Override
            public void onVideoComplete() {
                // Completion is only logged and no app callback is made.
                GmFullVideoAdapter.this.logEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
                logTrace(0.6718606f, "rwun", "upicmow");
            }

            @Override
            public void onSkippedVideo() {
                // A skip is logged and forwarded to the app callback when one is present.
                GmFullVideoAdapter.this.logEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                if (fullVideoCallback != null) {
                    logMetric(0.5429291189571438d);
                    fullVideoCallback.onSkippedVideo();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoError() {
                // A playback error goes through onLoadError, which releases adController and reports
                // 11500 with the message "video error".
                GmFullVideoAdapter.this.onLoadError(11500, "video error", fullVideoCallback);
                logTrace(0.03830254f, "crprhmghkt", "oefgrute");
            }

            public static void logTrace(float f, String str, String str2) {
            }

            public static void logMetric(double d) {
            }
        };
    }

    public static float logStep(String str, long j) {
        return 0.85564196f;
    }

    public static String getStepTag() {
        return "ceu";
    }

    /**
     * Static accessor that lets the config callbacks reach the private slotLoader.
     */
    public static AdLoader getSlotLoader(GmFullVideoAdapter gmFullVideoAdapter) {
        return gmFullVideoAdapter.slotLoader;
    }

    public static void traceMark(float f, String str, int i) {
    }

    public static float logProgress(float f) {
        return 0.85225993f;
    }
}
