/*
 * Shows a single URL in an embedded web view under a toolbar whose colours, title and buttons can
 * be configured. onCreate builds the views and wires the buttons and web clients through
 * initViews. It then reads a JSON page config and the start URL, from saved state if there is any
 * and otherwise from the intent, applies the config and loads the URL. onSaveInstanceState writes
 * the same two keys back, so a recreated activity reopens the same page. The web client toggles
 * the progress bar and error panel, carries the last seen Referer into later in-page navigations,
 * and hands URLs that do not start with "http" to other apps.
 */
package ad.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.AppUtils;
import app.ads.StatusBarUtil;

import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;
import app.ads.widget.NetworkErrorView;
import app.ads.widget.AdWebView;
import ad.config.model.PageUiConfig;
import com.adsdk.core.R;

public class ExtWebActivity extends OrientationFixActivity {

    /**
     * Assigned to the activity itself in the constructor, so it is valid before onCreate but is
     * only a synonym for this.
     */
    private Context context;
    private RelativeLayout toolbar;
    private TextView titleView;
    private ImageView refreshButton;
    private ImageView closeButton;
    private ImageView backButton;
    private ProgressBar progressBar;
    private AdWebView webView;
    private PageUiConfig pageConfig;
    /**
     * Written from shouldInterceptRequest, which WebView calls off the UI thread, and read in
     * shouldOverrideUrlLoading; volatile makes the latest write visible across those threads.
     */
    private volatile String referer;
    /**
     * Start URL, kept in a field so onSaveInstanceState can persist it for recreation.
     */
    private String fromUrl;

    public ExtWebActivity() {
        this.context = this;
    }

    private static void exitPage(ExtWebActivity extWebActivity) {
        extWebActivity.exitWithAnimation();
    }

    /**
     * Back first walks the web view's own history; only when there is none left does it leave the
     * activity.
     */
    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ExtWebActivity.this.finish();
                    // finish() only schedules destruction, so exitWithAnimation still runs on a live
                    // activity. The close button finishes without it.
                    exitPage(ExtWebActivity.this);
                }
            }
        };
    }

    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtWebActivity.this.finish();
            }
        };
    }

    /**
     * Spins the refresh icon once and reloads; the animation is purely visual and is not tied to
     * load completion.
     */
    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Used by the error panel's reload button, which reloads without the spin animation.
     */
    private View.OnClickListener reloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Must run right after super.onCreate so the enter animation applies to this activity's own
     * appearance.
     */
    private void applyEnterTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Requires setContentView to have run first, since every lookup depends on the inflated
     * layout.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        // The error panel is attached to the web view, so showLoadError can find it; the reload
        // listener on the next line depends on this assignment.
        webView.errorPanel = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorPanel.reloadButton.setOnClickListener(reloadClickListener());
        refreshButton.setOnClickListener(refreshClickListener());
        backButton.setOnClickListener(backClickListener());
        closeButton.setOnClickListener(closeClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Each new page start clears any error panel left from a failed load, so a
                // successful retry hides it.
                webView.errorPanel.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Subresource failures such as images or scripts are ignored; only a failed main
                // document shows the error panel.
                if (request.isForMainFrame()) {
                    webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String,String> headers = request.getRequestHeaders();
                // Remember the referer so later navigations can send it along
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                // Returns the default response; the request itself is never altered, only
                // inspected.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String  url) {
                boolean validScheme = url.startsWith("http") || url.startsWith("https");
                if (!validScheme) {
                    // Non-web schemes are handed to whichever app can open them
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector lets only ordinary browsable activities
                    // resolve this intent.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If no app can open the scheme, nothing happens, and returning true still
                    // stops the web view from trying to load it.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
                // Web URLs are always reloaded by hand, so the stored referer can be attached;
                // with no referer the header map stays empty and a plain load results.
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put("referer", referer);
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEnterTransition();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String pageConfigStr;
        // Saved state wins over the intent, so a recreated activity reuses what
        // onSaveInstanceState stored rather than the intent's original extras.
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // A blank or missing config string leaves pageConfig null, which applyPageConfig treats as
        // "keep layout defaults".
        if (!AppUtils.isBlank(pageConfigStr)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(pageConfigStr, PageUiConfig.class);
        }

        applyPageConfig(pageConfig);
        webView.loadUrl(fromUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The config is re-serialised to JSON so onCreate can parse it the same way as the intent
        // extra.
        super.onSaveInstanceState(outState);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
        outState.putString("ext_webView_from_url", fromUrl);
    }

    /**
     * Each section is optional: a null status bar, toolbar or button section leaves those views as
     * the layout defines them.
     */
    public void applyPageConfig(@Nullable PageUiConfig configuration) {
        if (configuration != null) {
            try {
                if (configuration.getStatusbar() != null && !AppUtils.isBlank(configuration.getStatusbar().getStatusbarColor())) {
                    // Color.parseColor accepts forms like "#FF0000" or "red"; an unparseable
                    // string throws and is caught below.
                    StatusBarUtil.setStatusBarColor2(this, Color.parseColor(configuration.getStatusbar().getStatusbarColor()), 0);
                }
                if (configuration.getToolbar() != null) {
                    // A toolbar section with a blank colour falls back to the SDK background
                    // colour rather than keeping the layout's colour.
                    if (AppUtils.isBlank(configuration.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(configuration.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils.isBlank(configuration.getToolbar().getTitle())) {
                        titleView.setText(configuration.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (configuration.getButtonInfo() != null) {
                    // INVISIBLE rather than GONE keeps each hidden button's space, so the toolbar
                    // layout does not shift.
                    if (configuration.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (configuration.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (configuration.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
