/*
 * Gives the com.tencent.smtt.sdk WebView the same behaviour as RefreshWebView. Each constructor
 * adjusts its context, applies fixed settings and installs a download listener. A host links a
 * SwipeRefreshLayout, which onScrollChanged allows only at scroll top and only when the host
 * enabled it. The host must also set errorView before showErrorPage fills in an error image and
 * message.
 */
package sdk.core.module.feature.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import sdk.core.module.R;

import app.ads.DownloadUtils;
import app.ads.NetworkUtils;

import app.text2.MessageListener;

/**
 * 简易浏览器
 */
public class CompatWebView extends WebView implements MessageListener, app.ads2.js.JsCallback {

    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    public NetErrorView errorView;
    private Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;

    public CompatWebView(Context context, AttributeSet attrs) {
        super(fixConfigContext(context), attrs);
        initSettings();
    }

    public CompatWebView(Context context, AttributeSet attrs, int defStyle) {
        super(fixConfigContext(context), attrs, defStyle);
        initSettings();
    }

    /**
     * 在 Android 5.0/5.1 的 Vivo 手机上改用新的 Configuration 创建 Context
     */
    private static Context fixConfigContext(Context context) {
        // The replacement context is built from an empty Configuration and is used only by a
        // matching manufacturer on API levels 21 or 22.
        if (isVivoDevice() && (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    private static boolean isVivoDevice() {
        String text = Build.MANUFACTURER;
        if (text == null || text.length() <= 0) {
            return false;
        }
        // Lower-casing makes the match case-insensitive, and a null or empty manufacturer has
        // already returned false.
        if (text.toLowerCase().equals("vivo")) {
            return true;
        }
        return false;
    }

    private void setupDownloadListener() {
        // Only the URL is forwarded to DownloadHelper; the other callback arguments are ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                DownloadUtils.enqueueDownload(getContext(), url);
            }
        });
    }

    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // 默认缓存模式
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        // The test is strictly greater than 21, so API 21 keeps the default mixed-content mode.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 不允许混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }
        // Re-evaluated on every scroll, so the gesture is live only at y 0 and only while the
        // host's flag is true.
        if (getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Requires a non-null layout, which is enabled or disabled at once and afterwards follows the
     * scroll position.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnaled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = refreshEnaled;
        if (!refreshEnaled) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onInfo(final String url) {
        // Posting defers the load to this view's UI thread, so callers on other threads can use
        // onInfo; onWarning loads immediately on the calling thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                CompatWebView.this.loadUrl(url);
            }
        });
    }

    @Override
    public void onWarning(String url) {
        this.loadUrl(url);
    }

    /** The ad bridges' page events (AdJsBridge) load as onInfo does. */
    @Override
    public void execute(String script) {
        onInfo(script);
    }

    @Override
    public void evaluateJs(String script) {
        onInfo(script);
    }

    public void showErrorPage(Context mContext, int errorCode, String failingUrl) {
        // A failure is ignored unless its URL equals the page's original URL, so failing resources
        // inside the page are ignored.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // The offline check runs first and wins over any error code; an online failure whose code
        // is outside the listed four leaves errorView unchanged.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
            return;
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            // 认证失败、超时、连接失败或读写失败
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
    }
}
