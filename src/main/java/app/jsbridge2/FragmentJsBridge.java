/*
 * Exposes methods that a page's script can call from a fragment-hosted game or web page, and sends
 * results back through the JsSender host as a method name followed by string arguments. Ads, pop
 * windows, A/B tests and page openings are started through helper classes, and their asynchronous
 * callbacks lead to the private send methods. HTTP responses, back presses and the game-ready
 * signal are posted on the EventBus instead. Most entry points first check isActivityDestroyed,
 * then either return at once or report failure to the script. Boolean results travel as "1" or
 * "0".
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import app.ads.loader.AdLoadHelper;

import ad.qfq.AdViewConfig;

import annotation.JsInterfaceMethod;

import app.ads5.ToastUtils2;

import auth.ServiceManager;

import app.helper.JsonUtils;
import app.helper.NavUtils;
import app.helper.TokenUtils;

import ads.AdUtils;

import app.util.numeric.JsSender;

import app.bridge.WebAppBridge;

import app.egret.LocationHelper;

import app.net.http.EgretHttpHandler;

import org.greenrobot.eventbus.EventBus;

import ui.overlay.LoadingViewBase;
import ui.overlay.ProgressLoadingView;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 可以用在fragment中的js方法
 */
public class FragmentJsBridge extends WebAppBridge {
    /**
     * May be null; each send checks it, so in that case replies are dropped without error.
     */
    private JsSender host;

    public FragmentJsBridge(Activity activity, JsSender host) {
        super(activity, host);
        this.host = host;
        log("FragmentJsBridge");
    }

    @Override
    public void bindAuthPlatformResult(boolean bindToWechat, String bindAuthResult) {
        if (host != null) {
            // The arguments after the name are null, the flag and the result, in the same order
            // that openVideoAd replies use.
            host.sendToJs("afterBindAuthPlatform", null, bindToWechat ? "1" : "0", bindAuthResult);
        }
    }

    private void sendToJs4OpenVideoAdResult(boolean success, @Nullable String data) {
        if (host != null) {
            // Shared by rewarded and full-screen video, so the script receives "openVideoAd" for
            // both.
            host.sendToJs("openVideoAd", null, success ? "1" : "0", data);
        }
        log("sendToJs4OpenVideoAdResult");
    }

    /**
     * {@link #fetchAbTest(String)}
     */
    private void sendFetchAbTestResult(@NonNull String abTestId, @Nullable String data) {
        if (host != null) {
            host.sendToJs("fetchAbTest", abTestId, data);
        }
    }

    private void sendPopWindowCloseResult(@Nullable String fromUrl, @Nullable String data) {
        if (host != null) {
            // data comes before fromUrl; the fromUrl lets the page tell which popup closed.
            host.sendToJs("popWindowClose", null, data, fromUrl);
        }
        log("sendPopWindowCloseResult: " + fromUrl);
    }

    private void relayOpenVideoAdResult(boolean success, @Nullable String data) {
        sendToJs4OpenVideoAdResult(success, data);
        log("relayOpenVideoAdResult");
    }

    /**
     * {@link #openFullVideoAd}
     */
    private void relayOpenFullVideoAdResult(boolean success, @Nullable String data) {
        sendToJs4OpenVideoAdResult(success, data);
        log("relayOpenFullVideoAdResult");
    }

    // --------------------------- 处理web方法

    @JsInterfaceMethod
    public void fetchAbTest(String _abTestId) {
        // Only a non-empty all-digit id is requested: "12" calls requestAbTest(12), while "" or
        // "a1" gets no reply at all.
        if (!TextUtils.isEmpty(_abTestId) && TextUtils.isDigitsOnly(_abTestId)) {
            log("fetchAbTest");
            // The reply echoes the original string id, so the page can match it to its request.
            ServiceManager.getConfigService().requestAbTest(Integer.valueOf(_abTestId), result -> sendFetchAbTestResult(_abTestId, result));
        }
        log("fetchAbTest 2");
    }

    @JsInterfaceMethod
    public String getFromUrl() {
        // Returns TokenUtils.getRandomId(), not an address read from the page.
        return TokenUtils.getRandomId();
    }

    /**
     * 首次定位-城市信息
     */
    @JsInterfaceMethod
    public String getLocationAddress() {
        // A destroyed activity yields "", the same value as "no address yet".
        if (isActivityDestroyed()) {
            return "";
        }
        log("@@getLocationInfo: 开始");
        // The address cached under "first_location_address" is returned at once when present.
        String res = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        if (!TextUtils.isEmpty(res)) {
            log("@@getLocationInfo: exist");
            return res;
        } else {
            log("@@getLocationInfo: 没有城市 need location");
            // Without a cached address, the call returns "" after starting one of three paths:
            // fetch the location, ask the user to enable location services, or request the
            // permission. Any address arrives outside this call.
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                if (LocationHelper.getInstance().isGpsOrNetworkEnabled(getContext())) { // 检查是否开启定位
                    LocationHelper.getInstance().getLocationInfo(getActivity());
                } else {
                    log("@@getLocationInfo: isGpsOrNetworkEnabled: " + false);
                    ToastUtils2.showToast(getContext(), "请开启定位服务！");
                    LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
                }
            } else {
                LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }

        return "";
    }

