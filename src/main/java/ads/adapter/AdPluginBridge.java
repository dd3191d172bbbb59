/*
 * Implements the AdService contract by turning each AdRequest into a call on an ad loader and
 * relaying that loader's callbacks to the caller's AdListener, ResponseCallback or ResultCallback.
 * Loaders come either from the static AdLoadHelper entry points or from a factory obtained through
 * AdsSdkFacade.getAdFactory(). Every entry point first checks whether the request's activity is
 * gone, and for view-based ads whether the container is missing; if so, it reports failure at once
 * and touches no loader. Video and dialog flows report success as true, but report failure with
 * whatever ServiceManager's isIgnoreAdOnDebug() returns instead of a fixed false. Some flows call
 * themselves again with a backup code when the request has backup enabled, and the class holds no
 * state apart from a log tag.
 */
package ads.adapter;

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

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.loader.AdLoadHelper;


import app.ad.video.FallbackVideoAdAdapter;
import app.ad.video.VideoAdAdapter;

import app.ads5.ScreenUtil;

import auth.AdService;
import auth.AdServiceUtil;
import auth.ServiceManager;

import admodel.AdRequest;
import model.PopupModel;

import app.ads.api.AdListener;
import app.ads.api.ResponseCallback;
import app.ads.api.ResultCallback;

import ads.AdUtils;

import ads2.AdsSdkFacade;
import ads2.DialogPresenter;
import ads2.FullscreenAdLoader;
import ads2.InteractionAdLoader;
import ads2.InterstitialAdLoader;
import ads2.InterstitialAdLoader2;
import ads2.RewardAdLoader;
import ads2.VideoAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告插件桥接器
 * 将所有广告功能桥接到具体的广告实现
 */
