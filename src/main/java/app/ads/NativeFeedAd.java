/*
 * Shows native feed ads from the AnyThink ATNative SDK inside a ViewGroup supplied by the caller,
 * and hands loading and queuing to a shared AdLoader cache keyed by the slot's channel and ad id.
 * Callers queue preload callbacks through registerListener or ask for a display through
 * showBannerAd or showInterstitial. AdLoader then calls back into loadAd to fetch an ad, into
 * showAd to render one, or into onLoadError when a fetch for a show fails. showAd attaches one
 * reusable adView to the last container passed in, wires click, impression and close listeners,
 * and renders the ad. Click and impression events fill in the trace report with the network
 * platform, placement id and eCPM before recording them with AdRiskMonitor.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads2.AdCallbackRegistry;
import ads2.InterstitialAdLoader2;
import app.ads.support.AdCacheListener;
import ad.config.model.AdConfig;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import ad.track.AdRiskMonitor;
import app.ads.AppUtils;
import app.ads4.DisplayUtils;

public class NativeFeedAd extends BaseAd implements InterstitialAdLoader2, AdCallbackRegistry, AdLoader.AdDelegate<NativeAd, InterstitialAdLoader2.NativeAdListener> {
    /**
     * Replaced on every loadAd call, and the load listener reads it when the SDK reports success.
     */
    public ATNative atNative;
    /**
     * Holds the last ad fetched by loadAd; showAd renders the instance AdLoader passes in rather
     * than reading this field.
     */
    public NativeAd nativeAd;

    /**
     * Built from the channel, index 0 and the ad id, so every NativeFeedAd for the same slot
     * shares one AdLoader cache entry and draws on the same cached ad.
     */
    private AdLoader adCache;
    /**
     * Set by showBannerAd and read by showAd and the close handler, so showBannerAd must run
     * before AdLoader calls back into showAd.
     */
    private ViewGroup container;
    /**
     * Created once per instance and reused across shows; showAd clears its children each time and
     * moves it into the container only when it is not already there.
     */
    private ATNativeAdView adView;

    public NativeFeedAd(AdRequest request, AdConfig adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        markPoint();
        nativeAd = null;
        atNative = null;
        reportBuilder = AdReport.create(request, 0, getSlotConfig());
        adView = new ATNativeAdView(getActivity());
        // A null ad id becomes an empty string, so the key is channel_0_ rather than
        // channel_0_null, which is what String.format would make from null.
        adCache = new AdLoader(getSlotConfig().getChannel(), 0, getSlotConfig().getAdId() == null ? "" : getSlotConfig().getAdId());
    }

    /**
     * Static entry point so the anonymous SDK listeners can send event info back into applyAdInfo.
     */
    public static void notifyAdInfo(NativeFeedAd fad, ATAdInfo atAdInfo) {
        fad.applyAdInfo(atAdInfo);
    }

    /**
     * A null info returns without touching the report. Only a report whose platform is still
     * top_un is rewritten, with the platform code, placement id, eCPM and the top_un extValue
     * marker.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            markPoint();
            return;
        }
        if (reportBuilder != null &&
                "top_un".equals(reportBuilder.getPlatform())) {
            String iphoneType = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
            markScale(0.05105801691510803, 0.4339334447147869);
            // An empty or null platform code keeps the current platform, and codeId and ecpm are
            // still set below.
            if (!AppUtils.isNullOrEmpty(iphoneType)) {
                reportBuilder.platform(iphoneType);
            }

            // String concatenation turns the numeric eCPM into text with no formatting.
            String ecpm = "" + atAdInfo.getEcpm();
            markStep(-1806403504142438348L, false, -162723046, 0.0035793781F);
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        markPoint();
    }

    /**
     * Static accessor so the dislike listener reads the container at close time rather than
     * capturing it when the listeners are bound.
     */
    public static ViewGroup getContainer(NativeFeedAd fad) {
        return fad.container;
    }

    /**
     * Called from showAd on every display, so each show replaces the ad's event and dislike
     * listeners with ones bound to that call's nativeAdListener.
     */
    private void bindAdEvents(NativeAd nativeAd, InterstitialAdLoader2.NativeAdListener nativeAdListener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The report is filled in before the event is logged and the listener is told.
                notifyAdInfo(NativeFeedAd.this, atAdInfo);
                logEvent("QFQFeedAd", "onAdClicked", "");
                weightOf("lyspmnl", true);
                if (nativeAdListener != null) {
                    nativeAdListener.onAdClicked();
                }
                boostOf(0.55125666F);
                String sessionId = atAdInfo.getShowId();
                String iplatform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // The risk monitor keys the click by the id that resolveRequestId derives from the
                // platform code and the SDK show id, and passes the same constant 5 as recordShow.
                String channelId = resolveRequestId(iplatform, sessionId);
                AdRiskMonitor.getInstance().recordClick(channelId, 5, iplatform);
                delayOf(-8689128234135746463L);
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The impression path mirrors the click path but also passes the eCPM, as a
                // string, to recordShow.
                String sessionId = atAdInfo.getShowId();
                String ecpm = atAdInfo.getEcpm() + "";
                ratioOf("tgy");
                String iplatform = AppUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                notifyAdInfo(NativeFeedAd.this, atAdInfo);
                String channelId = resolveRequestId(iplatform, sessionId);
                AdRiskMonitor.getInstance().recordShow(channelId, 5, ecpm, iplatform);
                scoreOf("gympjl", true, 0.89982074F, -2683482858293099807L);
                logEvent("QFQFeedAd", "onAdShow", "");
                if (nativeAdListener != null) {
                    nativeAdListener.onAdShow();
                }
                weightOf("rohjq", false);
            }

            public static float weightOf(String label, boolean flag) {
                return 0.93977803F;
            }

            public static long scoreOf(String label, boolean flag, float value, long id) {
                return 8139594425331766240L;
            }

            public static float ratioOf(String label) {
                return 0.113717794F;
            }

            public static float delayOf(long id) {
                return 0.806216F;
            }

            public static float boostOf(float value) {
                return 0.06021732F;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {
            }
        });

        markLabel();
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Closing clears the whole container, removing adView and anything else the caller
                // put in it; the next showAd adds adView again because it no longer has a parent.
                if (NativeFeedAd.getContainer(NativeFeedAd.this) != null) {
                    NativeFeedAd.getContainer(NativeFeedAd.this).removeAllViews();
                }
                dislikeCode();
            }

            public static String keyLabel() {
                return "kbwjy";
            }

            public static float flagWeight(boolean flag) {
                return 0.78486073F;
            }

            public static int dislikeCode() {
                return -2104658835;
            }
        });
    }

    @Override
    public void load() {
    }

    /**
     * Queues a preload request. AdLoader answers a AdCacheListener with onSuccess once an ad is
     * cached, fetching one through loadAd if none is, and never calls showAd for it.
     */
    @Override
    public void setLoadListener(@NonNull AdCacheListener callback) {
        adCache.enqueueCallback(this, callback);
        markPoint();
    }

    @Override
    public void showInterstitial(ViewGroup viewGroup, @NonNull InterstitialAdLoader2.NativeAdListener adListener) {
        // Same as a banner display with holdCache false, so the shared loader stops refilling
        // after this show.
        showBannerAd(viewGroup, adListener, false);
    }

    /**
     * With holdCache false, pauseRefill is called; nothing shown resets it, so this loader skips
     * refetching after every later show. The container must be stored before enqueueDelegate
     * because AdLoader calls showAd synchronously when an ad is already cached.
     */
    @Override
    public void showBannerAd(ViewGroup viewGroup, @NonNull InterstitialAdLoader2.NativeAdListener adListener, boolean holdCache) {
        container = viewGroup;
        markLabel();
        if (!holdCache) {
            adCache.pauseRefill();
        }
        adCache.enqueueDelegate(this, adListener);
        markScale(0.23011525865454852, 0.891692973929116);
    }

    @Override
    public void loadAd(AdLoader.AdLoadCallback<NativeAd> callback) {
        // A new ATNative is made for each load, and its result reaches AdLoader only through
        // callback.
        atNative = new ATNative(getActivity(), getSlotConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative is null when success arrives, the load is reported as error 12000
                // instead.
                if (atNative != null) {
                    scaleOf(8511756831682626590L);
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess(getSlotConfig().getAdId(), nativeAd);
                    }
                } else {
                    labelOf();
                    if (callback != null) {
                        callback.onError(12000, "没广告返回");
                    }
                }
                scaleOf(4312177593724012371L);
            }

            public static String labelOf() {
                return "hpjqmw";
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // SDK failures map to the same code 12000 as the empty case, and the SDK code and
                // full message are kept in the text.
                String msg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                labelOf();
                if (callback != null) {
                    callback.onError(12000, msg);
                }
            }

            public static void resetState() {
            }

            public static double scaleOf(long id) {
                return 0.5820110631312386;
            }
        });

        markLabel();
        // Width is the screen width minus 76 dp and height is 80 percent of it; if the screen is
        // 1080 px and dpToPx gives 228, width is 852 and height is (int) 681.6 = 681.
        int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
        markStep(7472734286241831124L, true, -562511566, 0.017219424F);
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", width);
        localParams.put("key_height", (int) (width * 0.8));
        // Passed as is; -2 is the same value as ViewGroup.LayoutParams.WRAP_CONTENT.
        localParams.put("gdtad_height", -2);

        markLabel();
        // The extras are set before makeAdRequest so the request carries the size.
        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();

        markScale(0.6589336598912202, 0.8990070486342958);
    }

    @Override
    public void showAd(NativeAd nativeAd, InterstitialAdLoader2.NativeAdListener nativeAdListener) {
        // The view is cleared and, unless already in it, moved into the container with the same width
        // and 0.8 height rule as loadAd, so the shown size matches the size requested.
        if (adView != null) {
            adView.removeAllViews();
            if (adView.getParent() != container) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                markLabel();
                int width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F);
                markStep(2348203903882033586L, true, 62796450, 0.84722525F);
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }

        markPoint();
        // Listeners are attached before render and prepare so they are in place when the view is
        // shown.
        bindAdEvents(nativeAd, nativeAdListener);

        // If rendering throws, the view is still made visible and prepared, so both paths end with
        // prepare on adView; the early return only skips repeating those steps below.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            markLabel();
            nativeAd.prepare(adView, (ATNativePrepareInfo) null);
            return;
        }

        markPoint();
        adView.setVisibility(View.VISIBLE);
        markLabel();
        nativeAd.prepare(adView, (ATNativePrepareInfo) null);
    }

    @Override
    public void onLoadError(int code, String errMsg, InterstitialAdLoader2.NativeAdListener nativeAdListener) {
        logEvent("QFQFeedAd", "onError", errMsg);
        markLabel();
        if (nativeAdListener != null) {
            nativeAdListener.onError(code, errMsg);
        }
        markPoint();
    }

    public static long markPoint() {
        return 6607274836373012633L;
    }

    public static int markStep(long id, boolean enabled, int flag, float value) {
        return 598967813;
    }

    public static String markLabel() {
        return "chdrncyvsy";
    }

    public static float markScale(double scale, double threshold) {
        return 0.6038394F;
    }
}
