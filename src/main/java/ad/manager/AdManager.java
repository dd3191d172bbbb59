/*
 * Static entry points that turn either a WebJsBridge or a plain ad code into an AdSlotConfig, ask
 * the provider from AdSdk.getAdProvider() for a matching ad object, and pass that object's events
 * on to the caller's callback. The video and bridge-based feed loaders can retry when the bridge
 * enables backup: they mark the bridge with fallback values and call themselves again with the
 * same callback. Several ads shown in a ComponentActivity are released by a lifecycle observer on
 * ON_DESTROY. Popup dialogs share three static maps: one caches dialogs per activity class and
 * key, one holds a pending StringCallback per key and config, and one records which activity
 * classes already have a cleanup observer.
 */
package ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.usercenter.UserCenterManager;

import app.util3.DisplayUtils;
import app.util3.ScreenStatusChecker;

import adapi.AdIdValidator;
import ad.qfq.NativeAdBinder;
import adapi.ClickListener;
import adapi.FeedAdListener;
import adapi.FeedListener;
import ad.qfq.VideoCallback;
import ad.qfq.MessageCallback;
import ad.qfq.StringCallback;
import ad.qfq.RewardDialogConfig;
import ad.qfq.ResponseCallback;
import ad.qfq.VideoShowCallback;
import adapi.VideoEventListener;
import adapi.VideoSkipListener;
import adapi.WebJsBridge;

import ads.AdRequest;
import ads.AdSdk;
import ads.BannerAd;
import ads.DialogAd;
import ads.DrawAd;
import ads.FullscreenAd;
import ads.NativeAd2;
import ads.PopupAd;
import ads.RewardAd;
import ads.SplashAd;
import ads.VideoAd;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqAdLoader;

import ad.config.model.AdSlotConfig;

public class AdManager {
    /**
     * Log tag used only by the two error logs in loadFullScreenVideo.
     */
    private static final String logTag = "lkwsjo8";

    // 激励视频
    public static void loadRewardedVideo(final Activity activity, final WebJsBridge bridge, final ResponseCallback callback) {
        // Both activity and bridge are required; if either is null, the only effect is
        // callback.onResponse(false, null). Otherwise the slot asks for a 1080x1920 view, carries
        // the member id from AdHelper, and takes the bridge's orientation value unchanged.
        if(activity != null && bridge != null){
            String adCode = bridge.getAdCode();

            // 视频广告
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdHelper.getMemberId())
                    .orientation(bridge.getOrientation());
            AdSlotConfig adSlotConfig = builder.build();

            RewardAd rewardAd = null;
            // createRewardAd is chosen only when both keys are non-empty, and it receives the
            // secondary key before the primary key. If either key is empty, createRewardVideo is
            // called with just the slot and activity.
            if(!TextUtils.isEmpty(bridge.getPrimaryKey()) && !TextUtils.isEmpty(bridge.getSecondaryKey())){
                rewardAd = AdSdk.getAdProvider().createRewardAd(
                        adSlotConfig,
                        bridge.getSecondaryKey(),
                        bridge.getPrimaryKey(),
                        activity);
            }
            else {
                rewardAd = AdSdk.getAdProvider().createRewardVideo(adSlotConfig, activity);
            }

            // The provider may return null. In that case the caller hears false once and no
            // listener is ever attached.
            if (rewardAd == null) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }

            // The second argument of loadReward is the bridge's auto-show flag. Every override
            // calls super first, so AdIdValidator's own handling runs before the caller is told
            // anything.
            rewardAd.loadReward(new AdIdValidator() {
                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onVideoComplete(String extra) {
                    super.onVideoComplete(extra);
                    if (callback != null) {
                        callback.onResponse(true, extra);
                    }
                }

                @Override
                public void onRewardVerify(int rewardVerify, String rewardAmount, String code, String missionId) {
                    super.onRewardVerify(rewardVerify, rewardAmount, code, missionId);
                    // When backup is enabled and both code and missionId are non-empty, they are
                    // stored on the bridge, retry is cleared, and a new load runs through this
                    // same method with the same callback. That reload builds its own listener. Any
                    // other verify event reports false.
                    if (bridge.isBackupEnabled() && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(missionId)) {
                        bridge.setFallbackCode(code);
                        bridge.setFallbackId(missionId);
                        bridge.setRetry(false);
                        loadRewardedVideo(activity, bridge, callback);
                    } else {
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    // Skips reach the caller only when the callback also implements
                    // VideoSkipListener; otherwise they are dropped.
                    if(callback != null && callback instanceof VideoSkipListener){
                        ((VideoSkipListener)callback).onSkip();
                    }
                }

                @Override
                public void onVideoStart(String orderId) {
                    super.onVideoStart(orderId);
                    if (callback != null) {
                        // VideoShowCallback is checked first. A callback that implements both
                        // interfaces therefore gets onVideoShow and never receives the order id.
                        if (callback instanceof VideoShowCallback) {
                            ((VideoShowCallback) callback).onVideoShow();
                        } else if (callback instanceof MessageCallback) {
                            ((MessageCallback) callback).onMessage(orderId);
                        }
                    }
                }
            }, bridge.isAutoShow());
        }
        else {
            if (callback != null) {
                callback.onResponse(false, null);
            }
        }
    }

    // 插屏广告
    public static void loadFullScreenVideo(final Activity activity, final WebJsBridge bridge, final ResponseCallback callback) {
        // Null handling matches the rewarded path, with an added error log. Orientation comes from
        // isVertical: true gives VIDEO_ORIENTATION_VERTICAL and false gives
        // VIDEO_ORIENTATION_HORIZONTAL.
        if(activity != null && bridge != null){
            String adCode = bridge.getAdCode();

            // 视频广告
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdHelper.getMemberId())
                    .orientation(bridge.isVertical() ? AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL);
            AdSlotConfig adSlotConfig = builder.build();

            VideoAd videoAd = null;
            // The backup slot (createGiftVideoAd) is used only when both keys are present; otherwise
            // the normal full-screen slot is used.
            if(!TextUtils.isEmpty(bridge.getPrimaryKey()) && !TextUtils.isEmpty(bridge.getSecondaryKey())){
                videoAd = AdSdk.getAdProvider().createGiftVideoAd(adSlotConfig, activity);
            }
            else {
                videoAd = AdSdk.getAdProvider().createVideoAd(adSlotConfig, activity);
            }

            // If no ad object comes back, the error is logged, the caller gets false, and no
            // listener is set.
            if(videoAd == null){
                Log.e(logTag, "无法获取QfqFullScreenAdLoader");
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }

            // setListener is the only call made on the VideoAd here; no separate load or show call
            // follows it.
            videoAd.setListener(new VideoEventListener(){
                @Override
                public void onAdVideoBarClick() {
                    super.onAdVideoBarClick();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    if(callback != null && callback instanceof VideoSkipListener){
                        ((VideoSkipListener)callback).onSkip();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // With backup enabled, an error sets the literal "backup" as both fallback id
                    // and fallback code, clears retry, and reruns the whole method. The callback
                    // is then answered by that second attempt. Without backup, the callback simply
                    // gets false.
                    if(bridge.isBackupEnabled()) {
                        bridge.setRetry(false);
                        bridge.setFallbackId("backup");
                        bridge.setFallbackCode("backup");
                        loadFullScreenVideo(activity, bridge, callback);
                    }
                    else if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }

                @Override
                public void onVideoComplete(String statusMsg) {
                    super.onVideoComplete(statusMsg);
                    // Completion is the only event that reports true; its status message is passed
                    // as the second argument.
                    if (callback != null) {
                        callback.onResponse(true, statusMsg);
                    }
                }

                @Override
                public void onVideoStart(String orderId) {
                    super.onVideoStart(orderId);
                    if (callback != null) {
                        if (callback instanceof VideoShowCallback) {
                            ((VideoShowCallback) callback).onVideoShow();
                        } else if (callback instanceof MessageCallback) {
                            ((MessageCallback) callback).onMessage(orderId);
                        }
                    }
                }
            });
        }
        else {
            Log.e(logTag, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
        }
    }

    public static void loadFeedAd(final Activity activity, final WebJsBridge bridge, final FeedListener listener) {
        // A null bridge yields a null container, so the method returns without ever calling
        // listener. The same silent return happens when the activity is null or finishing.
        final ViewGroup feedGroup = bridge == null ? null : bridge.getContainer();
        if (activity != null && !activity.isFinishing() && feedGroup != null) {
            String adCode = bridge.getAdCode();
            // An empty ad code falls back to the activity's simple class name, for example
            // "MainActivity".
            if (TextUtils.isEmpty(adCode)) {
                adCode = activity.getClass().getSimpleName();
            }

            // The requested width is the screen width minus dpToPx(activity, 76), and the height
            // is 0. For example, if the screen is 1080 wide and dpToPx returns 228, the width is
            // 852.
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76), 0)
                    .userId(AdHelper.getMemberId());
            AdSlotConfig adSlotConfig = builder.build();

            final NativeAd2 nativeAd;
            // Both keys present selects createNativeAd; otherwise createFeedAd is used. The key
            // check only picks the provider call and does not change the slot.
            if(!TextUtils.isEmpty(bridge.getPrimaryKey()) && !TextUtils.isEmpty(bridge.getSecondaryKey())){
                nativeAd = AdSdk.getAdProvider().createNativeAd(adSlotConfig, activity);
            }
            else {
                nativeAd = AdSdk.getAdProvider().createFeedAd(adSlotConfig, activity);
            }

            // This listener wraps the caller's FeedListener. Its overrides call super first, so
            // the wrapped listener still sees every click and error.
            FeedAdListener feedAdListener = new FeedAdListener(listener){
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // When remove-on-click is set, a click clears the whole container, including
                    // any views it held before the ad.
                    if (bridge.isRemoveOnClick()) {
                        feedGroup.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);

                    // The backup retry mirrors loadFullScreenVideo: "backup" fallback values are
                    // set, retry is cleared, and the method runs again with the same listener. The
                    // rerun creates a new ad and registers another lifecycle observer.
                    if(bridge.isBackupEnabled()){
                        bridge.setRetry(false);
                        bridge.setFallbackId("backup");
                        bridge.setFallbackCode("backup");
                        loadFeedAd(activity, bridge, listener);
                    }
                }
            };

            // A null ad is sent through feedAdListener.onError with code 404. The wrapped listener
            // hears the error, and the backup retry above can still fire.
            if(nativeAd == null){
                feedAdListener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            // ScreenStatusChecker receives the same container right after showNative. The destroy
            // observer below is registered only for a ComponentActivity; with a plain Activity,
            // the native ad is not destroyed by this method.
            nativeAd.showNative(feedGroup, feedAdListener, bridge.isAutoShow());
            ScreenStatusChecker.checkScreenStatus(feedGroup);

            if (activity instanceof ComponentActivity) {
                ComponentActivity componentActivity = (ComponentActivity) activity;
                componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself before destroying the ad, so each
                        // registration acts at most once.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            nativeAd.destroy();
                        }
                    }
                });
            }
        }
    }

    public static void loadFeedInGroup(Activity activity, ViewGroup container, String adCode, FeedListener listener) {
        // Only the container and ad code are set on the fresh bridge; every other bridge field
        // keeps whatever default WebJsBridge gives it.
        loadFeedAd(activity, new WebJsBridge().setContainer(container).setAdCode(adCode), listener);
    }

    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, FullscreenAd.FullscreenListener listener){
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0)
                .userId(AdHelper.getMemberId())
                .build();
        FullscreenAd fullscreenAd = AdSdk.getAdProvider().createFullscreenAd(adSlotConfig, activity);
        // A null ad object is reported as onError(404, ...) when a listener exists, and nothing is
        // shown.
        if(fullscreenAd == null){
            if(listener != null){
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        fullscreenAd.showFullscreen(container, listener);

        // The ad is released on ON_DESTROY only when the activity is a ComponentActivity. The
        // observer unregisters itself first.
        if(activity instanceof ComponentActivity){
            ComponentActivity componentActivity = (ComponentActivity)activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY){
                        source.getLifecycle().removeObserver(this);
                        fullscreenAd.release();
                    }
                }
            });
        }
    }

    public static void loadSplash(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback splashCallback) {
        // Unlike the other slots, the splash slot carries no user id; it only has the ad code and
        // the 1080x1920 size.
        AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAd splashAd = AdSdk.getAdProvider().createSplashAd(adSlotConfig, activity);
        if(splashAd == null){
            if(splashCallback != null){
                splashCallback.onError();
            }
            return;
        }

        // Errors map to onError and clicks map to onClick; both show and timeout map to onClose.
        // onSplashError has an empty body, so those events reach the caller not at all.
        splashAd.loadSplash(container, new SplashAd.SplashListener() {

            @Override
            public void onError(int code, String message, String id) {
                splashCallback.onError();
            }

            @Override
            public void onSplashShow() {
                splashCallback.onClose();
            }

            @Override
            public void onAdClicked() {
                splashCallback.onClick();
            }

            @Override
            public void onTimeout() {
                splashCallback.onClose();
            }

            @Override
            public void onSplashError(String value, String extra) {
            }
        });
    }

    public static void loadFullInteraction(Activity activity, WebJsBridge bridge, VideoCallback callback) {
        // A null activity or bridge gives onResult(false). A null draw ad from the provider gives
        // the same result before anything is shown.
        if (activity != null && bridge != null) {
            String adCode = bridge.getAdCode();

            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(AdHelper.getMemberId());
            AdSlotConfig adSlotConfig = builder.build();

            DrawAd drawAd = AdSdk.getAdProvider().createDrawAd(adSlotConfig, activity);
            if(drawAd == null){
                if(callback != null){
                    callback.onResult(false);
                }
                return;
            }

            // The draw ad is shown in the bridge's container. onDrawResult always reports false
            // whatever its code, onDismiss reports true, and clicks are ignored.
            drawAd.showDraw(bridge.getContainer(), new DrawAd.DrawListener() {
                @Override
                public void onDrawResult(int code, String message, String id, String fallbackId) {
                    if(callback != null){
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdShow() {
                    if(callback != null){
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onDismiss() {
                    if(callback != null){
                        callback.onResult(true);
                    }
                }
            });
        }
        else {
            if(callback != null){
                callback.onResult(false);
            }
        }
    }

    public static void loadDialog(Activity activity, String key, RewardDialogConfig dialogModel, StringCallback listener){
        // The dialog model's mode becomes the popup style, and its toString() becomes the config
        // string. That string's hash therefore forms part of the callback key in loadPopWindow.
        loadPopWindow(activity, key, dialogModel.getMode(), dialogModel.toString(), listener);
    }

    public static void loadDialog(Activity activity, RewardDialogConfig dialogModel){
        // A null key means the dialog is neither cached nor reused and is dismissed on close. A
        // null listener means no callback is stored.
        loadDialog(activity, null, dialogModel, null);
    }

    public static void loadVideo(Activity activity, int adType, String adCode, ResponseCallback listener) {
        // Only adType 5 selects the full-screen path; any other value, such as 4 or 6, loads a
        // rewarded video.
        loadVideoByFlag(activity, adType == 5, adCode, listener);
    }

    public static void loadVideoAd(Activity activity, WebJsBridge bridge, ResponseCallback listener) {
        // This is the same split as loadVideo, but the ad type is read from the bridge and the
        // bridge is passed on unchanged, keys included.
        if(bridge.getAdType() == 5){
            loadFullScreenVideo(activity, bridge, listener);
        }
        else {
            loadRewardedVideo(activity, bridge, listener);
        }
    }

    public static void loadRewardedVideoByCode(Activity activity, String adCode, ResponseCallback listener) {
        loadRewardedVideo(activity, new WebJsBridge().setAdCode(adCode), listener);
    }

    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseCallback listener) {
        loadFullScreenVideo(activity, new WebJsBridge().setAdCode(adCode), listener);
    }

    public static void loadCpuAd(final Activity activity, final ViewGroup container, String channelId, QfqAdLoader.QfqCpuAdCallback cpuAdCallback) {
        // Delegates to loadCpuAdView with the content type fixed at 1022.
        loadCpuAdView(activity, container, channelId, 1022, cpuAdCallback);
    }

    public static void loadCpuAdView(Activity activity, final ViewGroup container, String channelId, int adType, QfqAdLoader.QfqCpuAdCallback cpuAdCallback) {
        // A UUID without dashes is 32 hex characters, and the first 16 become the custom user id.
        // A new id is made on every call, so none carries over between loads.
        String randomUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        CPUWebAdRequestParam cpuWebAdRequestParam = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(randomUserId).build();

        CpuAdView cpuAdView = new CpuAdView(activity, channelId, adType, cpuWebAdRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (cpuAdCallback != null) {
                    cpuAdCallback.onAdShow();
                }
            }

            @Override
            public void onLpContentStatus(Map<String, Object> o) {
                if (o != null) {
                    StringBuilder sb = new StringBuilder();
                    Object type = o.get("type");
                    Object contentId = o.get("contentId");

                    Object act = o.get("act");
                    Object video_duration = o.get("vduration");
                    Object video_progress = o.get("vprogress");

                    Object webContentHeight = o.get("webContentH");
                    Object webScroolY = o.get("webScroolY");

                    if (type instanceof String) {
                        sb.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        sb.append(",contentId = ").append(contentId);
                    }

                    if (act instanceof String) {
                        sb.append(",act =  ").append(act);
                    }
                    if (video_duration instanceof Integer) {
                        sb.append(",vduration =  ").append(video_duration);
                    }
                    if (video_progress instanceof Integer) {
                        sb.append(",vprogress = ").append(video_progress);
                    }

                    if (webContentHeight instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentHeight);
                    }

                    if (webScroolY instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void loadDataError(String message) {
                // Load errors reach the caller with code 0 and the message text.
                if (cpuAdCallback != null) {
                    cpuAdCallback.onAdError(0, message);
                }
            }
        });

        // Data is requested before the view is attached. The container is then emptied, so the new
        // CpuAdView becomes its only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    public static void loadFeed(Activity activity, int type, final ViewGroup container, boolean removeOnClick, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Passes 0 for both width and index, so loadNativeFeed computes both defaults.
        loadNativeFeed(activity, type, container, removeOnClick, 0, 0, adCode, qfqFeedCallback);
    }

    public static void loadFeedWithFlag(Activity activity, int type, final ViewGroup container, boolean removeOnClick, int width, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadNativeFeed(activity, type, container, removeOnClick, 0, width, adCode, qfqFeedCallback);
    }

    public static void loadFeedSimple(Activity activity, int type, final ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, type, container, 0, 0, adCode, qfqFeedCallback);
    }

    public static void loadFeedWithIndex(Activity activity, int type, final ViewGroup container, int index, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadFeedAd(activity, type, container, 0, index, adCode, qfqFeedCallback);
    }

    public static void loadFeedAd(Activity activity, int type, final ViewGroup container, int width, int index, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Every call through this overload has remove-on-click forced to true.
        loadNativeFeed(activity, type, container, true, width, index, adCode, qfqFeedCallback);
    }

    public static void loadNativeFeed(final Activity activity, int type, final ViewGroup container, boolean removeOnClick, int width, int index, String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        if (activity != null && !activity.isFinishing()) {
            // Zero or negative sizes fall back to defaults. The width becomes the screen width
            // minus dpToPx(activity, 76), and the index becomes half the width; for example, 852
            // gives 426, which is passed as the slot height.
            if (width <= 0) {
                width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76);
            }
            if (index <= 0) {
                index = width / 2;
            }

            if (TextUtils.isEmpty(adCode)) {
                adCode = activity.getClass().getSimpleName();
            }

            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, index)
                    .userId(AdHelper.getMemberId());
            AdSlotConfig adSlotConfig = builder.build();

            // A null request reports 404 "no adloader" when a callback is present. A null or
            // finishing activity, by contrast, returns without any callback.
            AdRequest adRequest = AdSdk.getAdProvider().createAdRequest(adSlotConfig, activity);
            if(adRequest == null){
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(404, "no adloader");
                }
                return;
            }

            // The result callback is attached inside the requestAd completion lambda, so it is set
            // only after the request step calls back.
            adRequest.requestAd(() -> {
                adRequest.setCallback(new AdRequest.AdResultCallback(){
                    @Override
                    public <T> void onResult(T response) {
                        // A hidden container is made visible before binding. The response is cast
                        // to GMNativeAd and bound using the given type, and only then is onAdShow
                        // reported.
                        if (container.getVisibility() != View.VISIBLE) {
                            container.setVisibility(View.VISIBLE);
                        }
                        NativeAdBinder.bindNativeAd(activity, type, container, (GMNativeAd)response);
                        qfqFeedCallback.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        // A click clears the container only when removeOnClick is true. It then
                        // notifies the callback only if that callback also implements
                        // ClickListener.
                        if (removeOnClick) {
                            container.removeAllViews();
                        }
                        if (qfqFeedCallback instanceof ClickListener) {
                            ((ClickListener) qfqFeedCallback).onFeedClick();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        qfqFeedCallback.onAdError(code, error);
                    }
                });
            });

            // This runs as soon as requestAd returns, independent of when the result callback
            // fires.
            ScreenStatusChecker.checkScreenStatus(container);
        }
    }

    public static void loadInteraction(Activity activity, int type, String adCode, boolean isCustomRender){
        // Uses a listener whose methods are all empty, so every error and event from this banner
        // path is discarded.
        loadInteractionAd(activity, type, adCode, isCustomRender, new BannerAd.BannerListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    public static void loadVideoWithCount(Activity activity, int adType, String adCode, String preDesc, int number, String unit, ResponseCallback callback){
        // Style 1 builds the count dialog from a prefix, number and unit; both text lines are left
        // null.
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    public static void loadVideoWithText(Activity activity, int adType, String adCode, String text1, String text2, ResponseCallback callback){
        // Style 2 builds the two-line text dialog; the prefix, count and unit are left unset.
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * 展示视频广告加载对话框
     *
     * @param activity    Activity
     * @param style       样式（计数1，文本2）
     * @param adType      广告类型（插屏视频5）
     * @param adCode      广告代码
     * @param preDesc     描述前缀
     * @param number      计数
     * @param unit        单位
     * @param text1       第一行文本
     * @param text2       第二行文本
     * @param callback    回调
     */
    private static void loadVideoWithDialog(Activity activity, int style, int adType, String adCode, String preDesc, int number, String unit, String text1, String text2, ResponseCallback callback){
        // A null activity only reports false; no popup is created.
        if(activity == null){
            if(callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        JsonObject json = new JsonObject();

        JsonObject adConfig = new JsonObject();
        // The adConfig block always carries time 3, together with the ad type and ad code passed
        // in.
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        json.add("adConfig", adConfig);

        // Style 1 adds a nested textInfo object, and style 2 adds text1 and text2 at the top
        // level. Any other style adds neither, leaving only adConfig and accountInfo.
        if(style == 1){
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            json.add("textInfo", textInfo);
        }
        if(style == 2){
            json.addProperty("text1", text1);
            json.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        int coin = UserCenterManager.getInstance().getCoin();
        // The coin count is shown next to coin/10000 with one decimal place. For example, 12345
        // gives "12345≈1.2元". Locale.ENGLISH keeps '.' as the decimal separator.
        String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f);
        accountInfo.addProperty("accountDesc", accountDesc);
        json.add("accountInfo", accountInfo);

        PopupAd popupAd = AdHelper.createPopupAd();
        // Either popup event closes the popup. onPopupResult reports false and ignores its
        // message, while onDialogClose reports true.
        popupAd.show(activity, style, json.toString(), new PopupAd.PopupListener() {
            @Override
            public void onPopupResult(String message) {
                popupAd.close();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                popupAd.close();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Keys are the activity's fully qualified class name followed directly by the caller's key, so
     * each class and key pair holds one dialog.
     */
    private static Map<String, DialogAd> dialogCache = new HashMap<>();
    /**
     * Pending listeners, keyed by the caller's key plus config.hashCode(); each entry is removed
     * after its first delivery.
     */
    private static Map<String, StringCallback> callbackMap = new HashMap<>();
    /**
     * Used as a set of class names that already have a destroy observer; the stored value is
     * always the empty string.
     */
    private static Map<String, String> shownActivities = new HashMap<>();
    public static void loadPopWindow(Activity activity, String key, int stype, String config, StringCallback listener) {
        DialogAd dialog = null;
        // A non-empty key whose class-and-key entry is cached reuses that dialog. An empty key
        // always gets a new dialog. The activity is dereferenced here, so it must not be null.
        if(!TextUtils.isEmpty(key) && dialogCache.containsKey(activity.getClass().getName() + key)){
            dialog = dialogCache.get(activity.getClass().getName() + key);
        }
        else {
            dialog = AdHelper.createDialogAd();
        }

        if(!TextUtils.isEmpty(key)){
            String className = activity.getClass().getName();
            String dialogKey = className + key;

            // Only the first dialog stored for a class-and-key pair is kept, and later calls reuse
            // it.
            if(!dialogCache.containsKey(dialogKey)){
                dialogCache.put(dialogKey, dialog);
            }

            // The observer is registered once per class name, and only for a ComponentActivity.
            // For other activities the class is never recorded, so their cached dialogs are not
            // cleared by this code.
            if(!shownActivities.containsKey(className)){
                if(activity instanceof ComponentActivity) {
                    shownActivities.put(className, "");

                    ComponentActivity componentActivity = (ComponentActivity) activity;
                    componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                shownActivities.remove(className);

                                // 关闭并移除该页面下缓存的所有对话框
                                Iterator<Map.Entry<String, DialogAd>> iterator = dialogCache.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, DialogAd> item = iterator.next();
                                    // Every entry whose key starts with the destroyed class name
                                    // is dismissed and then removed through the iterator, which
                                    // avoids modifying the map while iterating it.
                                    if(item.getKey().startsWith(className)){
                                        DialogAd dialogAd = item.getValue();
                                        dialogAd.dismiss();
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        // Java string concatenation turns a null key into "null". For example, key "a" with a
        // config hash of 123 gives "a123", and a null key gives "null123".
        final String cacheKey = key + config.hashCode();

        // While a listener is pending for a cache key, a later call with the same key and config
        // keeps the first listener, and the new one is ignored.
        if(listener != null && !callbackMap.containsKey(cacheKey)){
            callbackMap.put(cacheKey, listener);
        }

        DialogAd finalDialog = dialog;
        dialog.show(activity, stype, config, new DialogAd.DialogListener() {
            @Override
            public void onDialogResult(String message, String data) {
                // The message is sent to reportEvent before the callback runs. Null or empty data
                // is delivered as "". The entry is then removed, so each listener hears at most
                // one result.
                AdHelper.reportEvent(message);
                if(callbackMap.containsKey(cacheKey)){
                    callbackMap.get(cacheKey).onMessage(TextUtils.isEmpty(data) ? "" : data);
                    callbackMap.remove(cacheKey);
                }
            }

            @Override
            public void onDialogClose() {
                // Closing while a listener is still pending delivers "" and removes the entry, so
                // a result followed by a close reaches the listener only once.
                if(callbackMap.containsKey(cacheKey)){
                    callbackMap.get(cacheKey).onMessage("");
                    callbackMap.remove(cacheKey);
                }

                // Only dialogs without a key are dismissed here. Cached dialogs stay in
                // dialogCache until their activity class is destroyed.
                if(TextUtils.isEmpty(key) && finalDialog != null){
                    finalDialog.dismiss();
                }
            }
        });
    }

    public static void loadVideoByFlag(Activity activity, boolean isInter, String adCode, ResponseCallback listener) {
        // true loads a full-screen video by ad code; false loads a rewarded video by ad code.
        if (isInter) {
            loadFullScreenVideoByCode(activity, adCode, listener);
        } else {
            loadRewardedVideoByCode(activity, adCode, listener);
        }
    }

    public static void loadInteractionAd(Activity activity, int acceptType, String adCode, boolean showActivity, BannerAd.BannerListener bannerListener){
        // When showActivity is true, an ad activity is opened with the type and code, and
        // bannerListener is never called. Otherwise the slot carries only the ad code and
        // acceptType as its interaction type, with no size or user id.
        if(showActivity) {
            AdHelper.openAdActivity(activity, acceptType, adCode);
        }
        else {
            AdSlotConfig adSlotConfig = new AdSlotConfig.Builder()
                    .adCode(adCode)
                    .interactionType(acceptType)
                    .build();
            BannerAd bannerAd = AdSdk.getAdProvider().createBannerAd(adSlotConfig, activity);
            if (bannerAd == null) {
                if (bannerListener != null) {
                    bannerListener.onError(404, "no adloader");
                }
                return;
            }

            // showBanner is given a null container, so no view of the caller's is passed to the
            // banner.
            bannerAd.showBanner(null, bannerListener);
        }
    }

    // flag 不参与调用，始终以 true 打开
    public static void loadAdPage(Activity activity, String adCode, boolean flag) {
        AdSdk.getInterstitialApi().loadAd(activity, adCode, true);
    }
}
