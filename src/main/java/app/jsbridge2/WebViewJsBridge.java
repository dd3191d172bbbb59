/*
 * Exposes JavascriptInterface methods to a page in a web view hosted by MyWebViewActivity or
 * BindWechatFragment, and answers by running javascript: URLs on the WebViewHost. Replies call
 * page functions by name, with string arguments escaped through jsString. Other calls are
 * forwarded to the config service, the Egret game manager or page navigation.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.Locale;

import pub.core.egret.ui.web.MyWebViewActivity;

import auth.ServiceManager;

import ads.AdUtils;

import app.util.numeric.WebViewHost;

import app.bridge.WebAppBridge;

import app.egret.EgretGameManager;

import app.helper.NavUtils;

import web.BindWechatFragment;

/**
 * js bridge for web view to inject
 * 可以用在MyWebViewActivity中的js方法
 */
public class WebViewJsBridge extends WebAppBridge {

    /**
     * Checked for null before each reply, so without it replies are dropped.
     */
    private WebViewHost webView;

    public WebViewJsBridge(MyWebViewActivity activity, WebViewHost webView) {
        super(activity, webView);
        this.webView = webView;
        log("WebViewJsBridge");
    }

    public WebViewJsBridge(BindWechatFragment activity, WebViewHost webView) {
        super(activity, webView);
        log("WebViewJsBridge");
        this.webView = webView;
    }

    /**
     * webview: js: afterBindAuthPlatform
     */
    @Override
    public void bindAuthPlatformResult(boolean bindToWechat, String bindAuthResult) {
        if (webView != null) {
            // The flag is put inside the quotes as is, since it can only be "1" or "0"; the result
            // is escaped through jsString.
            String script = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",%s)", bindToWechat ? "1" : "0", jsString(bindAuthResult));
            webView.runJavaScript(script);
        }
        log("bindAuthPlatformResult " + bindAuthResult);
    }

    private void sendFetchAbTestToWeb(@NonNull String abTestId, @Nullable String data) {
        if (webView != null) {
            String script = String.format(Locale.ENGLISH, "javascript:fetchAbTest(%s,%s)", jsString(abTestId), jsString(data));
            webView.runJavaScript(script);
        }
        log("sendFetchAbTestToWeb");
    }

    private static String jsString(@Nullable String value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    // --------------------------- 处理web/js 方法

    @JavascriptInterface
    public void fetchAbTest(String _abTestId) {
        // As in the fragment bridge, only a non-empty all-digit id is requested, and any other id
        // gets no reply.
        if (!TextUtils.isEmpty(_abTestId) && TextUtils.isDigitsOnly(_abTestId)) {
            log("fetchAbTest");
            ServiceManager.getConfigService().requestAbTest(Integer.valueOf(_abTestId), result -> sendFetchAbTestToWeb(_abTestId, result));
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        invokeWithActivity((activity) -> openWebModule(type, url, pageConfig, activity));
        log("openWebModuleWithType");
    }

    @JavascriptInterface
    public void sendToEgret(String json, String key, String value) {
        // The method and tag names are fixed, and the three arguments from the page are passed
        // through unchanged.
        EgretGameManager.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", json, key, value);
    }

    private void openWebModule(int type, String url, String pageConfig, Activity activity) {
        // Type 0 opens the url in MyWebViewActivity; any other type is passed to
        // AdUtils.showFullScreen as the screen type.
        if (type == 0) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            log("aaa");
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            log("bbb");
            // Marks the new page as opened from a web page.
            intent.putExtra("fromweb", true);
            NavUtils.startActivity(getActivity(), intent);
        } else {
            AdUtils.showFullScreen(type, url, pageConfig, getActivity());
        }
    }

    // --------------------------- 结束
}
