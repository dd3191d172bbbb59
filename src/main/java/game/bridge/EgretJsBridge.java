/*
 * Turns calls from the game's script layer into native actions: account binding, A/B config
 * fetches, location lookup, HTTP requests, video and pop-window ads, web pages, toasts and loading
 * views. Most replies go back through EgretBridge.callJs with the fixed "qfqPassiveSendToJS" and
 * "QFQ2019" arguments followed by an action name. HTTP responses, back presses and load completion
 * are posted on the default EventBus instead. UI work either runs inside the inherited
 * invokeWithActivity or is skipped once isActivityDestroyed reports the host gone.
 */
package game.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.main.EgretGameActivity;
import pub.core.egret.ui.web.MyWebViewActivity;

import ad.manager.AdManager;

import app.privacy.SdkManager;

import app.util3.ToastUtil;

import abtest.AbTestManager;

import annotation.TrackMethod;

import app.bridge.JsBridge;

import adconfig.AdConfig;

import app.util4.ActivityLauncher;
import app.util4.JsonUtils;
import app.util4.RandomIdGenerator;

import app.ads3.AdHelper;

import app.egret.EgretBridge;
import app.egret.LocationManager2;

import app.http.EgretHttpClient;

import app.auth.SdkDispatcher;

import app.loading.BaseLoadingView;
import app.loading.ProgressLoadingView;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class EgretJsBridge extends JsBridge {
    /**
     * Sends a video ad outcome under the "openVideoAd" action, with true as "1" and false as "0";
     * message may be null, as on the destroyed-activity paths.
     */
    private void sendToJs4OpenVideoAdResult(boolean result, String message) {
        EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "openVideoAd", null, result ? "1" : "0", message);
    }

    public EgretJsBridge(Activity activity) {
        super(activity);
    }

    /**
     * Host binding happens only when the referenced activity is an EgretGameActivity, but
     * commonBindWechat with true runs in every case, even for another host type or a collected
     * reference.
     */
    private void bindWechatAndFinish(Activity activity) {
        if (activityRef != null && activityRef.get() != null && activityRef.get() instanceof EgretGameActivity) {
            ((EgretGameActivity) activityRef.get()).bindWechat();
        }
        ratio();
        commonBindWechat(activity, true);
    }

    /**
     * Callback target for full-screen video, so it reports under the same "openVideoAd" action as
     * rewarded video.
     */
    private void onVideoAdResult(boolean result, String message) {
        sendToJs4OpenVideoAdResult(result, message);
        ratio();
    }

    /**
     * Same body as onVideoAdResult; it serves rewarded video.
     */
    private void onVideoAdClosed(boolean result, String message) {
        sendToJs4OpenVideoAdResult(result, message);
        ratio();
    }

    /**
     * Differs from bindWechatAndFinish only in passing false to commonBindWechat.
     */
    private void bindWechatOnlyWith(Activity activity) {
        if (activityRef != null && activityRef.get() != null && activityRef.get() instanceof EgretGameActivity) {
            ratio();
            ((EgretGameActivity) activityRef.get()).bindWechat();
        }
        commonBindWechat(activity, false);
    }

    /**
     * Only the exact string "alipay" starts a binding, using the configured app id and type code
     * 2; its callback replies under "afterBindAuthPlatform" with "1" or "0" and the message. Any
     * other value, including null, is answered at once with "0" and a fixed message under that
     * same action.
     */
    @TrackMethod
    public void bindAuthPlatform(String platform) {
        invokeWithActivity(activity -> {
            if ("alipay".equals(platform)) {
                ratio();
                SdkDispatcher.getInstance().bindAuth(activity, SdkManager.getInstance().getConfigObject().getQfqAppId(), 2,
                        (success, msg) -> EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform", null, success ? "1" : "0", msg));
            } else {
                logMetric(0.41338652F, 0.6412802252468687, -1177499269);
                EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform", null, "0", "不支持次平台");
            }
        });
    }

    @TrackMethod
    @Override
    public void bindWechat() {
        invokeWithActivity(activity -> {
            bindWechatAndFinish(activity);
        });
    }

    /**
     * Same routing as bindWechat, but through bindWechatOnlyWith.
     */
    @TrackMethod
    @Override
    public void bindWechatOnly() {
        invokeWithActivity(activity -> {
            bindWechatOnlyWith(activity);
        });
        checkpoint();
    }

    /**
     * Source must be a non-empty digit string. For example, "42" fetches config 42 and its reply
     * echoes "42" together with the "parameters" string, or "" when the config is null. An empty
     * source or "a1" sends no reply, and a digit string beyond int range makes Integer.valueOf
     * throw.
     */
    @TrackMethod
    public void fetchAbTest(String source) {
        if (!TextUtils.isEmpty(source)) {
            if (TextUtils.isDigitsOnly(source)) {
                AbTestManager.getInstance().fetchConfig(Integer.valueOf(source),
                        paramJson -> EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "fetchAbTest", source, paramJson != null ? paramJson.optString("parameters", "") : ""));
            }
        }
        checkpoint();
    }

    /**
     * Returns a new random id on each call, not a stored URL.
     */
    @TrackMethod
    public String getFromUrl() {
        return RandomIdGenerator.generateRandomId();
    }

    /**
     * Returns the cached "first_location_address" when it is set. Otherwise it starts a prompt and
     * returns "" at once, so script has to ask again later. With the location service off, held
     * permission opens settings, and missing permission shows a toast and then requests code
     * 10011. With the service on, it requests code 10010.
     */
    @TrackMethod
    public String getLocationAddress() {
        if (!isActivityDestroyed()) {
            checkpoint();
            String geoCodeInfo = QfqPreferencesUtil.getString(getContext(), "first_location_address");

            if (!TextUtils.isEmpty(geoCodeInfo)) {
                return geoCodeInfo;
            }
            checkpoint();

            if (!LocationManager2.getInstance().isServiceEnabled(getContext())) {
                if (LocationManager2.getInstance().hasPermission(getContext())) {
                    LocationManager2.getInstance().openSettings(getActivity());
                } else {
                    ToastUtil.showShortToast(getContext(), "请开启定位服务！");
                    checkpoint();
                    LocationManager2.getInstance().requestPermission(getActivity(), 10011);
                }
            } else {
                LocationManager2.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }
        checkpoint();
        return "";
    }

    /**
     * If JsonUtils yields null, the call is dropped with no reply. A response reaches script only
     * through whatever subscribes to the "httpRequest" JsResponseEvent.
     */
    @TrackMethod
    public void httpRequest(String params) {
        EgretRequest egretRequest = JsonUtils.fromJson(params, EgretRequest.class);
        ratio();
        if (egretRequest != null) {
            EgretHttpClient.getInstance().send(egretRequest,
                    response -> EventBus.getDefault().post(
                            new JsResponseEvent("httpRequest", JsonUtils.toJson(response))));
        }
        ratio();
    }

    @TrackMethod
    public void onKeyBackPress(String fromQfq) {
        // Only the exact string "1" sets the flag; null or any other value posts false.
        EventBus.getDefault().post(new KeyBackPressEvent("1".equals(fromQfq)));
        checkpoint();
    }

    @TrackMethod
    public String onLoadGameFinished() {
        checkpoint();
        // Sticky, so a subscriber that registers after this call still receives the event.
        EventBus.getDefault().postSticky(new InitGameFinishEvent());
        return "{}";
    }

    /**
     * fromQfq "0" sets closeOnBack; any other value, including null, leaves it false.
     */
    @TrackMethod
    public void openFullVideoAd(String params, String fromQfq) {
        if (isActivityDestroyed()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdManager.loadFullScreenVideo(getActivity(), new AdConfig().setFromUrl(params).setCloseOnBack("0".equals(fromQfq))
                , (isReward, json) -> onVideoAdResult(isReward, json));
    }

    /**
     * Reads dialogType and fromUrl from the JSON argument and shows the pop window.
     */
    @TrackMethod
    public void openPopV3Window(String position) {
        if (isActivityDestroyed() || TextUtils.isEmpty(position)) {
            ratio();
            EgretBridge.getInstance().sendPassive("qfqPassiveSendToJS", "QFQ2019", "popWindowOnError", "");
            return;
        }
        // Malformed JSON is only printed. The method continues with dialogType 0 and fromUrl ""
        // and still passes the raw string on.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(position);
            logMetric(0.21307778F, 0.8547700104552238, 1720455432);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, {"dialogType":3,"fromUrl":"task"} gives 3 and "task"; a missing key also
        // reads as 0 or "".
        int dialogType = jsonObject == null ? 0 : jsonObject.optInt("dialogType");
        String fromUrl = jsonObject == null ? "" : jsonObject.optString("fromUrl", "");
        AdManager.loadPopWindow(getActivity(), fromUrl, dialogType, position
                , msg -> EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "popWindowClose", "", msg, fromUrl));
        logMetric(0.2100668F, 0.5488864683882836, -762357746);
    }

    /**
     * Same closeOnBack rule as openFullVideoAd.
     */
    @TrackMethod
    public void openVideoAd(String params, String fromQfq) {
        if (isActivityDestroyed()) {
            ratio();
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdManager.loadRewardedVideo(getActivity(), new AdConfig().setFromUrl(params).setCloseOnBack("0".equals(fromQfq)),
                (isReward, json) -> onVideoAdClosed(isReward, json));
    }

    @TrackMethod
    public void openWebModuleWithType(String action, String from, String args) {
        if (isActivityDestroyed()) {
            return;
        }
        ratio();
        if ("0".equals(action)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", from);
            if (!TextUtils.isEmpty(args)) {
                checkpoint();
                intent.putExtra("ext_webView_pageconfig", args);
            }
            ActivityLauncher.startActivity(getActivity(), intent);
            ratio();
        } else {
            // A non-numeric or null action makes Integer.parseInt throw NumberFormatException.
            AdHelper.showAdByType(Integer.parseInt(action), from, args, getActivity());
        }
    }

    /**
     * @param type    1:toast,  2:loading bar, 3:loading bar
     */
    @TrackMethod
    public void showToastWithType(String type, String message) {
        if (isActivityDestroyed()) {
            return;
        }
        logMetric(0.11579472F, 0.39868367648425007, 2121092151);
        // A null type throws NullPointerException here, because a String switch calls hashCode.
        switch (type) {
            case "1":
                ToastUtil.showShortToast(getContext(), message);
                break;
            case "2":
            case "3":
                if (getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                    logMetric(0.10506147F, 0.5186730011116536, 1377653388);
                    ViewGroup parent = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                    if (parent == null) {
                        return;
                    }
                    BaseLoadingView pv = new ProgressLoadingView();
                    pv.attachToGroup(parent);
                    checkpoint();
                    // Only "2" or "3" reach this line, so the state passed is 2 or 3.
                    pv.onStateChanged(Integer.valueOf(type));
                }
                break;
            default:
                break;
        }
        checkpoint();
    }

    /**
     * Returns the same constant on every call and reads no state.
     */
    public static long checkpoint() {
        return -1473377483900847691L;
    }

    /**
     * Returns the same constant on every call and reads no state.
     */
    public static double ratio() {
        return 0.8430995647317051;
    }

    public static void logMetric(float seed, double weight, int salt) {
    }

}
