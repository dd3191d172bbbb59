/*
 * Hosts a web page in an X5 CompatWebView inside a fragment and links it to the app's native ad,
 * account, usage-check and sharing code. onCreate reads the page URL and UI config, and
 * onCreateView then builds the JS bridges, views, web clients, local broadcast receivers and
 * dispatcher listeners before loading the page once member info is known. The QFQ and QFQ2019
 * bridges are exposed only while the loading page shares a host with the opening URL, and native
 * code calls back into the page by loading javascript: URLs. The fields shown, showCount and
 * loaded decide when onShow fires and keep the page from loading twice for one set of data, and
 * pending file chooser callbacks are held until onActivityResult answers them.
 */
package app.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AppConstants;
import app.ads.AppUtils;
import app.ads.SignUtils;
import app.ads.ToastUtils;
import app.ads.UsageAccessHelper;
import app.ads2.AdJsBridge;
import app.ads2.JsCallbackDispatcher;
import app.ads2.js.JsCallback;
import app.ads2.TrackedHandler;
import app.ads3.AdHelper;
import app.adinit.AdSdkManager;
import account.AccountApi;
import account.AccountManager;
import ad.bridge.JsBridge;
import ad.bridge.JsBridge2;
import com.app.sdk.AppResources;
import ad.config.model.MemberInfo;
import ad.config.model.PageUiConfig;
import ad.config.model.bean.PackageCallbackInfo;
import app.client.core.sdk.ads.bean.AccountAdInfo;
import ad.config.model.bean.SimpleDialogConfig;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialog2Activity;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog.PullVideoDialogActivity;
import app.sdk.core.ads.receiver.web.WebViewBridge;
import sdk.core.module.feature.view.CompatWebView;
import app.ads.support.UsageCheckHost;
import loader.AdLoader;
import drawable.LoadingDrawable;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements AdLoader, UsageCheckHost, JsCallback {
    /**
     * MMKV key for the page URL; readArguments and reloadWithData write it and getInitialUrl reads
     * it first, so the last opened URL persists in the default MMKV store across fragment
     * instances.
     */
    private static final String FROM_URL_KEY = "FROM_URL";

    /**
     * Request code for the image picker started by startFileChooser; onActivityResult uses it to
     * tell picker results apart from the usage access request.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    /**
     * Set in onAttach by casting the context, so the fragment can only attach to an Activity; a
     * plain Context would throw ClassCastException there.
     */
    private Activity activity;

    private TextView titleView;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbar;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    private CompatWebView webView;

    /**
     * URL the page was opened with, from saved state or arguments, or replaced by reloadWithData;
     * it is also the reference host for exposeBridgesTo and the source of the dispatcher key.
     */
    private String fromUrl;
    /**
     * MD5 of fromUrl, used as the JsCallbackDispatcher listener key; it stays null when fromUrl is
     * blank, and unregisterEventListeners checks that.
     */
    private String pageUrl;

    /**
     * Number of notifyShown calls since creation or the last reloadWithData; onPageReady uses it
     * to replay onShow for a show that came before the page was ready.
     */
    private int showCount;
    /**
     * Becomes true on the first onPageReady and is never reset; it gates onShow calls and the
     * WebView onResume and onPause forwarding.
     */
    private boolean shown;
    /**
     * Guard in loadContent so the initial load runs once even when loadWhenReady's callback and
     * another path both reach it; reloadWithData clears it.
     */
    private boolean loaded;

    private PageUiConfig pageConfig;
    /**
     * Last config passed to bindShareConfig, kept so the check can run again when the usage access
     * request returns in onActivityResult.
     */
    private PackageCallbackInfo shareConfig;
    /**
     * Callback from the older openFileChooser overloads, answered with a single Uri or null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Callback from onShowFileChooser, answered with an array of Uris or null; onActivityResult
     * serves it before uploadCallback.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Last Referer header seen by shouldInterceptRequest, sent as the referer when
     * shouldOverrideUrlLoading reloads a link itself.
     */
    private String currentUrl;

    private JsBridge2 jsBridge;

    private JsBridge qfq2019Bridge;

    private TrackedHandler eventHandler;

    /**
     * Receiver for download broadcasts, registered in registerBroadcastReceivers and unregistered
     * in onDestroy.
     */
    private WebViewBridge.DownloadReceiver downloadReceiver;

    private WebViewBridge.WxShareResultReceiver wxShareReceiver;


    public QfqWebViewFragment() {
        // Start with no pending shows and the page not ready, so onShow stays off until
        // onPageReady runs.
        showCount = 0;
        shown = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(savedInstanceState);
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String pageConfigString;
        // Saved state wins over the arguments bundle, so a recreated fragment keeps the values
        // saved under the same keys; with no saved state the arguments bundle must be present.
        if (savedInstanceState != null) {
            pageConfigString = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigString = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }
        // Only a non-blank URL replaces the cached one, so opening without a URL leaves the
        // previous URL in MMKV for getInitialUrl to reuse.
        if (!AppUtils.isBlank(fromUrl)) {
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }

        // A blank config leaves pageConfig null, which makes loadContent load getInitialUrl
        // instead of fromUrl and makes applyPageConfig do nothing.
        if (!AppUtils.isBlank(pageConfigString)) {
            pageConfig = new Gson().fromJson(pageConfigString, PageUiConfig.class);
        }
    }

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both bridges must exist before initViews, because initViews ends in
        // registerJsInterfaces, which adds them to the WebView by name.
        qfq2019Bridge = new JsBridge(this);
        jsBridge = new JsBridge2(this);
        jsBridge.setPage(this);
        eventHandler = new TrackedHandler();
        View rootView = inflateView(inflater);
        initViews(rootView);
        applyPageConfig(pageConfig);
        // On recreation from saved state without a token the host activity is told to finish;
        // setup still runs to the end so a view is returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            activity.finish();
        }
        // Receivers and listeners come after initViews because the receivers wrap the WebView and
        // the listeners load scripts into it; the page load is last so every handler is in place
        // before the first request.
        registerBroadcastReceivers();
        registerEventListeners();
        loadWhenReady();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes the dispatcher listeners keyed by pageUrl and both local receivers, so no
        // callback reaches this fragment's WebView after destruction.
        unregisterEventListeners();
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        }
        super.onDestroy();
    }

    private View inflateView(LayoutInflater inflater) {
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }


    private void registerBroadcastReceivers() {
        // 注册下载任务监听
        WebViewBridge bridge = new WebViewBridge(webView, qfq2019Bridge);
        // Both receivers are inner instances of one WebViewBridge bound to this WebView and the
        // QFQ2019 bridge, and they are registered with LocalBroadcastManager, so only broadcasts
        // sent inside this process reach them.
        downloadReceiver = bridge.new DownloadReceiver();

        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        // 注册微信分享监听
        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    private String getInitialUrl() {
        // 缓存中有地址时使用缓存的地址，否则按配置选择默认地址
        String cachedUrl = MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        if (!AppUtils.isBlank(cachedUrl)) {
            return cachedUrl;
        }

        String reloadUrl;
        if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.getAdConfig()) {
            reloadUrl = AppConstants.reloadUrlTest;
        } else {
            reloadUrl = AppConstants.reloadUrl;
        }
        return reloadUrl;
    }

    private void initViews(View rootView) {
        toolbar = rootView.findViewById(AppResources.id.toolbar_rl);
        webView = rootView.findViewById(AppResources.id.tbsWebview);
        backView = rootView.findViewById(AppResources.id.back_iv);
        closeView = rootView.findViewById(AppResources.id.close_iv);
        titleView = rootView.findViewById(AppResources.id.title_tv);
        refreshView = rootView.findViewById(AppResources.id.refresh_iv);
        loadingView = rootView.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts off; applyPageConfig turns it on only when the page config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = rootView.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(AppResources.id.reloadPageBtn);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // 低版本系统上通过反射取出内部的系统 WebView，直接给它设置 WebViewClient
        boolean clientSet = false;
        // Only on API 25 or lower on a vivo device: the declared field "g" of the WebView's
        // runtime class is read by reflection and cast to a system WebView, and the client is set
        // on it directly; any failure, such as a missing field or a failed cast, leaves clientSet
        // false so the X5 client below is installed instead.
        if (AppUtils.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && AppUtils.isVivoDevice()) {
            try {
                Field WebView_g = webView.getClass().getDeclaredField("g");
                WebView_g.setAccessible(true);
                android.webkit.WebView systemWebView = (android.webkit.WebView) WebView_g.get(webView);
                systemWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        // This client has no onPageStarted, so bridges on this path are re-checked
                        // only in shouldOverrideUrlLoading.
                        updateLoadingView(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // Any URL not starting with "http" goes to the system as an ACTION_VIEW
                        // intent, or shows a toast when no activity can open it; returning true in
                        // both cases keeps the WebView from loading it.
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils.showShortToast(activity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        } else {
                            // For web links the bridges are re-checked for the new host, and the
                            // WebView loads the URL itself so the last seen Referer can be
                            // attached; without one an empty header map is passed.
                            exposeBridgesTo(url);
                            HashMap<String, String> header = new HashMap<>();
                            if (!TextUtils.isEmpty(currentUrl)) {
                                header.put("referer", currentUrl);
                                webView.loadUrl(url, header);
                            } else {
                                webView.loadUrl(url, header);
                            }
                            return true;
                        }
                    }
                });
                clientSet = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Default path for all other devices, and the fallback when the reflection above fails.
        if (!clientSet) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                    // Each page start shows the spinner, hides any earlier error view and
                    // re-checks the bridges for the URL now loading.
                    updateLoadingView(View.VISIBLE);
                    QfqWebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    exposeBridgesTo(url);
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    updateLoadingView(View.GONE);
                    // Clears the pull-to-refresh spinner started by a swipe, since that swipe only
                    // calls into the page and does not reload it.
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }

                /**
                 * 记录请求头中的 Referer
                 */
                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    String url = webResourceRequest.getUrl().toString();
                    Map<String, String> header = webResourceRequest.getRequestHeaders();
                    // The lookup is case-sensitive, so only a key spelled exactly "Referer"
                    // updates currentUrl; the request itself goes on unchanged through super.
                    if (header.containsKey("Referer")) {
                        currentUrl = header.get("Referer");
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Same routing as the system client: other schemes become ACTION_VIEW intents,
                    // and web links are loaded by this WebView with the saved referer after the
                    // bridge check.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils.showShortToast(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    } else {
                        exposeBridgesTo(url);
                        HashMap<String, String> header = new HashMap<>();
                        if (!TextUtils.isEmpty(currentUrl)) {
                            header.put("referer", currentUrl);
                            webView.loadUrl(url, header);
                        } else {
                            webView.loadUrl(url, header);
                        }
                        return true;
                    }
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Both error overloads swap in the error page with the code and the failing
                    // URL; its reload button calls webView.reload().
                    QfqWebViewFragment.this.webView.showErrorPage(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    QfqWebViewFragment.this.webView.showErrorPage(activity, errorCode, failingUrl);
                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {

            // The openFileChooser overloads all store the single-Uri callback; a later call
            // replaces an earlier one that has not been answered.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                startFileChooser();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                startFileChooser();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                startFileChooser();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                QfqWebViewFragment.this.filePathCallback = filePathCallback;
                startFileChooser();
                // Returning true tells the WebView the app will answer filePathCallback, which
                // onActivityResult or the failure branch of startFileChooser does.
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });

        // Adds the bridges once at setup; exposeBridgesTo later removes or re-adds them as the
        // host changes.
        registerJsInterfaces();
    }

    private void startFileChooser() {
        try {
            Intent intent = new Intent();
            // Picks one image from external media; the result comes back in onActivityResult under
            // REQUEST_FILE_CHOOSER.
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            // If the picker cannot be started, every pending callback is answered with null and
            // cleared, so the page is not left waiting for a file.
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

    public void reloadWithData(String url, String config) {
        // A missing URL or config, or a config that Gson parses to null, shows a toast and changes
        // nothing; the old page stays.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(config)) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(config, PageUiConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets the show count and the load guard before loadContent, so the new URL loads even
        // though the first load already ran; because pageConfig is now non-null, loadContent loads
        // fromUrl.
        showCount = 0;
        fromUrl = url;
        MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        loaded = false;
        loadContent();
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void updateLoadingView(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Visibility is read back from the view, so any value other than VISIBLE takes the
            // stop branch.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show also schedules a hide after 5000 ms on the UI thread, so the spinner
                // never stays up longer than that even if onPageFinished never comes; several
                // shows leave several pending hides.
                eventHandler.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // A hide before any show finds loadingDrawable null; the resulting exception is
                // caught below and only printed.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotate animation plays on the tapped icon while the WebView reloads the
                // current page.
                Animation anim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                //执行加载
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回按钮不做处理
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            // Cancelled or empty results become null, which still answers the callback so the page
            // can ask again.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            // When both callbacks are pending, the array callback is served and the single-Uri one
            // stays stored.
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == UsageAccessHelper.REQUEST_USAGE_ACCESS) {
            // Returning from the usage access request repeats the check with the config stored by
            // the last bindShareConfig, so that call must come first.
            bindShareConfig(shareConfig);
        }
    }

    /**
     * 保存配置并交给 UsageAccessHelper 检查
     */
    public void bindShareConfig(final PackageCallbackInfo information) {
        shareConfig = information;
        // Hands the config and this fragment, as the UsageCheckHost, to UsageAccessHelper; the
        // config is stored first so onActivityResult can repeat the call.
        UsageAccessHelper.checkAppRunning(information, this);
    }

    @Override
    public void onPageReady() {
        // Runs once; an onShow is fired here only when notifyShown already ran, e.g. notifyShown
        // before readiness gives showCount 1, and this first call then loads onShow() on the UI
        // thread.
        if (!shown) {
            shown = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    @Override
    public void onAdSuccess(String type, String result) {
        // Ad outcomes go to AdJsBridge, which reports them to the page with this fragment as host.
        AdJsBridge.notifyVideoAdClose(this, type, result);
    }

    @Override
    public void onAdFailed() {
        AdJsBridge.notifyVideoAdError(this);
    }

    @Override
    public void finishAd() {
        AdJsBridge.notifyRewardVideoClose(this);
    }

    /**
     * 按类型弹出拉视频对话框，并在延时后播放视频广告
     *
     * @param type       对话框类型，1 或 2
     * @param jsonString 配置信息，json格式
     */
    @Override
    public void showAdDialog(int type, String jsonString) {
        // Type 1 parses an AccountAdInfo and opens PullVideoDialogActivity; type 2 parses a
        // SimpleDialogConfig and opens PullVideoDialog2Activity; any other type or a blank string
        // does nothing.
        if (type == 1) {
            if (!AppUtils.isBlank(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    AccountAdInfo model = new AccountAdInfo();
                    model.jsonToObject(jsonObject);
                    if (!AppUtils.isBlank(jsonString)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", model);
                        intent.setClass(getActivity(), PullVideoDialogActivity.class);
                        startActivity(intent);
                    }
                    // The ad starts after adConfig.time seconds, e.g. time 3 gives 3000 ms,
                    // whether or not the dialog is still showing.
                    eventHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    onAdFailed();
                }
            }
        } else if (type == 2) {
            if (!AppUtils.isBlank(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    SimpleDialogConfig model = new SimpleDialogConfig();
                    model.jsonToObject(jsonObject);

                    if (!AppUtils.isBlank(jsonString)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", model);
                        intent.setClass(getActivity(), PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    // Same delay rule as type 1: adConfig.time seconds converted to milliseconds.
                    eventHandler.postDelayed2(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(model.adConfig.adType, model.adConfig.adCode, null);
                        }
                    }, model.adConfig.time * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    onAdFailed();
                }
            }
        }
    }

    @Override
    public void callJsFunction(String function, int result) {
        // Example: function "cb" and result 3 give "javascript:cb('3')"; the result always reaches
        // JS as a string.
        final String url = "javascript:" + function + "('" + result + "')";
        // Posted to the UI thread because WebView calls must run there, while these calls can
        // arrive from bridge threads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause and resume reach the WebView only after the page has reported ready through
        // onPageReady.
        if (shown && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shown && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onHide() {
        if (webView != null) {
            // Tells the page through its QFQ object that the screen was hidden; notifyShown is the
            // matching call for showing.
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    public void notifyShown() {
        // Counts every show; if the page is not ready yet only the count changes, and onPageReady
        // replays one onShow later.
        showCount++;
        if (webView != null && shown) {
            if (showCount > 0) {
                webView.loadUrl("javascript:onShow()");
            }
        }
    }

    /** The page sets up its own page config (QFQ.setupWebPageConfig). */
    @Override
    public void updateConfig(String json) {
        // The JSON comes from the page; a result that parses to null is ignored, and the view
        // changes are posted to the UI thread because bridge calls do not arrive on it.
        PageUiConfig config = new Gson().fromJson(json, PageUiConfig.class);
        if (config != null) {
            pageConfig = config;
            activity.runOnUiThread(() -> applyPageConfig(config));
        }
    }

    public void applyPageConfig(PageUiConfig pageUiConfig) {
        if (pageUiConfig != null) {
            try {
                // applyStatusBar reads the pageConfig field, not the argument, so callers set the
                // field first, as onCreateView and updateConfig both do.
                applyStatusBar();

                // 如果是全面屏,topMargin = 状态栏高度,否则topMargin = 虚拟导航栏高度
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                // Example: on a notched screen the toolbar sits one status bar height down;
                // otherwise the navigation bar height is used as the offset.
                layoutParams.topMargin = AdHelper.hasNotch(activity) ? AdHelper.getStatusBarHeight(activity) : AdHelper.getNavigationBarHeight(activity);
                toolbar.setLayoutParams(layoutParams);

                if (pageUiConfig.getButtonInfo() != null) {
                    if (pageUiConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    // Without a SwipeRefreshLayout the method stops here, after the refresh button
                    // has been set, and pull-to-refresh stays as it was.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    // When enabled, a swipe calls QFQ.pullToRefreshWeb in the page instead of
                    // reloading, and onPageFinished later clears the spinner.
                    if (pageUiConfig.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // 执行下拉刷新
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void applyStatusBar() {
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            // Only a config with a status bar section changes the bar; its isDark flag picks the
            // icon style.
            AppUtils.setImmersiveStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /** Only pages on the host this screen opened keep the native bridges; another site gets none. */
    private void exposeBridgesTo(String loadingUrl) {
        // Example: with fromUrl on host A, a page on host A gets QFQ and QFQ2019 again, and a page
        // on any other host loses QFQ, QFQ2019 and DRQFQ; when fromUrl is blank the host of
        // getInitialUrl is the reference instead.
        if (TextUtils.equals(Uri.parse(loadingUrl).getHost(), Uri.parse(AppUtils.isBlank(fromUrl) ? getInitialUrl() : fromUrl).getHost())) {
            registerJsInterfaces();
        } else {
            webView.removeJavascriptInterface("QFQ");
            webView.removeJavascriptInterface("QFQ2019");
            // the bridge that the subclass adds
            webView.removeJavascriptInterface("DRQFQ");
        }
    }

    public void registerJsInterfaces() {
        // Adds the two bridges under the names the page scripts call, QFQ and QFQ2019.
        webView.addJavascriptInterface(jsBridge, "QFQ");
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity saved in onAttach; getHostFragment and getUsageHostActivity return
        // null.
        return activity;
    }

    public void handleHostEvent(String event) {
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    public Activity getUsageHostActivity() {
        return null;
    }

    private void registerEventListeners() {
        // Listeners are keyed by the MD5 of fromUrl, so only callbacks sent for this page's URL
        // reach it, and a blank URL registers none.
        if (!AppUtils.isBlank(fromUrl)) {
            pageUrl = SignUtils.md5(fromUrl);
            JsCallbackDispatcher.getInstance().addListener(pageUrl, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String result) {
                    // 参数按 JS 字符串字面量转义后再拼接
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(result) + "," + JSONObject.quote(fromUrl) + ")");
                }
            });
            // Background notifications use the same key with a fixed prefix and call
            // QFQ2019.onQFQInBackground in the page.
            JsCallbackDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + pageUrl, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void unregisterEventListeners() {
        // Removes exactly the two keys registered above; with a blank fromUrl none were added, and
        // pageUrl is still null.
        if (pageUrl != null && !AppUtils.isBlank(fromUrl)) {
            JsCallbackDispatcher.getInstance().removeListener(pageUrl);
            JsCallbackDispatcher.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + pageUrl);
        }
    }

    // 没有会员信息时先拉取，成功后再加载页面
    private void loadWhenReady() {
        // The page waits for member info; success and failure both lead to loadContent, so a
        // failed fetch still shows the page.
        if (AccountManager.getInstance().getMemberInfo() == null) {
            AccountManager.getInstance().fetchMemberInfo(new AccountApi.AccountCallback() {
                @Override
                public void onSuccess(MemberInfo memberInfo, String message) {
                    loadContent();
                }

                @Override
                public void onFailure(String message) {
                    loadContent();
                }
            });
        } else {
            loadContent();
        }
    }

    private void loadContent() {
        if (loaded) {
            return;
        }
        // A null config means the page opened without one, so the cached or default URL is used;
        // otherwise fromUrl is loaded as given.
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        loaded = true;
    }

    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        // Only answers when the request is the picker's and the array callback is pending; the
        // callback is then cleared so it is answered once.
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // A multi-item ClipData fills the array in order, but a non-null data string then
                // replaces it with a single Uri.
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
            // Cancel, an error result or no data leaves results null, which the WebView takes as
            // no file chosen.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** The ad bridge's page events run in this fragment's page, on its view's thread. */
    @Override
    public void execute(String script) {
        if (webView != null) {
            // Does nothing once the view is gone; evaluateJs routes through here, so both entry
            // points pass the script to the WebView's onInfo.
            webView.onInfo(script);
        }
    }

    @Override
    public void evaluateJs(String script) {
        execute(script);
    }
}
