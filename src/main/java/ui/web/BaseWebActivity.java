/*
 * Extends the WebView screen with system bar handling tied to the activity's lifetime, fixed page
 * text zoom and a JavaScript bridge. The helper attached in onCreate is detached in onDestroy
 * before the parent's own cleanup runs.
 */
package ui.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.util3.ScreenStatusChecker;
import app.util4.SystemBarHelper;

import web2.WebJsBridge;

import ad.popwindow.WebViewActivity;

public class BaseWebActivity extends WebViewActivity {

    private SystemBarHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = SystemBarHelper.attach(this);
        WebView webView = getWebView();
        if(webView != null) {
            // Sets text zoom to 100 percent, whatever value the settings held before.
            webView.getSettings().setTextZoom(100);
            ScreenStatusChecker.bindWebView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (webHelper != null) {
            webHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        final WebView webView = getWebView();
        // Page scripts reach the WebJsBridge methods through the global name "DRQFQ".
        webView.addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

}
