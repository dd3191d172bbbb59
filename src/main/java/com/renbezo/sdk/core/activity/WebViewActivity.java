/*
 * Hosts a WebView screen that loads one URL, taken from the launch intent or saved state and
 * shaped by a JSON page config that picks the layout, toolbar, buttons and status bar. onCreate
 * runs in a fixed order: read extras, choose the layout, bind views and clients, apply the config,
 * register local broadcast receivers and EventCenter listeners keyed by an MD5 of the URL, then
 * load. The WebViewClient gives the QFQ and QFQ2019 JavaScript bridges only to pages on the
 * starting host and hands non-http links to other apps. Native events reach the page as
 * javascript: URLs, and closePage and onDestroy share the finished flag so the close notification
 * goes out once.
 */
package com.renbezo.sdk.core.activity;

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

import com.adsdk.web.R;
import com.adsdk.core.feature.popad.dialog.PullVideoDialogActivity;
import com.adsdk.core.feature.popad.dialog.PullVideoDialog2Activity;
import app.sdk.ad.module.popad.activity.FixedOrientationActivity;
import sdk.core.module.feature.view.NetErrorView;
import sdk.core.module.feature.view.CompatWebView;
import sdk.lib.core.module.receiver.share.CompatShareHost;
import sdk.lib.core.module.ads.WebViewConfig;
import sdk.lib.core.module.ads.WebViewConfig2;
import app.client.core.sdk.ads.bean.AppInstallInfo;
import app.client.core.sdk.ads.bean.SimpleAdInfo;
import app.client.core.sdk.ads.bean.AccountAdInfo;

import app.webbridge.JsBridge;
import app.webbridge.JsBridge2;

import app.bootstrap.SafeHandler;
import app.bootstrap.EventCenter;
import app.bootstrap.VideoAdScripts;

import ui.activity.ActivityHost;

import app.ads.AppUtils;
import app.ads4.JsonUtil;
import app.ads4.UsageAccessHelper;
import app.ads4.ToastUtils2;
import app.ads4.SignUtils;
import app.adinit.AdSdkManager;

import callback.WebFragmentHost;

import ads.AdUtils;

import drawable.LoadingDrawable;

/**
 * Acts as both the activity host and the web fragment host that the bridges and dialogs call back
 * into, so getFragment returns null and both activity getters return this screen.
 */
public class WebViewActivity extends FixedOrientationActivity implements ActivityHost, WebFragmentHost {
    /**
     * Set to this activity in onCreate; used where an inner listener needs a Context for resources
     * or the error page.
     */
    private Context context;
    private CompatWebView webView;
    /**
     * The starting URL; its host decides which pages get the bridges, and its MD5 becomes
     * notificationId. onCreate finishes at once when it is empty.
     */
    private String url;
    /**
     * Runs the delayed work: the 5-second loading timeout and the pull-video ad launch.
     */
    private SafeHandler scheduler;
    private LoadingDrawable loadingDrawable;
    private JsBridge jsBridge;
    private JsBridge2 adManager;
    /**
     * MD5 hex of url, set in registerJsCallbacks; it stays null when url is empty, and
     * notifyPageClosed only removes listeners when it is set.
     */
    private String notificationId;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CompatShareHost.DownloadReceiver downloadReceiver;
    private CompatShareHost.WxShareResultReceiver wxShareResultReceiver;
    private TextView titleView;
    /**
     * Becomes true on the first onPageReady; after that every onResume calls the page's onShow()
     * again.
     */
    private boolean pageShown = false;
    /**
     * Parsed from the launch or saved JSON and replaced wholesale by onNotify; drives the layout
     * choice, button visibility and both back-handling paths.
     */
    private WebViewConfig2 pageConfig;
    private RelativeLayout toolbarLayout;

    private ImageView backView;

    private ImageView closeView;

    private ImageView refreshView;
    private ImageView loadingView;

    /**
     * Shared by openImagePicker and onActivityResult so that only the picker's result is routed to
     * the page's file callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Single-URI callback from the older openFileChooser overloads; cleared once it has been
     * answered.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; onFileChooserResult answers it and then clears
     * it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private AppInstallInfo dialogModel;
    /**
     * Last Referer header seen on an intercepted request; shouldOverrideUrlLoading sends it with
     * the next http navigation.
     */
    private String referer;

    /**
     * Guards closePage so JavaScript is disabled and notifyPageClosed runs once, and tells
     * onDestroy whether the close notification still has to be sent.
     */
    private boolean finished = false;

    /**
     * Launches this screen with a fixed UI: portrait, a back button, no close or refresh, and a
     * toolbar of the given colour. Only the title and URL come from the caller, and a blank title
     * becomes an empty string.
     */
    public static void startActivity(Activity activity, WebViewConfig config) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();

