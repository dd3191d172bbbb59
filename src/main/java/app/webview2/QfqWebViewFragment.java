/*
 * Hosts a Tencent smtt WebView screen. It loads a start URL, exposes two JavaScript bridge objects
 * only to pages on the start URL's host, and relays native events back into the page as
 * javascript: URLs: video-ad dialog results, share and download broadcasts, event-center
 * notifications and picked image files. onCreate reads the page config and start URL from saved
 * state or arguments. onCreateView then builds the bridges, views and clients, registers receivers
 * and listeners, and loads the page once an account session exists or its lookup ends. The loaded
 * flag limits loading to one load per start URL, and onPageUpdate clears it to load a new one.
 * fromUrl is saved in MMKV so a later start without arguments falls back to it.
 */
package app.webview2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sdk.ad.web.R;
import com.adsdk.core.feature.popad.dialog.PullVideoDialogActivity;
import com.adsdk.core.feature.popad.dialog.PullVideoDialog2Activity;
import sdk.core.module.feature.view.CompatWebView;
import sdk.lib.core.module.receiver.share.CompatShareHost;
import sdk.lib.core.module.ads.UserInfo;
import sdk.lib.core.module.ads.WebViewConfig2;
import app.client.core.sdk.ads.bean.AppInstallInfo;
import app.client.core.sdk.ads.bean.SimpleAdInfo;
import app.client.core.sdk.ads.bean.AccountAdInfo;

import app.bootstrap.SafeHandler;
import app.bootstrap.EventCenter;
import app.bootstrap.VideoAdScripts;

import ui.activity.ActivityHost;

import app.ads.AppUtils;
import app.ads4.AdConstants;
import app.ads4.ToastUtils2;
import app.ads4.SignUtils;
import app.ads4.UsageAccessHelper;

import app.webbridge.JsBridge;
import app.webbridge.JsBridge2;

import app.adinit.AdSdkManager;

import ads.AdUtils;

import ads2.AdsSdkFacade;
import ads2.UserService;

import callback.WebFragmentHost;

