/*
 * Hosts an in-app browser screen that loads one starting URL in a WebView, exposes two native
 * JavaScript bridge objects to pages on that URL's host, and lets the page drive ads, dialogs and
 * toolbar settings through callbacks. Setup in onCreate reads a JSON page config and the URL,
 * picks a layout, wires views and clients, registers local broadcast receivers and dispatcher
 * listeners keyed by an MD5 of the URL, then loads the page. The page talks back through
 * JavaScript calls injected with loadUrl. The exiting flag makes sure the finish notification is
 * sent once, whether the screen closes through exitPage or onDestroy.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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

import app.ads.support.UsageCheckHost;

import app.ads3.AdHelper;

import drawable.LoadingDrawable;

import loader.AdLoader;

import ad.bridge.JsBridge;
import ad.bridge.JsBridge2;

import app.adinit.AdSdkManager;

import com.adsdk.core.AppResources;
import ad.config.model.PageUiConfig;
import ad.config.model.WebPageConfig;
import ad.config.model.bean.PackageCallbackInfo;
import app.client.core.sdk.ads.bean.AccountAdInfo;
import ad.config.model.bean.SimpleDialogConfig;
import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialog2Activity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;
import app.sdk.core.ads.receiver.web.WebViewBridge;
import sdk.core.module.feature.view.CompatWebView;

/**
 * 内置浏览器
 */
public class WebViewActivity2 extends OrientationFixActivity implements AdLoader, UsageCheckHost {

    /**
     * Request code for the image picker; onActivityResult uses it to route the result to whichever
     * file-chooser callback is pending.
     */
    private final static int REQUEST_PICK_IMAGE = 10000;

    /**
     * Starting URL; it is loaded first, it is the host reference for exposing bridges, and its MD5
     * becomes notificationTag.
     */
    private String fromUrl;
    private RelativeLayout toolbarLayout;
    private CompatWebView webView;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView backView, closeView, refreshView;
    private TextView titleView;
    private ImageView loadingView;
    /**
     * exiting stops sendNotificationFinish from running twice; pageShown is set once by
     * onPageReady and makes onResume call the page's onShow().
     */
    private boolean exiting, pageShown = false;

    private PageUiConfig pageConfig;
    /**
     * Pending file-chooser callbacks: filePathCallback for the multi-URI API and uploadMessage for
     * the older single-URI openFileChooser forms; each is cleared after it is answered.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadMessage;

    private LoadingDrawable loadingDrawable;
    private Context context;
    /**
     * Last Referer header seen on any request; shouldOverrideUrlLoading sends it with later
     * top-level navigations.
     */
    private String referer;

    private WebViewBridge.WxShareResultReceiver wxShareReceiver;
    private WebViewBridge.DownloadReceiver downloadReceiver;

    private JsBridge jsInterface;
    private JsBridge2 jsBridge;
    private TrackedHandler handler;

    /**
     * MD5 of fromUrl, or null when fromUrl is blank; it keys the dispatcher listeners and the
     * finish event name.
     */
    private String notificationTag;

    public WebViewActivity2() {
        pageShown = false;
        exiting = false;
    }

