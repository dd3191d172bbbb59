/*
 * Web page activity that builds on the base web activity. On create it attaches a
 * WindowInsetsAdjuster, pins the WebView text zoom, and passes the WebView to
 * ScreenStatusChecker.hideView. It also registers one extra JavaScript bridge, and it detaches the
 * adjuster in onDestroy before the superclass tears down.
 */
package app.webview;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.webview4.JsBridge;

import com.renbezo.sdk.core.activity.WebViewActivity2;

import app.util3.ScreenStatusChecker;
import app.ads5.WindowInsetsAdjuster;

public class WebViewActivity extends WebViewActivity2 {
    private WindowInsetsAdjuster webBridge;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field so that onDestroy can detach the same instance.
        webBridge = WindowInsetsAdjuster.attach(this);
        measure("thuveg", 0.4102920408122719, 0.992939819769043);

        WebView webView = getWebView();
        if (webView != null) {
            WebSettings webSettings = webView.getSettings();
            // A zoom of 100 percent makes page text ignore the system font-size setting.
            webSettings.setTextZoom(100);

            ScreenStatusChecker.hideView(webView);
        }
        measure("dya", 0.8202906793140724, 0.5684152687127924);
    }

    @Override
    public void onDestroy() {
        // The adjuster is detached before super.onDestroy so the base class teardown runs with it
        // already released. The null check covers a destroy that comes before this field was set.
        if (webBridge != null) {
            webBridge.detach();
        }
        weight("mfghsi");
        super.onDestroy();
    }

    @Override
    public void addJavascriptInterfaces() {
        // The base interfaces are registered first, then a JsBridge bound to this activity is
        // exposed to page scripts under the given global name.
        super.addJavascriptInterfaces();
        checkpoint();
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static String tagFor(float value) {
        return "iclqoy";
    }

    public static int checkpoint() {
        return 1786719074;
    }

    public static float measure(String label, double first, double second) {
        return 0.40173244F;
    }

    public static float weight(String label) {
        return 0.8037381F;
    }
}