        builder.title(JsonUtil.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl()).orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1).statusBarColor("#ee4235");

        // The builder's JSON goes under the same key that readIntentExtras parses into
        // WebViewConfig2, so both classes must agree on that JSON shape.
        intent.putExtra("ext_webView_pageconfig", builder.build().toPageUiJson());
        intent.putExtra("ext_webView_from_url", config.getUrl());
        intent.setClass(activity, WebViewActivity.class);

        activity.startActivity(intent);
    }

    /**
     * Builds the Uri[] answer for onShowFileChooser. It returns early when the request code
     * differs or nothing is waiting.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null) {
            return;
        }

        // Stays null when the picker is cancelled or returns no data, and the page then receives
        // null.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();

            // ClipData carries multi-item picks, one Uri per item; for example, three picked
            // images give a three-element array.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            // When the intent also has a data string, this single Uri replaces any ClipData array
            // built above.
            if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after answering so a later result cannot call the same callback a second time.
        uploadMessageAboveL = null;
    }

    /**
     * CompatShareHost wraps the webView and jsBridge, so this must run after initViews and after
     * jsBridge exists. Both receivers are local to the app and are unregistered in onDestroy.
     */
    private void registerReceivers() {
        CompatShareHost host = new CompatShareHost(webView, jsBridge);

        downloadReceiver = host.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = host.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, shareFilter);
    }

    /**
     * Saved state wins over the intent only when it holds the URL key; otherwise both values come
     * from the launch intent. pageConfig stays null when there is no config JSON.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson = null;

        if (savedInstanceState != null && savedInstanceState.containsKey("ext_webView_from_url")) {
            configJson = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            configJson = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }

        if (!AppUtils.isNullOrEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, WebViewConfig2.class);
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * Attached to the error view's reload button, so a failed main-frame load can be retried in
     * place.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Binds the toolbar, WebView, swipe layout and buttons, then installs the page and chrome
     * clients. The bridges are added at the end, so the first page load starts with them present.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);

        webView = (CompatWebView) findViewById(R.id.tbsWebview);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the config has no
        // toolbar and asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshView = (ImageView) findViewById(R.id.refresh_iv);

        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view is stored on the CompatWebView, which shows it through showErrorPage and
        // hides it again in onPageStarted.
        webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                // Hides the spinner and ends any pull-to-refresh animation for each finished page.
                updateLoadingView(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                super.onPageFinished(webView, pageUrl);
            }

            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap favicon) {
                updateLoadingView(View.VISIBLE);
                // Clears an earlier error page as soon as a new load starts.
                WebViewActivity.this.webView.errorView.setVisibility(View.GONE);
                // Redirects and page starts also pass through the host check, so a page on another
                // host loses the bridges before its scripts run.
                exposeBridgesTo(pageUrl);

                super.onPageStarted(webView, pageUrl, favicon);
            }

            @Override
            public void onReceivedError(WebView webView,
                                        WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures replace the page with the error view; a failed image or
                // script leaves the page as it is.
                if (webResourceRequest.isForMainFrame()) {
                    WebViewActivity.this.webView.showErrorPage(context, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                        WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView,
                                                              WebResourceRequest webResourceRequest) {
                // Called for every resource request, so the stored referer follows the most recent
                // request that carried the header.
                String url = webResourceRequest.getUrl().toString();

                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                // 记录refer
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The "http" prefix also matches "https". These links are loaded here and the
                // method returns true, so the WebView does not load them a second time.
                if (url.startsWith("http") || url.startsWith("https")) {
                    exposeBridgesTo(url);
                    HashMap<String, String> headerMaps = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        headerMaps.put("referer", referer);
                        webView.loadUrl(url, headerMaps);
                    } else {
                        webView.loadUrl(url, headerMaps);
                    }
                    return true;
                }

                // Any other scheme goes to an installed app through ACTION_VIEW; when no activity
                // resolves it, a toast is shown and the page stays where it is.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils2.showTextToast(WebViewActivity.this, "应用未安装");
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                // Returns true on both paths, so the WebView itself never tries to load a non-http
                // URL.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView,
                                        int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // This older callback has no main-frame test and shows the error page for any
                // failing URL it reports.
                WebViewActivity.this.webView.showErrorPage(context, errorCode, failingUrl);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, final int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the page waits for the callback, which openImagePicker or
                // onActivityResult must answer.
                uploadMessageAboveL = filePathCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImagePicker();
            }
        });

        addJsInterfaces();
    }

    /**
     * Sends the finish event for this URL and drops both listeners registered in
     * registerJsCallbacks, so the global EventCenter no longer holds this activity.
     */
    private void notifyPageClosed() {
        EventCenter.getInstance().dispatchDelayed("notification_popwindow_finish" + notificationId, null);
        if (notificationId != null && !AppUtils.isNullOrEmpty(url)) {
            EventCenter.getInstance().removeListener(notificationId);
            EventCenter.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
    }

    /**
     * With config button info: history back first, then the page's own onBack() when interception
     * is set, and only then close. Without button info the interception step is skipped.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            closePage();
                            exitWithAnimation();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            exitWithAnimation();
                        }
                    }
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    closePage();
                    exitWithAnimation();
                }
            }
        };
    }

    /**
     * JavaScript is turned off before finishing so the page cannot call the bridges while the
     * activity is closing; finish() still runs on repeated calls.
     */
    private void closePage() {
        if (!finished) {
            finished = true;
            webView.getSettings().setJavaScriptEnabled(false);
            notifyPageClosed();
        }
        finish();
    }

    /**
     * Both listeners use the MD5 of the URL as their key, which ties them to this screen's page.
     * JSONObject.quote turns params and url into escaped JavaScript string literals.
     */
    private void registerJsCallbacks() {
        if (!AppUtils.isNullOrEmpty(url)) {
            notificationId = SignUtils.md5Hex(url);

            EventCenter.getInstance().addListener(notificationId, new EventCenter.Callback2() {
                @Override
                public void onResult(String params) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(params) + "," + JSONObject.quote(url) + ")");
                }
            });

            EventCenter.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId, new EventCenter.Callback2() {
                @Override
                public void onResult(String params) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    /**
     * Routes the image picker result to whichever file callback is waiting, and re-checks the
     * stored install dialog model when request code 17 returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A picker result with no pending callback, for example after one was already
            // answered, is dropped.
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            // A cancelled pick or a missing intent gives null, which the legacy callback receives
            // as "no file".
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            setDialogModel(dialogModel);
        }
    }

    /**
     * The framework back press always closes the screen; history and interception are handled in
     * onKeyDown before this point is reached.
     */
    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Order matters: the config must be read before setContentLayout chooses a layout, views must
     * exist before applyPageConfig and registerReceivers, and notificationId must be set before
     * the page can trigger events.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        jsBridge = new JsBridge(this);
        adManager = new JsBridge2(this);
        scheduler = new SafeHandler();

        readIntentExtras(savedInstanceState);

        // Without a URL there is nothing to show, so the screen closes before any view is created.
        if (AppUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }

        applyEnterAnimation();

        setContentLayout();

        initViews();

        applyPageConfig(pageConfig);

        // On recreation after process loss, a missing token ends the screen; finish() only
        // schedules the close, so the steps below still run.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }

        registerReceivers();

        registerJsCallbacks();

        loadPageUrl();
    }

    @Override
    public void onDestroy() {

        // The WebView is detached from its parent and stopped before destroy() so it is no longer
        // attached to the window when its resources are released.
        if (webView != null) {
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

        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // Covers destruction without closePage, such as the system finishing the activity, so the
        // close event and listener cleanup still happen.
        if (!finished) notifyPageClosed();

        super.onDestroy();
    }

    /**
     * Only with config button info is the back key handled here: page interception first, then
     * history, then close. Otherwise the default handling leads to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl("javascript:onBack()");
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                closePage();
                exitWithAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
            // onShow() is sent on resume only after the page has reported ready, so a resume
            // before the first onPageReady does not call it.
            if (pageShown) webView.loadUrl("javascript:onShow()");
        }
    }

    /**
     * The value is wrapped as a quoted string; for example, text "cb" and value 5 give
     * javascript:cb('5'). The load runs on the UI thread because bridge calls can arrive on other
     * threads.
     */
    @Override
    public void callJsFunction(String text, int value) {
        final String script = "javascript:" + text + "('" + value + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Lets the page replace its UI config at runtime: the JSON is parsed on the calling thread,
     * then applied on the UI thread. Blank input leaves the current config in place.
     */
    @Override
    public void onNotify(String text) {
        if (AppUtils.isNullOrEmpty(text)) return;
        Gson gson = new Gson();
        pageConfig = gson.fromJson(text, WebViewConfig2.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * This callback and onResult and onCancel below forward video ad outcomes to the page through
     * VideoAdScripts.
     */
    @Override
    public void onDismiss() {
        VideoAdScripts.sendVideoAdError(webView);
    }

    /** Only pages on the host this screen opened keep the native bridges; another site gets none. */
    private void exposeBridgesTo(String pageUrl) {
        // TextUtils.equals also treats two null hosts as equal. A page whose host differs from the
        // starting URL's host has both bridge names removed.
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            addJsInterfaces();
        } else {
            webView.removeJavascriptInterface("QFQ");
            webView.removeJavascriptInterface("QFQ2019");
        }
    }

    /**
     * Adding under the same names again replaces the earlier objects, so the repeated calls from
     * exposeBridgesTo do not stack.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, "QFQ");
        webView.addJavascriptInterface(jsBridge, "QFQ2019");
    }

    /**
     * Runs onShow() only on the first call; later calls change nothing, and onResume takes over
     * re-sending it.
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
    public void onResult(String name, String value) {
        VideoAdScripts.sendVideoAdEvent(webView, name, value);
    }

    @Override
    public void onCancel() {
        VideoAdScripts.sendRewardVideoClose(webView);
    }

    /**
     * The presence of a toolbar section in the config picks the layout; the view IDs used in
     * initViews must exist in both layouts.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
                exitWithAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    /**
     * Opens the gallery for a single image. If no activity can be started, every pending callback
     * is answered with null so the page is not left waiting.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    /**
     * Showing starts the animated drawable, created once, and schedules a hide after 5000 ms even
     * if the page is still loading. Any exception is caught and printed.
     */
    private void updateLoadingView(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                scheduler.postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(View.GONE);
                            }
                        });
                    }
                }, 5000); // 5秒关闭loading
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored so that a later request code 17 result can check the same app again with
     * UsageAccessHelper.
     */
    public void setDialogModel(AppInstallInfo dialogModel) {
        this.dialogModel = dialogModel;
        UsageAccessHelper.checkAppRunning(dialogModel, this);
    }

    /**
     * With a toolbar, the buttons hidden by the config become INVISIBLE and keep their space, and
     * pull-to-refresh stays off. Without one, hidden buttons become GONE and the status bar rules
     * apply. Any exception, such as Color.parseColor rejecting a bad colour, skips the remaining
     * steps.
     */
    public void applyPageConfig(WebViewConfig2 pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    if (AppUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        // set the default bg color
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!AppUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }

                    // The status bar follows the toolbar colour, and falls back to the fixed red
                    // used at launch when no colour is set.
                    if (AppUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) AppUtils.setImmersiveStatusBar(this, false, "#ee4235", false);
                    else AppUtils.setImmersiveStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar lets the page draw under it, so the toolbar is
                        // pushed down: by the status bar height on notched devices, otherwise by
                        // the navigation bar height.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            AppUtils.setImmersiveStatusBar(this, true, null, pageConfig.getStatusbar().isDark());

                            FrameLayout.LayoutParams toolbarLp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarLp.topMargin = AdUtils.hasNotch(this) ? AdUtils.getStatusBarHeight(this) : AdUtils.getNavigationBarHeight(this);
                            toolbarLayout.setLayoutParams(toolbarLp);
                        } else {
                            if (!AppUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                AppUtils.setImmersiveStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            // A non-penetrable bar removes any margin left by an earlier
                            // penetrable config, since onNotify can switch between the two.
                            FrameLayout.LayoutParams toolbarLp = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            toolbarLp.topMargin = 0;
                            toolbarLayout.setLayoutParams(toolbarLp);
                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true); // enabled
                                // The refresh gesture asks the page to refresh through its own
                                // QFQ.pullToRefreshWeb() instead of reloading the WebView.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false); // disabled
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Step 1 and step 2 parse different models and open different dialog activities; any other
     * step does nothing. In both cases, after adConfig.time seconds the video ad is shown; for
     * example, time 3 gives a 3000 ms delay.
     */
    @Override
    public void onPullVideoDialog(int step, String adConfig) {
        if (step == 1) {
            if (!AppUtils.isNullOrEmpty(adConfig)) {
                try {
                    // A JSON parse failure ends the step here, so neither the dialog nor the
                    // delayed ad starts.
                    JSONObject json = new JSONObject(adConfig);
                    final AccountAdInfo videoModel = new AccountAdInfo();
                    videoModel.jsonToObject(json);

                    if (!AppUtils.isNullOrEmpty(adConfig)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", videoModel);
                        intent.setClass(this, PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    scheduler.postDelayedSafe(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(videoModel.adConfig.adType, videoModel.adConfig.adCode,null);
                        }
                    }, videoModel.adConfig.time * 1000);
                } catch (Exception e) {

                }
            }
        } else if (step == 2) {
            if (!AppUtils.isNullOrEmpty(adConfig)) {
                try {
                    JSONObject json = new JSONObject(adConfig);
                    final SimpleAdInfo videoModel2 = new SimpleAdInfo();
                    videoModel2.jsonToObject(json);

                    if (!AppUtils.isNullOrEmpty(adConfig)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", videoModel2);
                        intent.setClass(this, PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    scheduler.postDelayedSafe(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(videoModel2.adConfig.adType, videoModel2.adConfig.adCode, null);
                        }
                    }, videoModel2.adConfig.time * 1000);

                } catch (Exception e) {

                }
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
