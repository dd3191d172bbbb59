/*
 * Hosts a full-screen WebView page whose start URL and optional JSON page configuration come from
 * the launching intent, or from the saved-state bundle when one is passed to onCreate. onCreate
 * inflates the layout, wires the views and the WebView and Chrome clients, parses the
 * configuration with Gson, applies status-bar, toolbar and button settings, then loads the URL.
 * The WebView client records the most recent Referer request header and sends it with every http
 * link the user follows. Other schemes are handed to an external activity. Toolbar buttons move
 * back through history, close, or reload the page.
 */
package com.renbezo.sdk.core.activity;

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

import com.sdk.core.R;
import app.sdk.ad.module.popad.activity.FixedOrientationActivity;
import sdk.core.module.feature.view.RefreshWebView;
import sdk.lib.core.module.ads.WebViewConfig2;

import app.ads.AppUtils;
import app.ads.StatusBarUtil;

/*
 * 外部PageConfig页面
 */
public class ExtWebActivity extends FixedOrientationActivity {

    /**
     * Start URL loaded once at the end of onCreate; it is read under the key ext_webView_from_url.
     */
    private String fromUrl;
    private RefreshWebView webView;
    private TextView titleView;
    private ImageView backButton, closeButton, refreshButton;
    private ProgressBar progressBar;
    private RelativeLayout toolbar;
    private Context context;
    /**
     * Stays null when no configuration JSON was supplied, in which case applyPageConfig changes
     * nothing.
     */
    private WebViewConfig2 pageConfig;
    /**
     * Last Referer header seen on any intercepted request; the most recent request wins and it is
     * reused for later link clicks.
     */
    private String referer;

    public ExtWebActivity() {
        // The activity is its own Context; listeners and the error page use this field instead of
        // ExtWebActivity.this.
        context = this;
    }

   /**
    * Must run after setContentView, because every lookup here reads the inflated layout.
    */
   private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbar = findViewById(R.id.toolbar_rl);
        // The error view is stored on the RefreshWebView itself, so its retry button and
        // showErrorPage act on the same view.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view when any load starts makes a retry or refresh clear an
                // earlier error page.
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Newer callback: the error code and the request's URL go to the same error page
                // as the legacy overload below.
                if (webResourceRequest.isForMainFrame()) {
                    ExtWebActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                //获取referer
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Header lookup is case-sensitive on the map key, so only the exact key Referer is
                // recorded.
                if (requestHeaders.containsKey("Referer")) {
                    referer = requestHeaders.get("Referer");
                }
                // Delegates to the default String overload, which returns null, so the WebView
                // still fetches the resource itself.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    HashMap<String, String> header = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        header.put("referer", referer);
                        webView.loadUrl(url, header);
                    } else {
                        webView.loadUrl(url, header);
                    }
                } else {
                    // Any other scheme becomes an ACTION_VIEW intent. Component and selector are
                    // cleared so that resolution relies only on the action, the BROWSABLE category
                    // and the URI.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If no activity resolves the intent, the link is dropped and the current page
                    // stays.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Legacy error callback.
                ExtWebActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page's own title overwrites any title set from the configuration once the
                // page reports one.
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first; only with no history left does it finish
                // the activity and play the exit animation.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    exitWithAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes at once, whatever history remains.
                finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotation plays on the tapped icon while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);//播放当前view的动画
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void overrideTransitionAnim() {
            // Called in onCreate, so it sets the enter animation for this activity.
            overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置页面进入动画
        overrideTransitionAnim();
        setContentView(R.layout.qfq_activity_ext_web);
        // Default status-bar color; a configured statusbarColor may replace it later in
        // applyPageConfig.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        String json;
        // A non-null saved bundle takes priority over the intent, and both sources use the same
        // two keys.
        if (savedInstanceState != null) {
            json = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            json = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
       // Empty or null JSON leaves pageConfig null.
       if (!AppUtils.isNullOrEmpty(json)) {
            pageConfig = new Gson().fromJson(json, WebViewConfig2.class);
        }
       applyPageConfig(pageConfig);
       webView.loadUrl(fromUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_pageconfig", getIntent().getStringExtra("ext_webView_pageconfig"));
        outState.putString("ext_webView_from_url", fromUrl);
    }

    public void applyPageConfig(WebViewConfig2 config) {
        // Color.parseColor throws on a malformed color string; the catch then skips every setting
        // after the failing one, and the page still loads.
        try {
            if (config != null) {
                // 设置状态栏颜色
                if (config.getStatusbar() != null) {//状态栏
                    if (!AppUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (config.getToolbar() != null) {//Toolbar
                    // 设置背景色
                    if (AppUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty configured toolbar color falls back to the SDK background color
                        // instead of keeping the layout's color.
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // 设置标题
                    if (!AppUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                // 显示按钮
                if (config.getButtonInfo() != null) {
                    // INVISIBLE keeps each hidden button's space in the toolbar. When buttonInfo
                    // is absent, visibility stays as set in the layout.
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