import drawable.LoadingDrawable;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements ActivityHost, WebFragmentHost {
    /**
     * Key for the last start URL in the default MMKV store; resolveStartUrl prefers this stored
     * value over the built-in reload URLs.
     */
    private static final String FROM_URL_KEY = "FROM_URL";
    private CompatWebView webView;
    private ImageView refreshIv;
    private ImageView backIv,closeIv,loadingIv;
    private TextView titleText;
    private JsBridge qfq2019Bridge;
    private AppInstallInfo shareInfo;
    private RelativeLayout toolbarRl;
    private WebViewConfig2 pageConfig;
    private JsBridge2 qfqBridge;
    private SwipeRefreshLayout swipeLayout;
    private Activity activity;
    /**
     * Request code for the image picker; onActivityResult routes results with it.
     */
    private static final int REQUEST_PICK_IMAGE = 10000;
    /**
     * Pending array callback from onShowFileChooser; it is set to null after it is answered so the
     * page gets one answer per request.
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Pending single-Uri callback from the openFileChooser overloads; it is answered and cleared
     * the same way as the array callback.
     */
    private ValueCallback<Uri> uploadCallback;
    private String fromUrl;
    private LoadingDrawable loadingDrawable;
    /**
     * True once loadPageIfNeeded has issued a load; only onPageUpdate resets it.
     */
    private boolean loaded;
    /**
     * Last Referer header seen in shouldInterceptRequest; it is sent again as a header when a
     * navigation is reloaded through loadUrl.
     */
    private String referer;
    /**
     * MD5 hex of fromUrl, used as the event-center key; null until registerNotifications runs with
     * a non-empty fromUrl.
     */
    private String notifyUrl;
    private CompatShareHost.WxShareResultReceiver wxShareReceiver;
    private CompatShareHost.DownloadReceiver downloadReceiver;
    private SafeHandler delayHandler;
    /**
     * Counts onFragmentShow calls; onPageUpdate sets it back to 0.
     */
    private int resumeCount=0;
    /**
     * Set once by onPageReady; until then onShow is not sent and onPause/onResume are not
     * forwarded to the WebView.
     */
    private boolean pageVisible=false;

    /**
     * Sets the visibility, then reads it back. When the indicator is visible, it creates the
     * drawable on first use, starts it and schedules a hide after 5000 ms. Each visible call
     * schedules its own hide. When the indicator is hidden, the drawable is stopped. Any exception
     * is printed and swallowed, so WebView callbacks calling this never see a failure.
     */
    private void updateLoadingVisibility(int visibility){
        try {
            loadingIv.setVisibility(visibility);
            if(loadingIv.getVisibility()==View.VISIBLE){
                if(loadingDrawable==null){
                    loadingDrawable=new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // hide the loading indicator again after 5 seconds
                delayHandler.postDelayedSafe(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task moves to the UI thread before it touches the view.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingVisibility(View.GONE);
                            }
                        });
                    }
                },5000L);
            }else{
                loadingDrawable.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * This callback and the two that follow pass an ad dialog outcome to the page through
     * VideoAdScripts, each targeting this fragment's WebView.
     */
    @Override
    public void onDismiss() {
        VideoAdScripts.sendVideoAdError(webView);
    }

    @Override
    public void onResult(String url, String info) {
        VideoAdScripts.showDialog(url, info, webView);
    }

    @Override
    public void onCancel() {
        VideoAdScripts.sendRewardVideoClose(webView);
    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    /**
     * Returns the wrapped view typed as the smtt WebView; callJsFunction loads its scripts through
     * this getter.
     */
    public com.tencent.smtt.sdk.WebView getWebView(){
        return webView;
    }
    @Override
    public Activity getActivity2() {
        return activity;
    }
    /**
     * Stores the info and asks UsageAccessHelper to check whether that app is running.
     * onActivityResult calls this again with the stored info when the usage-access screen returns.
     */
    public void setShareInfo(AppInstallInfo info) {
        shareInfo = info;
        UsageAccessHelper.checkAppRunning(shareInfo, this);
    }
    /**
     * The counter goes up before the check, so once this has run, a later onPageReady sees a
     * positive count and sends onShow itself. Before the page is ready, this call only counts.
     */
    public void onFragmentShow(){
        resumeCount++;
        if(webView!=null&&pageVisible&&resumeCount>0){
            webView.loadUrl("javascript:onShow()");
        }
    }
    /**
     * Both strings must be non-empty, and page must parse through Gson into a WebViewConfig2.
     * Otherwise a toast is shown and no state changes. On success the new URL replaces fromUrl and
     * is saved in MMKV. loaded is then cleared, so loadPageIfNeeded takes its config branch and
     * loads fromUrl.
     */
    public void onPageUpdate(final String url,final String page){
        if(TextUtils.isEmpty(url)||TextUtils.isEmpty(page)){
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        pageConfig= new Gson().fromJson(page, WebViewConfig2.class);
        if(pageConfig==null){
            Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
            return;
        }
        resumeCount=0;
        fromUrl=url;
        MMKV.defaultMMKV().encode(FROM_URL_KEY,fromUrl);
        loaded=false;
        loadPageIfNeeded();
    }
    /**
     * Tells the page it was hidden through QFQ.onHide; does nothing before the WebView exists.
     */
    public void onPageHide(){
        if(webView!=null){
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }
    @Override
    public void onNotify(final String msg) {
    }

    /**
     * Code 1 parses result as an AccountAdInfo and opens PullVideoDialogActivity. Code 2 parses it
     * as a SimpleAdInfo and opens PullVideoDialog2Activity. Other codes and an empty result do
     * nothing. In both branches the video ad is requested through qfqBridge after adConfig.time
     * seconds. A parse or launch failure calls onDismiss, which reports a video-ad error to the
     * page.
     */
    @Override
    public void onPullVideoDialog(int code, String result) {
        if (code == 1) {
            if (!AppUtils.isNullOrEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final AccountAdInfo adInfo = new AccountAdInfo();
                    adInfo.jsonToObject(jsonObject);

                    if (!AppUtils.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", adInfo);
                        intent.setClass(getActivity(), PullVideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // The delay is in seconds, scaled to ms: time 3 gives 3000 ms before
                    // showVideoAdWithType runs with the parsed type and code.
                    delayHandler.postDelayedSafe(new Runnable() {
                        @Override
                        public void run() {
                            qfqBridge.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onDismiss();
                }
            }

        } else if (code == 2) {
            if (!AppUtils.isNullOrEmpty(result)) {
                try {
                    JSONObject simpleJsonObject = new JSONObject(result);
                    final SimpleAdInfo adInfo = new SimpleAdInfo();
                    adInfo.jsonToObject(simpleJsonObject);
                    if (!AppUtils.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", adInfo);
                        intent.setClass(getActivity(), PullVideoDialog2Activity.class);
                        startActivity(intent);
                    }

                    delayHandler.postDelayedSafe(new Runnable() {
                        @Override
                        public void run() {
                            qfqBridge.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onDismiss();
                }
            }
        }
    }

    @Override
    public void callJsFunction(String callback,final int state){
        // The state is wrapped in single quotes, so the page receives a string. For example,
        // callback done with state 2 yields javascript:done('2').
        final String script="javascript:" + callback + "('" + state + "')";
        // Posted to the UI thread so this can be called from any thread while the WebView is
        // touched only on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    public QfqWebViewFragment() {

    }
    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed only after the page has reported ready through
        // onPageReady.
        if(pageVisible&&webView!=null){
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(pageVisible&&webView!=null){
            webView.onResume();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * Acts only when the config has a status bar section; its dark flag picks the immersive style.
     */
    public void applyStatusBar(){
        if(pageConfig!=null&&pageConfig.getStatusbar()!=null){
            AppUtils.setImmersiveStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }
    /**
     * Runs its body only on the first call. If onFragmentShow already ran while the page was not
     * ready, its onShow was skipped, so it is sent here instead.
     */
    @Override
    public void onPageReady(){
        if(!pageVisible){
            pageVisible=true;
            if(resumeCount>0){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }
    /**
     * A stored MMKV URL wins. Without one, RELOAD_URL is used, or RELOAD_TEST_URL when the SDK app
     * info reports test mode.
     */
    private String resolveStartUrl(){
        final String value=MMKV.defaultMMKV().decodeString(FROM_URL_KEY);
        if (!AppUtils.isNullOrEmpty(value)) {
            return value;
        }
        String url= AdConstants.RELOAD_URL;
        if(AdSdkManager.getInstance().appInfo!=null&&AdSdkManager.getInstance().appInfo.isTestMode()) {
            url = AdConstants.RELOAD_TEST_URL;
        }
        return url;
    }
    /**
     * Callable from both the account callback and initWebBridge; the loaded flag allows one load
     * until onPageUpdate clears it. Without a page config the stored or default URL is loaded;
     * with one, fromUrl is loaded.
     */
    private void loadPageIfNeeded(){
        if(loaded){
           return;
        }
        if (pageConfig == null) {
        webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(fromUrl);
        }
        loaded=true;
    }
    /**
     * A null config changes nothing. applyStatusBar reads the pageConfig field rather than the
     * argument; onCreateView, the shown caller, passes that same field. Without buttonInfo, only
     * the status bar and toolbar margin change.
     */
    public void applyPageConfig(WebViewConfig2 config) {
        if(config==null){
            return;
        }
        try {
                applyStatusBar();
            // The cast requires the toolbar to sit in a FrameLayout. A ClassCastException lands in
            // the catch below, and the remaining steps are skipped.
            FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
            // The top margin is the status bar height on devices with a notch; otherwise it is the
            // navigation bar height.
            params.topMargin= AdUtils.hasNotch(activity)?AdUtils.getStatusBarHeight(activity):AdUtils.getNavigationBarHeight(activity);
            toolbarRl.setLayoutParams(params);

            if (config.getButtonInfo()!=null) {
                if(config.getButtonInfo().isHasRefresh()){
                    refreshIv.setVisibility(View.VISIBLE);
                }else{
                    refreshIv.setVisibility(View.GONE);
                }
                // With no swipe layout the method returns here, so pull-to-refresh stays
                // unconfigured.
                if (swipeLayout == null) {
                    return;
                }
                //手势下拉刷新
                if (config.getButtonInfo().hasPullToRefresh()) {
                    // A pull asks the page to refresh itself through QFQ.pullToRefreshWeb instead
                    // of reloading the WebView.
                    webView.setSwipeRefreshLayout(swipeLayout, true);
                    swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeLayout, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The back icon gets this listener, so tapping it does nothing.
     */
    private View.OnClickListener createNoopListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }
    /**
     * Finishes the whole hosting activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }
    /**
     * Spins the tapped icon with the rotate animation once and reloads the current page.
     */
    private View.OnClickListener createRefreshListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }
    /**
     * Attached to the error view's reload button; it reloads the page that failed.
     */
    private View.OnClickListener createReloadListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }
    /**
     * Saved state takes priority over the fragment arguments. With no saved state, getArguments
     * must be non-null. A non-empty URL is saved in MMKV. A non-empty config is parsed; otherwise
     * pageConfig stays null and loadPageIfNeeded falls back to resolveStartUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState){
        Bundle bundle=getArguments();
        String pageConfigStr=null;
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }

        if (!AppUtils.isNullOrEmpty(fromUrl)) {
            MMKV.defaultMMKV().encode(FROM_URL_KEY, fromUrl);
        }

        if (!AppUtils.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, WebViewConfig2.class);
        }
    }
    private void initWebBridge(){
        // With no tracker session, loading waits for the account lookup; success and failure both
        // load the page, so a failed lookup still shows it.
        if (AdsSdkFacade.getTrackerService().getSession() == null) {
            // load the page once the account information arrives
            AdsSdkFacade.getTrackerService().setAccountCallback(new UserService.InfoCallback() {
                @Override
                public void onLoaded(UserInfo userInfo, String result) {
                    loadPageIfNeeded();
                }

                @Override
                public void onInfoFailed(String error) {
                    loadPageIfNeeded();
                }
            });
        } else {
            loadPageIfNeeded();
        }
    }
    /**
     * Finds the views, binds the error view and its reload button, and wires the listeners.
     * Pull-to-refresh starts disabled, and applyPageConfig may enable it later. Then it installs
     * one of two WebView clients, the chrome client, and the bridges.
     */
    private void initViews(View view){
        toolbarRl = view.findViewById(R.id.toolbar_rl);
        webView=view.findViewById(R.id.tbsWebview);
        backIv = view.findViewById(R.id.back_iv);
        closeIv = view.findViewById(R.id.close_iv);
        titleText = view.findViewById(R.id.title_tv);
        refreshIv = view.findViewById(R.id.refresh_iv);
        loadingIv = view.findViewById(R.id.loadingIv);
        swipeLayout = view.findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeLayout, false);
        webView.errorView= view.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton=view.findViewById(R.id.reloadPageBtn);
        backIv.setOnClickListener(createNoopListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        // on these devices the client is set on the wrapped system WebView, read by reflection
        boolean reflectedClient = false;
        // On API 25 and below, when the AppUtils device check passes, the inner system WebView is
        // read from the declared field g. An android.webkit client is set on it. Any exception
        // leaves reflectedClient false, so the smtt client below is installed instead.
        if (AppUtils.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && AppUtils.isVivoDevice()) {
            try {
                Field field=webView.getClass().getDeclaredField("g");
                field.setAccessible(true);
                WebView systemWebView=(WebView)field.get(this.webView);
                // This client only hides the loading indicator on finish and handles URL
                // overrides. Page start, error pages and referer capture come from the smtt client
                // alone.
                systemWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(android.webkit.WebView webView, String url) {
                        updateLoadingVisibility(View.GONE);
                        swipeLayout.setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView webView, String url) {
                        // Any URL not starting with http, including custom app schemes, is sent to
                        // an external app through ACTION_VIEW when one resolves. Otherwise a toast
                        // is shown.
                        if (!url.startsWith("http") && !url.startsWith("https")) {
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                            PackageManager pm = activity.getPackageManager();
                            ComponentName cn = intent.resolveActivity(pm);
                            if (cn == null) {
                                ToastUtils2.showTextToast(activity, "应用未安装");
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        } else {
                            // The bridge check runs for the new host before the load. The URL is
                            // loaded here with the captured referer, and true is returned so the
                            // WebView does not also handle it.
                            exposeBridgesTo(url);
                            Map<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put("referer", referer);
                                getWebView().loadUrl(url, extraHeaders);
                            } else {
                                getWebView().loadUrl(url, extraHeaders);
                            }
                        }
                        return true;
                    }

                });
                // Marks success so the smtt client is not installed as well.
                reflectedClient = true;
            }
            catch (Exception e){
                // ignored
            }
        }
        if (!reflectedClient) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                    // Each page start shows the loading indicator, hides any earlier error view,
                    // and rechecks the bridges for the new host.
                    updateLoadingVisibility(View.VISIBLE);
                    QfqWebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    exposeBridgesTo(url);
                    super.onPageStarted(webView, url, favicon);
                }
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    updateLoadingVisibility(View.GONE);
                    swipeLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // The request-based and code-based error callbacks both show the error page
                    // with the error code and the failed URL.
                    QfqWebViewFragment.this.webView.showErrorPage(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failedUrl) {
                    super.onReceivedError(webView, errorCode, description, failedUrl);
                    QfqWebViewFragment.this.webView.showErrorPage(activity, errorCode, failedUrl);
                }

                @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Records the Referer of each intercepted request; the last one seen wins. The
                    // request itself passes through unchanged.
                    String url = webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();
                    if (headers.containsKey("Referer")) {
                        referer = headers.get("Referer");
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    if (AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTestMode()) {
                        sslErrorHandler.proceed();
                    } else {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Same routing as the reflected client: non-http URLs go to an external app,
                    // http ones are loaded here with the referer, and true is always returned.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                        PackageManager pm = activity.getPackageManager();
                        ComponentName cn = intent.resolveActivity(pm);
                        if (cn == null) {
                            ToastUtils2.showTextToast(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    } else {
                        exposeBridgesTo(url);
                        Map<String, String> extraHeaders = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put("referer", referer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                    }
                    return true;
                }
            });
        }
        // Every file-chooser entry point stores its callback and opens the image picker.
        // onShowFileChooser returns true because the callback is answered later from
        // onActivityResult.
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                fileCallback = filePathCallback;
                openImagePicker();

                return true;
            }
        });
        // The bridges are registered up front; exposeBridgesTo removes them when a page on another
        // host starts.
        registerJsInterfaces();
    }
    /** Only pages on the host this screen opened keep the native bridges; another site gets none. */
    private void exposeBridgesTo(String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(AppUtils.isNullOrEmpty(fromUrl) ? resolveStartUrl() : fromUrl).getHost())) {
            registerJsInterfaces();
        } else {
            webView.removeJavascriptInterface("QFQ");
            webView.removeJavascriptInterface("QFQ2019");
            // the bridges that the subclasses add
            webView.removeJavascriptInterface("DRQFQ");
            webView.removeJavascriptInterface("QFQ_SYSTEM");
        }
    }
    /**
     * Adds qfqBridge as QFQ and qfq2019Bridge as QFQ2019; it runs again on each same-host
     * navigation, re-adding under the same names.
     */
    public void registerJsInterfaces() {
            webView.addJavascriptInterface(qfqBridge, "QFQ");
        webView.addJavascriptInterface(qfq2019Bridge, "QFQ2019");
    }
    /**
     * Opens the gallery for one image type through ACTION_PICK, and the result comes back through
     * onActivityResult. If the picker cannot start, both pending callbacks are answered with null
     * and cleared, so the page is not left waiting.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            // no picker available, answer the page with no file
            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGE && fileCallback != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            fileCallback.onReceiveValue(result);
            fileCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when no callback is pending. The array callback takes priority. The
        // single-Uri callback receives data.getData(), or null on cancel or missing data.
        if(requestCode == REQUEST_PICK_IMAGE) {
            if (uploadCallback == null && fileCallback == null)
                return;
            Uri uploadResult = null;
            if(!(data == null || resultCode != Activity.RESULT_OK)){
                uploadResult = data.getData();
            }

            if (fileCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(uploadResult);
                    uploadCallback = null;
                }
            }
        }else if (requestCode == app.ads.UsageAccessHelper.REQUEST_USAGE_ACCESS) {
            setShareInfo(shareInfo);
            return;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity)context;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading arguments here sets pageConfig and fromUrl before onCreateView applies the
        // config and loads the page.
        readArguments(savedInstanceState);
    }
    /**
     * Removes both event-center listeners keyed by notifyUrl; onDestroy calls this.
     */
    private void cancelBackgroundNotify(){
        if(notifyUrl!=null&&!AppUtils.isNullOrEmpty(fromUrl)){
            EventCenter.getInstance().removeListener(notifyUrl);
            EventCenter.getInstance().removeListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyUrl);
        }
    }
    /**
     * Skipped when fromUrl is empty. Otherwise two listeners are keyed by the MD5 of fromUrl: one
     * for dialog button clicks and one for the background event under a prefixed key.
     */
    private void registerNotifications(){
        if (!AppUtils.isNullOrEmpty(fromUrl)) {
            notifyUrl = SignUtils.md5Hex(fromUrl);
            EventCenter.getInstance().addListener(notifyUrl, new EventCenter.Callback2() {
                //dialog按钮点击回调
                @Override
                public void onResult(final String msg) {
                    // JSONObject.quote turns each value into a JavaScript string literal with
                    // quotes and backslashes escaped. For example, msg ok becomes "ok".
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + JSONObject.quote(msg) + "," + JSONObject.quote(fromUrl) + ")");
                }
            });
            EventCenter.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + notifyUrl, new EventCenter.Callback2() {
                @Override
                public void onResult(final String msg) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }
    private void registerDownloadReceivers(){
        // CompatShareHost ties both receivers to this WebView and the QFQ2019 bridge. Local
        // broadcasts reach them only from inside this app's process. onDestroyView unregisters
        // them.
        CompatShareHost shareHost=new CompatShareHost(webView,qfq2019Bridge);
        // 下载
        downloadReceiver = shareHost.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        // 微信分享回调
        wxShareReceiver = shareHost.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges must exist before initViews, because registerJsInterfaces there adds them to
        // the WebView. The order after that is views, config, receivers, notifications, then
        // loading.
        qfq2019Bridge = new JsBridge(this);
        qfqBridge = new JsBridge2(this);
        qfqBridge.setWebFragment(this);
        delayHandler = new SafeHandler();
        final View view=inflateView(inflater);
        initViews(view);
        applyPageConfig(pageConfig);
        // When the fragment is restored from saved state and there is no SDK token, the activity
        // is finished.
        if(savedInstanceState!=null){
            if(AdSdkManager.getInstance().getToken2()==null){
                activity.finish();
            }
        }
        registerDownloadReceivers();
        registerNotifications();
        initWebBridge();
        return view;
    }
    private View inflateView(LayoutInflater inflater){
            // Inflated without a parent; the container passed to onCreateView is not used.
            return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }
    @Override
    public void onDestroyView() {
        // Unregisters the receivers registered in onCreateView; setting them to null keeps a
        // second pass from unregistering again.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
            wxShareReceiver = null;
        }
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        // Event-center listeners last until onDestroy, longer than the view and its receivers.
        cancelBackgroundNotify();
        super.onDestroy();
    }
}
