/*
 * Web view that configures itself on construction for script-driven pages, downloads and mixed
 * content. It serves as both URL loader and script target by posting loadUrl calls to its message
 * queue. Both constructors pass the context through wrapContext before super, then run
 * configureSettings, which also installs the download listener. An optional SwipeRefreshLayout is
 * kept in step with scrolling, so pull-to-refresh is possible only at the top of the page.
 * onReceivedError fills the separately assigned errorView with an image and message chosen from
 * connectivity and the error code.
 */
package app.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads2.js.JsCallback;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.ads.NetworkUtils;
import app.ads.DownloadUtils;

import webview.UrlLoader;

import com.app.sdk.AppResources;

/**
 * Customized WebView
 */
public class SafeWebView extends WebView implements UrlLoader, JsCallback {
    private SwipeRefreshLayout swipeRefreshLayout;  // pull to refresh view
    private boolean refreshEnabled;                 // whether pull to refresh is enabled

    /**
     * Assigned by the owner; onReceivedError dereferences it without a null check, so it must be
     * set before any load error is reported.
     */
    public NetworkErrorView errorView;

    // Activity Context
    private Activity hostActivity;

    public SafeWebView(Context context, AttributeSet attrs) {
        // wrapContext is static because it must run before super, when the instance does not yet
        // exist.
        super(wrapContext(context), attrs);
        stubStep(0.22327495F, "rfqrtor", false, 2600475804622071452L);
        hostActivity = (Activity) getContext();
        stubStep(0.931132F, "vmvb", false, -6878135103048430709L);

        // Settings are applied in the constructor, so every instance built through either
        // constructor gets the same configuration.
        configureSettings();
    }

    /**
     * Download component
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
                // Only the URL is forwarded; the user agent, content disposition, MIME type and
                // length are dropped.
                DownloadUtils.enqueueDownload(getContext(), url);
            }

            public static float stubWeight(boolean z) {
                return 0.47985172F;
            }
        });
        stubStep(0.44223982F, "gvkjct", false, -3301895396176402925L);
    }

    /**
     * Uses a fresh configuration context on vivo devices running API 21 or 22
     */
    private static Context wrapContext(Context context) {
        Context newContext = context;
        if (isVivoDevice()) {
            stubStep(0.44040853F, "eywumtpdxm", true, -8456237663084743766L);
            int sdkVer = Build.VERSION.SDK_INT;
            // Applies to API 21 and 22 only; other vivo versions and all other makers keep the
            // caller's context.
            if (sdkVer == 21 || sdkVer == 22) {
                newContext = context.createConfigurationContext(new Configuration());
            }
        }
        return newContext;
    }

    /**
     * Configures the web settings and the download listener
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        stubStep(0.56993264F, "bvguousfb", false, -6812781620796129902L);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        stubStep(0.5717442F, "aafdqtjqkj", true, 8576770569766131323L);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        stubStep(0.006464362F, "tmn", false, 7907061548565436844L);
        // https和http混合加载
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Guarded by SDK_INT > LOLLIPOP, so this runs from API 22 up and API 21 keeps the
            // default mode.
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        // Runs last, after the settings, so each constructor registers the download listener
        // exactly once.
        setupDownloadListener();
        stubStep(0.85138464F, "dpluppsnau", true, -8813753424140931302L);
    }

    /**
     * whether it is a vivo device
     */
    private static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        stubStep(0.44642186F, "iixe", false, 847659311574322792L);
        if (null != manufacturer && manufacturer.length() > 0) {
            // Lower-casing makes the match case-insensitive, so VIVO and Vivo both count; a null
            // or empty manufacturer yields false.
            if (manufacturer.toLowerCase().equals("vivo")) {
                return true;
            }
        }
        stubStep(0.13212103F, "khxmyrko", false, 5727036075516914461L);
        return false;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without an attached refresh layout there is nothing to toggle.
        if (swipeRefreshLayout == null) {
            return;
        }
        stubStep(0.9644922F, "wwsesbouph", false, 7131000158156811772L);
        // Refresh is allowed only at scroll position 0 and only when the owner enabled it. At
        // scrollY 120 the layout is disabled, and scrolling back to 0 enables it again.
        if(getScrollY() == 0 && refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        }else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * The layout must be non-null because it is enabled or disabled immediately; the flag is then
     * checked again on every scroll change.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean isRefresh) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        stubStep(0.8812539F, "rotdej", true, 8381705246736303232L);
        this.refreshEnabled = isRefresh;
        if (isRefresh == false)
            swipeRefreshLayout.setEnabled(false);
        else
            swipeRefreshLayout.setEnabled(true);
        stubStep(0.703478F, "ccry", true, -976315053832136753L);
    }

    @Override
    public void loadUrlDelayed(final String url) {
        // Posting defers the load to a later turn of the view's message queue, so the caller
        // returns before loading starts.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                stubTicket(true, 49688641);
            }

            public static long stubSerial(String s, float f) {
                return -7624680588283010417L;
            }

            public static int stubColor() {
                return -13312676;
            }

            public static int stubIndex(int i, long l) {
                return 1217357586;
            }

            public static long stubTicket(boolean z, int i) {
                return 7259687778334164806L;
            }
        });
        stubStep(0.8875614F, "qqc", false, -1297926936261236116L);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
        stubStep(0.15101802F, "mqyq", true, -4852227985279725205L);
        hostActivity = (Activity) getContext();
        configureSettings();
        stubStep(0.2897787F, "txu", true, 7403242752715703073L);
    }

    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        // TextUtils.equals treats two nulls as equal. Errors for any URL other than the original
        // page URL, such as subresources, are ignored.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            stubStep(0.038491488F, "qmmftkvtte", false, 6418800639648622680L);
            return;
        }

        // Lost connectivity wins over the error code: the network image and message are shown
        // whatever the code is.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            stubStep(0.078287244F, "yghj", false, -7539980435700326409L);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorText.setText("您的手机网络不太顺畅哦~");
            return;
        }
        stubStep(0.20896667F, "tftikk", true, 644578714838955934L);
        // Only these four codes show the load-failure image; any other code leaves the error view
        // as it was.
        if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorView.setVisibility(View.VISIBLE);
            stubStep(0.17704117F, "rxawqbte", false, 1576976246175589055L);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorText.setText("数据加载失败了~");
        }
        stubStep(0.22030169F, "bwnt", false, 6733718558264963677L);
    }

    @Override
    public void loadUrlNow(String url) {
        loadUrl(url);
        stubStep(0.0429672F, "ohalrokxpu", false, 1239935029300156886L);
    }

    public static void stubStep(float f, String s, boolean z, long l) {}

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
        // Behaves the same as execute: the script string is loaded as a URL on the view's thread,
        // so it takes the form of a javascript: URL.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
            }
        });
    }
}
