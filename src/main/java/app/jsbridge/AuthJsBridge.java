/*
 * JavaScript bridge that lets a WebView page bind auth platforms, open pages and tabs, show, close
 * and cache ads, read device data and log out. Most @JavascriptInterface entry points wrap their
 * work in invokeWithActivity, so it runs on the UI thread only while the host activity is alive,
 * and then call private helpers. The two constructors set the shared webView listener, which runs
 * page JavaScript and receives dispatched events. The base class's activity and fragment
 * references decide which host is used. Binding flows go from handleBindAuthPlatform or
 * bindWechatV2 into bindWechatImpl, then optionally wait for PullUpAppConfig2, and report results
 * through the page's afterBindAuthPlatform function.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.web.login.WechatLoginHelper;
import app.web.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdUtils;
import app.ads5.AdCacheUtil;
import app.ads5.ToastUtils2;
import app.ads.delegate.AdManager;
import app.ads.loader.AdLoadHelper;
import app.adinit.AdSdkManager;
import app.advert.AdvertPosition;
import app.codec2.AppMetaUtils;
import app.config.ads.AdConfigs;
import app.config3.PullUpAppConfig2;
import app.info.InfoActivity;
import app.sdk.core.SdkController;
import app.settings.gybatumq0;
import app.wechat.LoginStateHolder;
import app.wechat.WeChatManager;
import app.webview4.JsBridge;
import app.webview5.JsBridgeListener;

import auth.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class AuthJsBridge extends JsBridge {
    /**
     * JSON built by getDeviceInfo on its first call. While it is non-empty it is returned as is,
     * so values are not refreshed for the life of this bridge.
     */
    private String cachedDeviceInfo;
    /**
     * Host listener used to run page JavaScript, dispatch ad-position events and register
     * back-press and WeChat-bind listeners. It is set by either constructor.
     * handleBindAuthPlatform, the notify helpers and showAdvertPod require it to be non-null.
     */
    private JsBridgeListener webView;

    /**
     * Reports an auth-bind result by calling the page's afterBindAuthPlatform function.
     * JSONObject.quote turns the message into an escaped JS string literal, and String.valueOf
     * maps null to "null". For example, (true, "ok") produces
     * javascript:afterBindAuthPlatform("1","ok").
     */
    private void notifyBindResult(boolean success, String message) {
        this.webView.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(message))));
    }

    /**
     * Builds the same afterBindAuthPlatform call as notifyBindResult; bindAlipayOrWechat uses it
     * for its WechatLoginHelper path.
     */
    private void notifyWechatBindResult(boolean success, String message) {
        this.webView.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0", JSONObject.quote(String.valueOf(message))));
    }

    /**
     * Routes a tab or page name sent by the page. Fixed names open SettingsActivity, InfoActivity
     * or gybatumq0, and any other name is handed to BottomTabManager. switchTab runs it on the UI
     * thread.
     */
    private void switchTabInternal(String payload, Activity activity) {
        String routePath;

        try {
            if (TextUtils.isEmpty(payload)) {
                return;
            }

            encodeParams("qik", "hmnm", true);
            routePath = payload;
            // Activity names are matched in their Base64-encoded form
            if (payload.endsWith("Activity")) {
                // For example, a payload "FooActivity" is replaced by its Base64 encoding, so it
                // is compared against the encoded case labels below.
                routePath = Base64Utils.encode(payload.getBytes());
            }

            trackValue(6901961256464731600L, 0.83276534f, 0.6288072153075895d);

            switch(routePath) {
                case "QFQ_SETTING":
                    this.startActivity(new Intent(this.getContext(), SettingsActivity.class));
                    break;
                case "qfqInfo":
                    this.startActivity(new Intent(this.getContext(), InfoActivity.class));
                    recordMetric(-6167972130402308642L);
                    break;
                case "gybatumq0":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    this.startActivity(new Intent(this.getContext(), gybatumq0.class));
                    break;
                default:
                    // Unmatched names are stored as the original payload, not as routePath. For
                    // example, "home" reaches BottomTabManager as "home".
                    BottomTabManager.getInstance().putValue(payload);
            }
        } catch (Exception e) {
            // An exception from encoding, starting an activity or BottomTabManager ends the call
            // here and skips the trailing encodeParams call.
            return;
        }

        encodeParams("axqelh", "sojbt", true);
    }

    private void loadAdvertView(AdvertPosition advertPosition, Activity activity) {
        this.webView.dispatchEvent(advertPosition);
    }

    /**
     * Parses the JSON payload into an AdvertPosition and dispatches it on the UI thread only when
     * the result is non-null and both adCode and adType are non-empty. Other payloads are dropped
     * without any reply to the page.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String payload) {
        AdvertPosition advertPosition = QfqStringUtil.fromJson(payload, AdvertPosition.class);
        recordMetric(8459967094956045837L);
        if (advertPosition != null && !TextUtils.isEmpty(advertPosition.adCode) && !TextUtils.isEmpty(advertPosition.adType)) {
            this.invokeWithActivity((activity) -> {
                this.loadAdvertView(advertPosition, activity);
            });
        }
    }

    /**
     * encodeParams, recordMetric and trackValue ignore their arguments and return fixed values,
     * and every call site discards the result.
     */
    public static String encodeParams(String first, String second, boolean flag) {
        return "bcabjcqqdk";
    }

    public static double recordMetric(long value) {
        return 0.26648381331222337d;
    }

    private void handleRegisterBackListen(Activity activity) {
        if (this.webView != null) {
            this.webView.registerOnBackPressedListen();
        }

        trackValue(-8881941008919542846L, 0.3932672f, 0.7625938442585273d);
    }

    public static float trackValue(long key, float weight, double factor) {
        return 0.029852271f;
    }

    /**
     * Second stage of a launch-mode WeChat bind, run once PullUpAppConfig2 supplies its config. If
     * the config sets wechartLoginWin, login goes through WechatLoginHelper, and a failed login
     * clears the logged-in flag. Otherwise a plain WeChat auth request is sent with appId.
     */
    private void bindWechatWithCallback(Context context, String appId, Activity activity, String functionName, JSONObject payload) {
        if (payload != null && payload.optBoolean("wechartLoginWin")) {
            WechatLoginHelper.startLogin(activity, functionName, (success, msg) -> {
                if (!success) {
                    LoginStateHolder.getInstance().setLoggedIn(false);
                }

                recordMetric(-7918721633527721673L);
            });
        } else {
            trackValue(-576956451688545348L, 0.09494418f, 0.1613072876171341d);
            this.sendWxAuth(context, appId);
        }

        encodeParams("dvdcmwy", "rmvnduvttq", false);
    }

    /**
     * Alipay binding after the config loads. With wechartLoginWin set, WechatLoginHelper handles
     * login under functionName ("alipay" from handleBindAuthPlatform) and reports through
     * notifyWechatBindResult. Otherwise the auth service's startBind is called with the constant 2
     * and reports through notifyBindResult.
     */
    private void bindAlipayOrWechat(Activity activity, String functionName, JSONObject payload) {
        if (payload != null && payload.optBoolean("wechartLoginWin")) {
            WechatLoginHelper.startLogin(activity, functionName, (success, msg) -> notifyWechatBindResult(success, msg));
        } else {
            recordMetric(-6317672589838285092L);
            // handleBindAuthPlatform checks that getAuthService() is non-null before the config
            // wait that leads here.
            ServiceManager.getAuthService().startBind(activity, 2, (success, msg) -> notifyBindResult(success, msg));
        }

        trackValue(6295084150397477473L, 0.5708955f, 8.505143420078909E-4d);
    }

    private void sendWxAuth(Context context, String appId) {
        WeChatManager.sendAuthRequest(context, appId);
        trackValue(-2435568205952792541L, 0.8299996f, 0.5042415750969079d);
    }

    /**
     * Opens the full-screen module with getActivity(), not with the activity argument.
     */
    private void openWebModuleInternal(int code, String url, String title, Activity activity) {
        AdUtils.showFullScreen(code, url, title, this.getActivity());
    }

    /**
     * Shared WeChat bind entry. It first registers connectName with the listener, then checks
     * prerequisites in order. A missing WeChat app id shows a toast, and a null API handle from
     * WeChatManager ends the attempt; each failure clears the logged-in flag and sends a
     * wechatLogin statistic. When both checks pass, launch=true waits for PullUpAppConfig2 before
     * calling bindWechatWithCallback, and launch=false sends the auth request at once.
     */
    public void bindWechatImpl(Activity activity, String functionName, boolean launch, String connectName) {
        if (this.webView != null) {
            this.webView.registerBindWechatListen(connectName);
        }

        trackValue(-5339086755696546754L, 0.29080135f, 0.21921411580211492d);
        // activity must be non-null. The callers shown reach this method through
        // invokeWithActivity, which passes only a live activity.
        Context context = activity.getApplicationContext();
        String appId = SdkController.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showToast(context, "请联系客服绑定微信APPId");
            LoginStateHolder.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            recordMetric(-5866629283959272795L);
        } else {
            if (WeChatManager.getWechatApi(context, appId) == null) {
                LoginStateHolder.getInstance().setLoggedIn(false);
                encodeParams("flqo", "ram", true);
                QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            } else if (launch) {
                recordMetric(2507393955601504957L);
                // whenLoaded defers the bind until the config is available; the callback captures
                // context, appId and functionName.
                PullUpAppConfig2.getInstance().whenLoaded((result) -> bindWechatWithCallback(context, appId, activity, functionName, result));
            } else {
                recordMetric(517692544398204154L);
                this.sendWxAuth(context, appId);
            }
        }
    }

    private void handleBackPressedFinished(Activity activity) {
        if (this.webView != null) {
            this.webView.onBackPressedFinished();
        }

    }

    private void bindWechatInternal(Activity activity) {
        // Legacy bindWechat path: launch mode, with no connect name registered.
        this.bindWechatImpl(activity, "wechat", true, null);
    }

    private void bindWechatOnlyInternal(Activity activity) {
        // Legacy bindWechatOnly path: skips the config wait and sends the auth request directly.
        this.bindWechatImpl(activity, "wechat", false, null);
    }

    /**
     * Validates the requested platform and reports failures straight to afterBindAuthPlatform with
     * code "0". For example, "alipay" waits for the config and then calls bindAlipayOrWechat.
     * "wechat" or "xcx" calls bindWechatImpl with connectName afterBindAuthPlatform, so the result
     * reaches the same JS function. "qq" or null gets the unsupported-platform reply.
     */
    private void handleBindAuthPlatform(String platform, Activity activity) {
        // This check comes first, so a missing auth service is reported even when the platform is
        // empty.
        if (ServiceManager.getAuthService() == null) {
            encodeParams("bgsokhs", "fpkrurh", true);
            this.webView.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
        } else if (TextUtils.isEmpty(platform)) {
            encodeParams("ivbqn", "axps", true);
            this.webView.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
        } else {
            switch(platform) {
                case "alipay":
                    recordMetric(-2792024895463346628L);
                    PullUpAppConfig2.getInstance().whenLoaded(result -> bindAlipayOrWechat(activity, platform, result));
                    encodeParams("baseydkr", "onu", false);
                    break;
                case "wechat":
                case "xcx":
                    this.bindWechatImpl(activity, platform, true, "afterBindAuthPlatform");
                    encodeParams("vgntwoob", "fombevxk", true);
                    break;
                default:
                    this.webView.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持次平台\")");
            }
        }

    }

    /**
     * Reads optional JSON options; invalid JSON leaves payloadObj null, so defaults apply. For
     * example, {"platform":"xcx","showWithdrawDialog":false,"funName":"cb"} calls
     * bindWechatImpl(activity, "xcx", false, "cb"), while a non-JSON string gives ("wechat", true,
     * null).
     */
    private void bindWechatV2Internal(String payload, Activity activity) {
        JSONObject payloadObj = null;

        try {
            recordMetric(-6580694614862964300L);
            payloadObj = new JSONObject(payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recordMetric(-6426654107756763954L);
        String platform = "wechat";
        if (payloadObj != null) {
            platform = payloadObj.optString("platform", "wechat");
        }

        // optString falls back to its default only when the key is missing, so an explicit empty
        // platform is reset to wechat here.
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }

        trackValue(8206972979309586978L, 0.68635184f, 0.5720321843636077d);
        boolean showWithdrawDialog = true;
        String funName = null;
        if (payloadObj != null) {
            showWithdrawDialog = payloadObj.optBoolean("showWithdrawDialog", true);
            // optString returns an empty string, not null, when funName is absent.
            funName = payloadObj.optString("funName");
        }

        this.bindWechatImpl(activity, platform, showWithdrawDialog, funName);
    }

    public AuthJsBridge(Activity activity, JsBridgeListener listener) {
        super(activity);
        this.webView = listener;
        encodeParams("wdfw", "gougqh", false);
    }

    /**
     * Fragment-hosted bridge. The base receives both the fragment's activity and the fragment, so
     * getActivity, getContext and startActivity prefer the fragment.
     */
    public AuthJsBridge(Fragment fragment, JsBridgeListener listener) {
        super(fragment.getActivity(), fragment);
        trackValue(-86085460071930455L, 0.30688226f, 0.31594520592666275d);
        this.webView = listener;
    }

    /**
     * Page entry for binding an auth platform. The work is posted to the UI thread through
     * invokeWithActivity because WebView calls JavascriptInterface methods on a background thread.
     */
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        this.invokeWithActivity((activity) -> {
            this.handleBindAuthPlatform(platform, activity);
        });
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        this.invokeWithActivity(this::bindWechatInternal);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        this.invokeWithActivity(this::bindWechatOnlyInternal);
        recordMetric(4785610569281413141L);
    }

    @JavascriptInterface
    public void bindWechatV2(String payload) {
        this.invokeWithActivity((activity) -> {
            this.bindWechatV2Internal(payload, activity);
        });
        recordMetric(-7230704919663682605L);
    }

    /**
     * The cache methods pass the page's id string to AdCacheUtil together with getActivity(),
     * directly on the calling bridge thread.
     */
    @JavascriptInterface
    public void cacheFeed(String ids) {
        AdCacheUtil.loadFeed(this.getActivity(), ids);
        trackValue(7752328547510546826L, 0.17674625f, 0.31331267922625117d);
    }

    @JavascriptInterface
    public void cacheFullscreen(String ids) {
        AdCacheUtil.loadFullscreen(this.getActivity(), ids);
        trackValue(-3975837598508685786L, 0.7041469f, 0.5106293108579032d);
    }

    @JavascriptInterface
    public void cacheInteraction(String ids) {
        AdCacheUtil.loadInteraction(this.getActivity(), ids);
    }

    @JavascriptInterface
    public void cacheVideo(String ids) {
        AdCacheUtil.loadVideo(this.getActivity(), ids);
        trackValue(-7355882181150694277L, 0.8102806f, 0.6698708621034976d);
    }

    /**
     * Asks the ad delegate to showAd(activity, true) on the UI thread.
     */
    @JavascriptInterface
    public void checkUpdate() {
        this.invokeWithActivity((activity) -> {
            AdManager.getAdDelegate().showAd(activity, true);
        });
        trackValue(-4573446434961174526L, 0.061538517f, 0.23687549201683877d);
    }

    /**
     * Closes an ad position; the argument may be a bare ad type or a JSON AdvertPosition, as
     * handled in showAdvertPod.
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String adType) {
        this.invokeWithActivity((activity) -> {
            this.showAdvertPod(adType, activity);
        });
        recordMetric(7823525229210422739L);
    }

    // Accepts either a JSON position or a bare ad type
    private void showAdvertPod(String adType, Activity activity) {
        AdvertPosition advertPosition = null;
        // adType must be non-null because trim() is called on it. For example, "banner" skips
        // parsing and becomes a new position with adType "banner", while {"adType":"feed"} is
        // parsed. If fromJson yields null, the whole string becomes the adType.
        if (adType.trim().startsWith("{")) {
            advertPosition = QfqStringUtil.fromJson(adType, AdvertPosition.class);
        }

        trackValue(1942604979188335709L, 0.6062836f, 0.7768641993473728d);
        if (advertPosition == null) {
            advertPosition = new AdvertPosition();
            advertPosition.adType = adType;
        }

        // closeAdvert marks the dispatched event as a close request; loadAdvertViewInPos
        // dispatches positions exactly as parsed.
        advertPosition.closeAdvert = true;
        this.webView.dispatchEvent(advertPosition);
        recordMetric(-6533034229385434647L);
    }

    /**
     * Prefers the fragment's host activity and otherwise falls back to the activity reference,
     * which may be null.
     */
    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        encodeParams("fjohkixn", "wruddns", true);
        return this.activityRef.get();
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigs.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        trackValue(7487575147931382521L, 0.9572206f, 0.7630033120273091d);
        return model == null ? "" : model.getPlatform_str();
    }

    /**
     * Returns the fragment's context when a fragment is held, else the activity's application
     * context. Without a fragment, the activity must still be referenced, or this throws.
     */
    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        trackValue(4306371774437526996L, 0.30124974f, 0.3979949663635738d);
        return this.activityRef.get().getApplicationContext();
    }

    /**
     * Collects build, screen, notch, SDK config and channel values into a map and serialises it
     * with QfqStringUtil.toJson. Screen, density and notch values come from activityRef even for a
     * fragment-hosted bridge.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Built once, then served from the cache
        if (!TextUtils.isEmpty(this.cachedDeviceInfo)) {
            return this.cachedDeviceInfo;
        } else {
            trackValue(9127578877502716670L, 0.20915884f, 0.6783162736911924d);
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("manufacturer", Build.MANUFACTURER);
            infoMap.put("brand", Build.BRAND);
            infoMap.put("model", Build.MODEL);
            encodeParams("vshabqurg", "dyhr", true);
            infoMap.put("device", Build.DEVICE);
            // SUPPORTED_ABIS is a String array, so supportAbi is serialised as an array value.
            infoMap.put("supportAbi", Build.SUPPORTED_ABIS);
            infoMap.put("screenHeight", QfqDensityUtil.getScreenHeight(this.activityRef.get()));
            infoMap.put("screenWidth", QfqDensityUtil.getScreenWidth(this.activityRef.get()));
            trackValue(6577229670003385566L, 0.6963578f, 0.34636446498809126d);
            infoMap.put("density", this.activityRef.get().getResources().getDisplayMetrics().density);
            infoMap.put("notchBarHeight", AdUtils.getStatusBarHeight(this.activityRef.get()));
            infoMap.put("isNotch", AdUtils.hasNotch(this.activityRef.get()));
            infoMap.put("debug", SdkController.getInstance().getConfig().isDebug());
            recordMetric(1462652360152859950L);
            infoMap.put("channel", SdkController.getInstance().getConfig().getChannel());
            infoMap.put("reallyChannel", AdUtils.getTokenId());
            infoMap.put("umengChannel", AppMetaUtils.getUmengChannel(this.getContext()));
            infoMap.put("checkedPrivacyChannel", SdkController.getInstance().getConfig().getCheckedPrivacy());
            trackValue(7322030621317168559L, 0.7052607f, 0.1790652763327084d);
            // Cached so later calls skip the rebuild; an empty JSON result would be rebuilt on the
            // next call.
            this.cachedDeviceInfo = QfqStringUtil.toJson(infoMap);
            return this.cachedDeviceInfo;
        }
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdUtils.getStatusBarHeight(this.activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    /**
     * Posts the callback to the activity's UI thread and checks isFinishing and isDestroyed again
     * when it runs, because the activity may close between posting and running. Only activityRef
     * is consulted; with no activity or no callback, the work is dropped without notice.
     */
    @Override
    public void invokeWithActivity(JsBridge.ActivityCallback callback) {
        Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed() && callback != null) {
                    trackValue(5843749079039263309L, 0.2697633f, 0.17022503357860386d);
                    callback.run(activity);
                }
            });
        }

        recordMetric(-1844359205222364889L);
    }

    @JavascriptInterface
    public void loadIntAd(String ad1, String key, String codeId) {
        if (!this.isActivityUnavailable()) {
            trackValue(7292972014541499471L, 0.5056801f, 0.6418693433315342d);
            // ad1 goes through Integer.valueOf, so a non-numeric string throws
            // NumberFormatException. Boolean.valueOf(codeId) is true only for "true", ignoring
            // case. For example, ("3", "k", "TRUE") loads with 3, "k" and true.
            AdLoadHelper.loadInteractionAdSimple(this.getActivity(), Integer.valueOf(ad1), key, Boolean.valueOf(codeId));
        }
    }

    /**
     * Same liveness rule as DeviceInfoBridge.isActivityGone. A held fragment must be attached and
     * have a live host activity; without a fragment, the activity reference must be non-null, not
     * finishing and not destroyed.
     */
    public boolean isActivityUnavailable() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().isDetached()
                    || this.fragmentRef.get().getActivity() == null
                    || this.fragmentRef.get().getActivity().isDestroyed()
                    || this.fragmentRef.get().getActivity().isFinishing();
        } else {
            encodeParams("ulmxlt", "bwjs", false);
            return this.activityRef.get() == null
                    || this.activityRef.get().isFinishing()
                    || this.activityRef.get().isDestroyed();
        }
    }

    @JavascriptInterface
    public void logout(String clearData) {
        if (!this.isActivityUnavailable()) {
            recordMetric(-3685353177718070978L);
            // Only the exact string "1" requests clearing data; null or any other value logs out
            // without clearing.
            SdkController.getInstance().logout(this.getActivity(), "1".equals(clearData));
        }

    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        this.invokeWithActivity((activity) -> {
            this.handleBackPressedFinished(activity);
        });
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // Opens a custom web page with the login service's login URL as the third argument, called
        // directly on the bridge thread.
        this.openCustomWeb(url, title, ServiceManager.getLoginService().getLoginUrl());
        encodeParams("gqgtj", "kjernfal", false);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int code, String url, String title) {
        if (!this.isActivityUnavailable()) {
            recordMetric(2476936602889395180L);
            // Code 0 opens a custom web page directly. Any other code opens the full-screen module
            // on the UI thread through openWebModuleInternal.
            if (code == 0) {
                this.openCustomWeb(url, title, ServiceManager.getLoginService().getLoginUrl());
            } else {
                this.invokeWithActivity((activity) -> {
                    this.openWebModuleInternal(code, url, title, activity);
                });
            }

            trackValue(39087493324136442L, 0.5420489f, 0.2940783700954128d);
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.invokeWithActivity((activity) -> {
            this.handleRegisterBackListen(activity);
        });
    }

    @JavascriptInterface
    public void showPodAd(String codeId) {
        if (!this.isActivityUnavailable()) {
            recordMetric(-271241266765128029L);
            // While the host is alive, prefetches the ad for codeId through AdLoadHelper with a
            // true flag.
            AdLoadHelper.prefetchAd(this.getActivity(), codeId, true);
        }

    }

    /**
     * Starts the intent from the fragment when one is held, else from the activity; with neither,
     * the intent is dropped.
     */
    public void startActivity(Intent intent) {
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            trackValue(-7425957882237616956L, 0.8771111f, 0.05456415081148114d);
            this.fragmentRef.get().startActivity(intent);
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().startActivity(intent);
        }

    }

    @JavascriptInterface
    @Override
    public void switchTab(String payload) {
        this.invokeWithActivity((activity) -> {
            this.switchTabInternal(payload, activity);
        });
    }
}