    @JsInterfaceMethod
    public void httpRequest(String body) {
        // When JsonUtils returns null, nothing is sent and the script gets no response.
        EgretRequest request = JsonUtils.fromJson(body, EgretRequest.class);
        if (request != null) {
            log("httpRequest");
            EgretHttpHandler.getInstance().send(request,
                    response -> EventBus.getDefault().post(new JsResponseEvent("httpRequest", JsonUtils.toJson(response))));
        }
    }


    @JsInterfaceMethod
    public void onKeyBackPress(String canGoBack) {
        // Only the exact string "1" means the page can go back; null or any other value means
        // false.
        EventBus.getDefault().post(new KeyBackPressEvent("1".equals(canGoBack)));
    }

    @JsInterfaceMethod
    public String onLoadGameFinished() {
        log("onLoadGameFinished");
        // Posted as sticky, so a subscriber that registers after this call still receives the
        // event.
        EventBus.getDefault().postSticky(new InitGameFinishEvent());
        // The script always receives an empty JSON object.
        return "{}";
    }

    @JsInterfaceMethod
    public void openFullVideoAd(String label, String vertical) {
        if (isActivityDestroyed()) {
            log("openFullVideoAd activity null");
            // Failure is reported at once so the script is not left waiting for a result.
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        // "0" selects vertical; any other value, null included, selects horizontal.
        boolean isVertical = "0".equals(vertical);
        AdLoadHelper.loadFullScreenVideo(getActivity(), new AdViewConfig().setLabel(label).setVertical(isVertical),
                (success, data) -> relayOpenFullVideoAdResult(success, data));
        log("openFullVideoAd");
    }

    @JsInterfaceMethod
    public void openPopV3Window(String info) {
        if (isActivityDestroyed() || TextUtils.isEmpty(info)) {
            log("openPopWindow activity null or info is empty");
            if (host != null) {
                // Destroyed activity and empty info both give the same error call, with an empty
                // argument.
                host.sendToJs("popWindowOnError", "");
            }
            return;
        }

        JSONObject json2 = null;
        try {
            log("openPopWindow " + info);
            // Invalid JSON is only printed, and json2 stays null.
            json2 = new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        log("openPopWindow: json2: " + json2);
        // dialogType falls back to 0 and fromUrl to "" when parsing failed or a key is absent; the
        // raw info string is still passed on to loadPopWindow.
        int dialogType = json2 == null ? 0 : json2.optInt("dialogType");
        String fromUrl = json2 == null ? "" : json2.optString("fromUrl", "");
        // fromUrl is captured here so the close reply names the popup it belongs to.
        AdLoadHelper.loadPopWindow(getActivity(), fromUrl, dialogType, info, (data) -> sendPopWindowCloseResult(fromUrl, data));
    }

    @JsInterfaceMethod
    public void openVideoAd(String label, String vertical) {
        if (isActivityDestroyed()) {
            log("openvideoad activity null");
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        log("openvideoad ");

        boolean isVertical = "0".equals(vertical);
        AdLoadHelper.loadRewardedVideoAd(getActivity(), new AdViewConfig().setLabel(label).setVertical(isVertical),
                (success, data) -> relayOpenVideoAdResult(success, data));
        log("openvideoad send request");
    }

    /**
     * @param type: 0: open the url in MyWebViewActivity,
     *              otherwise handed to AdUtils.showFullScreen
     */
    @JsInterfaceMethod
    public void openWebModuleWithType(String type, String url, String pageConfig) {
        if (isActivityDestroyed()) {
            return;
        }
        log("openWebModuleWithType " + type + " " + url + " " + pageConfig);
        // Type "0" opens the url in MyWebViewActivity, and adds the page config extra only when it
        // is non-empty.
        if ("0".equals(type)) { // 打开普通链接
            log("openWebModuleWithType will startActivity");
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            NavUtils.startActivity(getActivity(), intent);
        } else {
            // Any other type must be decimal integer text, because it is parsed with
            // Integer.parseInt and passed on as the screen type.
            int screenType = Integer.parseInt(type);
            AdUtils.showFullScreen(screenType, url, pageConfig, getActivity());
        }
        log("openWebModuleWithType close");
    }

    /**
     * @param type 1: toast
     *             2, 3: loading view
     */
    @JsInterfaceMethod
    public void showToastWithType(String type, String text) {
        if (isActivityDestroyed()) {
            return;
        }

        log("showToastWithType " + type + ": " + text);
        // Types other than "1", "2" and "3" do nothing.
        switch (type) {
            case "1":
                ToastUtils2.showToast(getContext(), text);
                break;
            // 等待提示
            case "2":
            case "3":
                log("showToastWithType2");
                // Without a window or decor view, no loading view is shown, but the final log
                // still runs.
                if (getActivity().getWindow() == null || getActivity().getWindow().getDecorView() == null) {
                    break;
                }
                ViewGroup content = (ViewGroup) getActivity().getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                if (content == null) {
                    // Returns here, so the final log is skipped.
                    return;
                }
                LoadingViewBase loadingView = new ProgressLoadingView();
                log("showToastWithType3");
                loadingView.attach(content);
                // The numeric type, 2 or 3, becomes the loading view's state.
                loadingView.updateState(Integer.valueOf(type));
                break;
            default:
                break;
        }

        log("showToastWithType 5 " + type + ": " + text);
    }

    // --------------------------- 结束

}
