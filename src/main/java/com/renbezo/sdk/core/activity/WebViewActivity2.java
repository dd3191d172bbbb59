/*
 * Hosts a configurable in-app browser screen. It reads a JSON page config and a start URL from
 * saved state or the intent, picks a layout, wires a RefreshWebView with its own page and chrome
 * clients, and loads the URL. The page config sets the toolbar, status bar and button visibility,
 * and page script can replace it at runtime through onNotify. Two native bridge objects are
 * exposed only while the loaded page's host matches the start URL's host. The page calls back into
 * host methods, and the activity calls page functions through javascript: URLs. EventCenter
 * listeners keyed by the URL's MD5 and two local broadcast receivers are registered in onCreate
 * and removed in exitPage or onDestroy.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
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

import com.adsdk.lib.R;
import com.adsdk.core.feature.popad.dialog.PullVideoDialogActivity;
import com.adsdk.core.feature.popad.dialog.PullVideoDialog2Activity;
import app.sdk.ad.module.popad.activity.FixedOrientationActivity;
import sdk.core.module.feature.view.RefreshWebView;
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

import callback.WebFragmentHost;

import ads.AdUtils;

import app.adinit.AdSdkManager;

import drawable.LoadingDrawable;

public class WebViewActivity2 extends FixedOrientationActivity implements ActivityHost , WebFragmentHost{

    private TextView titleView;
    private ImageView refreshView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;

    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RefreshWebView webView;
    /**
     * Parsed from the JSON extra, and left null when that extra is missing or empty. The back
     * button and back key fall back to plain history navigation while this is null. onNotify can
     * replace it at any time.
     */
    private WebViewConfig2 pageConfig;
    /**
     * Exposed to page script as "QFQ2019" and also handed to CompatShareHost, so broadcast results
     * can reach the page through it.
     */
    private JsBridge jsBridge2019;
    /**
     * Pending single-Uri file-chooser callback. It is set by the openFileChooser overloads and
     * nulled after one answer, so the WebView is answered exactly once.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending multi-Uri callback from onShowFileChooser. When both this and uploadCallback are
     * set, it is answered first in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Matches the image-picker result in onActivityResult and handleFileChooserResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Becomes true the first time the page reports it is ready. After that, every onResume calls
     * the page's onShow() again.
     */
    private boolean pageShown = false;

    private String url;
    /**
     * Last Referer header seen on any intercepted request. It is added as a "referer" header when
     * shouldOverrideUrlLoading loads the next http(s) link.
     */
    private String referer;
    /**
     * Stored by setDataModel and checked again when a result with request code 17 arrives.
     */
    private AppInstallInfo dataModel;
    /**
     * MD5 hex of url, used as the EventCenter key. It stays null until
     * registerNotificationListeners runs, which only happens with a non-empty url.
     */
    private String notificationId;
    /**
     * Set by the first exitPage call. onDestroy checks it so that notifyPopupFinish runs only once
     * across both exit paths.
     */
    private boolean destroyed = false;
    private CompatShareHost.DownloadReceiver downloadReceiver;
	private CompatShareHost.WxShareResultReceiver wxShareReceiver;
	private JsBridge2 adManager;
	private Context context;
    /**
     * Posts the delayed tasks: the 5000 ms loading-spinner timeout and the delayed video ad in
     * onPullVideoDialog.
     */
    private SafeHandler taskRunner;
	
    /**
     * Builds a fixed config: portrait, a back button only, no refresh or close, toolbarStatus 1
     * and a fixed status-bar colour. A blank title becomes "". The config is serialized with
     * toPageUiJson under the same key that readIntentArgs later parses as WebViewConfig2.
     */
    public static void startActivity(Activity activity, WebViewConfig data) {
        Intent intent = new Intent();
        WebViewConfig config = new WebViewConfig.Builder().title(JsonUtil.isBlank(data.getTitle())? "": data.getTitle())
                .url(data.getUrl())
                .orientation(Configuration.ORIENTATION_PORTRAIT)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor("#ee4235")
                .build();
        intent.putExtra("ext_webView_pageconfig", config.toPageUiJson());
        intent.putExtra("ext_webView_from_url", data.getUrl());
        intent.setClass(activity, WebViewActivity2.class);
        activity.startActivity(intent);
    }
    
    /**
     * The activity itself serves as host for the bridges. There is no fragment, so getFragment
     * returns null.
     */
    @Override
    public Activity getActivity2() {
		return this;
	}

	@Override
    public Fragment getFragment() {
		return null;
	}

	@Override
	public Activity getHostActivity() {
		return this;
	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.context = this;
		jsBridge2019 = new JsBridge(this); 
		adManager = new JsBridge2(this);
        taskRunner = new SafeHandler();
        readIntentArgs(savedInstanceState);
        if (AppUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }
        overrideEnterAnim();
        setContentByConfig();
        initViews();
        applyPageConfig(pageConfig);
        // When recreated from saved state without an SDK token, finish() is requested. The
        // registration and page load below still run in this call because no return follows.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        registerNotificationListeners();
        loadPage();
    }
    

    /**
     * Saved state is used only when it holds the URL key. Otherwise both the config string and the
     * URL come from the intent extras. A null or empty config string leaves pageConfig untouched,
     * so it stays null on first creation.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String modelStr;
        if (savedInstanceState != null && savedInstanceState.containsKey("ext_webView_from_url")) {
            modelStr = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            modelStr = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
        }

        if (!AppUtils.isNullOrEmpty(modelStr)) {
            pageConfig = new Gson().fromJson(modelStr, WebViewConfig2.class);
        }
    }

    private void overrideEnterAnim() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * The "2" layout is used only when the config carries a toolbar object. Otherwise the plain
     * layout is inflated. Both layouts must supply every id that initViews looks up.
     */
    private void setContentByConfig() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = this.findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig may enable it later, and only in the
        // no-toolbar branch.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = this.findViewById(R.id.back_iv);
        closeView = this.findViewById(R.id.close_iv);
        titleView = this.findViewById(R.id.title_tv);
        refreshView = this.findViewById(R.id.refresh_iv);
        loadingView = this.findViewById(R.id.loadingIv);
        // The network error view comes from the layout and is assigned onto the WebView, which
        // shows it from showErrorPage. Its reload button is wired just below.
        webView.errorView = findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createReloadClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {

                // Shows the spinner and hides any earlier error view. It also decides whether the
                // new page keeps the bridges, before that page's scripts run.
                setLoadingVisible(View.VISIBLE);
                WebViewActivity2.this.webView.errorView.setVisibility(View.GONE);
                exposeBridgesTo(url);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // Stops both the spinner and the pull-to-refresh indicator, so a refresh started
                // by swiping ends when the page finishes.
                setLoadingVisible(View.GONE);
                WebViewActivity2.this.swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewActivity2.this.webView.showErrorPage(context, errorCode, failingUrl);
            }
            /*加载发生错误时回调*/
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    WebViewActivity2.this.webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            /*加载发生HTTP错误时回调*/
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            /*重写此方法可处理当 webview 加载 https 资源时遇到 ssl 错误时的响应行为*/
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load, and no user prompt is shown.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource the page requests. It only records the Referer header
                // and returns the default result, so the WebView loads the resource itself.
                request.getUrl().toString();
                Map<String, String> headersMap = request.getRequestHeaders();
                if (headersMap.containsKey("Referer")) {
                    referer = headersMap.get("Referer");
                }

                return super.shouldInterceptRequest(view, request);
            }


            // Returns true on every path, so the WebView never navigates on its own. A link such
            // as one with the scheme tel: fails the http prefix test and goes to the system
            // through ACTION_VIEW, or a toast is shown when no app resolves it. http(s) links are
            // loaded here by hand.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                /*非http协议跳转链接交由系统应用处理*/
                if (!(url.startsWith("http") || url.startsWith("https"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showTextToast(WebViewActivity2.this, "应用未安装");
                    } else {
                        // NEW_TASK lets the external app open in its own task rather than on top
                        // of this browser's stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                // Bridges are decided for the target host before the load starts, and
                // onPageStarted checks them again.
                exposeBridgesTo(url);
                // The map stays empty when no referer has been recorded. Both branches then call
                // the same loadUrl.
                HashMap<String, String> heads = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    heads.put("referer", referer);

                    webView.loadUrl(url, heads);
                } else {
                    webView.loadUrl(url, heads);
                }

                return true;
            }
        });

        // Each file-request entry stores its callback and opens the same image picker. The three
        // openFileChooser overloads have no @Override and are matched by signature on older
        // WebView builds.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity2.this.filePathCallback = filePathCallback;
                openImagePicker();
                // Returning true takes ownership of filePathCallback. The activity must then call
                // onReceiveValue, either from onActivityResult or from openImagePicker's failure
                // path.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                WebViewActivity2.this.uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                WebViewActivity2.this.uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                WebViewActivity2.this.uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        addJavascriptInterfaces();
    }

    /** Only pages on the host this screen opened keep the native bridges; another site gets none. */
    private void exposeBridgesTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            addJavascriptInterfaces();
        } else {
            webView.removeJavascriptInterface("QFQ");
            webView.removeJavascriptInterface("QFQ2019");
            // the bridge that the subclasses add
            webView.removeJavascriptInterface("DRQFQ");
        }
    }

    /**
     * Public so the same two names can be added again on each same-host navigation. "QFQ" maps to
     * adManager and "QFQ2019" to jsBridge2019.
     */
    public void addJavascriptInterfaces() {
        webView.addJavascriptInterface(adManager, "QFQ");
		webView.addJavascriptInterface(jsBridge2019, "QFQ2019");
    }
    
    // 在页面中调用名为 json 的JS函数，参数为 toastType
    @Override
    public void callJsFunction(String json, int toastType) {
		// For json "cb" and toastType 2 the script is javascript:cb('2'). It is posted to the UI
		// thread because bridge calls reach this method off that thread.
		String script = "javascript:" + json + "('" + toastType + "')";
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				getWebView().loadUrl(script);
			}
		});
	}

    @Override
    public void onNotify(String json) {
        if (AppUtils.isNullOrEmpty(json)) {
            return;
        }
        pageConfig = new Gson().fromJson(json, WebViewConfig2.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    /**
     * These three callbacks only forward results to the page through VideoAdScripts, using this
     * activity's WebView.
     */
    @Override
    public void onDismiss() {
        VideoAdScripts.sendVideoAdError(webView);
    }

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
    public void onResult(String name, String data) {
        VideoAdScripts.sendVideoAdEvent(webView, name, data);
    }

    @Override
    public void onCancel() {
        VideoAdScripts.sendRewardVideoClose(webView);
    }

    // 打开拉起视频弹窗，并在配置的延时后播放视频广告
    @Override
	public void onPullVideoDialog(int errorType, String data) {
		if (errorType == 1) {
			if (!AppUtils.isNullOrEmpty(data)) {
				try {
					JSONObject json = new JSONObject(data);
					final AccountAdInfo adInfo = new AccountAdInfo();
					adInfo.jsonToObject(json);
					if (!AppUtils.isNullOrEmpty(data)) {
						Intent intent = new Intent();
						intent.putExtra("ext_pull_video_dialog_model", adInfo);
						intent.setClass(WebViewActivity2.this, PullVideoDialogActivity.class);
						startActivity(intent);
					}
							
					taskRunner.postDelayedSafe(new Runnable() {
						@Override
						public void run() {
							adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
						}
					}, adInfo.adConfig.time * 1000);
				} catch (Exception e) {
				}
			}
		} else if (errorType == 2) {
			if (!AppUtils.isNullOrEmpty(data)) {
				try {
					JSONObject json = new JSONObject(data);
					final SimpleAdInfo adInfo = new SimpleAdInfo();
					adInfo.jsonToObject(json);
					if (!AppUtils.isNullOrEmpty(data)) {
						Intent intent = new Intent();
						intent.putExtra("ext_pull_video_dialog_2_model", adInfo);
						intent.setClass(WebViewActivity2.this, PullVideoDialog2Activity.class);
						startActivity(intent);
					}
                    taskRunner.postDelayedSafe(new Runnable() {
						@Override
						public void run() {
							adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
						}
					}, adInfo.adConfig.time * 1000);
				} catch (Exception e) {
				}
			}
		}
	}

    /**
     * The toolbar branch colours the toolbar, sets the title and status bar, and hides unused
     * buttons with INVISIBLE so the toolbar keeps its layout. The no-toolbar branch sets the
     * status bar and hides buttons with GONE. Any exception stops the remaining steps of this call
     * and is only printed. For example, an unparseable colour string makes Color.parseColor throw,
     * so the title is not updated.
     */
    public void applyPageConfig(WebViewConfig2 pageConfig) {
		if (pageConfig == null) {
            return;
        }
        try {
            if (pageConfig.getToolbar() != null) {
                if (AppUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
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
                if (AppUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    // An empty toolbar colour makes the status bar use the same fixed colour that
                    // startActivity configures.
                    AppUtils.setImmersiveStatusBar(this, false, "#ee4235", false);
                } else {
                    AppUtils.setImmersiveStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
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
               	 		// In the toolbar branch pull-to-refresh is always turned off, even if
               	 		// hasPullToRefresh is set.
               	 		webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    // Penetrable means content draws under a transparent status bar, so the
                    // toolbar needs a top margin to stay clear of it.
                    if (pageConfig.getStatusbar().isPenetrable()) {	// 沉浸式效果
                        AppUtils.setImmersiveStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                        // This cast needs toolbar_rl's parent to be a FrameLayout. A different
                        // parent throws, and the catch below absorbs it.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A notched device gets the status-bar height as the margin. Otherwise the
                        // navigation-bar height is used, as AdUtils reports it.
                        if (AdUtils.hasNotch(this)) {
                            params.topMargin = AdUtils.getStatusBarHeight(this);
                	 	} else {
                	 		params.topMargin = AdUtils.getNavigationBarHeight(this);
                	 	}
                        
                        toolbarLayout.setLayoutParams(params);
                    // 传统的顶部留白
                    } else {
                    	if (!AppUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                    		AppUtils.setImmersiveStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                    	}
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // Zero margin is used because the non-penetrable bar already reserves its
                        // own space above the content.
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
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
               	 			webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
               	 			swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
               	 				@Override public void onRefresh() {
                                    // A swipe does not reload natively. It asks the page through
                                    // QFQ.pullToRefreshWeb(), and the page must do the refresh
                                    // itself.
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

    /**
     * Without a config or buttonInfo, the button goes back in history or exits. With buttonInfo,
     * history comes first and onBack() is sent only once history is empty. onKeyDown checks the
     * intercept flag before history instead.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (pageConfig == null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitPage();
                        exitWithAnimation();
                    }
                    return;
                }
                if (pageConfig.getButtonInfo() == null) {
              	  	if (webView.canGoBack()) {
              	  		webView.goBack();
              	  	} else {
              	  		exitPage();
                        exitWithAnimation();
              	  	}

              	  return;
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                        webView.loadUrl("javascript:onBack()");
                    } else {
                    	exitPage();
                    	exitWithAnimation();
                    }
                }
            }
        };
    }

    /**
     * Closes the screen at once, ignoring any WebView history.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	exitPage();
            	exitWithAnimation();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation is only visual feedback and does not wait for the reload to finish.
                view.startAnimation(AnimationUtils.loadAnimation(WebViewActivity2.this, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the current WebView entry, which is the failed URL that showErrorPage
                // was handling.
                webView.reload();
            }
        };
    }

    /**
     * Both receivers are inner objects of one CompatShareHost bound to this WebView and
     * jsBridge2019. LocalBroadcastManager delivers only broadcasts sent inside this app process.
     * onDestroy unregisters both receivers.
     */
    private void registerReceivers() {
        CompatShareHost stubShareHost = new CompatShareHost(webView, jsBridge2019);
        downloadReceiver = stubShareHost.new DownloadReceiver();
        IntentFilter downloadIntentFilter = new IntentFilter();
        downloadIntentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadIntentFilter);
        wxShareReceiver = stubShareHost.new WxShareResultReceiver();
        IntentFilter wxShareResultIntentFilter = new IntentFilter();
        wxShareResultIntentFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxShareResultIntentFilter);
    }


    private void registerNotificationListeners() {
        if (!AppUtils.isNullOrEmpty(url)) {
            // Hashing the URL gives each page a stable key, so other code can send events to this
            // screen by URL alone.
            notificationId = SignUtils.md5Hex(url);
            EventCenter.getInstance().addListener(notificationId, new EventCenter.Callback2() {
                @Override
                public void onResult(String actionName) {
                    // JSONObject.quote escapes both values into valid JS string literals. Action
                    // "ok" becomes QFQ.onDialogButtonClick("ok","<url>"), even when the values
                    // contain quotes.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(actionName) + "," + JSONObject.quote(url) + ")");
                }
            });
            
          
            // This second key is the fixed prefix plus the same hash. notifyPopupFinish removes it
            // together with the first.
            EventCenter.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId, new EventCenter.Callback2() {
                @Override
                public void onResult(String actionName) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void loadPage() {
        // The first load sends no extra headers. The bridges for it are set in onPageStarted.
        webView.loadUrl(url);
    }

    /**
     * Every VISIBLE call schedules its own 5000 ms hide, so the spinner disappears even when the
     * page never finishes. The catch also covers a hide request that comes before the drawable has
     * ever been created.
     */
    private void setLoadingVisible(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskRunner.postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        WebViewActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setDataModel(dataModel);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Picks from external images only, whatever the page's accept type. If the picker cannot
     * start, null is sent to whichever callback is pending so the WebView is not left waiting.
     */
    private void openImagePicker() {
        try {
            Intent picIntent = new Intent();
            picIntent.setAction(Intent.ACTION_PICK);
            picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(picIntent, FILE_CHOOSER_REQUEST_CODE);
        }catch (Exception e){
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }
    
    /**
     * Only the first call turns off JavaScript and runs the popup-finish notification. finish()
     * runs on every call.
     */
    private void exitPage () {
        if (!destroyed) {
            destroyed = true;
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            notifyPopupFinish();
        }
        finish();
    }

    private void notifyPopupFinish() {
        // The delayed dispatch runs even when notificationId is null. Listener removal happens
        // only when both the id and url are present.
        EventCenter.getInstance().dispatchDelayed("notification_popwindow_finish" + notificationId, null);
        if (!(notificationId == null || AppUtils.isNullOrEmpty(url))) {
            EventCenter.getInstance().removeListener(notificationId);
            EventCenter.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
    }

	@Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig == null) {
            return super.onKeyDown(keyCode, event);
        }
        if (pageConfig.getButtonInfo() == null) {
            return super.onKeyDown(keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            webView.loadUrl("javascript:onBack()");
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            exitWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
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
		if (wxShareReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
		}
		
		if (!destroyed) {
	          notifyPopupFinish();
	      }
		super.onDestroy();
    }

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



	public WebView getWebView() {
		return webView;
	}

	/**
	 * Stores the model so that a later request-17 result can check it again, then runs the
	 * app-running check through UsageAccessHelper.
	 */
	public void setDataModel(AppInstallInfo dataModel) {
		this.dataModel = dataModel;
		UsageAccessHelper.checkAppRunning(dataModel, this);
	}

	public SwipeRefreshLayout getSwipeRefreshLayout() {
		return swipeRefreshLayout;
	}
	
}
