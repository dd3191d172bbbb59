/*
 * Wraps the platform WebView with fixed settings, a download handler, pull-to-refresh gating and
 * an error page. Each constructor passes its context through fixConfigContext, then initSettings
 * applies the settings and installs the download listener. A host links a SwipeRefreshLayout
 * through setSwipeRefreshLayout, and from then on onScrollChanged enables it only at the top of
 * the page. The host must also assign errorView before calling showErrorPage, which picks an image
 * and a message from connectivity and the error code.
 */
package sdk.core.module.feature.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sdk.core.module.R;

import app.ads.DownloadUtils;
import app.ads.NetworkUtils;

import app.text2.MessageListener;

/**
 * 简易浏览器
 */
public class RefreshWebView extends WebView implements MessageListener {

    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    public NetErrorView errorView;
    private Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;

    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(fixConfigContext(context), attrs, defStyle);
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(fixConfigContext(context), attrs);
        initSettings();
    }

    /**
     * 在 Android 5.0/5.1 的 Vivo 手机上改用新的 Configuration 创建 Context
     */
    private static Context fixConfigContext(Context context) {
        // Only a matching manufacturer on API levels 21 or 22 gets the new context; every other
        // device gets the given context back unchanged.
        if (isVivoDevice() && (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    private void setupDownloadListener() {
        // Any download the page starts is passed on by URL alone; the user agent, disposition,
        // MIME type and length are ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                DownloadUtils.enqueueDownload(getContext(), url);
            }
        });
    }

    private static boolean isVivoDevice() {
        String text = Build.MANUFACTURER;
        if (text == null || text.length() <= 0) {
            return false;
        }
        // Compares in lower case, so "Vivo" or "VIVO" also match; a null or empty manufacturer has
        // already returned false.
        if (text.toLowerCase().equals("vivo")) {
            return true;
        }
        return false;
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
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The test is strictly greater than 21, so API 21 keeps the WebView's default
        // mixed-content mode.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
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
        // Example: with refreshEnabled true, scrolling back to y 0 re-enables the gesture, and any
        // y above 0 disables it again.
        if (getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * The layout is dereferenced at once, so it must be non-null; its enabled state is set here
     * and then kept in step on every scroll.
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
        // Posting queues the load on this view's UI thread, so onInfo can be called from another
        // thread, whereas onWarning loads immediately on the caller's thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                RefreshWebView.this.loadUrl(url);
            }
        });
    }

    @Override
    public void onWarning(String url) {
        this.loadUrl(url);
    }

    public void showErrorPage(Context mContext, int errorCode, String failingUrl) {
        // A failure is ignored when its URL differs from the page's original URL, so failing page
        // resources never raise the error page.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Connectivity is checked first, so when offline the network message wins whatever the
        // error code; an online failure with any other code leaves errorView as it was.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText("您的手机网络不太顺畅哦~");
            return;
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText("数据加载失败了~");
        }
    }
}
