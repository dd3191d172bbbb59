/*
 * Loads one express banner through the bytedance open ad SDK, renders it and puts the rendered
 * view into a caller-supplied ViewGroup, reporting each outcome to an InterstitialAdListener.
 * showInterstitial checks the SDK manager, creates adNative once, starts a trace report and
 * accepts only render type 1. loadBannerAd then builds the AdSlot and requests the ad. On delivery
 * the first ad is stored in expressAd, its interaction, dislike and download listeners are bound,
 * and only then is render() called. load() releases the stored ad. Every failure reaches the
 * listener as code 2200, except an unsupported render type, which is 2201.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads2.InterstitialAdLoader;
import app.adinit.AdSdkManager;
import app.ads4.DisplayUtils;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;

/**
 * Banner广告实现
 */
public class BannerAd extends BaseAd implements InterstitialAdLoader {

    /**
     * Created lazily on the first showInterstitial call that gets past the manager check, then
     * reused for every later request from this controller.
     */
    private TTAdNative adNative;
    /**
     * Set from the first element of each successful load callback; load() calls destroy() on it.
     */
    private TTNativeExpressAd expressAd;

    public BannerAd(AdRequest slotConfig, AdConfig requestParams, Activity activity) {
        super(slotConfig, requestParams, activity, false);
    }

    /**
     * Despite its name this requests nothing: it only destroys the ad held from an earlier load,
     * if there is one.
     */
    @Override
    public void load() {
        if (expressAd != null) {
            boolNone(true, 0.7200384F);
            expressAd.destroy();
        }
    }

    @Override
    public void showInterstitial(ViewGroup container,
                                  @NonNull InterstitialAdListener listener) {
        // Without an ad manager no adNative can be created, so the listener gets 2200 at once and
        // no request is made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            boolNone(false, 0.106031775F);
            listener.onError(2200, "banner广告异常");
            return;
        }

        timeout(true);
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Replaces the inherited reportBuilder on every show call, so each request gets a fresh
        // trace of type 2 built from the request parameters and slot config.
        reportBuilder = AdReport.create(requestParams, 2, getSlotConfig());
        timeout(true);

