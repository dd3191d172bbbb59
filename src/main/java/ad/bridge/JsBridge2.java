/*
 * Exposes native Android ad, popup, analytics, loading and page-control operations to JavaScript
 * running in a WebView, and each annotated public method can be called from the page. The bridge
 * holds only weak references to its AdLoader host and to a QfqWebViewFragment, so calls that need
 * the host resolve it, and its Activity, at call time. Ad requests go from showVideoAdWithType
 * through dispatchAd onto the UI thread and then to the ad provider. The provider's listener
 * callbacks report back to the host through onAdSuccess or onAdFailed. Work that touches views is
 * posted to the UI thread because bridge methods are invoked on a WebView background thread.
 */
package ad.bridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.AdSlotConfig;
import ad.config.model.ReportBuilder;
import ad.config.model.bean.AdPopupInfo;
import ad.popwindow.WebViewActivity;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.AdLaunchActivity;

import ads.AdSdk;
import ads.BannerAd;
import ads.RewardAd;
import ads.VideoAd;

import app.adinit.AdSdkManager;
import app.ads.AppUtils;
import app.ads.PromoRouter;
import app.ads.ToastUtils;
import app.ads3.AdHelper;
import app.ads3.SensorsTracker;
import app.fragment.QfqWebViewFragment;
import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;
import app.loading.TipView;

import app.notch.NotchHelper;
import app.ads.support.InstallCallback;
import loader.AdLoader;

/**
 * 提供 js 接口实现类
 */
public class JsBridge2 {

    /**
     * The host receives onAdSuccess, onAdFailed, onPageReady, showAdDialog and updateConfig, and
     * it supplies the Activity through getActivity. It is held weakly, so every use checks that
     * get() is still non-null.
     */
    private WeakReference<AdLoader> hostRef;
    /**
     * Assigned only by setPage and null until then; stopPullToRefresh checks it before use.
     */
    private WeakReference<QfqWebViewFragment> pageRef;

    /**
     * The bridge starts without a page reference; setPage must be called separately for page-level
     * refresh control.
     */
    public JsBridge2(AdLoader host) {
        hostRef = new WeakReference<>(host);
    }

    /**
     * 按类型打开网页模块
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url) {
        // The Activity may be null if the host is gone; PromoRouter receives it unchanged, and no
        // action JSON is passed in this variant.
        PromoRouter.openPageByType(type, url, null, getHostActivity());
    }

    /**
     * Overload for pages that also pass action JSON; the routing is the same, with actionJson
     * forwarded.
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String actionJson) {
        PromoRouter.openPageByType(type, url, actionJson, getHostActivity());
    }

    /**
     * 获取开关状态
     */
    @JavascriptInterface
    public int getTurn() {
        // Reads the switch straight from AdHelper without touching the host, so it answers even
        // after the host has been released.
        return AdHelper.getTurn2();
    }


    /**
     * 获取广告开关
     */
    @JavascriptInterface
    public int getAdTurn() {
        // Same pattern as getTurn, but for the ad switch.
        return AdHelper.getAdTurn2();
    }

