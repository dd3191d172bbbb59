/*
 * A web page in a fragment whose page binds WeChat through WebViewJsBridge (its "QFQ" object);
 * the page's address is the argument ext_webView_from_url.
 */
package web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.jsbridge2.WebViewJsBridge;
import auth.ServiceManager;

public class BindWechatFragment extends Fragment {

    private WebView webView;
    private WebViewJsBridge bridge;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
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
        bridge = new WebViewJsBridge(this, this::evaluateJavascript);
        webView.addJavascriptInterface(bridge, "QFQ");
        String url = getArguments() == null ? null : getArguments().getString("ext_webView_from_url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /** Only pages on the host this screen opened keep the QFQ bridge; another site gets none. */
    private void exposeBridgeTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(getArguments().getString("ext_webView_from_url")).getHost())) {
            webView.addJavascriptInterface(bridge, "QFQ");
        } else {
            webView.removeJavascriptInterface("QFQ");
        }
    }

    public void evaluateJavascript(String script) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    public void bindWechat() {
        if (getActivity() != null) {
            ServiceManager.getAuthService().showWithCallback(getActivity(), 0,
                    (success, channel) -> bridge.bindAuthPlatformResult(success, channel));
        }
    }
}