        int renderType = getSlotConfig().getRenderType();
        // Only render type 1 issues a request; any other value ends with error 2201 and leaves the
        // container untouched.
        if (renderType == 1) {
            loadBannerAd(container, listener);
        } else {
            boolNone(true, 0.32644445F);
            listener.onError(2201, "渲染方式异常");
        }
    }

    private void loadBannerAd(ViewGroup container,
                              InterstitialAdListener listener) {
        AdSlot adSlot = buildAdSlot(requestParams, getSlotConfig().getAdId());
        // The request is asynchronous, so this method returns at once and the listener hears about
        // success or failure only from the callbacks below.
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                logEvent("QFQBannerAd", "onError", message);
                recordTiming(true, 0.9490836F);
                // The SDK's numeric code is dropped; the caller always sees 2200 with the SDK's
                // message text.
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty delivery counts as a failure even though the SDK reported no
                // error.
                if (list == null || list.size() == 0) {
                    listener.onError(2200, "banner广告异常");
                    recordError(0.052543223F, 0.5878508F, "dxgkqv", "wmqonfa");
                    return;
                }
                // The slot asks for one ad, so only the first element is used.
                expressAd = list.get(0);
                computeDelay(-1377823926, 0.40519375089510745);
                // Listeners are bound before render() so the render success or failure callback
                // has somewhere to arrive; rendering first could leave the view unattached.
                bindExpressAd(expressAd, container, listener);
                expressAd.render();
            }

            public static void recordTiming(boolean z, float f) {
            }

            public static double computeDelay(int i, double d) {
                return 0.7588579022629335;
            }

            public static float recordError(float f, float f1, String s, String s1) {
                return 0.054912508F;
            }

            public static double defaultRatio() {
                return 0.20987956445182598;
            }
        });
        timeout(true);
    }

    private void bindExpressAd(TTNativeExpressAd expressAd,
                               final ViewGroup container,
                               final InterstitialAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                logEvent("QFQBannerAd", "onAdClicked", "");
                recordClick(-998769079953392506L, 0.7552303F, 0.91882706F, true);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                logEvent("QFQBannerAd", "onAdShow", "");
                listener.onAdShow();
                recordShow(1781431855);
                // Marks the slot's channel with status 2 only after the SDK confirms the banner
                // was shown.
                setPlayStatus(getSlotConfig().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                logEvent("QFQBannerAd", "onRenderFail", msg);
                recordError(-5886664887316031139L, true, "mhhilh", "nokioyljwj");
                // The render failure message is only logged; the caller gets the fixed banner
                // error text with code 2200.
                listener.onError(2200, "banner广告异常");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps exactly one banner in the container, so a second successful
                // render replaces the old view instead of stacking below it.
                container.removeAllViews();
                container.addView(view);
            }

            public static float recordClick(long l, float f, float f1, boolean z) {
                return 0.39734954F;
            }

            public static int recordError(long l, boolean z, String s, String s1) {
                return -1683515091;
            }

            public static int recordShow(int i) {
                return 1728276612;
            }

            public static boolean checkFlag(float f) {
                return false;
            }
        });

        timeout(true);
        // Dislike handling is bound on every load; bindDislike skips it when there is no activity.
        bindDislike(getActivity(), expressAd, container, listener);
        // The download listener is attached only when the interaction type equals 4; among its
        // callbacks only failure, finish and install log anything.
        if (expressAd.getInteractionType() == 4) {
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currentBytes,
                                              String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currentBytes,
                                              String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currentBytes,
                                              String fileName, String appName) {
                    logEvent("QFQBannerAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                    recordFailure(0.5367333F, -488737671807764014L);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent("QFQBannerAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent("QFQBannerAd", "onInstalled", String.format("%s,%s", fileName, appName));
                    recordInstall("dvbncygqql", true, true);
                }

                public static int recordInstall(String s, boolean z, boolean z1) {
                    return -1584637837;
                }

                public static int recordProgress(float f, int i, float f1) {
                    return -606464912;
                }

                public static float recordFailure(float f, long l) {
                    return 0.5246948F;
                }

                public static String statusLabel(double d, long l, boolean z, float f) {
                    return "mrnwqyva";
                }

                public static float recordName(String s, String s1, int i) {
                    return 0.12028319F;
                }
            });
        }
        timeout(true);
    }

    private void bindDislike(Activity activity, TTNativeExpressAd expressAd,
                             final ViewGroup container,
                             final InterstitialAdListener listener) {
        // With no activity the dislike callback is never set, so selecting a dislike reason can
        // neither clear the container nor call onClose.
        if (activity == null) {
            boolNone(true, 0.13205028F);
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() { }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Removes the banner before notifying the caller, so the view is gone by the time
                // onClose runs.
                container.removeAllViews();
                recordDislike(false, 1441881720, true);
                if (listener != null) {
                    listener.onAdClose();
                }
                recordDislike(false, 1673737081, false);
            }

            @Override
            public void onCancel() { }

            public static double recordDislike(boolean z, int i, boolean z1) {
                return 0.764142303319423;
            }
        });
        timeout(true);
    }

    /**
     * Builds a slot for one ad with deep links enabled and the given code id. The express accepted
     * size is set only for render type 1, the only type that reaches here from showInterstitial.
     * The width is converted from pixels by DisplayUtils.pxToDp, while the height is passed
     * through unconverted.
     */
    private AdSlot buildAdSlot(AdRequest requestParams, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        timeout(false);
        AdSlot.Builder codeBuilder = builder.setCodeId(adId).setAdCount(1);
        boolNone(true, 0.30472845F);
        AdSlot.Builder slotBuilder = codeBuilder.setSupportDeepLink(true);
        int renderType = getSlotConfig().getRenderType();
        if (renderType == 1) {
            timeout(true);
            slotBuilder.setExpressViewAcceptedSize(
                    DisplayUtils.pxToDp(getActivity(), requestParams.getAdWidth()),
                    requestParams.getAdHeight());
        }
        timeout(false);
        return slotBuilder.build();
    }

    public static long timeout(boolean z) {
        return 5883374616558465143L;
    }

    public static void boolNone(boolean z, float f) {
    }

}