    /**
     * 广告展示提供的方法
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String scene, String actionJson) {
        // AppUtils.isAdTurnOn chooses between an immediate success report and a real ad request.
        // With ads on, no callback happens here; it arrives later from the ad listener.
        if (!AppUtils.isAdTurnOn()) {
            // 如果开关拦截不打广告，只向页面回调广告成功 此方法传null
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdSuccess(null, null);
            }
        } else {
            dispatchAd(type, scene, actionJson);
        }
    }

    /**
     * 按类型在主线程请求广告
     *
     * @param type
     * @param scene
     */
    private void dispatchAd(final int type, final String scene, final String actionJson) {
        // The ad SDK calls are posted to the UI thread because bridge methods run off it. Only
        // type 4 (reward video) and type 5 (video) are handled. Any other type, or a released
        // host, gives no ad and no callback to the page.
        if (getHostActivity() != null) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        //激励视频
                        requestRewardAdFor(JsBridge2.this, scene, actionJson);
                    } else if (type == 5) {
                        //插屏广告
                        requestInterstitialFor(JsBridge2.this, scene, actionJson);
                    }
                }
            });
        }
    }

    /**
     * 请求激励视频广告
     *
     * @param scene
     */
    private void requestRewardAd(String scene, final String actionJson) {
        // Both ids default to empty strings. A blank actionJson skips parsing, a missing key
        // yields "" from optString, and malformed JSON is logged and leaves both empty. In every
        // case the slot is still built and the ad still requested.
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isBlank(actionJson)) {
            try {
                JSONObject object = new JSONObject(actionJson);
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Uses a fixed 1080x1920 accepted size and the user id from the global AdSdkManager
        // singleton. It is final because the listener reuses it for the follow-up request.
        final AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(scene)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // A null ad means the provider could not create one, so the host is told of the failure at
        // once and no listener is attached.
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardVideo(slotConfig, getHostActivity());
        if (rewardAd == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
        } else {
            rewardAd.showReward(new RewardAd.RewardListener() {
                // Keeps the id from onRewardPlayed so onRewardClosed can send it along with the
                // closing id. It stays null if playback is never reported.
                private String rewardResult;

                @Override
                public void onRewardFailed(int errorCode, String errorMsg) {
                }

                @Override
                public void onRewardPlayed(String dealTxId) {
                    this.rewardResult = dealTxId;
                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardResult(int code, String dealTxId, String ritScene, String ritId) {
                    // A reward result starts a second request through requestAd, reusing this slot
                    // config plus the scene and id the result carried. That request has its own
                    // listener and its own success and failure reporting.
                    requestAdFor(JsBridge2.this, slotConfig, ritScene, ritId);
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardClosed(String dealTxId) {
                    if (hostRef != null && hostRef.get() != null) {
                        // Success is reported on close, not on play. For example, played with id A
                        // and then closed with id B gives onAdSuccess(B, A).
                        hostRef.get().onAdSuccess(dealTxId, this.rewardResult);
                    }
                }
            });
        }
    }

    /**
     * 请求视频广告
     *
     * @param scene
     */
    private void requestInterstitial(String scene, final String actionJson) {
        // Parses the action JSON and builds the slot the same way as requestRewardAd, but creates
        // the ad with createVideoAd and listens with a VideoListener.
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isBlank(actionJson)) {
            try {
                JSONObject object = new JSONObject(actionJson);
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                .adCode(scene)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        VideoAd videoAd = AdSdk.getAdProvider().createVideoAd(slotConfig, getHostActivity());
        if (videoAd == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
            // Returning here keeps setListener from running on a null ad.
            return;
        }
        videoAd.setListener(new VideoAd.VideoListener() {
            // Filled by onReward. If the video completes without a reward callback, onAdSuccess
            // receives null as its second argument.
            private String rewardResult;

            @Override
            public void onReward(String dealTxId) {
                this.rewardResult = dealTxId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete(String dealTxId) {
                // Here the success point is video completion, not closing.
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdSuccess(dealTxId, this.rewardResult);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Errors become onAdFailed; the error code and message are not passed on.
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().onAdFailed();
                }
            }
        });
    }

    /**
     * 重新安装 apk，安装结果回调给网页
     *
     * @param fileName
     * @param callbackMethodWhenReinstall
     * @param actionJson
     */
    @JavascriptInterface
    public void reinstallApk(String fileName, final String callbackMethodWhenReinstall, String actionJson) {
        // Reported with executeResult -1, which reportAction turns into an empty return value,
        // because the install outcome is known only later in the callback.
        reportAction(actionJson, "reinstallApk", fileName, -1);
        // Decides both which Activity starts the install and which WebView gets the result. A
        // WebViewActivity host uses its own WebView; otherwise the page fragment's WebView is
        // used.
        boolean isWebViewActivity = getHostActivity() instanceof WebViewActivity;
        AppUtils.installApk(isWebViewActivity ? getHostActivity() : getPage().getActivity(), fileName, new InstallCallback() {
            @Override
            public void onInstallResult(int state) {
                // The result is sent back by loading a javascript: URL that calls the function the
                // page named, with the state as a quoted string. For example, callback done and
                // state 1 give javascript:QFQ:done('1').
                if (isWebViewActivity) {
                    ((WebViewActivity) getHostActivity()).getWebView().loadUrl("javascript:QFQ:" + callbackMethodWhenReinstall + "('" + state + "')");
                } else {
                    getPage().getWebView().loadUrl("javascript:QFQ:" + callbackMethodWhenReinstall + "('" + state + "')");
                }
            }
        });
    }

    /**
     * 下拉刷新
     *
     * @param sign
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean sign) {
        // true (refresh started) needs no native work. false reloads the WebView of a
        // WebViewActivity host and, separately, that of the resolved page, so both may reload.
        if (sign) {
            //刷新开始
        } else {
            //重新加载网页
            if (getHostActivity() != null) {
                if (getHostActivity() instanceof WebViewActivity) {
                    WebViewActivity webViewActivity = (WebViewActivity) getHostActivity();
                    if (webViewActivity.getWebView() != null) {
                        // The reload is posted to the WebView because this method runs off the UI
                        // thread.
                        webViewActivity.getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                webViewActivity.getWebView().reload();
                            }
                        });
                    }
                }
            }
            if (getPage() != null && getPage().getWebView() != null) {
                getPage().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getPage().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * 获取 distinct_id
     */
    @JavascriptInterface
    public String getDistinctId() {
        // Returns the analytics SDK's distinct id so the page can tag its own events with it.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * 停止下拉刷新
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Stops the refresh indicator on both the activity's and the page's swipe layouts when
        // they are present. Each change is made on the UI thread.
        boolean isWebViewActivity = getHostActivity() instanceof WebViewActivity;
        if (isWebViewActivity) {
            final WebViewActivity webViewActivity = (WebViewActivity) getHostActivity();
            webViewActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webViewActivity.getSwipeRefreshLayout() != null) {
                        webViewActivity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        // The instanceof check also rejects a cleared reference. The work is posted through the
        // host's Activity, not the page's.
        if (pageRef != null && pageRef.get() != null && pageRef.get() instanceof QfqWebViewFragment) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pageRef.get().getSwipeRefreshLayout() != null) {
                        pageRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * 页面就绪通知
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null && hostRef.get() != null) {
            // Tells the host that the page's scripts are ready; nothing happens if the host is
            // gone.
            hostRef.get().onPageReady();
        }
    }

    /**
     * 显示广告视频弹窗
     *
     * @param channel
     */
    @JavascriptInterface
    public void pullVideoWithDialog(final int channel, final String scene) {
        if (hostRef != null && hostRef.get() != null) {
            // Channel and scene are passed unchanged, and the host decides which dialog to show.
            hostRef.get().showAdDialog(channel, scene);
        }
    }

    /**
     * Toast 可显示加载或其他
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        // Type 1 shows a short toast, and the "" + concatenation turns a null message into the
        // text "null" instead of failing. Types 2 and 3 attach a new ProgressLoadingView to the
        // window's content view and pass the type to it as its state. Other types are ignored.
        switch (type) {
            case 1:
                ToastUtils.showShortToast(getHostActivity(), "" + message);
                break;
            case 2:
            case 3:
                final Activity activity = getHostActivity();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup parentViewGroup = (ViewGroup) activity.getWindow().getDecorView()
                                .findViewById(android.R.id.content);
                        if (parentViewGroup != null) {
                            // A new view is created on each call; this method keeps no reference
                            // to it afterwards.
                            BaseLoadingView loadingView = new ProgressLoadingView();
                            loadingView.attachToGroup(parentViewGroup);
                            loadingView.onStateChanged(type);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 设置页面参数
     *
     * @param config
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        // The raw config string goes to the host without being parsed.
        if (hostRef != null && hostRef.get() != null) {
            hostRef.get().updateConfig(config);
        }
    }

    /**
     * 获取广告配置信息
     */
    @JavascriptInterface
    public static String getConfig() {
        // Static and independent of the host; returns whatever AdHelper currently holds.
        return AdHelper.getAdInfo();
    }

    /**
     * 显示活动弹窗
     *
     * @param configJson
     */
    @JavascriptInterface
    public void openExpPopDialog(String from, String configJson) {
        // Converts the JSON into an AdPopupInfo, tags it with the caller's source, and sends it as
        // the ext_popwindow_model extra to PopWindowActivity. Any exception, including invalid
        // JSON, ends the call with no popup and no report.
        try {
            JSONObject object = new JSONObject(configJson);
            AdPopupInfo info = new AdPopupInfo();
            info.jsonToObject(object);
            info.fromUrl = from;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", info);
            intent.setClass(getHostActivity(), PopWindowActivity.class);
            getHostActivity().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 加载插屏广告
     *
     * @param scene
     * @param actionJson
     */
    @JavascriptInterface
    public void openInteractionDialog(final String scene, final int type, final String actionJson) {
        // launchActivity defaults to true, so blank or malformed JSON, or a missing key, leads to
        // AdLaunchActivity being started.
        String actionId = "";
        String taskId = "";
        boolean useNewWindow = true;
        if (!AppUtils.isBlank(actionJson)) {
            try {
                JSONObject object = new JSONObject(actionJson);
                actionId = object.optString("actionId");
                taskId = object.optString("taskId");
                useNewWindow = object.optBoolean("launchActivity", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (useNewWindow) {
            // Extras are stored under the keys type, code (the scene), actionId and taskId.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", scene);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getHostActivity(), AdLaunchActivity.class);
            getHostActivity().startActivity(intent);
        } else {
            // Inline path: a banner is built from the scene and interaction type only, without
            // user or action ids. A null banner ends the call silently, and the listener ignores
            // all events, so the page gets no callback either way.
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                            .adCode(scene)
                            .interactionType(type)
                            .build();
                    BannerAd bannerAd = AdSdk.getAdProvider().createBannerAd(slotConfig, getActivityOf(JsBridge2.this));
                    if (bannerAd == null) {
                        return;
                    }
                    bannerAd.showBanner(null, new BannerAd.BannerListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onAdClicked() {

                        }
                    });
                }
            });
        }
    }

    /**
     * 关闭原生弹窗
     */
    @JavascriptInterface
    public void closeDialog(String scene) {
        // Only the scene is forwarded; PromoRouter decides which popup to close.
        PromoRouter.closeNotificationPopup(scene);
    }

    /**
     * 按类型打开原生弹窗
     *
     * @param channel
     * @param hostType
     * @param mode
     */
    @JavascriptInterface
    public void openDialogWithType(int channel, String hostType, final String mode) {
        // The arguments are reordered for PromoRouter, with the Activity placed before mode.
        PromoRouter.openPopupByType(channel, hostType, getHostActivity(), mode);
    }

    /**
     * 上报埋点事件，仅在开关开启时上报
     */
    @JavascriptInterface
    public void track(String eventName, String properties) {
        // Events are sent only when a global ad config exists and its turn value is positive; for
        // example, turn 0 drops the event. Invalid properties JSON is caught, and the event is
        // dropped without a log.
        try {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getTurn() > 0) {
                    SensorsTracker.trackEventDefault(eventName, new JSONObject(properties));
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * 埋点上报
     *
     * @param eventName
     * @param properties
     */
    @JavascriptInterface
    public void trackStrict(String eventName, String properties) {
        try {
            // Unlike track, no switch is consulted. The true flag goes straight to trackEvent2,
            // and any exception, not only JSON errors, is swallowed.
            SensorsTracker.trackEvent2(eventName, new JSONObject(properties), true);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭加载
     */
    @JavascriptInterface
    public void hideLoading() {
        // Delegates entirely to TipView.showTipIn with the host Activity.
        TipView.getInstance().showTipIn(getHostActivity());
    }

    /**
     * 是否需要弹窗提示打开第三方app
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // The answer comes directly from PromoRouter; no host state is involved.
        return PromoRouter.shouldConfirmAdPop();
    }

    /**
     * 获取顶部安全区域的高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // With a notch present, the cutout height is returned; otherwise getNotchHeight supplies
        // the value. Both read from the host Activity's window.
        if (NotchHelper.getInstance().isNotchPresent(getHostActivity().getWindow())) {
            return NotchHelper.getInstance().getCutoutHeight(getHostActivity().getWindow());
        } else {
            return NotchHelper.getInstance().getNotchHeight(getHostActivity().getWindow());
        }
    }


    /**
     * 展示全屏 loading
     */
    @JavascriptInterface
    public void showLoading(String message, String type) {
        // Shows the message through the TipView singleton on the host Activity.
        TipView.getInstance().showTip(getHostActivity(), message);
    }

    /**
     * 上报 js 方法的调用记录
     *
     * @param actionJson
     */
    public void reportAction(final String actionJson, final String methodName, final String paramValue, int executeResult) {
        // Parses actionJson for actionId, taskId and code, then sends them with the fixed class
        // name and the caller's method name and parameter. Any failure, including null or invalid
        // JSON, is logged, and nothing is reported.
        try {
            String actionId = "";
            String taskId = "";
            String code = "";
            JSONObject object = new JSONObject(actionJson);
            if (!(object.optString("actionId") == null)) {
                actionId = object.optString("actionId");
            }
            if (!(object.optString("taskId") == null)) {
                taskId = object.optString("taskId");
            }
            if (!(object.optString("code") == null)) {
                code = object.optString("code");
            }
            // executeResult maps to the return value: negative gives "", positive gives "1", zero
            // gives "0". reinstallApk passes -1, so it reports "".
            ReportBuilder.create()
                    .actionId(actionId)
                    .taskId(taskId)
                    .code(code)
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(executeResult < 0 ? "" : (executeResult > 0 ? "1" : "0"))
                    .report();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier page reference; the fragment is held weakly, like the host.
     */
    public void setPage(QfqWebViewFragment page) {
        this.pageRef = new WeakReference<>(page);
    }

    /**
     * Static access for callers outside the instance; returns the same result as getPage.
     */
    public static QfqWebViewFragment getPageOf(JsBridge2 bridge) {
        return bridge.getPage();
    }

    /**
     * Returns the host itself when it is a QfqWebViewFragment, otherwise null. It also returns
     * null when the host reference has been cleared.
     */
    private QfqWebViewFragment getPage() {
        if (hostRef != null && hostRef.get() instanceof QfqWebViewFragment) {
            return (QfqWebViewFragment) hostRef.get();
        }
        return null;
    }

    /**
     * Static access used by the inline banner runnable in openInteractionDialog.
     */
    public static Activity getActivityOf(JsBridge2 bridge) {
        return bridge.getHostActivity();
    }

    /**
     * Null when there is no host reference or the host has been collected. Otherwise it returns
     * the host's getActivity result, read fresh on each call.
     */
    private Activity getHostActivity() {
        return hostRef != null && hostRef.get() != null ? hostRef.get().getActivity() : null;
    }

    /**
     * Static entry used by the reward listener in requestRewardAd to start the follow-up ad.
     */
    public static void requestAdFor(JsBridge2 bridge, AdSlotConfig slotConfig, String ritScene, String ritId) {
        bridge.requestAd(slotConfig, ritScene, ritId);
    }

    private void requestAd(AdSlotConfig slotConfig, String ritScene, String ritId) {
        // createRewardAd takes the scene and id from the first ad's result as well as the original
        // slot config.
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardAd(slotConfig, ritScene, ritId, getHostActivity());
        if (rewardAd == null) {
            if (hostRef != null && hostRef.get() != null) {
                hostRef.get().onAdFailed();
            }
        } else {
            rewardAd.showReward(new RewardAd.RewardListener() {
                // Same bookkeeping as the first reward listener: the played id is kept for the
                // close callback.
                private String rewardResult;

                @Override
                public void onRewardPlayed(String dealTxId) {
                    this.rewardResult = dealTxId;
                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardResult(int errorCode, String result, String id, String redPackageParam) {
                    if (hostRef != null && hostRef.get() != null) {
                        hostRef.get().onAdFailed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onRewardClosed(String dealTxId) {
                    if (hostRef != null && hostRef.get() != null) {
                        // Closing is again the success point, with the closing id first and the
                        // played id second.
                        hostRef.get().onAdSuccess(dealTxId, rewardResult);
                    }
                }

                @Override
                public void onRewardFailed(int errorCode, String msg) {

                }
            });
        }
    }

    /**
     * Static wrapper that lets dispatchAd's runnable reach the private reward request.
     */
    public static void requestRewardAdFor(JsBridge2 bridge, String scene, String actionJson) {
        bridge.requestRewardAd(scene, actionJson);
    }

    /**
     * Static wrapper that lets dispatchAd's runnable reach the private video request.
     */
    public static void requestInterstitialFor(JsBridge2 bridge, String scene, String actionJson) {
        bridge.requestInterstitial(scene, actionJson);
    }

    /**
     * Returns the raw weak reference, which is null before setPage is called, so callers must
     * check it and its get() themselves.
     */
    public static WeakReference getPageRef(JsBridge2 bridge) {
        return bridge.pageRef;
    }

    /**
     * Returns the host reference set in the constructor; its referent may already have been
     * collected.
     */
    public static WeakReference getHostRef(JsBridge2 bridge) {
        return bridge.hostRef;
    }
}
