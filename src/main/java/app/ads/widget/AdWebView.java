/*
 * Configures a WebView for ad pages (JavaScript and DOM storage on, zoom off, mixed content
 * blocked on newer APIs), hands page downloads to DownloadUtils, and keeps an attached
 * SwipeRefreshLayout enabled only while the page is scrolled to the top. Three of the four
 * UrlLoader and JsCallback methods post their work to the view's message queue, so callers on
 * other threads still reach the WebView on its own thread. Main-page load failures are shown
 * through the public errorPanel, which the owner must assign before showLoadError runs.
 */
package app.ads.widget;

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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads2.js.JsCallback;

import app.ads.NetworkUtils;
import app.ads.DownloadUtils;

import web.UrlLoader;

import app.ads.sdk.AppResources;

public class AdWebView extends WebView implements UrlLoader, JsCallback {
    private Activity activity;
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshAtTop;
    public NetworkErrorView errorPanel;

    public AdWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
        // getContext() returns the context passed to super, so the cast requires the caller to
        // supply an Activity.
        activity = (Activity) getContext();
        configureSettings();
    }

    public AdWebView(Context context, AttributeSet attrs, int defStyle) {
        super(createCompatContext(context), attrs, defStyle);
        activity = (Activity) getContext();
        configureSettings();
    }

    // On vivo devices running API 21/22 the WebView gets a context with a fresh configuration.
    private static Context createCompatContext(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (isVivoDevice() && (sdkInt == 21 || sdkInt == 22)) {
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        // The compare is case-insensitive through toLowerCase, and a null or empty manufacturer
        // string counts as no match.
        return manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo");
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The check is strictly greater than LOLLIPOP, so API 21 keeps the WebView's default
        // mixed-content mode and API 22 and above block HTTP resources on HTTPS pages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is forwarded; user agent, content disposition, MIME type and length
                // are dropped.
                DownloadUtils.enqueueDownload(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null == refreshLayout) {
            return;
        }

        // Pull-to-refresh is allowed only at scrollY 0, so a downward swipe inside a scrolled page
        // scrolls the page instead of triggering a refresh.
        if (0 == getScrollY() && refreshAtTop) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * layout must be non-null, since it is used immediately. The enabled state is set right away
     * and then re-evaluated on each scroll change.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        refreshLayout = layout;
        refreshAtTop = enabled;
        if (!enabled) {
            refreshLayout.setEnabled(false);
        } else if (enabled) {
            layout.setEnabled(true);
        }
    }

    @Override
    public void postUrl(final String url) {
        // Deferring through post lets callers off the main thread request a load; loadPage below
        // calls loadUrl directly and so must run on the view's thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    @Override
    public void loadPage(String url) {
        loadUrl(url);
    }

    public void showLoadError(Context context, int errorCode, String url) {
        // Failures for any URL other than the page's original URL, such as subresources, are
        // ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }

        // With no network, the panel always shows the offline image and message whatever the error
        // code; the method never hides the panel again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorPanel.setVisibility(View.VISIBLE);
            errorPanel.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorPanel.errorText.setText("您的手机网络不太顺畅哦~");
            return;
        }

        // These values match WebViewClient's ERROR_AUTHENTICATION, ERROR_TIMEOUT, ERROR_CONNECT
        // and ERROR_IO; any other code leaves the panel as it was.
        if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorPanel.setVisibility(View.VISIBLE);
            errorPanel.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorPanel.errorText.setText("数据加载失败了~");
        }
    }

    /** The ad bridges' page events (AdJsBridge): the javascript: URL is loaded on the view's thread. */
    @Override
    public void execute(final String script) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
            }
        });
    }

    @Override
    public void evaluateJs(final String script) {
        post(new Runnable() {
            @Override
            public void run() {
                // The null callback discards the script's result; only its side effects on the
                // page matter.
                evaluateJavascript(script, null);
            }
        });
    }
}