public class AdPluginBridge implements AdService {
    /**
     * Log tag, used in the shown code only for the error logged when showFullScreen cannot obtain
     * a video loader.
     */
    private final String className = getClass().getSimpleName();
    @Override
    public String getName() {
        // The reported name is worked out by AdServiceUtil from this instance rather than being a
        // fixed string.
        return AdServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void loadSplash(AdRequest adRequest, AdListener listener) {
        // Only onAdError and onAdShow are forwarded from the feed callback, so a caller of this
        // method never receives click, dismiss or visibility events.
        String codeId = adRequest.getCodeId();
        String tag = "loadNativeFeed:" + codeId;
        Activity activity = adRequest.getActivity();
        ViewGroup container = adRequest.getContainer();
        // The guard runs before any loader call, so a request whose activity is destroyed or which
        // has no container gets error 404 and nothing is loaded; every listener call is
        // null-checked because callers may pass no listener.
        if (adRequest.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Ad type, express flag and the request's own width and height go to AdLoadHelper
        // unchanged; no size is computed here, unlike loadFeed.
        AdLoadHelper.loadFeedAdInternal(activity, adRequest.getAdType(), container,
                adRequest.isExpress(), adRequest.getWidth(), adRequest.getHeight(), codeId, new QfqAdLoader.QfqFeedCallback() {
                    @Override
                    public void onAdError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }
                });
    }

    @Override
    public void loadInterstitial(AdRequest adRequest, AdListener listener) {
        // onVisibilityChanged(false) follows every error here, and onVisibilityChanged(true)
        // follows a dismiss, so a caller can use that flag alone to decide what happens after the
        // ad.
        if (adRequest.isDestroyed()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onVisibilityChanged(false);
            }
            return;
        }

        Activity activity = adRequest.getActivity();
        String sdkAdId = adRequest.getCodeId();

        // The interaction type and the skippable flag come straight from the request, and the code
        // id is passed as the SDK ad id.
        AdLoadHelper.loadInteractionAd(activity,adRequest.getInteractionType(), sdkAdId,adRequest.isSkippable(),
                new FullscreenAdLoader.FullscreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                            // Called after onError so the caller sees the error before the
                            // visibility change, in the same order onDismiss uses below.
                            listener.onVisibilityChanged(false);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onDismiss();
                            listener.onVisibilityChanged(true);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }
                });
    }

    @Override
    public void loadReward(AdRequest adRequest, AdListener listener) {
        Activity activity = adRequest.getActivity();
        ViewGroup container = adRequest.getContainer();
        String slotId = adRequest.getSlotId();
        // The slot id is read before the guard but only used after it; a destroyed request or null
        // container ends with error 404.
        if (adRequest.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String cpuStyle = adRequest.getCpuStyle();
        // This path goes through AdLoadHelper.loadCpuAd keyed by the request's slot id and CPU
        // style (the content channel id; the default channel 1022 when empty), not its code id,
        // and forwards only errors and shows.
        AdLoadHelper.loadCpuAd(activity, container, slotId, TextUtils.isEmpty(cpuStyle) ? 1022 : Integer.parseInt(cpuStyle), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        bindView(adRequest.getContainer());
    }

    @Override
    public void showBanner(AdRequest adRequest, ResponseCallback callback) {
        Activity activity = adRequest.getActivity();
        // A missing, finishing or destroyed activity ends the call with a failure-style response,
        // where the boolean is isIgnoreAdOnDebug() and the message is null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adName = adRequest.getCodeId();
        String title = "loadRewardVideo:" + adRequest.getCodeId();
        // The config fixes an accepted size of 1080 by 1920 and picks the video orientation from
        // isVertical(); the user id comes from AdUtils.getImei().
        sdk.lib.core.module.ads.AdRequest config = new sdk.lib.core.module.ads.AdRequest.Builder()
                .adCode(adName)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getImei())
                .orientation(adRequest.isVertical() ? sdk.lib.core.module.ads.AdRequest.VIDEO_ORIENTATION_VERTICAL : sdk.lib.core.module.ads.AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdLoader rewardLoader = null;
        // The by-id reward loader is used only when both app id and app secret are non-empty; if
        // either is empty, the default factory method is used.
        if (!TextUtils.isEmpty(adRequest.getAppId()) && !TextUtils.isEmpty(adRequest.getAppSecret())) {
            rewardLoader = AdsSdkFacade.getAdFactory().createRewardAd(config, adRequest.getAppId(), adRequest.getAppSecret(), activity);
        }else {
            rewardLoader = AdsSdkFacade.getAdFactory().createRewardAdB(config, activity);
        }
        // Either factory method may yield null, and that case is answered like a dead activity so
        // the callback is always answered on this path.
        if (rewardLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Outcomes map as follows: onRewardStatus gives onResponse(true, msg), onRewardError gives
        // onFailure(msg), onFailure gives a flag-based response with a null message, and a skip
        // gives onComplete(); each override calls super first.
        VideoAdAdapter listener = new VideoAdAdapter() {
            @Override
            public void onRewardStatus(String msg) {
                super.onRewardStatus(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }

            @Override
            public void onRewardError(String msg) {
                super.onRewardError(msg);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdReward(int rewardType, String rewardName, String code, String message) {
                super.onAdReward(rewardType, rewardName, code, message);
                // With backup enabled and both a non-empty code and message from the loader, those
                // values are stored on the request as its backup code and showBanner runs again
                // with the same callback, so the callback is answered by that retry rather than
                // here.
                if (adRequest.isBackupEnabled()) {
                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
                        adRequest.setBackupCode(code, message);
                        AdPluginBridge.this.showBanner(adRequest, callback);
                        return;
                    }
                }
                // Any reward report that does not lead to a retry is answered with a failure-style
                // response, not with success; success comes only through onRewardStatus.
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        // The mute flag from the request is passed through, and all results arrive through the
        // adapter above rather than as a return value.
        rewardLoader.showReward(listener, adRequest.isMuted());
    }

    @Override
    public void showInterstitial(AdRequest adRequest, ResponseCallback callback) {
        Activity activity = adRequest.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String title = "loadVideoWithDialog:" + adRequest.getCodeId();
        // The text style chooses which text fields go into the dialog payload and is passed to the
        // presenter again below.
        int type = adRequest.getTextStyle();

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonAdConfig = new JSONObject();
        try {
            // The payload nests the ad settings under "adConfig"; the value 3 and the ad type name
            // are passed through as they are.
            jsonAdConfig.put("time", 3);
            jsonAdConfig.put("adType", adRequest.getAdTypeName());
            jsonAdConfig.put("adCode", adRequest.getCodeId());
            jsonObject.put("adConfig", jsonAdConfig);

            // Style 1 adds a nested "textInfo" object, style 2 adds top-level "text1" and "text2",
            // and any other style adds neither.
            if (type == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", adRequest.getPreDesc());
                textInfo.put("number", adRequest.getNumber());
                textInfo.put("unit", adRequest.getUnit());
                jsonObject.put("textInfo", textInfo);
            } else if (type == 2) {
                jsonObject.put("text1", adRequest.getText1());
                jsonObject.put("text2", adRequest.getText2());
            }
            JSONObject accountInfo = new JSONObject();
            int accountCount = ServiceManager.getStatsService().getAccountCount();
            // Locale.ENGLISH keeps the decimal separator a dot; for example, an account count of
            // 25000 gives 25000 / 10000f = 2.5 and the text "25000≈2.5元".
            String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", accountCount, (accountCount / 10000f));
            accountInfo.put("accountDesc", accountDesc);
            jsonObject.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DialogPresenter presenter = AdUtils.createAdListener();
        // Both dialog callbacks dismiss the presenter before answering; closing the dialog answers
        // true, while a dialog action answers with the isIgnoreAdOnDebug() flag and no message.
        presenter.load(activity, adRequest.getTextStyle(), jsonObject.toString(), new DialogPresenter.DialogCallback() {
            @Override
            public void onDialogClose() {
                presenter.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String msg) {
                String error = "onDialogError:[msg=" + msg + "]";
                presenter.dismiss();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showReward(AdRequest adRequest, ResponseCallback callback) {
        // A full-screen request goes to showFullScreen; everything else goes to showBanner's
        // reward flow, with the same callback in both cases.
        if (adRequest.isFullScreen()) {
            showFullScreen(adRequest, callback);
        } else {
            showBanner(adRequest, callback);
        }
    }

    @Override
    public void showFullScreen(AdRequest adRequest, ResponseCallback callback) {
        Activity activity = adRequest.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adName = adRequest.getCodeId();
        String title = "loadFullscreenVideo:" + adRequest.getCodeId();
        // Same config as showBanner: 1080 by 1920, orientation from isVertical(), and user id from
        // AdUtils.getImei().
        sdk.lib.core.module.ads.AdRequest config = new sdk.lib.core.module.ads.AdRequest.Builder()
                .adCode(adName)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getImei())
                .orientation(adRequest.isVertical() ? sdk.lib.core.module.ads.AdRequest.VIDEO_ORIENTATION_VERTICAL : sdk.lib.core.module.ads.AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdLoader adLoader = null;
        // The by-id video factory method is chosen when both app id and secret are non-empty, and
        // it receives only the config and activity.
        if (!TextUtils.isEmpty(adRequest.getAppId()) && !TextUtils.isEmpty(adRequest.getAppSecret())) {
            adLoader = AdsSdkFacade.getAdFactory().createVideoAd(config, activity);
        } else {
            adLoader = AdsSdkFacade.getAdFactory().createVideoAdB(config, activity);
        }

        // A null loader is logged under the class tag and answered with a failure-style response,
        // so the callback is not left waiting.
        if (adLoader == null) {
            Log.e(className, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        FallbackVideoAdAdapter listener = new FallbackVideoAdAdapter() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With backup enabled, any error sets the literal backup code pair and runs
                // showFullScreen again with the same callback; without it, the callback gets a
                // failure-style response.
                if (adRequest.isBackupEnabled()) {
                    adRequest.setBackupCode("backup", "backup");
                    AdPluginBridge.this.showFullScreen(adRequest, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onVideoComplete(String msg) {
                super.onVideoComplete(msg);
                if (callback != null) {
                    callback.onResponse(true, msg);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onComplete();
                }
            }

            // Reward errors go to onFailure(msg), not onResponse, so a caller must handle both
            // methods to see every outcome.
            @Override
            public void onRewardError(String msg) {
                super.onRewardError(msg);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }
        };
        adLoader.showVideo(listener, adRequest.isMuted());
    }

    @Override
    public void loadFeed(AdRequest adRequest, AdListener listener) {
        Activity activity = adRequest.getActivity();
        ViewGroup container = adRequest.getContainer();
        if (adRequest.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // An empty code id falls back to the activity's simple class name; for example, a request
        // from an activity class named MainActivity uses "MainActivity" as its ad code.
        String codeId = TextUtils.isEmpty(adRequest.getCodeId()) ? activity.getClass().getSimpleName() : adRequest.getCodeId();
        String title = "loadFeed:" + codeId;
        // The accepted width is the screen width minus 76 dp converted to pixels; on a 1080 px
        // wide screen where 76 dp is 228 px, that gives 852, and the height is passed as 0.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        sdk.lib.core.module.ads.AdRequest config = new sdk.lib.core.module.ads.AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getImei())
                .build();
        InterstitialAdLoader2 loader = null;
        if (!TextUtils.isEmpty(adRequest.getAppId()) && !TextUtils.isEmpty(adRequest.getAppSecret())) {
            loader = AdsSdkFacade.getAdFactory().createInterstitialAd(config,activity);
        } else {
            loader = AdsSdkFacade.getAdFactory().createInterstitialAdB(config, activity);
        }
        // A null loader gives error 404 to the listener and returns before any view or lifecycle
        // work.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        // The loader variable is assigned twice, so it cannot be captured by the anonymous
        // observer below; this single-assignment copy can be.
        InterstitialAdLoader2 rollDelay = loader;
        InterstitialAdLoader2.NativeAdListener nativeListener = new InterstitialAdLoader2.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                // With backup enabled, an error sets the backup code and runs loadFeed again,
                // which builds a fresh loader and registers its own destroy observer; otherwise
                // the error is forwarded.
                if (adRequest.isBackupEnabled()) {
                    adRequest.setBackupCode("backup", "backup");
                    AdPluginBridge.this.loadFeed(adRequest, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // For express requests the container is cleared before the click is forwarded, so
                // the listener sees an empty container.
                if (adRequest.isExpress()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        loader.showBannerAd(container, nativeListener, adRequest.isMuted());
        bindView(adRequest.getContainer());
        // Only a ComponentActivity offers a Lifecycle; for other activities no destroy hook is
        // added and the loader's load() is never called from here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before calling load(), so the call happens
                        // once, on the first ON_DESTROY.
                        source.getLifecycle().removeObserver(this);
                        rollDelay.load();
                    }
                }
            });
        }
    }

    @Override
    public void loadDraw(AdRequest adRequest, AdListener listener) {
        // The activity is not read until after the guard; a destroyed request or null container
        // gives error 404.
        ViewGroup container = adRequest.getContainer();
        if (adRequest.isDestroyed() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String sdkAdId = adRequest.getCodeId();
        String title = "loadBannerAd:" + sdkAdId;
        // The code id is passed as the SDK ad id to AdLoadHelper.loadBanner, and click, show,
        // error and close are each forwarded one to one.
        AdLoadHelper.loadBanner(adRequest.getActivity(), sdkAdId, adRequest.getContainer(), new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onDismiss();
                }
                // The listener hears onAdClose before the container is cleared, and the clearing
                // happens only when the request has auto-remove set.
                if (adRequest.isAutoRemove()) {
                    container.removeAllViews();
                }
            }
        });
        bindView(adRequest.getContainer());

    }

    @Override
    public void destroyAd(AdRequest adRequest) {
        // A destroyed request returns silently, since this method has no listener to notify.
        if (adRequest.isDestroyed()) {
            return;
        }
        String title = "loadPodAd:" + adRequest.getCodeId();
        Activity activity = adRequest.getActivity();
        // The call is passed to AdLoadHelper.prefetchAd with the request's code id and prefetch
        // flag, and no result comes back to the caller.
        AdLoadHelper.prefetchAd(activity,adRequest.getCodeId(), adRequest.isPrefetch());
    }

    @Override
    public void loadNative(AdRequest adRequest, AdListener listener) {
        if (adRequest.isDestroyed()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                // Unlike loadInterstitial, which always sends false after an error, every failure
                // path here sends the isIgnoreAdOnDebug() value as the visibility flag.
                listener.onVisibilityChanged(ServiceManager.getInstance().isIgnoreAdOnDebug());
            }
            return;
        }
        String codeId = adRequest.getCodeId();
        String title = "loadFullInteraction:" + codeId;
        sdk.lib.core.module.ads.AdRequest config = new sdk.lib.core.module.ads.AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getImei())
                .build();
        // The interaction loader is always created through the default factory method; app id and
        // secret are not consulted on this path.
        InteractionAdLoader adLoader = AdsSdkFacade.getAdFactory().createDialogAd(config, adRequest.getActivity());
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onVisibilityChanged(ServiceManager.getInstance().isIgnoreAdOnDebug());
            }
            return;
        }
        InteractionAdLoader.InteractionAdListener interactionAdListener = new InteractionAdLoader.InteractionAdListener() {
            @Override
            public void onAdFailed(int code, String msg, String channel, String slotId) {
                if (listener != null) {
                    listener.onError(code, msg);
                    listener.onVisibilityChanged(ServiceManager.getInstance().isIgnoreAdOnDebug());
                }
            }

            @Override
            public void onDismiss() {
                // A dismiss is followed by onVisibilityChanged(true), matching loadInterstitial.
                if (listener != null) {
                    listener.onDismiss();
                    listener.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdShow() {
                String tag2 = "loadFullInteraction onAdShow:" + codeId;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        // The container is passed without a null check, because the guard above tests only
        // isDestroyed().
        adLoader.showInteraction(adRequest.getContainer(), interactionAdListener);
    }

    @Override
    public void openAd(Activity activity, String position, PopupModel model, ResultCallback callback) {
        // A missing, finishing or destroyed activity answers the callback at once with an empty
        // message, and no popup is loaded.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onMessage("");
            }
            return;
        }
        // The popup type and the model's toString() text are handed to AdLoadHelper.loadPopWindow,
        // and the text it returns is forwarded to the callback unchanged.
        AdLoadHelper.loadPopWindow(activity, position, model.getPopupType(), model.toString(), text -> {
            if (callback != null) {
                callback.onMessage(text);
            }
        });
    }
}
