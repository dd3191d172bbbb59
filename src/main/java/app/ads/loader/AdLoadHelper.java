/*
 * Builds ad requests from an activity and an ad code, gets the matching loader from the factory
 * behind AdsSdkFacade, and maps that loader's listener events onto the caller's callback. Most
 * public methods are thin overloads that fill in defaults and pass the work to a few methods:
 * loadPopWindow for dialogs, loadFullScreenVideo and loadRewardedVideoAd for video, and loadFeedAd
 * and loadFeedAdInternal for feeds. The interaction, banner, splash and content-view loaders each
 * have their own method. Three static HashMaps shared by every call hold keyed dialog loaders,
 * pending string callbacks and the activity classes that already have a destroy observer. The maps
 * have no locking, so all access has to stay on one thread. Several paths retry once with changed
 * settings when the config's closeable flag is set, and they clear that flag before retrying so
 * the retry cannot repeat.
 */
package app.ads.loader;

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

import sdk.lib.core.module.ads.AdRequest;
import ads.AdUtils;

import ad.qfq.RewardDialogConfig;
import ad.qfq.VideoShowActionCallback;
import ad.qfq.VideoShowCallback;
import ad.qfq.QfqAdListenerAdapter;
import ad.qfq.AdViewConfig;
import ad.qfq.QfqAdEventAdapter;
import ad.qfq.VideoCallback;
import ad.qfq.ResponseCallback;
import ad.qfq.QfqFeedAdapter;
import ad.qfq.NativeAdBinder;
import ad.qfq.RewardAdEventAdapter;
import ad.qfq.StringCallback;
import ad.qfq.AdListenerWrapper;
import ad.qfq.MessageCallback;

import app.usercenter.UserCenterManager;

import app.ads5.ScreenUtil;
import app.util3.ScreenStatusChecker;

