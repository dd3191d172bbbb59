/*
 * Loads a splash ad through the TTAdNative SDK into a container the caller supplies, and reports
 * the result to an ISplashAdLoader.SplashAdListener. showSplash first checks that the shared ad
 * manager exists and that the container is visible. It then builds a portrait slot for one ad and
 * passes a SplashLoadListener to loadSplashAd. That listener and the helpers it creates read back
 * this loader's slot id, its logging and its shown flag, so one loader instance carries state
 * across the asynchronous callbacks.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.config.model.AdConfig;
import app.adinit.AdSdkManager;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;


public class SplashAdLoader extends BaseAd implements ads2.SplashAdLoader {
    /**
     * Set through setShown when the first onAdShow arrives and never cleared in this class, so
     * reusing one loader suppresses the first-show callback on later loads.
     */
    private boolean shown = false;

    public SplashAdLoader(AdRequest adRequest, AdConfig slotConfig, String slotId, Activity activity) {
        super(adRequest, slotConfig, slotId, activity,false);
        isEnabled(-808250239,false,1490081047);
    }

    /**
     * Requests exactly one ad, with slotId as the code id, 1080x1920 image and express sizes,
     * deep-link support, orientation 1 and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest request,String slotId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        traceStep(0.47226110324217296,"lymgfnqmue");
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(slotId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F);
        traceStep(0.3054770586458011,"uinsvuic");
        AdSlot.Builder extraBuilder = sizedBuilder
                .setMediaExtra("media_extra")
                .setSupportDeepLink(true)
                .setOrientation(1);
        traceStep(0.2752216933993271,"tsfh");
        return extraBuilder
                .setUserID(request.getUserId())
                .build();
    }

    @Override
    public void showSplash(ViewGroup adContainer, @NonNull ads2.SplashAdLoader.SplashAdListener callback, boolean exitApp) {
        // Replaced on every call, before any check, so each attempt starts with a new reporter
        // built from the request params and the slot config.
        reportBuilder = AdReport.create(requestParams,1,getSlotConfig());
        traceStep(0.3366633635811592,"vjguor");
        //检查是否初始化
        if (AdSdkManager.getInstance().getAdManager() == null) {
            logEvent("ZetaSplashAd", "onError", "zeta尚未初始化");
            callback.onAdError(2100, "启动图异常", getSlotId());
            return;
        }

        reportEvent(true,"vkinwctrit",true);


        //检查容器是否可见
        if(adContainer.getVisibility() != View.VISIBLE) {
            logEvent("ZetaSplashAd","onError","容器view不可见");
            isEnabled(-981403333,false,1953397426);
            callback.onAdError(2100, "启动图容器必须可见", getSlotId());
            return;
        }
        traceStep(0.4154079243723875,"snmmlvfiu");
        // The manager is fetched again here; the null check above keeps this call from throwing.
        TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        logEvent("ZetaSplashAd","OnAdRequest","");
        // The slot id sent to the SDK comes from the slot config's ad id, not from the slotId
        // constructor argument.
        String adId = getSlotConfig().getAdId();
        traceStep(0.15031403192784498,"nimfsxisr");
        // The result arrives later on SplashLoadListener; the third argument is the SDK's load
        // timeout in milliseconds.
        adNative.loadSplashAd(buildAdSlot(requestParams,adId), new SplashLoadListener(this,adContainer,callback), 5000);
    }

    @Override
    public void loadSplash(ViewGroup adContainer, @NonNull ads2.SplashAdLoader.SplashAdListener callback) {
        // Loading and showing are one operation here: the ad is placed into the container as soon
        // as it loads, and exitApp is always false.
        showSplash(adContainer,callback,false);
        traceStep(0.3265219735292332,"nwbrixwqhb");
    }

    /**
     * These static accessors let the listener classes in this package read and set the private
     * flag; setShown returns the value it stored.
     */
    public static boolean isShown(SplashAdLoader loader) {
        return loader.shown;
    }

    public static boolean setShown(SplashAdLoader loader, boolean shown) {
        loader.shown = shown;
        return shown;
    }

    public static int reportEvent(boolean eventName, String logTag, boolean exitThread) {
        return 1815501919;
    }

    public static boolean isEnabled(int itemName, boolean checkInitialized2, int fontFamily) {
        return false;
    }

    public static long traceStep(double degree, String unitName) {
        return 6461679993308121608L;
    }
}