    /**
     * Opens this screen with a fixed config: portrait, back button only, toolbar status 1 and a
     * fixed status bar color. The config is stored as a JSON string that readIntentParams parses
     * back into a PageUiConfig. A blank title becomes an empty string.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(GsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235");
        intent.putExtra("ext_webView_pageconfig", builder.build().toPageUiJson());
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, WebViewActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Shows or hides the loading spinner. Each show creates the drawable lazily, starts it, and
     * schedules a hide 5000 ms later, so the spinner disappears even if onPageFinished never
     * arrives. The delayed runnable switches to the UI thread before touching the view. Exceptions
     * are printed and swallowed.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Every VISIBLE call posts another delayed hide, so several page starts in a row
                // queue several hides.
                handler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebViewActivity2.this.setLoadingVisible(View.GONE);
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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Ignores other request codes and returns when no multi-URI callback is waiting.
        if (requestCode != REQUEST_PICK_IMAGE || this.filePathCallback == null)
            return;
        // results stays null when the picker was cancelled or returned nothing, and null tells the
        // WebView the selection produced no files.
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // A multi-select result fills the array from ClipData in item order.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // A single data URI replaces any ClipData array. For example, a plain ACTION_PICK of
            // one image yields a one-element array holding that URI.
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        this.filePathCallback.onReceiveValue(results);
        // Clearing the field makes the null checks in onActivityResult see that no chooser is
        // waiting any more.
        this.filePathCallback = null;
    }

    /**
     * 注册接收wx分享回调
     */
    private void registerReceivers() {
        // Both receivers are inner instances of one WebViewBridge bound to the WebView and the
        // QFQ2019 bridge object, so initViews must run first. They listen on local broadcasts only
        // and are unregistered in onDestroy.
        WebViewBridge webJsObject = new WebViewBridge(webView, jsInterface);
        downloadReceiver = webJsObject.new DownloadReceiver();
        LocalBroadcastManager.getInstance(WebViewActivity2.this)
                .registerReceiver(downloadReceiver, new IntentFilter("qufenqian.sdk.ad:action_download_broad_cast"));
        // 注册本地分享回调广播
        wxShareReceiver = webJsObject.new WxShareResultReceiver();
        LocalBroadcastManager.getInstance(WebViewActivity2.this)
                .registerReceiver(wxShareReceiver, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
    }

    /**
     * 处理传递参数
     */
    private void readIntentParams(@Nullable Bundle saveInstanceState) {
        String pageConfigStr;
        // A restored bundle wins only when it holds the from-url key; otherwise both values come
        // from the launching intent.
        if (saveInstanceState != null && saveInstanceState.containsKey("ext_webView_from_url")) {
            pageConfigStr = saveInstanceState.getString("ext_webView_pageconfig");
            fromUrl = saveInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }

        // With a blank config string, pageConfig stays null. chooseLayout, applyPageConfig and the
        // back handling all treat null as "no config".
        if (!AppUtils.isBlank(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, PageUiConfig.class);
        }
    }

    /**
     * 加载页面
     */
    private void loadPageUrl() {
        webView.loadUrl(fromUrl);
    }

    /**
     * The error page's reload button reloads the current URL through this listener.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    private void initViews() {
        // These lookups need chooseLayout to have set the content view already.
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);

        webView = findViewById(AppResources.id.tbsWebview);
        swipeRefresh = findViewById(AppResources.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; applyPageConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backView = findViewById(AppResources.id.back_iv);
        closeView = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshView = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);

        webView.errorView = findViewById(AppResources.id.netErrorView);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // Page lifecycle hooks: start shows the spinner and rechecks bridge exposure for the new
        // URL, finish hides the spinner and stops the refresh indicator, and errors replace the
        // content with the error view.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                setLoadingVisible(View.GONE);
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                setLoadingVisible(View.VISIBLE);
                // The error view from an earlier failure is hidden as soon as a new load begins.
                WebViewActivity2.this.webView.errorView.setVisibility(View.GONE);
                exposeBridgesTo(url);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                // Only main-frame failures show the error page, so a failing image or script
                // inside a working page leaves it visible.
                if (request.isForMainFrame()) {
                    WebViewActivity2.this.webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webRequest) {
                webRequest.getUrl().toString();
                // 记录Referer，供后续加载使用
                Map<String, String> headers = webRequest.getRequestHeaders();
                // The header name is matched exactly as "Referer". The recorded value persists
                // across pages until another request carries the header.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(webView, webRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Web URLs are loaded in this WebView by hand, with the recorded referer as an
                // extra header when one exists. Bridges are rechecked first for the target host.
                // Returning true stops the WebView's own navigation so the page does not load
                // twice.
                if (url.startsWith("http") || url.startsWith("https")) {
                    exposeBridgesTo(url);
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if(!TextUtils.isEmpty(referer)){
                        extraHeaders.put("referer", referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // try open in app
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(WebViewActivity2.this.getPackageManager()) == null) {
                    ToastUtils.showShortToast(WebViewActivity2.this, "应用未安装");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebViewActivity2.this.startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // The legacy error callback has no frame information, so every reported error
                // shows the error page.
                WebViewActivity2.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            // Returning true means this activity will answer valueCallback itself, either from
            // onActivityResult or with null if the picker cannot start.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            // Older openFileChooser signatures are not overrides of a declared method except the
            // three-argument one. All of them store a single-URI callback and open the same
            // picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });

        addJsInterfaces();
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Asks for one image from external media storage; the result comes back in
        // onActivityResult under REQUEST_PICK_IMAGE.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            // If the picker cannot be started, both pending callbacks are answered with null and
            // cleared, so the page is not left waiting for a file.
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
     * 注销广播
     */
    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is torn down, and JavaScript is turned
        // off so the page cannot run during teardown.
        if (webView != null) {
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        // Null checks cover an activity that finished in onCreate before registerReceivers ran.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }

        // When exitPage already ran, exiting is true and the notification is not sent a second
        // time.
        if (!exiting)
            sendNotificationFinish();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Custom back handling applies only when the config has button info. The order is:
        // page-side interception through onBack(), then WebView history, then leaving the screen.
        // Without button info, the key falls to the default handling.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                this.webView.loadUrl("javascript:onBack()");
                return true;
            }
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                exitWithAnimation();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * After onPageReady has marked the page as shown, each resume calls the page's onShow() again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (pageShown) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /**
     * Toolbar back button. Unlike the hardware key, it tries history before the page's onBack()
     * interception. For example, with interception on and history present, this button goes back
     * one page while the back key calls onBack().
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            exitWithAnimation();
                        }
                    }
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    exitPage();
                    exitWithAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitPage();
                exitWithAnimation();
            }
        };
    }

    /**
     * Disables JavaScript and sends the finish notification only on the first call, then always
     * finishes the activity. Setting exiting here is what keeps onDestroy from sending it again.
     */
    private void exitPage() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);

            sendNotificationFinish();
        }
        finish();
    }

    private void sendNotificationFinish() {
        // Fires the finish event name suffixed with the tag. The two listeners are removed under
        // the same non-blank-URL condition under which registerNotifications added them.
        JsCallbackDispatcher.getInstance().dispatchDelayed("notification_popwindow_finish" + notificationTag, null);

        if (notificationTag != null && !AppUtils.isBlank(fromUrl)) {
            JsCallbackDispatcher.getInstance().removeListener(notificationTag);
            JsCallbackDispatcher.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationTag);
        }
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加载旋转动画
                Animation loadAnimation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                //使用ImageView显示动画
                view.startAnimation(loadAnimation);
                webView.reload();
            }
        };
    }

    /**
     * The back press closes the screen directly through exitPage, without exitWithAnimation.
     */
    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: params decide the layout, the layout must exist before views
        // are found, views must exist before the config is applied and the receivers are bound,
        // and the notification tag must exist before the page loads.
        context = this;

        jsInterface = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        handler = new TrackedHandler();

        readIntentParams(savedInstanceState);

        // With no URL to show, the screen closes before any view or receiver is set up.
        if (AppUtils.isBlank(fromUrl)) {
            finish();
            return;
        }

        overrideTransition();

        chooseLayout();
        initViews();
        applyPageConfig(pageConfig);
        // When the activity is recreated from saved state and the SDK manager has no token, finish
        // is requested. The rest of this method still runs in that call.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        registerNotifications();
        loadPageUrl();
    }

    private void registerNotifications() {
        // 通知回调，比如弹窗点击
        if (!AppUtils.isBlank(fromUrl)) {
            // Screens opened with the same URL get the same tag and therefore share the same
            // listener keys.
            notificationTag = SignUtils.md5(fromUrl);
            JsCallbackDispatcher.getInstance().addListener(notificationTag, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String args) {
                    // Both arguments go through toJsStringLiteral, so quotes or parentheses in the
                    // dialog result or the URL end up inside a JS string instead of becoming
                    // script.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + toJsStringLiteral(args) + "," + toJsStringLiteral(fromUrl) + ")");
                }
            });
            // 通知网页，程序进入后台
            JsCallbackDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationTag, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String args) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private static String toJsStringLiteral(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 2).append('\'');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_PICK_IMAGE) {
            // A picker result with no pending callback is ignored. filePathCallback takes priority
            // over uploadMessage. The single-URI path passes the intent's data, or null when the
            // picker was cancelled or returned no intent.
            if (null == uploadMessage && null == filePathCallback) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (null != filePathCallback) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (null != uploadMessage) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            setPageListener(this.pageListener);
        }
    }

    /**
     * 根据配置选择布局
     */
    private void chooseLayout() {
        // A config with a toolbar section selects the toolbar layout; no config, or one without a
        // toolbar, selects the other.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    private void overrideTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /** Only pages on the host this screen opened keep the native bridges; another site gets none. */
    private void exposeBridgesTo(String pageUrl) {
        // Hosts are compared as exact strings, so a subdomain of the opening host counts as
        // another site and has both bridge names removed. A navigation back to the opening host
        // adds them again.
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(fromUrl).getHost())) {
            addJsInterfaces();
        } else {
            webView.removeJavascriptInterface("QFQ");
            webView.removeJavascriptInterface("QFQ2019");
        }
    }

    /**
     * 添加js交互
     */
    public void addJsInterfaces() {
        // The names QFQ and QFQ2019 are also the objects the injected javascript: calls in this
        // class address.
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(jsInterface, "QFQ2019");
    }

    /**
     * Each ad outcome is forwarded to the page through AdJsBridge, using this screen's WebView.
     */
    @Override
    public void onAdFailed() {
        AdJsBridge.notifyVideoAdError(webView);
    }

    @Override
    public void finishAd() {
        AdJsBridge.notifyRewardVideoClose(webView);
    }

    @Override
    public void onAdSuccess(String functionName, String args) {
        AdJsBridge.notifyVideoAdClose(webView, functionName, args);
    }

    /**
     * Type 1 parses args into AccountAdInfo and opens PullVideoDialogActivity; type 2 parses them
     * into SimpleDialogConfig and opens PullVideoDialog2Activity. Either way, a video ad is
     * requested after adConfig.time seconds; for example, time 3 schedules it 3000 ms later. Other
     * types or blank args do nothing, and parse errors are swallowed.
     */
    @Override
    public void showAdDialog(int type, String args) {
        JSONObject jsonObject;
        try {
            if (type == 1) {
                if (!AppUtils.isBlank(args)) {
                    jsonObject = new JSONObject(args);
                    final AccountAdInfo dialogModel = new AccountAdInfo();
                    dialogModel.jsonToObject(jsonObject);

                    if (!AppUtils.isBlank(args)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", dialogModel);
                        intent.setClass(WebViewActivity2.this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    this.handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity2.this.jsBridge.showVideoAdWithType(dialogModel.adConfig.adType, dialogModel.adConfig.adCode, null);
                        }
                    }, dialogModel.adConfig.time * 1000);
                }
            } else if (type == 2) {
                if (!AppUtils.isBlank(args)) {
                    jsonObject = new JSONObject(args);
                    final SimpleDialogConfig dialogConfig = new SimpleDialogConfig();
                    dialogConfig.jsonToObject(jsonObject);

                    if (!AppUtils.isBlank(args)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", dialogConfig);
                        intent.setClass(WebViewActivity2.this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    this.handler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            WebViewActivity2.this.jsBridge.showVideoAdWithType(dialogConfig.adConfig.adType, dialogConfig.adConfig.adCode, null);
                        }
                    }, dialogConfig.adConfig.time * 1000);
                }
            }
        } catch (Exception e) {
        }
    }

    private PackageCallbackInfo pageListener;

    /**
     * Stores the listener so a later result with request code 17 can repeat the check, then starts
     * the running-app check with this activity as host.
     */
    public void setPageListener(PackageCallbackInfo listener) {
        this.pageListener = listener;
        UsageAccessHelper.checkAppRunning(listener, this);
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Only the first call marks the page shown and runs onShow(). Later calls do nothing here;
     * onResume takes over repeat notifications. loadUrl is posted to the UI thread so this can be
     * called from any thread.
     */
    @Override
    public void onPageReady() {
        if (!pageShown) {
            pageShown = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void callJsFunction(final String functionName, final int resultCode) {
        // Builds a call whose single argument is the result code as a quoted string. For example,
        // functionName "cb" and resultCode 3 become javascript:cb('3').
        final String url = "javascript:" + functionName + "('" + resultCode + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /**
     * 更新按钮配置
     */
    @Override
    public void updateConfig(String jsonConfigString) {
        // A blank string leaves the current config unchanged. Otherwise the parsed config replaces
        // it fully, so fields missing from the JSON are lost, and the views are updated on the UI
        // thread.
        if (AppUtils.isBlank(jsonConfigString))
            return;

        pageConfig = new Gson().fromJson(jsonConfigString, PageUiConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * This host is an activity, not a fragment, so no fragment is returned.
     */
    @Override
    public Fragment getHostFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * 更新按钮状态
     */
    public void applyPageConfig(PageUiConfig uiConfig) {
        // Two modes: a toolbar section sets background, title and status bar color and hides
        // unwanted buttons with INVISIBLE, keeping their space. Without one, the status bar
        // section decides immersion and the toolbar's top margin, and unwanted buttons are GONE.
        // An exception, such as from an unparsable color, stops the remaining settings, which keep
        // their earlier state.
        if (uiConfig != null) {
            try {
                // 有标题，传统状态栏
                if (uiConfig.getToolbar() != null) {
                    // 工具栏背景色
                    if (AppUtils.isBlank(uiConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(uiConfig.getToolbar().getToolbarBgColor()));
                    }

                    // 标题文本
                    if (!AppUtils.isBlank(uiConfig.getToolbar().getTitle())) {
                        titleView.setText(uiConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // 状态栏颜色
                    if (AppUtils.isBlank(uiConfig.getToolbar().getToolbarBgColor())) {
                        AppUtils.setImmersiveStatusBar(this, false, "#ee4235", false);
                    } else {
                        AppUtils.setImmersiveStatusBar(this, false, uiConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    // 默认返回键、离开键
                    if (uiConfig.getButtonInfo() != null) {
                        if (uiConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (uiConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (uiConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // In toolbar mode, pull-to-refresh is always kept disabled.
                        if (swipeRefresh != null)
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                } else {
                    // 无标题，状态栏配置
                    if (uiConfig.getStatusbar() != null) {
                        // 穿透，无颜色
                        if (uiConfig.getStatusbar().isPenetrable()) {
                            // A penetrable status bar lets content draw under it, so the toolbar
                            // is pushed down by the status bar height on notched screens and by
                            // the navigation bar height otherwise.
                            AppUtils.setImmersiveStatusBar(this, true, null, uiConfig.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdHelper.hasNotch(WebViewActivity2.this) ? AdHelper.getStatusBarHeight(WebViewActivity2.this) : AdHelper.getNavigationBarHeight(WebViewActivity2.this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AppUtils.isBlank(uiConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils.setImmersiveStatusBar(this, false, uiConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            // A solid status bar puts the toolbar back at the top with no margin.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }

                    // 默认返回键、离开键
                    if (uiConfig.getButtonInfo() != null) {
                        if (uiConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (uiConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (uiConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefresh != null) {
                            // Pull-to-refresh is enabled only in status-bar mode with the flag
                            // set. A pull asks the page to refresh through QFQ.pullToRefreshWeb(),
                            // and onPageFinished stops the refresh indicator.
                            if (uiConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);
                                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