import ads2.InteractionAdLoader;
import ads2.InterstitialAdLoader;
import ads2.InterstitialAdLoader2;
import ads2.AdsSdkFacade;
import ads2.SplashAdLoader;
import ads2.VideoAdLoader;
import ads2.FullscreenAdLoader;
import ads2.RewardAdLoader;
import ads2.DialogAdLoader;
import ads2.SplashFeedLoader;
import ads2.DialogPresenter;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoadHelper {
    private static final String TAG = "yvv0";
    /**
     * Dialog loaders that loadPopWindow stores under the activity's fully qualified class name
     * followed by the caller's key. The destroy observer dismisses and removes every entry whose
     * key starts with that class name.
     */
    private static Map<String, DialogAdLoader> dialogMap = new HashMap<>();
    /**
     * Pending dialog callbacks, keyed by the caller's key followed by the decimal hash of the
     * dialog message. An entry is removed as soon as it fires, so each stored callback is called
     * at most once.
     */
    private static Map<String, StringCallback> callbackMap = new HashMap<>();
    /**
     * Class names of activities that already carry a loadPopWindow destroy observer. The value
     * stored is always the empty string; only whether the key is present matters.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Returns the live map rather than a copy, so whatever a caller adds or removes changes what
     * loadPopWindow and its observers see.
     */
    public static Map getDialogMap() {
        return dialogMap;
    }

    public static Map getCallbackMap() {
        return callbackMap;
    }

    private static boolean ownedBy(String storedKey, String className) {
        if (!storedKey.startsWith(className)) return false;
        for (String other : activityRegistry.keySet()) {
            if (other.length() > className.length() && other.startsWith(className) && storedKey.startsWith(other)) {
                return false;
            }
        }
        return true;
    }

    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * With a null key and a null callback, neither dialogMap nor callbackMap is touched, and the
     * freshly created loader is dismissed when the dialog closes.
     */
    public static void loadAd(Activity activity, RewardDialogConfig rewardDialogConfig) {
        loadAdWithParams(activity, null, rewardDialogConfig, null);
    }

    public static void loadAdWithParams(Activity activity, final String key, RewardDialogConfig rewardDialogConfig, final StringCallback callback) {
        // The config's mode selects the dialog type, and its toString() becomes both the dialog
        // message and the hashed part of the callback key. Two configs with equal string forms
        // under the same key therefore share one callback slot. A null config throws before
        // anything is shown.
        loadPopWindow(activity, key, rewardDialogConfig.getMode(), rewardDialogConfig.toString(), callback);
    }

    /**
     * Shows a dialog and reports its outcome to callback exactly once. With a non-empty key the
     * loader is kept per activity until that activity is destroyed. With an empty key a new loader
     * is made for this call and discarded on close.
     */
    public static void loadPopWindow(Activity activity, final String key, int i, String msg, final StringCallback callback) {
        // 设置了Key说明使用者想按照不同的key区分不同的Dialog
        final String storedKey = activity.getClass().getName() + key;
        final DialogAdLoader dialogAdView = !TextUtils.isEmpty(key) && dialogMap.containsKey(storedKey)
                ? dialogMap.get(storedKey) : AdUtils.createConfig();

        // Example: key "pay" in activity class a.b.MainActivity is stored as
        // "a.b.MainActivitypay". A repeated call with the same key keeps the loader that was
        // stored first.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            String dialogKey = className + key;
            if (!dialogMap.containsKey(dialogKey)) {
                dialogMap.put(dialogKey, dialogAdView);
            }

            // 当同一个Activity被关闭后所有关联的Dialog都应当及时关闭
            if (!activityRegistry.containsKey(className) && activity instanceof ComponentActivity) {
                activityRegistry.put(className, ""); // 注册当前Activity来避免重复注册

                ComponentActivity ac = (ComponentActivity) activity;
                ac.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer detaches before clearing the registry, so it cannot
                            // fire twice, and the next instance of this class can register a new
                            // one.
                            source.getLifecycle().removeObserver(this);

                            // 当前Activity被销毁
                            activityRegistry.remove(className);

                            // 移除所有关联的Dialog
                            Iterator<Map.Entry<String, DialogAdLoader>> iterator = getDialogMap().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, DialogAdLoader> entry = iterator.next();
                                if (ownedBy(entry.getKey(), className)) {
                                    entry.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }

        // Built from the raw key, so a null key gives "null" followed by the hash. For example, a
        // null key with a message whose hash is 42 gives "null42".
        final String dialogKey = key + msg.hashCode();
        // When a callback is already pending under the same key, the new one is dropped and the
        // first one receives the result.
        if (callback != null && !callbackMap.containsKey(dialogKey)) {
            callbackMap.put(dialogKey, callback);
        }

        // The listeners look up dialogKey again when they fire, so a callback removed through
        // getCallbackMap in the meantime is skipped without error.
        dialogAdView.show(activity, i, msg, new DialogAdLoader.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Closing without a result reports the empty string, which the caller cannot tell
                // apart from an empty result in onDialogResult.
                if (getCallbackMap().containsKey(dialogKey)) {
                    ((StringCallback) getCallbackMap().get(dialogKey)).onMessage("");
                    getCallbackMap().remove(dialogKey);
                }

                // Only unkeyed loaders are dismissed here. Keyed loaders stay in dialogMap for
                // reuse until their activity is destroyed.
                if (TextUtils.isEmpty(key) && dialogAdView != null)
                    dialogAdView.dismiss();
            }

            @Override
            public void onDialogResult(String msg, String result) {
                // The dialog's message is logged and its pop window closed before the callback
                // check, so both happen even when no callback is pending.
                AdUtils.logDialogAction(msg);

                // A null or empty result is passed on as "". The entry is then removed, so a later
                // close event for the same dialog delivers nothing.
                if (getCallbackMap().containsKey(dialogKey)) {
                    ((StringCallback) getCallbackMap().get(dialogKey)).onMessage(
                            TextUtils.isEmpty(result) ? "" : result);
                    getCallbackMap().remove(dialogKey);
                }
            }
        });
    }

    /**
     * Shows an interaction ad in the config's container. onAdShow is forwarded, dismissal reports
     * onResult(true), and missing input, a missing loader or an ad error all report
     * onResult(false). Clicks are ignored.
     */
    public static void loadFullInteraction(final Activity activity, AdViewConfig avc, final VideoCallback callback) {
        if (activity == null || avc == null) {
            if (callback != null) callback.onResult(false);
            return;
        }

        ViewGroup container = avc.getContainer();
        String codeId = avc.getLabel();

        // The config's label is the ad code. The accepted size is a fixed 1080 by 1920, whatever
        // the container's real size.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(codeId);
        AdRequest config = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getImei()).build();

        InteractionAdLoader loader = AdsSdkFacade.getAdFactory().createDialogAd(config, activity);
        if (loader == null) {
            if (callback != null) callback.onResult(false);
            return;
        }

        loader.showInteraction(container, new InteractionAdLoader.InteractionAdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onResult(true);
            }

            @Override
            public void onAdFailed(int code, String msg, String channel, String slotId) {
                if (callback != null) callback.onResult(false);
            }
        });
    }

    /**
     * Wraps the container and code id in a fresh AdViewConfig, so the closeable, autoplay and skip
     * flags keep their defaults.
     */
    public static void loadFeedInto(Activity activity, ViewGroup vg, String tid, QfqAdEventAdapter callback) {
        AdViewConfig config = new AdViewConfig();
        loadFeedAd(activity, config.setContainer(vg).setLabel(tid), callback);
    }

    /**
     * Embeds a content ad view that replaces everything in container. Only data-load errors and ad
     * impressions reach callback, and errors always carry code 0.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String cpuId, int aid, QfqAdLoader.QfqCpuAdCallback callback) {

        // A new 16-character user id is made on every call. UUID.toString gives 36 characters,
        // removing the four dashes leaves 32 hex digits, and the first 16 are kept. No id carries
        // over between calls.
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        CPUWebAdRequestParam cpuWebAdRequestParam = new CPUWebAdRequestParam.Builder()
                // 信息流详情页文字大小
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        CpuAdView cpuAdView = new CpuAdView(activity, cpuId, aid, cpuWebAdRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String msg) {
                if (callback != null) {
                    callback.onAdError(0, msg);
                }
                String msg1 = "loadDataError: " + msg;
            }

            @Override
            public void onAdImpression(String impressionAdNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String msg1 = "onAdImpression: impressionAdNums " + impressionAdNums;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                String msg1 = "onContentImpression: impressionContentNums = " + impressionContentNums;
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {
                if (status == null) {
                    return;
                }
                // Each status value is appended only when it has the expected type: String for
                // type, contentId and act, Integer for the others. Missing or differently typed
                // entries are skipped without error. Because the type entry carries no leading
                // comma, the text begins with a comma whenever type is absent.
                Object pageOpenAct = status.get("type");
                Object innerPageCid = status.get("contentId");
                Object innerPageAct = status.get("act");
                Object innerPageDuration = status.get("vduration");

                Object innerPageVPos = status.get("vprogress");

                Object height = status.get("webContentH");
                Object webScrollY = status.get("webScroolY");
                StringBuilder stringBuilder = new StringBuilder();
                if (pageOpenAct instanceof String) {
                    stringBuilder.append("type = ").append(pageOpenAct);
                }

                if (innerPageCid instanceof String) {
                    stringBuilder.append(",contentId = ").append(innerPageCid);
                }

                if (innerPageAct instanceof String) {
                    stringBuilder.append(",act =  ").append(innerPageAct);
                }

                if (innerPageDuration instanceof Integer) {
                    stringBuilder.append(",vduration =  ").append(innerPageDuration);
                }

                if (innerPageVPos instanceof Integer) {
                    stringBuilder.append(",vprogress = ").append(innerPageVPos);
                }

                if (height instanceof Integer) {
                    stringBuilder.append(", webContentH = ").append(height);
                }

                if (webScrollY instanceof Integer) {
                    stringBuilder.append(",webScroolY = ").append(webScrollY);
                }
                String msg = "onLpCustomEventCallBack: " + stringBuilder.toString();
            }
        });
        // The request starts before the view is attached. A null container then throws at
        // removeAllViews, after the request has already begun.
        cpuAdView.requestData();

        // 添加到容器
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String cpuId, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAd(activity, container, cpuId, 1022, callback);
    }

    /**
     * Dialog type 1: the dialog JSON gets a textInfo block made of preDesc, number and unit.
     */
    public static void loadDialogVideoAd(Activity activity, int type, String adCode, String preDesc, int number, String unit, final ResponseCallback callback) {
        loadVideoWithDialog(activity, 1, type, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * Dialog type 2: aText and bText become the top-level text1 and text2 fields.
     */
    public static void loadVideoWithText(Activity activity, int type, String adCode, String aText, String bText, final ResponseCallback callback) {
        loadVideoWithDialog(activity, 2, type, adCode, null, 0, null, aText, bText, callback);
    }

    /**
     * A type of 5 selects full-screen video and any other value selects rewarded video, the same
     * split showVideoAd makes on orientation.
     */
    public static void loadVideo(Activity activity, int type, String adCode, ResponseCallback callback) {
        loadVideoByFlag(activity, type == 5, adCode, callback);
    }

    public static void showVideoAd(Activity activity, AdViewConfig config, ResponseCallback callback) {
        // config must not be null here, because getOrientation is read before the null checks in
        // the two loaders.
        if (config.getOrientation() == 5)
            loadFullScreenVideo(activity, config, callback);
        else
            loadRewardedVideoAd(activity, config, callback);
    }

    public static void loadVideoByFlag(Activity activity, boolean full, String adCode, ResponseCallback callback) {
        if (full)
            loadFullScreenVideoByCode(activity, adCode, callback);
        else
            loadRewardedVideoByCode(activity, adCode, callback);
    }

    /**
     * Only the label is set. Closeable, skip and name keep their AdViewConfig defaults, which
     * decide whether the backup retry and the slot loader apply.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        AdViewConfig config = new AdViewConfig().setLabel(adCode);
        loadFullScreenVideo(activity, config, callback);
    }

    public static void loadRewardedVideoByCode(Activity activity, String adCode, ResponseCallback callback) {
        AdViewConfig config = new AdViewConfig().setLabel(adCode);
        loadRewardedVideoAd(activity, config, callback);
    }

    /**
     * Configures a full-screen video loader with a listener that maps start, skip, completion and
     * error onto callback. Missing input or a missing loader reports onResponse(false, null) at
     * once.
     */
    public static void loadFullScreenVideo(final Activity activity, AdViewConfig config, final ResponseCallback callback) {
        if (activity == null || config == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        final String codeId = config.getLabel();

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adConfig = builder.adCode(codeId).adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getImei())
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // The slot variant is chosen only when both name and tagText are non-empty. It still
        // receives only adConfig and the activity.
        VideoAdLoader videoAdLoader = !TextUtils.isEmpty(config.getExtraParam()) && !TextUtils.isEmpty(config.getTagText())
                ? AdsSdkFacade.getAdFactory().createVideoAdB(adConfig, activity)
                : AdsSdkFacade.getAdFactory().createVideoAd(adConfig, activity);

        if (null == videoAdLoader) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");

            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        videoAdLoader.setVideoListener(new QfqAdListenerAdapter() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // One backup retry: the flag is cleared first, so a second error falls through to
                // the callback. After the retry tagText is "backup", so if name is set the retry
                // uses the slot loader even when the first attempt did not.
                if (config.isCloseable()) {
                    config.setCloseable(false);
                    config.setTagText("backup");
                    config.setExtraParam("backup");
                    loadFullScreenVideo(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onRewardResult(String result) {
                super.onRewardResult(result);
                if (callback != null) {
                    // VideoShowCallback takes priority over MessageCallback when a callback
                    // implements both. A plain ResponseCallback hears nothing at video start.
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof MessageCallback) {
                        ((MessageCallback) callback).onMessage(result);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();

                // A skip is reported only to VideoShowActionCallback. No onResponse follows it
                // from this listener.
                if (callback != null && (callback instanceof VideoShowActionCallback)) {
                    ((VideoShowActionCallback) callback).onVideoAction();
                }
            }

            @Override
            public void onVideoComplete(String reference) {
                super.onVideoComplete(reference);
                if (callback != null) {
                    // Completion is the only path that reports success, and it passes the string
                    // given by the loader.
                    callback.onResponse(true, reference);
                }
            }
        });
    }

    /**
     * Shows a rewarded video and maps its events onto callback. Unlike the full-screen path,
     * orientation is taken directly from getVerticalFlag, and the slot loader also receives
     * tagText and name.
     */
    public static void loadRewardedVideoAd(final Activity activity, AdViewConfig config, final ResponseCallback callback) {
        if (activity == null || config == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String codeId = config.getLabel();

        AdRequest.Builder builder = new AdRequest.Builder().adCode(codeId);
        AdRequest adConfig = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getImei())
                .orientation(config.getVerticalFlag())
                .build();

        RewardAdLoader adLoader = !TextUtils.isEmpty(config.getExtraParam()) && !TextUtils.isEmpty(config.getTagText())
                ? AdsSdkFacade.getAdFactory().createRewardAd(adConfig, config.getTagText(), config.getExtraParam(), activity)
                : AdsSdkFacade.getAdFactory().createRewardAdB(adConfig, activity);

        if (null == adLoader) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        RewardAdEventAdapter adListener = new RewardAdEventAdapter() {
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onRewardError(String msg) {
                super.onRewardError(msg);
                if (callback != null) {
                    if (callback instanceof VideoShowCallback) {
                        ((VideoShowCallback) callback).onVideoShow();
                    } else if (callback instanceof MessageCallback) {
                        ((MessageCallback) callback).onMessage(msg);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();

                if (callback != null && (callback instanceof VideoShowActionCallback)) {
                    ((VideoShowActionCallback) callback).onVideoAction();
                }
            }

            @Override
            public void onAdReward(int rewardVerify, String rewardAmount, String rewardName, String transId) {
                super.onAdReward(rewardVerify, rewardAmount, rewardName, transId);

                // An ad error (code, message, channel, slot id). When closeable is set and both
                // channel and slot id are present, the video is requested once more with the
                // channel stored as the extra parameter and the slot id as tagText. Example:
                // channel "csj" and slot "s1" reload with tagText "s1". Otherwise the error is
                // the video's one result.
                if (config.isCloseable() && !TextUtils.isEmpty(rewardName) && !TextUtils.isEmpty(transId)) {
                    config.setExtraParam(rewardName);
                    config.setTagText(transId);
                    config.setCloseable(false);
                    loadRewardedVideoAd(activity, config, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onRewardStatus(String status) {
                super.onRewardStatus(status);
                if (callback != null) {
                    callback.onResponse(true, status);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Failure always reports false with no data. The callback is not checked for
                // VideoShowActionCallback or the other subtypes here.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };

        // Whether the user may skip comes from the config and is passed straight to the loader.
        adLoader.showReward(adListener, config.isAllowSkip());
    }

    /**
     * Builds a JSON description of an ad dialog and shows it. Closing the dialog reports
     * onResponse(true, null), any dialog action reports onResponse(false, null), and both dismiss
     * it first.
     */
    private static void loadVideoWithDialog(Activity activity, int dialogType, int btnType, String adCode, String msgDescription, int num, String unit, String icon, String entry, final ResponseCallback callback) {
        String msg = "loadVideoWithDialog:" + adCode;

        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Example with dialogType 1:
        // {"adConfig":{"time":3,"adType":btnType,"adCode":...},"textInfo":{...},"accountInfo":{"accountDesc":...}}.
        // Dialog types other than 1 and 2 get only adConfig and accountInfo.
        JsonObject jo = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", btnType);
        adConfig.addProperty("adCode", adCode);
        jo.add("adConfig", adConfig);

        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", msgDescription);
            textInfo.addProperty("number", num);
            textInfo.addProperty("unit", unit);
            jo.add("textInfo", textInfo);
        }

        if (dialogType == 2) {
            jo.addProperty("text1", icon);
            jo.addProperty("text2", entry);
        }

        JsonObject accountInfo = new JsonObject();
        int coin = UserCenterManager.getInstance().getCoin();
        // Float division keeps the fraction, and Locale.ENGLISH forces a dot decimal separator.
        // Example: 12345 coins gives 1.2345, formatted as "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
        jo.add("accountInfo", accountInfo);

        DialogPresenter dialog = AdUtils.createAdListener();
        dialog.load(activity, dialogType, jo.toString(),
                new DialogPresenter.DialogCallback() {
                    @Override
                    public void onDialogClose() {
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onDialogAction(String msg) {
                        String errorMsg = "onDialogError:[msg=" + msg + "]";
                        dialog.dismiss();
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }
                });
    }

    /**
     * With native2 set, the ad goes through AdUtils.openNativeAd and listener is never called.
     * Otherwise a missing loader reports error 404, and the ad is shown with a null container.
     */
    public static void loadInteractionAd(Activity activity, int type, String adCode, boolean native2, final FullscreenAdLoader.FullscreenAdListener listener) {
        String msg = "loadInteractionAd:" + adCode;

        if (native2) {
            AdUtils.openNativeAd(activity, type, adCode);
            return;
        }

        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        AdRequest adConfig = builder.interactionType(type).build();

        FullscreenAdLoader adLoader = AdsSdkFacade.getAdFactory().createFullscreenAd(adConfig, activity);

        if (null == adLoader) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }

        adLoader.showFullscreen(null, listener);
    }

    public static void loadInteractionAdSimple(Activity activity, int type, String adCode, boolean native2) {
        // 默认回调，不做处理
        loadInteractionAd(activity, type, adCode, native2, new FullscreenAdLoader.FullscreenAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * A width or height of 0 or less makes loadFeedAdInternal derive that side, and clicks always
     * clear the container.
     */
    public static void loadFeedAdWithSize(Activity activity, int style, final ViewGroup container, int w, int h, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, style, container, true, w, h, adCode, callback);
    }

    public static void loadFeedAdWithType(Activity activity, int style, final ViewGroup container, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, style, container, 0, 0, adCode, callback);
    }

    public static void loadFeedAdWithHeight(Activity activity, int style, final ViewGroup container, int h, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithSize(activity, style, container, 0, h, adCode, callback);
    }

    /**
     * onlyCloseable is passed on as clearOnClick, so it only decides whether a click empties the
     * container.
     */
    public static void loadFeedAdWithCount(Activity activity, int style, final ViewGroup container, boolean onlyCloseable, int h, String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, style, container, onlyCloseable, 0, h, adCode, callback);
    }

    /**
     * tag is used as the ad code, and both sides of the size are derived.
     */
    public static void loadFeedAdSimple(Activity activity, int style, final ViewGroup container, boolean onlyCloseable, String tag, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, style, container, onlyCloseable, 0, 0, tag, callback);
    }

    /**
     * Shows a feed ad in the config's container. A null activity, a finishing activity or a
     * missing container returns without calling callback, so the caller gets no signal in those
     * cases.
     */
    public static void loadFeedAd(Activity activity, final AdViewConfig config, final QfqAdEventAdapter callback) {
        ViewGroup container = config == null ? null : config.getContainer();

        if (null == activity || activity.isFinishing() || null == container) {
            return;
        }

        final String tag = config.getLabel();

        // An empty label falls back to the activity's simple class name as the ad code, for
        // example "MainActivity".
        String id = TextUtils.isEmpty(tag) ? activity.getClass().getSimpleName() : tag;

        AdRequest.Builder builder = new AdRequest.Builder();
        // Width is the screen width less ScreenUtil.dpToPx(76f), and height 0 is passed as-is. If
        // that conversion gave 228 px on a 1080 px screen, the width would be 852.
        AdRequest adConfig = builder.adCode(id)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f), 0)
                .userId(AdUtils.getImei()).build();

        // Both name and tagText non-empty select the feed loader; otherwise the banner-feed loader
        // is used.
        final InterstitialAdLoader2 loader = !TextUtils.isEmpty(config.getExtraParam()) && !TextUtils.isEmpty(config.getTagText())
                ? AdsSdkFacade.getAdFactory().createInterstitialAd(adConfig, activity)
                : AdsSdkFacade.getAdFactory().createInterstitialAdB(adConfig, activity);

        AdListenerWrapper listener = new AdListenerWrapper(callback) {

            @Override
            public void onError(int ret, String msg) {
                super.onError(ret, msg);
                // Same one-shot backup retry as the full-screen video: after the first failure
                // tagText is "backup", and a second failure goes no further than super.onError.
                if (config.isCloseable()) {
                    config.setCloseable(false);
                    config.setTagText("backup");
                    config.setExtraParam("backup");
                    loadFeedAd(activity, config, callback);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // With autoplay set, a click empties the container, which removes the ad view.
                if (config.isAutoPlay()) {
                    container.removeAllViews();
                }
            }
        };

        if (null == loader) {
            // A missing loader is routed through the same listener, so with closeable set it also
            // triggers the one backup retry.
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        loader.showBannerAd(container, listener, config.isAllowSkip());

        ScreenStatusChecker.hideView(container);

        // Each call adds its own observer. N feed loads in one activity leave N observers, and
        // each calls load() on its own loader once at destroy and then detaches.
        if (activity instanceof ComponentActivity) {
            ComponentActivity ac = (ComponentActivity) activity;
            ac.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.load();
                    }
                }
            });
        }
    }

    /**
     * Requests a banner at full screen width with height 0. A null listener is allowed only on the
     * missing-loader path, and a non-ComponentActivity gets no destroy hook.
     */
    public static void loadBanner(Activity activity, String adCode, ViewGroup container, InterstitialAdLoader.InterstitialAdListener listener) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adConfig = builder.adCode(adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(AdUtils.getImei()).build();

        final InterstitialAdLoader loader = AdsSdkFacade.getAdFactory().createBannerAd(adConfig, activity);

        if (null == loader) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        loader.showInterstitial(container, listener);

        if (activity instanceof ComponentActivity) {
            ComponentActivity ac = (ComponentActivity) activity;
            ac.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.load();
                    }
                }
            });
        }
    }

    public static void loadSplash(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        AdRequest adConfig = builder.adViewAcceptedSize(1080, 1920).build();

        SplashAdLoader adLoader = AdsSdkFacade.getAdFactory().createSplashAd(adConfig, activity);
        if (null == adLoader) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        // Timeout and dismissal both end in onClose, so the caller cannot tell them apart.
        // onAdFail is ignored, and ad errors lose their code and message.
        adLoader.loadSplash(container, new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) callback.onClick();
            }

            @Override
            public void onTimeout() {
                if (callback != null) callback.onClose();
            }

            @Override
            public void onAdDismiss() {
                if (callback != null) callback.onClose();
            }

            @Override
            public void onAdError(int code, String msg, String detail) {
                if (callback != null) callback.onError();
            }

            @Override
            public void onAdFail(String adn, String adid) {
            }
        });
    }

    public static void prefetchAd(Activity activity, String adCode, boolean flag) {
        // flag 未使用，始终以 true 调用
        AdsSdkFacade.getPermissionHelper().showDialog(activity, adCode, true);
    }

    /**
     * Requests a native feed ad sized for container and binds it with NativeAdBinder. Every
     * failure before the request returns without touching the container, except a missing loader,
     * which reports error 404.
     */
    public static void loadFeedAdInternal(Activity activity, int layoutType, final ViewGroup container, final boolean clearOnClick,
                                          int width, int height, String codeId, final QfqAdLoader.QfqFeedCallback callback) {
        if (null == activity || activity.isFinishing()) {
            return;
        }

        // Example: width 0 on a 1080 px screen where 76 dp converts to 228 gives 852. With height
        // 0 the height is then 852 / 2 = 426, using integer division, so odd widths round down.
        int customWidth = width > 0 ? width : (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f));
        int customHeight = height > 0 ? height : customWidth / 2;

        String id = TextUtils.isEmpty(codeId) ? activity.getClass().getSimpleName() : codeId;

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adConfig = builder.adCode(id)
                .adViewAcceptedSize(customWidth, customHeight)
                .userId(AdUtils.getImei()).build();

        SplashFeedLoader feedAdLoader = AdsSdkFacade.getAdFactory().createNativeAd(adConfig, activity);
        if (null == feedAdLoader) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // The feed callback is installed only when the loader invokes the splash callback, so no
        // feed event can arrive before that.
        feedAdLoader.setSplashCallback(() -> {
            feedAdLoader.setFeedCallback(new SplashFeedLoader.FeedCallback() {
                @Override
                public <T> void onAdLoaded(T ad) {
                    // Makes the container visible again if it is not, whatever state the hideView
                    // call at the end of this method left it in.
                    if(container.getVisibility() != View.VISIBLE){
                        container.setVisibility(View.VISIBLE);
                    }

                    // The loaded ad is cast to GMNativeAd, so any other ad type fails with
                    // ClassCastException before onAdShow is reported.
                    NativeAdBinder.bindNativeAd(activity, layoutType, container, (GMNativeAd) ad);

                    if (callback != null) callback.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    if (clearOnClick) {
                        container.removeAllViews();
                    }

                    // Only QfqFeedAdapter callbacks hear about clicks, through notifyFeed.
                    if (callback instanceof QfqFeedAdapter) {
                        ((QfqFeedAdapter) callback).notifyFeed();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) callback.onAdError(code, msg);
                }
            });
        });
        // This runs right after the callbacks are set up, before any feed event is handled.
        ScreenStatusChecker.hideView(container);
    }

    /**
     * Returns the same fixed value on every call and reads no state.
     */
    public static long timestampMarker() { return 6657139759823909645L;
    }

    /**
     * Ignores all three arguments and returns the same fixed value on every call.
     */
    public static double logMarker(int i, long l, String s) { return 0.7992101940093257;
    }

    public static void stepMarker(float value, String label, double first, double second) {
    }
}
