/*
 * Shows one web page in an AdWebView under a configurable toolbar, and links that page to native
 * code through two JavaScript bridge objects, local broadcast receivers and JsCallbackDispatcher
 * listeners. onCreate reads the url and a JSON page config from the saved state or the launching
 * intent, and finishes at once if the url is blank. Otherwise it builds the layout, applies the
 * config, registers receivers and listeners keyed by the url's MD5, and loads the page. Native
 * events go back into the page as "javascript:" loads, such as onShow, onBack and the ad and
 * dialog callbacks. Bridges are re-checked on each navigation against the starting url's host.
 * closeActivity and onDestroy share the closing flag, so listeners are released once.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.GsonUtils;
import app.ads.SignUtils;
import app.ads.ToastUtils;
import app.ads.UsageAccessHelper;
import app.ads2.AdJsBridge;
import app.ads2.JsCallbackDispatcher;
import app.ads2.TrackedHandler;
import app.ads3.AdHelper;

import app.ads.support.UsageCheckHost;
import app.adinit.AdSdkManager;
import drawable.LoadingDrawable;
import loader.AdLoader;

import ad.bridge.JsBridge;
import ad.bridge.JsBridge2;

import sdk.ads.core.R;
import ad.config.model.PageUiConfig;
import ad.config.model.WebPageConfig;
import ad.config.model.bean.PackageCallbackInfo;
import app.client.core.sdk.ads.bean.AccountAdInfo;
import ad.config.model.bean.SimpleDialogConfig;

import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;

import app.sdk.core.ads.receiver.web.WebViewBridge;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialog2Activity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;
import app.ads.widget.AdWebView;

/**
 * As AdLoader, this activity is the target through which ad and dialog code reaches the page
 * (callJsFunction, updateConfig, onAdSuccess, onAdFailed, finishAd, showAdDialog, onPageReady). As
 * UsageCheckHost it hands UsageAccessHelper this Activity and returns no Fragment.
 */
public class WebViewActivity extends OrientationFixActivity implements AdLoader, UsageCheckHost {

    /**
     * pickImage and onActivityResult both use this request code. It answers both the single-Uri
     * callback and the Uri[] callback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Runs the delayed ad launch in showAdDialog and the five-second loading auto-hide, through
     * postDelayed2.
     */
    private TrackedHandler mainHandler;
    private AdWebView webView;
    private String url;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the last "Referer" request header seen in shouldInterceptRequest.
     * shouldOverrideUrlLoading adds it to the loads it starts itself.
     */
    private String referer;
    private Context context;
    private WebViewBridge.DownloadReceiver downloadReceiver;
    private WebViewBridge.WxShareResultReceiver wxShareReceiver;
    private JsBridge secondaryJsBridge;
    private JsBridge2 jsBridge;
    private PageUiConfig pageConfig;
    private LoadingDrawable loadingDrawable;
    /**
     * Single-Uri callback from the older openFileChooser overloads. It is cleared once
     * onActivityResult or a failed pickImage answers it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Uri[] callback from onShowFileChooser. It is cleared after an answer, so the next chooser
     * request can store a new one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Set by the first onPageReady. After that, each onResume calls the page's onShow() again.
     */
    private boolean shown;
    /**
     * MD5 of url. It is the name of one dispatcher listener and the suffix of the other, and it
     * stays null when registerNotifications skips a blank url.
     */
    private String notificationKey;
    /**
     * Set by the first closeActivity. onDestroy then skips releaseNotification, so the listeners
     * are not removed a second time.
     */
    private boolean closing;
    /**
     * Kept so that an activity result with request code 17 can run the usage check again with the
     * same request.
     */
    private PackageCallbackInfo pendingRequest;

