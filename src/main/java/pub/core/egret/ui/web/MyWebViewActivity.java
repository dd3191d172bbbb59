/*
 * The game's web screen: opens the page that the game or a page asks for (openWebModuleWithType
 * with type 0; extras ext_webView_from_url, ext_webView_pageconfig and fromweb) with
 * WebViewJsBridge as the page's "QFQ" object, so the page can fetch A/B tests, open further
 * pages, bind WeChat and send messages to the game. Back goes back in the page's history first.
 */
package pub.core.egret.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.jsbridge2.WebViewJsBridge;
import auth.ServiceManager;

public class MyWebViewActivity extends Activity {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";
    public static final String EXTRA_FROM_WEB = "fromweb";

    private WebView webView;
    private WebViewJsBridge bridge;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                exposeBridgeTo(pageUrl);
                return super.shouldOverrideUrlLoading(view, pageUrl);
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                exposeBridgeTo(pageUrl);
                super.onPageStarted(view, pageUrl, favicon);
            }
        });
        setContentView(webView);
        bridge = new WebViewJsBridge(this, this::evaluateJs);
        webView.addJavascriptInterface(bridge, "QFQ");
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Only pages on the host this screen opened keep the QFQ bridge; another site gets none. */
    private void exposeBridgeTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(getIntent().getStringExtra(EXTRA_URL)).getHost())) {
            webView.addJavascriptInterface(bridge, "QFQ");
        } else {
            webView.removeJavascriptInterface("QFQ");
        }
    }

    /** Runs a "javascript:" script in the page. */
    public void evaluateJs(String script) {
        runOnUiThread(() -> webView.loadUrl(script));
    }

    /** Binds WeChat through the sign-in service and tells the page the outcome. */
    public void bindWechat() {
        ServiceManager.getAuthService().showWithCallback(this, 0,
                (success, channel) -> bridge.bindAuthPlatformResult(success, channel));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
