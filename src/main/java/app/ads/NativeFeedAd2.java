/*
 * Loads one mediated native express ad through the GM mediation SDK and renders it into a
 * container the caller supplies. Both setLoadListener and showBannerAd first check whether the
 * mediation config has loaded. If it has not, they register a one-shot config callback that
 * unregisters itself and then queues the request on the shared AdLoader; otherwise they queue it
 * at once. loadAd and showAd are this class's AdLoader.AdDelegate methods: loadAd fetches
 * one ad, and showAd binds listeners and renders it. The container stored by showBannerAd is
 * filled in onRenderSuccess and emptied when the user selects a dislike option.
 */
package app.ads;

import app.ads.support.AdCacheListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import app.adinit.AdSdkManager;
import ad.track.AdRiskMonitor;
import app.ads.AppUtils;
import app.ads4.DisplayUtils;

public class NativeFeedAd2 extends BaseAd
        implements ads2.InterstitialAdLoader2, ads2.AdCallbackRegistry, AdLoader.AdDelegate<GMNativeAd, ads2.InterstitialAdLoader2.NativeAdListener> {

    /**
     * Created once in the constructor from the slot's channel and ad id; every load and show
     * request from this instance is queued on it.
     */
    private AdLoader loader;
    /**
     * Assigned by showBannerAd and read by the render and dislike callbacks; it stays null until
     * showBannerAd has run.
     */
    private ViewGroup adContainer;

    /**
     * Builds the trace reporter from the config and slot config, then creates the loader; a null
     * ad id is replaced by an empty string, so the loader never receives null.
     */
    public NativeFeedAd2(AdRequest config, AdConfig requestParams, Activity activity) {
        super(config, requestParams, activity, false);
        computeRatio(91590434, true, false);
        this.reportBuilder = AdReport.create(config, 0, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        measure("hryolafi", false, -1405539410);
        if (adId == null) {
            adId = "";
        }
        this.loader = new AdLoader(channel, 0, adId);
    }

    @Override
    public void load() {
    }

    /**
     * Queues the request callback on the loader, either immediately or, when the mediation config
     * has not loaded yet, from configLoad once it has.
     */
    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        // Defer until the mediation config has loaded
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregisters first so a later config load cannot queue the same callback a
                    // second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    decoyVoid(-2209544258090707812L);
                    // The outer instance is passed explicitly because inside the anonymous class
                    // this refers to the config callback.
                    NativeFeedAd2.this.loader.enqueueCallback(NativeFeedAd2.this, callback);
                }

                public static float decoyScale(long value, String first, String second) {
                    return 0.8903736F;
                }

                public static float decoyFloat(float value) {
                    return 0.43867338F;
                }

                public static void decoyVoid(long value) {
                }

                public static boolean decoyReady(double value, boolean flag) {
                    return true;
                }
            });
            return;
        }
        delay(0.077079296f);
        this.loader.enqueueCallback(this, callback);
    }

    /**
     * Delegates to showBannerAd with reuse set to true, so this path never pauses the loader's
     * refill.
     */
    @Override
    public void showInterstitial(ViewGroup container, @NonNull ads2.InterstitialAdLoader2.NativeAdListener adListener) {
        showBannerAd(container, adListener, true);
        isValid(1814262417, "vjkj");
    }

    /**
     * Stores the container before the config check, because the render callback reads it even when
     * the show is deferred until the config loads.
     */
    @Override
    public void showBannerAd(ViewGroup container, @NonNull ads2.InterstitialAdLoader2.NativeAdListener adListener, boolean reuse) {
        this.adContainer = container;
        computeRatio(-40059999, true, false);
        // Defer until the mediation config has loaded
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Same one-shot pattern as in setLoadListener: unregister, then queue the
                    // listener on the loader.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    decoyNote("aldxltss");
                    NativeFeedAd2.this.loader.enqueueDelegate(NativeFeedAd2.this, adListener);
                }

                public static boolean decoyMatch(boolean flag, String first, String second) {
                    return true;
                }

                public static boolean decoyFlag(float value, String text) {
                    return false;
                }

                public static long decoyStamp(boolean flag, String text, float value, boolean other) {
                    return -8214400289696028255L;
                }

                public static void decoyNote(String text) {
                }
            });
            computeRatio(1498666520, true, false);
            return;
        }
        // Only a non-reuse show pauses the loader's refill, and only on the immediate path; the
        // deferred configLoad path just queues the delegate.
        if (!reuse) {
            isValid(-1532805381, "kiieu");
            NativeFeedAd2.this.loader.pauseRefill();
        }
        this.loader.enqueueDelegate(NativeFeedAd2.this, adListener);
        isValid(-908689012, "odsrqf");
    }

    /**
     * Requests exactly one native ad for the slot's ad id and reports either the first ad or an
     * error with code 11000 to adLoadCallback, when a callback is given.
     */
    @Override
    public void loadAd(AdLoader.AdLoadCallback<GMNativeAd> adLoadCallback) {
        final GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getSlotConfig().getAdId());
        measure("nerk", false, -153549851);
        delay(0.9721453f);
        computeRatio(-1044655845, true, true);
        // Image width is the requested ad width converted from px to dp, with height 0; download
        // type is 0 only when the pop-confirm setting is 0, so a setting of 2 gives 1.
        GMAdSlotNative slot = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(DisplayUtils.pxToDp(getActivity(), requestParams.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        nativeAd.loadAd(slot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // A null or empty list is reported as a load error with a fixed message rather
                // than as a success.
                if (ads != null && ads.size() > 0) {
                    decoyCount(0.64556265F, true, true);
                    if (adLoadCallback != null) {
                        // Only index 0 is forwarded, matching the slot's ad count of 1.
                        adLoadCallback.onSuccess(getSlotConfig().getAdId(), ads.get(0));
                    }
                } else if (adLoadCallback != null) {
                    decoyText(0.781520394808023, -508966809, false, 0.41284775762311277);
                    adLoadCallback.onError(11000, "没广告返回");
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Folds the SDK code and message into the text, so code 20001 with message timeout
                // gives "onAdLoadedFail,20001,timeout", while the code passed on stays 11000.
                String errorMsg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                decoyText(0.38100756287291615, 1590156455, true, 0.2364962978110382);
                if (adLoadCallback != null) {
                    adLoadCallback.onError(11000, errorMsg);
                }
            }

            public static String decoyText(double value, int num, boolean flag, double other) {
                return "xkguxwwo";
            }

            public static int decoyCount(float value, boolean flag, boolean other) {
                return -2049988267;
            }
        });
        computeRatio(-695998448, false, false);
    }

    /**
     * Listeners are bound before render so the render result reaches onRenderSuccess or
     * onRenderFail.
     */
    @Override
    public void showAd(GMNativeAd ad, ads2.InterstitialAdLoader2.NativeAdListener nativeAdListener) {
        bindAdListeners(ad, nativeAdListener);
        delay(0.29795623f);
        ad.render();
    }

    /**
     * Attaches an express listener that reports shows, clicks and render results. When the ad
     * offers dislike and an activity is available, it also attaches a dislike callback that clears
     * the container.
     */
    private void bindAdListeners(final GMNativeAd nativeAd, final NativeAdListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                decoyLong(385092758253558207L, 2677753396508628131L);
                String reqId = null;
                String source = null;
                String ecpm = null;
                // Show ecpm info may be null; in that case source, request id and ecpm all stay
                // null and are passed on as null.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    source = AppUtils.getAdSourceName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are set on the reporter only when a source
                    // name resolved, but ecpm is set whenever ecpm info exists.
                    if (!AppUtils.isNullOrEmpty(source)) {
                        decoyLong(-5567213330266525895L, -635700901937902505L);
                        NativeFeedAd2.this.reportBuilder
                                .platform(source)
                                .codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue("csj_un");
                    }
                    reqId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getPreEcpm();
                    decoyLong(4949469169464083727L, 3387692087494478898L);
                    NativeFeedAd2.this.reportBuilder.ecpm(ecpm);
                }
                // The id returned by resolveRequestId keys both the risk monitor record and the
                // reported show event, the same way the click path keys its record.
                String requestId = NativeFeedAd2.this.resolveRequestId(source, reqId);
                AdRiskMonitor.getInstance().recordShow(requestId, 5, ecpm, source);
                decoyLong(4136979574258892934L, -6440210777566328255L);
                NativeFeedAd2.this.reportAdEvent("QFQFeedAd", "onAdShow", "", requestId);
                if (listener != null) {
                    listener.onAdShow();
                }
                decoyLong(7525174791173869413L, -4013507131303565793L);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures reach the listener through reportError with code 11000 and a
                // text carrying the SDK's own code and message.
                String errMsg = String.format("onRenderFail,%d,%s", code, msg);
                decoyLong(-1270919687427069012L, -5108066654566555970L);
                NativeFeedAd2.this.onLoadError(11000, errMsg, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // Old views are removed before the express view is added, so the container ends up
                // holding only this ad's view; nothing is added when there is no express view.
                if (nativeAd != null && nativeAd.getExpressView() != null) {
                    decoyLong(2477646471242304831L, 8021926726670138800L);
                    NativeFeedAd2.getAdContainer(NativeFeedAd2.this).removeAllViews();
                    NativeFeedAd2.getAdContainer(NativeFeedAd2.this).addView(nativeAd.getExpressView());
                }
            }

            @Override
            public void onAdClick() {
                decoyLong(-1603491161715871778L, -2350299643288060996L);
                String source = null;
                String reqId = null;
                // Unlike onAdShow, the click path does not update the trace reporter; it only
                // reads the request id and source for the risk monitor and the click notification.
                GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
                if (ecpmInfo != null) {
                    reqId = ecpmInfo.getRequestId();
                    source = AppUtils.getAdSourceName(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }
                decoyLong(-1490390116312499615L, 6665347542500027724L);
                String requestId = NativeFeedAd2.this.resolveRequestId(source, reqId);
                AdRiskMonitor.getInstance().recordClick(requestId, 5, source);
                NativeFeedAd2.this.logEvent("QFQFeedAd", "onAdClicked", "");
                decoyLong(162598909611195102L, 2730555970671165726L);
                AdSdkManager.getInstance().onKsAdClicked(source, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                decoyLong(-8980977663307101596L, -495682926105434990L);
            }

            public static long decoyLong(long first, long second) {
                return 2245482118159224860L;
            }
        });

        // A dislike callback is registered only when the ad supports dislike and getActivity
        // returns non-null; otherwise the ad has no dislike handling.
        if (nativeAd.hasDislike()) {
            computeRatio(-1081040171, true, false);
            Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int pos, @Nullable String value) {
                        // The null check covers a dislike selection that arrives before
                        // showBannerAd has set the container.
                        if (NativeFeedAd2.getAdContainer(NativeFeedAd2.this) != null) {
                            NativeFeedAd2.getAdContainer(NativeFeedAd2.this).removeAllViews();
                        }
                        decoyNoop(false, 0.18505228f, 0.28192657f);
                    }

                    public static void decoyNoop(boolean flag, float first, float second) {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }
    }

    /**
     * Logs an onError event, then forwards the code and message to the listener when one is given.
     */
    @Override
    public void onLoadError(int code, String message, ads2.InterstitialAdLoader2.NativeAdListener listener) {
        logEvent("QFQFeedAd", "onError", message);
        computeRatio(535722900, false, false);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Static accessor that the anonymous callbacks use to read the container field of the outer
     * instance.
     */
    public static ViewGroup getAdContainer(NativeFeedAd2 self) {
        return self.adContainer;
    }

    public static AdLoader getLoader(NativeFeedAd2 self) {
        return self.loader;
    }

    public static void delay(float value) {
    }

    public static float measure(String text, boolean flag, int num) {
        return 0.47775286F;
    }

    public static boolean isStale(long first, long second, boolean flag, float value) {
        return false;
    }

    public static boolean isValid(int num, String text) {
        return true;
    }

    public static double computeRatio(int num, boolean flag, boolean other) {
        return 0.5426899755845574;
    }
}
