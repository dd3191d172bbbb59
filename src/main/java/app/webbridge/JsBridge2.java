/*
 * Lets JavaScript in a WebView call native code to read ad and layout settings, open native pages
 * and dialogs, log analytics events, install a package and start reward or fullscreen video ads.
 * The page reaches native code through a weakly held ActivityHost. Its getActivity2 supplies the
 * Activity used to start intents and to run work on the UI thread, and its onResult, onDismiss,
 * onNotify, onPageReady and onPullVideoDialog callbacks carry results back. Video ads go from
 * showVideoAdWithType through dispatchCallback onto the UI thread and then into requestAd or
 * requestFullscreenAd, which build an AdRequest and attach listeners; a reward in requestAd leads
 * on into showAd. A separate fragment reference, set by setWebFragment, is read by
 * stopPullToRefresh, while other fragment paths use the host itself when it is a
 * QfqWebViewFragment.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.feature.popad.dialog.AdDisplayActivity;
import com.renbezo.sdk.core.activity.WebViewActivity2;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import sdk.lib.core.module.ads.AdRequest;
import sdk.lib.core.module.ads.AdReport;
import ad.config.model.bean.AdPopupInfo;

import ui.overlay.LoadingViewBase;
import ui.overlay.ProgressLoadingView;
import ui.overlay.TipLoadingView;

import app.ads.AppUtils;
import app.ads4.AppLinkRouter;
import app.ads4.AesUtil;
import app.ads4.ToastUtils2;

import app.ads.support.InstallCallback;

import app.ads3.AdHelper;
import ads.SensorsAnalytics;

import ads2.AdsSdkFacade;
import ads2.VideoAdLoader;
import ads2.FullscreenAdLoader;
import ads2.RewardAdLoader;

import app.adinit.AdSdkManager;
import app.notch.NotchHelper;
import ui.activity.ActivityHost;
import app.webview2.QfqWebViewFragment;

public class JsBridge2 {

    /**
     * Stays null until setWebFragment is called. It is held weakly so the bridge does not keep the
     * fragment alive.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;
    /**
     * Every callback and the host Activity come from this host. It is held weakly so the bridge
     * does not keep the host alive, and get() can return null once the host is collected, so
     * callers test it first.
     */
    private WeakReference<ActivityHost> callbackRef;

    /**
     * Only the host is stored here; the fragment reference is supplied later through
     * setWebFragment.
     */
    public JsBridge2(ActivityHost callback) {
        callbackRef = new WeakReference<>(callback);
    }


    @JavascriptInterface
    public static String getConfig() {
        // Returns AdHelper's ad info string as it is, with no bridge state involved.
        return AdHelper.getAdInfo();
    }

    //按指定地址注册激励视频回调
    private void showAd(AdRequest config, String from, String url) {
        // Asks the factory for a reward loader that uses the given from and url and is bound to
        // the host Activity. When the factory returns null, the host gets onDismiss so the page is
        // not left waiting.
        final RewardAdLoader adLoader = AdsSdkFacade.getAdFactory()
                .createRewardAd(config, from, url, getHostActivity());
        if (adLoader == null) {
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onDismiss();
            }
            return;
        }

        adLoader.setRewardListener(new RewardAdLoader.RewardAdListener() {
            // Each listener has its own value. It stays null unless onRewardError runs before
            // onRewardStatus, so a run without errors reports (status, null) to the host.
            public String pendingResult = null;

            @Override
            public void onAdReward(int seconds, String from, String url, String method) {
                // A reward on this second ad only closes the flow through onDismiss; no result is
                // sent from here.
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onDismiss();
                }
            }

            @Override
            public void onRewardStatus(String message) {
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onResult(message, pendingResult);
                }
            }

            @Override
            public void onRewardError(String message) {
                pendingResult = message;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Uses the cutout height when a notch is detected and otherwise falls back to
        // getNotchHeight. It needs a live host Activity, because getWindow is called on it
        // directly.
        if (NotchHelper.getInstance().isNotchPresent(getHostActivity().getWindow())) {
            return NotchHelper.getInstance().getCutoutHeight(getHostActivity().getWindow());
        }
        return NotchHelper.getInstance().getNotchHeight(getHostActivity().getWindow());
    }


    @JavascriptInterface
    public void openWebModuleWithType(int types, String content) {
        // Passes a null tab index, so it takes the same route as the three-argument overload
        // without a tab.
        AppLinkRouter.openPageByType(types, content, null, getHostActivity());
    }


    @JavascriptInterface
    public void openWebModuleWithType(int types, String params, String tabIndex) {
        AppLinkRouter.openPageByType(types, params, tabIndex, getHostActivity());
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean val) {
        // Only false starts a reload; true returns at once and does nothing.
        if (val) {
            return;
        }
        // The activity branch and the fragment branch below are checked separately, and both can
        // run. Each reload is posted to that WebView's own message queue instead of being run from
        // the bridge call.
        if (getHostActivity() != null && (getHostActivity() instanceof WebViewActivity2)) {
            final WebViewActivity2 activity = (WebViewActivity2) getHostActivity();
            if (activity.getWebView() != null) {
                activity.getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWebView().reload();
                    }
                });
            }
        }

        if (getWebFragment() != null) {
            if (getWebFragment().getWebView() != null) {
                getWebFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        // getWebFragment is evaluated again when the Runnable runs, so it reads
                        // whatever host is held at that moment.
                        getWebFragment().getWebView().reload();
                    }
                });
            }
        }
    }


    @JavascriptInterface
    public void stopPullToRefresh() {
        // instanceof is false for null, so this branch is skipped when no host Activity exists.
        if (getHostActivity() instanceof WebViewActivity2) {
            final WebViewActivity2 activity = (WebViewActivity2) getHostActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getSwipeRefreshLayout() != null) {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }

        // Stops the refresh spinner of the fragment given to setWebFragment, posting the work
        // through the host Activity's UI thread. It needs setWebFragment to have been called
        // earlier.
        if (fragmentRef.get() != null && (fragmentRef.get() instanceof QfqWebViewFragment)) {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment activity = fragmentRef.get();
                    if (fragmentRef.get().getSwipeRefreshLayout() != null) {
                        fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });

        }
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdHelper.getAdTurn2();
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AppLinkRouter.isAdPopConfirmed();
    }

    @JavascriptInterface
    public int getTurn() {
        return AdHelper.getTurn2();
    }

    @JavascriptInterface
    public void setupWebPageConfig(String content) {
        if (callbackRef != null && callbackRef.get() != null) {
            // Hands the page's config string to the host's onNotify as it is; nothing here parses
            // it.
            callbackRef.get().onNotify(content);
        }
    }

    @JavascriptInterface
    public void track(String eventName, String eventParams) {
        // An event is logged only when an ad config exists and its turn value is above zero.
        // Malformed eventParams JSON is swallowed, so nothing is logged and the page gets no
        // error.
        try {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getTurn() > 0) {
                    SensorsAnalytics.track(eventName, new JSONObject(eventParams));
                }
            }
        } catch (JSONException e) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String eventName, String eventParams) {
        try {
            // Logs whatever the ad config says, passing true as the third argument. Any exception,
            // not only a JSON error, is ignored.
            SensorsAnalytics.trackEvent2(eventName, new JSONObject(eventParams), true);
        } catch (Exception e) {
        }
    }

    //获取distinctId
    @JavascriptInterface
    public String getDistinctId() {
        // Returns the distinct id kept by the analytics SDK's shared instance.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void closeDialog(String content) {
        AppLinkRouter.dismissPopupNotice(content);
    }

    @JavascriptInterface
    public void reinstallApk(final String url, final String callback, String params) {

        // Reports first, with the url as paramValue and returnCode -1; reportAction turns -1 into
        // an empty return value.
        reportAction(params, "reinstallApk", url, -1);
        // The install runs on the host Activity when it is a WebViewActivity2 and otherwise on the
        // host fragment's Activity. The same flag later picks the WebView that receives the
        // result.
        final boolean isWebViewActivity = getHostActivity() instanceof WebViewActivity2;
        AppUtils.installApk(isWebViewActivity ? getHostActivity() : getWebFragment().getActivity(), url, new InstallCallback() {
            @Override
            public void onInstallResult(int status) {
                // Builds a javascript: URL that calls QFQ.<callback> with the status in quotes.
                // For example, callback "done" with status 1 gives javascript:QFQ.done('1'). The
                // host is read again at callback time through the static accessors.
                if (isWebViewActivity) {
                    ((WebViewActivity2) activityOf(JsBridge2.this)).getWebView().loadUrl("javascript:QFQ." + callback + "('" + status + "')");
                } else {
                    fragmentOf(JsBridge2.this).getWebView().loadUrl("javascript:QFQ." + callback + "('" + status + "')");
                }
            }
        });
    }

    //注册激励视频回调
    private void requestAd(String code, String paramsJson) {

        // actionId and taskId stay empty when paramsJson is null, empty or malformed, and
        // optString gives "" for a missing key. For example, {"actionId":"a1"} yields actionId
        // "a1" and taskId "".
        String actionId = "";
        String taskId = "";

        if (!AppUtils.isNullOrEmpty(paramsJson)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(paramsJson);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The request uses a fixed accepted size of 1080x1920 and the user id held by
        // AdSdkManager.
        final AdRequest config = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // Uses createRewardAdB with no from or url. A null loader sends onDismiss, as in showAd.
        final RewardAdLoader adLoader = AdsSdkFacade.getAdFactory()
                .createRewardAdB(config, getHostActivity());
        if (adLoader == null) {
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onDismiss();
            }
            return;
        }

        adLoader.setRewardListener(new RewardAdLoader.RewardAdListener() {

            public String pendingResult = null;

            @Override
            public void onAdReward(int seconds, String from, String url, String method) {
               // A reward here starts a second reward ad through showAd with the same request.
               // This callback's url becomes showAd's from, and its method becomes showAd's url.
               showAd(config, url, method);
            }

            @Override
            public void onRewardStatus(String message) {
                // Sends the status together with the last error kept by onRewardError, or null if
                // none was kept.
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onResult(message, pendingResult);
                }
            }

            @Override
            public void onRewardError(String message) {
                pendingResult = message;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    //注册全屏视频回调
    private void requestFullscreenAd(String code, String paramsJson) {

        // Reads actionId and taskId from paramsJson with the same fallbacks as requestAd.
        String actionId = "";
        String taskId = "";

        if (!AppUtils.isNullOrEmpty(paramsJson)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(paramsJson);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final AdRequest config = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        final VideoAdLoader adLoader = AdsSdkFacade.getAdFactory()
                .createVideoAd(config, getHostActivity());
        // Unlike the reward path, a null loader returns without onDismiss, so the host gets no
        // callback at all.
        if (adLoader == null) {
            return;
        }
        adLoader.setVideoListener(new VideoAdLoader.VideoAdListener() {

            public String pendingResult = null;


            @Override
            public void onVideoComplete(String message) {
                // Sends the completion message together with whatever onRewardResult stored
                // earlier, which is null if it never ran.
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onResult(message, pendingResult);
                }
            }

            @Override
            public void onRewardResult(String message) {
                pendingResult = message;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String message) {
                // Any video error ends the flow through onDismiss; the code and message are not
                // passed to the host.
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onDismiss();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    private Activity getHostActivity() {
        // Returns null when no host is held or the host has been collected.
        if (callbackRef != null && callbackRef.get() != null) {
            return callbackRef.get().getActivity2();
        }
        return null;
    }

    //4激励视频  5全屏视频
    @JavascriptInterface
    public void showVideoAdWithType(int type, String code, String paramsJson) {
        // With ads turned off, the host gets onResult(null, null) at once so the page still
        // receives an answer.
        if (!AppUtils.isAdTurnOn()) {
            if (callbackRef != null && callbackRef.get() != null) {
                callbackRef.get().onResult(null, null);
            }
            return;
        }
        dispatchCallback(type, code, paramsJson);
    }

    private void dispatchCallback(final int type, final String code, final String paramsJson) {
        // The request is dropped when there is no host Activity. Types other than 4 and 5 do
        // nothing once the Runnable runs.
        if (getHostActivity() == null) return;
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == 4) {
                    // Goes through the static helper because this code runs inside an anonymous
                    // Runnable.
                    callRequestAd(JsBridge2.this, code, paramsJson);
                } else if (type == 5) {
                    callRequestFullscreenAd(JsBridge2.this, code, paramsJson);
                }
            }
        });
    }

    public void reportAction(String params, String method, String paramValue, int returnCode) {
        // The action, task and code values are empty when missing, and the class name is fixed.
        // returnCode maps as follows: below zero gives "", zero gives "0", above zero gives "1".
        // For example, -1 gives "" and 5 gives "1". Malformed or null params are caught and
        // printed, and then no report is sent.
        try {
            JSONObject jsonObject = new JSONObject(params);
            AdReport.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019")
                    .methodName(method)
                    .paramValue(paramValue)
                    .returnValue(returnCode >= 0 ? (returnCode > 0 ? "1" : "0") : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void showLoading(String url, String obj) {
        // The url is passed to showTipOnActivity; obj is not used.
        TipLoadingView.getInstance().showTipOnActivity(getHostActivity(), url);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipLoadingView.getInstance().dismiss(getHostActivity());
    }

    @JavascriptInterface
    public void openInteractionDialog(final String code, final int interactionType, final String paramsJson) {

        // launchActivity defaults to true, whether paramsJson is missing, malformed or simply
        // lacks the key.
        String actionId = "";
        String taskId = "";
        boolean launchActivity = true;

        if (!AppUtils.isNullOrEmpty(paramsJson)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(paramsJson);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
                launchActivity = jsonObject.optBoolean("launchActivity", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // When true, AdDisplayActivity opens with type, code and both ids as extras. When false, a
        // fullscreen ad is built on the UI thread from only the code and interaction type, so the
        // ids are not used on that path.
        if (launchActivity) {
            Intent intent = new Intent();
            intent.putExtra("type", interactionType);
            intent.putExtra("code", code);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getHostActivity(), AdDisplayActivity.class);
            getHostActivity().startActivity(intent);
        } else {
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    final AdRequest config = new AdRequest.Builder()
                            .adCode(code)
                            .interactionType(interactionType)
                            .build();
                    FullscreenAdLoader fullscreenLoader = AdsSdkFacade.getAdFactory().createFullscreenAd(config, activityOf(JsBridge2.this));
                    // A null loader means nothing is shown, and the page is not told.
                    if (fullscreenLoader == null) return;
                    fullscreenLoader.showFullscreen(null, new FullscreenAdLoader.FullscreenAdListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int code, String message) {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onAdShow() {

                        }
                    });
                }
            });
        }

    }

    @JavascriptInterface
    public void openExpPopDialog(String from, String content) {

        try {
            // Fills an AdPopupInfo from the JSON, records the source url and opens
            // PopWindowActivity with it under "ext_popwindow_model". Any failure, bad JSON
            // included, is swallowed and no window opens.
            JSONObject jsonObject = new JSONObject(content);
            AdPopupInfo model = new AdPopupInfo();
            model.jsonToObject(jsonObject);
            model.fromUrl = from;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", model);
            intent.setClass(getHostActivity(), PopWindowActivity.class);
            getHostActivity().startActivity(intent);
        } catch (Exception e) {
        }

    }

    @JavascriptInterface
    public void openDialogWithType(int type, String fromUrl, String valueJson) {
        // Passes the type, source url, host Activity and raw JSON straight to AppLinkRouter.
        AppLinkRouter.openPopWindowByType(type, fromUrl, getHostActivity(), valueJson);
    }


    @JavascriptInterface
    public void showToastWithType(int style, String content) {
        // Style 1 shows a text toast; prefixing "" turns a null content into the text "null".
        // Styles 2 and 3 attach a ProgressLoadingView and pass the style to updateState. Any other
        // style does nothing.
        switch (style) {
            case 1:
                ToastUtils2.showTextToast(getHostActivity(), "" + content);
                break;
            case 2:
            case 3:
                final Activity activity = getHostActivity();
                final int toastStyle = style;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup decorView = activity.getWindow().getDecorView().findViewById(
                                android.R.id.content);

                        // Without a content view there is nothing to attach the loading view to,
                        // so nothing is shown.
                        if (decorView == null) {
                            return;
                        }

                        LoadingViewBase loadingView = null;

                        loadingView = new ProgressLoadingView();

                        loadingView.attach(decorView);
                        loadingView.updateState(toastStyle);
                    }
                });
                break;
        }

    }

    /**
     * These static helpers let the anonymous listeners and Runnables above reach private members
     * through a given bridge instance.
     */
    public static Activity activityOf(JsBridge2 bridge) {
        return bridge.getHostActivity();
    }

    public static void callRequestAd(JsBridge2 bridge, String code, String paramsJson) {
        bridge.requestAd(code, paramsJson);
    }

    public static QfqWebViewFragment fragmentOf(JsBridge2 bridge) {
        return bridge.getWebFragment();
    }


    public static void callRequestFullscreenAd(JsBridge2 bridge, String code, String paramsJson) {
        bridge.requestFullscreenAd(code, paramsJson);
    }

    public static void showAdOf(JsBridge2 bridge, AdRequest config, String from, String url) {
        bridge.showAd(config, from, url);
    }

    //宿主本身即为网页Fragment时返回该Fragment
    private QfqWebViewFragment getWebFragment() {
        // instanceof is false for null, so a collected host gives null. This only returns a
        // fragment when the host object is itself a QfqWebViewFragment.
        if (callbackRef != null && callbackRef.get() instanceof QfqWebViewFragment) {
            return (QfqWebViewFragment) callbackRef.get();
        }
        return null;
    }

    public void setWebFragment(QfqWebViewFragment fragment) {
        // Replaces any earlier reference. stopPullToRefresh reads it, so this must run before that
        // call.
        this.fragmentRef = new WeakReference<>(fragment);
    }


    @JavascriptInterface
    public void onQfqReady() {
        if (callbackRef != null && callbackRef.get() != null) {
            // Tells the host that the page has finished loading its script side.
            callbackRef.get().onPageReady();
        }
    }

    @JavascriptInterface
    public String formatParams(String content) {
        // Returns whatever AesUtil.encrypt produces for the content.
        return AesUtil.encrypt(content);
    }


    @JavascriptInterface
    public void pullVideoWithDialog(int turn, String message) {
        if (callbackRef != null && callbackRef.get() != null) {
            // Forwards the turn value and message to the host as they are.
            callbackRef.get().onPullVideoDialog(turn, message);
        }
    }

    public static WeakReference getFragmentRef(JsBridge2 bridge) {
        // Returns the raw reference, which is null until setWebFragment is called.
        return bridge.fragmentRef;
    }


    public static WeakReference getCallbackRef(JsBridge2 bridge) {
        // Returns the host reference made in the constructor; it is never null, though its target
        // may be.
        return bridge.callbackRef;
    }

}