    /**
     * Builds a fixed page config: title (blank becomes ""), orientation 1, back button only, no
     * refresh or close, toolbar status 1, and a "#ee4235" status bar. It sends the config JSON and
     * the url under the same two extra keys that initArguments and onSaveInstanceState use.
     */
    public static void startActivity(Activity activity, WebPageConfig pageConfig) {

        Intent intent = new Intent();
        WebPageConfig.Builder pageConfigBuilder = new WebPageConfig.Builder();
        pageConfigBuilder.title(GsonUtils.isBlank(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_pageconfig", pageConfigBuilder.build().toPageUiJson());
        intent.putExtra("ext_webView_from_url", pageConfig.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    private void releaseNotification() {
        //取消广告弹窗的回调
        JsCallbackDispatcher.getInstance().dispatchDelayed("notification_popwindow_finish" + notificationKey, null);
        // The listeners are removed under the same conditions in which registerNotifications added
        // them: a non-null key and a non-blank url.
        if (notificationKey != null && !AppUtils.isBlank(url)) {
            JsCallbackDispatcher.getInstance().removeListener(notificationKey);
            JsCallbackDispatcher.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey);
        }
    }

    /**
     * Saved state wins over the intent, and both use the same keys. When the JSON is blank,
     * pageConfig stays null. That selects the plain layout, makes applyPageConfig do nothing, and
     * gives the back handlers their default history-or-close behaviour.
     */
    private void initArguments(@Nullable Bundle savedInstanceState) {

        String pageConfigJson;
        if (savedInstanceState != null) {
            pageConfigJson = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }

        if (!AppUtils.isBlank(pageConfigJson)) {
            pageConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class);
        }
    }

    /**
     * The order matters. The bridges and handler must exist before initViews, because initViews
     * calls addJsInterfaces. initArguments must run before setupLayout, because the layout choice
     * depends on pageConfig. A blank url finishes before any view, receiver or listener exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        secondaryJsBridge = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        mainHandler = new TrackedHandler();
        initArguments(savedInstanceState);
        if (AppUtils.isBlank(url)) {
            finish();
            return;
        }
        applyEnterAnimation();
        setupLayout();
        initViews();
        applyPageConfig(pageConfig);

        // On a restore with no token, finish is requested without returning. The receivers and
        // listeners below are still registered, and onDestroy releases them.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        registerNotifications();
        loadPageUrl();

    }

    /**
     * Both layouts must contain every id that initViews looks up. The views it finds are used
     * without null checks.
     */
    private void setupLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig may enable it, but only for configs
        // without a toolbar.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        webView.errorPanel = findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorPanel.reloadButton.setOnClickListener(createReloadClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {

                // Hides the loading image and stops the refresh spinner that a swipe started.
                setLoadingVisible(WebViewActivity.this, View.GONE);
                WebViewActivity.getRefreshLayout(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

                // Shows the loader and hides any previous error panel. exposeBridgesTo then
                // decides whether this url keeps the QFQ and QFQ2019 objects.
                setLoadingVisible(WebViewActivity.this, View.VISIBLE);
                WebViewActivity.getWebViewOf(WebViewActivity.this).errorPanel.setVisibility(View.GONE);
                exposeBridgesTo(url);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Older error callback: passes the error code and failing url to the web view's
                // error panel.
                WebViewActivity.getWebViewOf(WebViewActivity.this).showLoadError(WebViewActivity.getContext(WebViewActivity.this), errorCode, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                // Cancelling makes a page with a certificate error fail to load, instead of being
                // shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // A url that does not start with "http" is sent to the system as ACTION_VIEW. If
                // no activity can handle it, a toast says the app is not installed; otherwise it
                // opens in a new task. For example, a tel: link opens the dialer. The method
                // returns true in both cases, so the WebView never tries to load such a url
                // itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    boolean dataIsTrue = true;
                    Intent intentM = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ComponentName info = intentM.resolveActivity(WebViewActivity.this.getPackageManager());
                    if (info == null) {
                        ToastUtils.showShortToast(WebViewActivity.this, "应用未安装");
                    } else {
                        intentM.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                        WebViewActivity.this.startActivity(intentM);
                    }
                    return dataIsTrue;
                } else {
                    // Web urls are loaded here rather than by the WebView, so that a stored
                    // referer can be sent as a header. Returning true stops the WebView from
                    // loading the same url a second time. The target host is checked for bridges
                    // first.
                    exposeBridgesTo(url);
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(WebViewActivity.this.referer)) {
                        extraHeaders.put("referer", WebViewActivity.this.referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {

                // The WebView calls this off the UI thread. It only records the "Referer" header,
                // matched with that exact capitalisation. Returning super's result lets the
                // request go ahead normally.
                request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey("Referer")) {
                    WebViewActivity.this.referer = headers.get("Referer");
                }

                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {

                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(webView, request, error);
                // Newer error callback: gives the error panel the numeric error code and the
                // request url.
                WebViewActivity.getWebViewOf(WebViewActivity.this).showLoadError(WebViewActivity.getContext(WebViewActivity.this), error.getErrorCode(), request.getUrl().toString());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // The openFileChooser overloads are not overrides. Older WebViews call them by name,
            // and each one stores the single-Uri callback and opens the image picker.
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {

                WebViewActivity.this.uploadMessage = valueCallback;
                WebViewActivity.this.pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {

                WebViewActivity.this.uploadMessage = valueCallback;
                WebViewActivity.this.pickImage();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

                WebViewActivity.this.uploadMessage = valueCallback;
                WebViewActivity.this.pickImage();
            }

            @Override
            @TargetApi(21)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {

                // Returning true tells the WebView that callback will be answered later. The
                // accept types in fileChooserParams are not read, so only images are offered.
                WebViewActivity.this.filePathCallback = callback;
                WebViewActivity.this.pickImage();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

                super.onProgressChanged(webView, newProgress);
            }
        });
        // Attaches both bridges for the first page, before loadPageUrl runs.
        addJsInterfaces();
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Both receivers are inner instances of one WebViewBridge, so they share this web view and the
     * secondary bridge. They go through LocalBroadcastManager, which delivers only broadcasts sent
     * within this app's process, and onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebViewBridge webViewBridge = new WebViewBridge(webView, secondaryJsBridge);
        downloadReceiver = webViewBridge. new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        wxShareReceiver = webViewBridge. new WxShareResultReceiver();
        IntentFilter wxf = new IntentFilter();
        wxf.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxf);
    }

    private void registerNotifications() {
        if (!AppUtils.isBlank(url)) {
            // The key is a hash of the url, so two screens open on the same url use the same
            // listener names.
            notificationKey = SignUtils.md5(url);
            JsCallbackDispatcher.getInstance().addListener(notificationKey, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String params) {
                    // Both values are escaped for a single-quoted JS literal. For example, params
                    // a'b arrive in the page as 'a\'b'.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + escapeJsString(params) + "','" + escapeJsString(url) + "')");
                }
            });
            JsCallbackDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationKey, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String params) {
                    // Tells the page, through QFQ2019, that the app has gone to the background.
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    // 转义为JS单引号字符串的内容
    private static String escapeJsString(String value) {
        // String.valueOf turns null into "null". Backslashes are doubled first, so the backslashes
        // added by the later replacements are not doubled again. For example, it's becomes it\'s,
        // and a newline becomes the two characters \n.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the url and the current config under the keys initArguments reads. The config
        // includes any change made by updateConfig.
        outState.putString("ext_webView_from_url", url);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Only after the first onPageReady. Before then, onPageReady itself sends the first
            // onShow().
            if (shown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon, then reloads the current page.
                Animation animation = AnimationUtils.loadAnimation(WebViewActivity.getContext(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                WebViewActivity.getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.closeActivity();
                WebViewActivity.this.exitWithAnimation();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With buttonInfo present, history comes first, then the intercept flag (the
                // page's onBack() handles the tap), then closing. Without buttonInfo or without a
                // config, it goes back in history or closes. onKeyDown checks the intercept flag
                // before history instead.
                if (WebViewActivity.this.pageConfig != null) {
                    if (WebViewActivity.this.pageConfig.getButtonInfo() != null) {
                        if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                            WebViewActivity.getWebViewOf(WebViewActivity.this).goBack();
                        } else {
                            if (WebViewActivity.this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:onBack()");
                            } else {
                                WebViewActivity.this.closeActivity();
                                WebViewActivity.this.exitWithAnimation();
                            }
                        }
                    } else {
                        if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                            WebViewActivity.getWebViewOf(WebViewActivity.this).goBack();
                        } else {
                            WebViewActivity.this.closeActivity();
                            WebViewActivity.this.exitWithAnimation();
                        }
                    }
                } else if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).goBack();
                } else {
                    WebViewActivity.this.closeActivity();
                    WebViewActivity.this.exitWithAnimation();
                }

            }
        };
    }

    /**
     * Handles two layouts. With a toolbar, it sets colours and title, and hides buttons with
     * INVISIBLE so they keep their space. Without a toolbar, it sets up the status bar and hides
     * buttons with GONE. A bad colour string or any other exception is printed, and the settings
     * already made stay in place.
     */
    public void applyPageConfig(PageUiConfig ui) {
        if (ui != null) {
            try {
                if (ui.getToolbar() != null) {
                    // For example, "#336699" colours both the toolbar and the status bar. A blank
                    // value falls back to the qfq_colorSdkBg resource for the toolbar and
                    // "#ee4235" for the status bar.
                    if (AppUtils.isBlank(ui.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(this.getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(ui.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils.isBlank(ui.getToolbar().getTitle())) {
                        titleView.setText(ui.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (AppUtils.isBlank(ui.getToolbar().getToolbarBgColor())) {
                        AppUtils.setImmersiveStatusBar(this, false, "#ee4235", false);
                    } else {
                        AppUtils.setImmersiveStatusBar(this, false, ui.getToolbar().getToolbarBgColor(), false);
                    }
                    if (ui.getButtonInfo() == null) {
                        // Without buttonInfo, the buttons keep their visibility from the layout.
                        return;
                    }
                    if (ui.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (ui.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (ui.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        // In the toolbar layout, pull-to-refresh is always switched off here.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                } else {
                    if (ui.getStatusbar() != null) {
                        if (!ui.getStatusbar().isPenetrable()) {
                            if (!AppUtils.isBlank(ui.getStatusbar().getStatusbarColor())) {
                                AppUtils.setImmersiveStatusBar(this, false, ui.getStatusbar().getStatusbarColor(), false);
                            }
                            // Non-penetrable: the toolbar sits below the status bar, so its top
                            // margin is 0. The cast requires the toolbar's parent to be a
                            // FrameLayout.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            // Penetrable: the page draws under a transparent status bar. The
                            // toolbar is pushed down by the status bar height on devices with a
                            // notch, and by the navigation bar height otherwise.
                            AppUtils.setImmersiveStatusBar(this, true, null, ui.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdHelper.hasNotch(this) ? AdHelper.getStatusBarHeight(this) : AdHelper.getNavigationBarHeight(this);
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (ui.getButtonInfo() == null) {
                        return;
                    } else {
                        if (ui.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (ui.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (ui.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (ui.getButtonInfo().hasPullToRefresh()) {
                                // A swipe asks the page to refresh itself through
                                // QFQ.pullToRefreshWeb(). onPageFinished clears the spinner.
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void callJsFunction(String func, int resultCode) {
        // Wraps the result code in quotes as a string argument. For example, func "onPay" and code
        // 0 give javascript:onPay('0').
        final String script = "javascript:" + func + "('" + resultCode + "')";
        // Callers may be on any thread, but WebView calls must run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    @Override
    public void updateConfig(String json) {
        // Blank JSON is ignored. Otherwise pageConfig is replaced, which also changes the back
        // handling and what gets saved. setupLayout is not run again, so the current layout stays.
        if (AppUtils.isBlank(json)) {
            return;
        }
        pageConfig = new Gson().fromJson(json, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void onAdFailed() {
        // The three ad outcomes are passed to the page through AdJsBridge, using the same web
        // view.
        AdJsBridge.notifyVideoAdError(webView);
    }

    @Override
    public void finishAd() {
        AdJsBridge.notifyRewardVideoClose(webView);
    }

    /** Only pages on the host this screen opened keep the native bridges; another site gets none. */
    private void exposeBridgesTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            addJsInterfaces();
        } else {
            webView.removeJavascriptInterface("QFQ");
            webView.removeJavascriptInterface("QFQ2019");
            // the bridge that the subclasses add
            webView.removeJavascriptInterface("DRQFQ");
        }
    }

    /**
     * Adding a bridge again under the same name replaces the earlier one, so exposeBridgesTo can
     * call this on every same-host navigation.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(secondaryJsBridge, "QFQ2019");
    }

    @Override
    public void onAdSuccess(String script1, String script2) {
        AdJsBridge.notifyVideoAdClose(webView, script1, script2);
    }

    @Override
    public void showAdDialog(int showType, String adParam) {
        // Type 1 opens PullVideoDialogActivity with an AccountAdInfo, and type 2 opens
        // PullVideoDialog2Activity with a SimpleDialogConfig. Any other value does nothing.
        if (showType == 1) {

            if (!AppUtils.isBlank(adParam)) {

                try {
                    JSONObject adModel = new JSONObject(adParam);
                    final AccountAdInfo dialogModel = new AccountAdInfo();
                    dialogModel.jsonToObject(adModel);
                    if (!AppUtils.isBlank(adParam)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", dialogModel);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    // The video ad is requested adConfig.time seconds after the dialog opens. For
                    // example, time 3 waits 3000 ms. An error while parsing or scheduling falls
                    // into the empty catch, and nothing is shown.
                    mainHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(dialogModel.adConfig.adType, dialogModel.adConfig.adCode, null);
                        }
                    }, dialogModel.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (showType == 2) {

            if (!AppUtils.isBlank(adParam)) {
                try {

                    JSONObject adModel = new JSONObject(adParam);
                    final SimpleDialogConfig dialogModel = new SimpleDialogConfig();
                    dialogModel.jsonToObject(adModel);
                    if (!AppUtils.isBlank(adParam)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", dialogModel);
                        intent.setClass(this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }
                    // Same delayed request as type 1, using this dialog's ad type, code and delay.
                    mainHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(dialogModel.adConfig.adType, dialogModel.adConfig.adCode, null);
                        }
                    }, dialogModel.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The first call turns off JavaScript, so the page can no longer call the bridges while
     * closing, and releases the listeners. finish runs on every call, even repeated ones.
     */
    private void closeActivity() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseNotification();
        }
        finish();
    }

    /**
     * Reached when onKeyDown passes the back key to super. It closes without the exit animation
     * and ignores the page history.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /**
     * With buttonInfo present, the back key goes to the page's onBack() if the intercept flag is
     * set. Otherwise it goes back in history, or closes with the exit animation. Other keys, and
     * configs without buttonInfo, go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if ((pageConfig.getButtonInfo() != null)) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closeActivity();
                        exitWithAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent before destroy, then loading, JavaScript and
            // history are stopped or cleared.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // If closeActivity already ran, the listeners are already gone.
        if (!closing) {
            releaseNotification();
        }
        super.onDestroy();
    }

    /**
     * UsageAccessHelper gets this activity as its host. The request is kept for the
     * request-code-17 result in onActivityResult.
     */
    public void handlePendingRequest(PackageCallbackInfo pendingRequest) {
        this.pendingRequest = pendingRequest;
        UsageAccessHelper.checkAppRunning(pendingRequest, this);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onPageReady() {
        // Only the first call has an effect. Later repeats of onShow() come from onResume.
        if (!shown) {
            shown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * VISIBLE creates the drawable on first use, starts it, and schedules a hide after 5000 ms, so
     * the spinner stops even if onPageFinished never arrives. Each page start schedules another
     * hide. Any other value stops the drawable. Exceptions are printed and ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                mainHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        WebViewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(WebViewActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收异步返回的选择文件Uri
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }

        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * 接收异步返回的Uri信息
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The Uri[] callback takes priority. The single-Uri callback gets the intent's data only
        // when the result is RESULT_OK.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            // Request code 17 repeats the usage check with the request stored by
            // handlePendingRequest.
            handlePendingRequest(pendingRequest);
        }
    }

    /**
     * 启动一个Intent打开图册接收异步返回结果
     */
    private void pickImage() {
        // Opens the gallery for images only. If no activity can start, both pending callbacks get
        // null, so the WebView does not stay waiting for a file.
        try {
            Intent chooserIntent = new Intent();
            chooserIntent.setAction(Intent.ACTION_PICK);
            chooserIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Static accessors: they let the anonymous listeners above, and other code, read or change
     * this activity's private state.
     */
    public static JsBridge2 getJsBridge(WebViewActivity webViewActivity) {
        return webViewActivity.jsBridge;
    }

    public static void setLoadingVisible(WebViewActivity webViewActivity, int visibility) {
        webViewActivity.setLoadingVisibility(visibility);
    }

    public static SwipeRefreshLayout getRefreshLayout(WebViewActivity webViewActivity) {
        return webViewActivity.swipeRefreshLayout;
    }

    public static Context getContext(WebViewActivity webViewActivity) {
        return webViewActivity.context;
    }

    /**
     * Closes without the exit animation. The three exit helpers below all call exitWithAnimation
     * instead.
     */
    public static void requestClose(WebViewActivity webViewActivity) {
        webViewActivity.closeActivity();
    }

    public static String getReferer(WebViewActivity webViewActivity) {
        return webViewActivity.referer;
    }

    public static String getUrl(WebViewActivity webViewActivity) {
        return webViewActivity.url;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static String setReferer(WebViewActivity webViewActivity, String referer) {
        webViewActivity.referer = referer;
        return referer;
    }

    public static PageUiConfig getPageConfig(WebViewActivity webViewActivity) {
        return webViewActivity.pageConfig;
    }

    public static void launchPicker(WebViewActivity webViewActivity) {
        webViewActivity.pickImage();
    }

    public static ValueCallback setUploadMessage(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static void exitActivity(WebViewActivity webViewActivity) {
        webViewActivity.exitWithAnimation();
    }

    public static void exitOnBack(WebViewActivity webViewActivity) {
        webViewActivity.exitWithAnimation();
    }

    public static AdWebView getWebViewOf(WebViewActivity webViewActivity) {
        return webViewActivity.webView;
    }

    public static void exitOnBackNoHistory(WebViewActivity webViewActivity) {
        webViewActivity.exitWithAnimation();
    }

}
