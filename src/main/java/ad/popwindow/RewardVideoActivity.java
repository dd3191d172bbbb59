/*
 * Shows a rewarded video ad as HTML in a WebView and reports its progress to the static
 * DefaultAdProvider.adListener. onCreate finds the views, attaches the "QFQAd" JavaScript bridge,
 * reads the intent extras and posts to "Ads/List"; on success loadAdHtml decodes the first ad's
 * Base64 HTML into the WebView. The page then calls bridge methods, and onAdVideoInfo starts a
 * countdown whose finish enables the close button and reports completion. Downloads started from
 * the page run in ApkDownloadService, and a local broadcast at full progress records the package
 * name that onResume then checks for installation.
 */
package ad.popwindow;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppConstants;
import app.ads.AppUtils;
import app.ads.AdConfigLookup;
import app.ads.ToastUtils;

import ad.AdActionReporter;
import ad.DefaultAdProvider;

import app.adinit.AdSdkManager;

import app.report.ReportClient;

import app.volley.ApiClient;

import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;
import ad.config.model.AdConfig;
import ad.config.model.bean.PackageDownloadInfo;
import app.ad.coin.ActionResponse;
import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload.ApkDownloadService;
import app.main.module.feature.network.error.NetworkError;
import com.adsdk.core.R;

public class RewardVideoActivity extends OrientationFixActivity {

    /**
     * Despite its name, holds the package name taken from a finished download broadcast; onResume
     * uses it for the install check and it is passed to onRewardVerify and onVideoReady.
     */
    private String videoUrl;
    private AdConfig adInfo;
    private ActionResponse adResponse;

    private TextView skipTextView;
    private RelativeLayout closeLayout;
    private ImageView skipImageView;

    private WebView webView;

    private boolean canCheckInstall;

    /**
     * Ad code from the "code" extra; requestAdList uses it to look up the originality style.
     */
    private String adCode;
    /**
     * Seconds left on the countdown, updated on each tick and zeroed on finish; onPause leaves it
     * at the last tick so onResume can restart from there.
     */
    private int currentTime;
    private boolean canGoBack = false;
    /**
     * Video length in seconds as reported by the page through onAdVideoInfo; zero until then.
     */
    private int totalTime;

    private CountDownTimer countDownTimer;
    private DownloadReceiver downloadReceiver;
    /**
     * Once true, onResume stops checking whether the downloaded package is installed.
     */
    private boolean appInstalled = false;
    /**
     * Set by the page's onAdClicked or by the first close tap; while false and the originality
     * style is above zero, a close tap does not close.
     */
    private boolean adClicked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        setContentView(R.layout.qfq_reward_video_layout);
        // initViews must run first: it sets up the WebView and bridge that requestAdList's
        // response loads HTML into.
        initViews();
        readIntentExtras();
        // Needs adInfo, which readIntentExtras has just read; without it the activity finishes at
        // once.
        requestAdList();

        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDownloadReceiver();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The listener is static, so it is cleared here to stop later callbacks from reaching a
        // destroyed screen.
        DefaultAdProvider.adListener = null;
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(
                    RewardVideoActivity.this).unregisterReceiver(downloadReceiver);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // canGoBack starts false, so super is skipped and Back does not finish the activity; the
        // false return reports the key as unhandled.
        if (canGoBack) {
            return super.onKeyDown(keyCode, keyEvent);
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the timer matters: createCountDownTimer reuses any existing timer, so only a
        // null field lets onResume build one with the remaining time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                // Resumes the WebView by looking up its public onResume method reflectively; any
                // reflection failure is caught and only logged.
                Method method = webView.getClass().getMethod("onResume");
                method.invoke(webView, (Object[]) null);
                if (currentTime > 0) {
                    JSONObject jsonObject = new JSONObject();
                    // Elapsed seconds. Past three, playback is wound back three seconds and the
                    // countdown gets three more: totalTime 30 and currentTime 20 give elapsed 10,
                    // so the page is sent "7" and the timer restarts at 23.
                    int time = totalTime - currentTime;
                    if (time > 3) {
                        time = time - 3;
                        currentTime = currentTime + 3;
                    }
                    jsonObject.put("currentTime", time + "");
                    // The page's onVideoPlay receives the JSON text, e.g. {"currentTime":"7"}, as
                    // a quoted string.
                    webView.loadUrl("javascript:onVideoPlay('" + jsonObject + "')");
                    createCountDownTimer(currentTime).start();
                } else if (totalTime > 0) {
                    closeLayout.setEnabled(true);
                    skipImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Keep checking for the downloaded package until it has been found installed
        canCheckInstall = !appInstalled;
        if (canCheckInstall && !AppUtils.isBlank(videoUrl)) {
            // Reports onVideoReady at most once, because appInstalled then turns off further
            // checks.
            appInstalled = AppUtils.isPackageInstalled(this, videoUrl);
            if (appInstalled) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (DefaultAdProvider.adListener != null) {
                            DefaultAdProvider.adListener.onVideoReady(videoUrl);
                        }
                    }
                });
            }
        }
    }

    // Reads the web view's size and screen position; the values are not used further
    private void measureWebView() {
        try {
            int width = webView.getMeasuredWidth();
            int height = webView.getMeasuredHeight();
            int x = width / 2;
            Math.random();
            int y = height / 2;
            Math.random();
            int[] location = new int[2];
            webView.getLocationOnScreen(location);
        } catch (Exception e) {

        }
    }

    /**
     * Builds the countdown only when none exists; an existing timer is returned as is and the
     * seconds argument is ignored.
     */
    private CountDownTimer createCountDownTimer(int seconds) {
        long milliSeconds = 0;
        if (seconds > 0) {
            // One extra second so the display can reach zero: 5 seconds give a 6000 ms timer
            // ticking every 1000 ms. Zero or negative input leaves the length at 0.
            milliSeconds = (seconds + 1) * 1000;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(milliSeconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, rounded down: 5999 ms left shows 5.
                    long seconds = millisUntilFinished / 1000;
                    currentTime = (int) seconds;
                    skipTextView.setText("" + seconds);
                }

                @Override
                public void onFinish() {
                    currentTime = 0;
                    closeLayout.setEnabled(true);
                    skipImageView.setVisibility(View.VISIBLE);
                    skipTextView.setVisibility(View.GONE);
                    // Tells the page the countdown has ended before the listener hears
                    // onVideoComplete.
                    webView.loadUrl("javascript:onTimeout()");
                    if (DefaultAdProvider.adListener != null) {
                        DefaultAdProvider.adListener.onVideoComplete();
                    }
                    this.cancel();
                }
            };
        }
        return countDownTimer;
    }

    /**
     * Hides the close icon and shows the number while counting down; onFinish swaps them back.
     */
    private void showCountdown(int time) {
        skipImageView.setVisibility(View.GONE);
        skipTextView.setVisibility(View.VISIBLE);
        CountDownTimer timer = createCountDownTimer(time);
        timer.start();
    }

    /**
     * Exposed to page JavaScript as "QFQAd". Its methods run on a WebView background thread, so UI
     * work and listener calls are posted with runOnUiThread.
     */
    public class JsBridge {

        private JsBridge() {
        }

        @JavascriptInterface
        public void downloadApp(final String url, final String pkName, final String appName, final String md5) {
            // Returns early when url is blank; the other arguments are passed to the download as
            // given.
            if (AppUtils.isBlank(url) || AppUtils.isBlank(url)) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The last argument is the starting progress, 0.
                    PackageDownloadInfo info = new PackageDownloadInfo(url, pkName, appName, md5, 0);
                    ApkDownloadService.startDownloadService(RewardVideoActivity.this, info);
                    ToastUtils.showShortToast(RewardVideoActivity.this, "已开始下载");
                }
            });
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String title, String adCode) {
            // Reports the action with -1 as the last value before opening the URL in a separate
            // web page screen.
            AdActionReporter.reportAction(adCode, "openInnerUrl", url, -1);
            AdActionReporter.openWebView(RewardVideoActivity.this, url, title, adCode);
        }

        @JavascriptInterface
        public void onAdVideoInfo(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Without a "time" key the fields stay as they were, which is 0 on first use, so
                // the close button is enabled at once.
                if (jsonObject.has("time")) {
                    int time = jsonObject.optInt("time");
                    totalTime = time;
                    currentTime = totalTime;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (currentTime > 0) {
                        showCountdown(currentTime);
                    } else {
                        closeLayout.setEnabled(true);
                        skipImageView.setVisibility(View.VISIBLE);
                        skipTextView.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onError(int errorCode, String errorMsg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DefaultAdProvider.adListener != null) {
                        DefaultAdProvider.adListener.onError(errorCode, errorMsg);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DefaultAdProvider.adListener != null) {
                        DefaultAdProvider.adListener.onAdClicked();
                    }
                    // Once set, the next close tap closes instead of being taken as the click.
                    adClicked = true;
                }
            });
        }

        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (DefaultAdProvider.adListener != null) {
                        DefaultAdProvider.adListener.onAdShow();
                    }
                }
            });
        }

    }

    /**
     * Listens for the local download broadcast registered in registerDownloadReceiver; only
     * progress above 99 is acted on.
     */
    public class DownloadReceiver extends BroadcastReceiver {

        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            final PackageDownloadInfo info = intent.getParcelableExtra(
                    "download_apk_info");
            if (info.progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Turns install checking back on and stores the package name so the next
                        // onResume can detect when the app is installed.
                        canCheckInstall = true;
                        videoUrl = info.pkName;
                        if (DefaultAdProvider.adListener != null) {
                            DefaultAdProvider.adListener.onRewardVerify(videoUrl);
                        }
                    }
                });
            }
        }
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0)); // 设置背景色为完全透明
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        // Mixed content is blocked only on API levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only the ad's own page keeps the bridge; a site it navigates to gets none
                webView.removeJavascriptInterface("QFQAd");
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest
                    request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                //处理网页加载失败时
                if (request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                // Passing null cancels any file chooser request at once, so the page can never
                // pick a file.
                filePath.onReceiveValue(null);
                return true;
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
            }

        });

        // Lets the page start video playback without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new RewardVideoActivity.JsBridge(), "QFQAd");
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new RewardVideoActivity.DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        // Local broadcast only, so it hears just in-process senders; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.qfq_self_video_webView);
        skipImageView = (ImageView) findViewById(R.id.qfq_self_video_skip_iv);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_self_close_Rl);
        skipTextView = (TextView) findViewById(R.id.qfq_self_video_skip_tv);
        // Disabled until the countdown finishes or the page reports no video time.
        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an originality style, the first close tap counts as an ad click instead
                if (!adClicked && adResponse.getOriginalityStyle() > 0) {
                    adClicked = true;
                    measureWebView();
                    return;
                }
                if (DefaultAdProvider.adListener != null) {
                    DefaultAdProvider.adListener.onAdClose();
                }
                finish();
            }
        });
        setupWebView();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        adCode = intent.getStringExtra("code");
        // When this extra is missing, requestAdList finishes the activity.
        adInfo = (AdConfig) intent.getSerializableExtra("adInfo");
    }

    private void requestAdList() {
        if (adInfo == null) {
            finish();
            return;
        }
        int style;
        try {
            // Any lookup failure falls back to style 0, under which a close tap always closes.
            style = AdConfigLookup.getOriginalityStyle(adCode, "official");
        } catch (Exception e) {
            style = 0;
        }
        final int originalityStyle = style;
        String url = resolveVideoUrl();
        JSONObject jsonObject = new JSONObject();
        try {
            // Body is {"appId": platform id, "codeId": ad id}; a JSON error is only logged and the
            // request is still sent.
            jsonObject.put("appId", AdConfigLookup.getPlatformId("official"));
            jsonObject.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportClient.getInstance().postJson(url, "Ads/List", jsonObject, new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // A null body is ignored: no ad loads, no error is reported and the activity stays
                // open.
                if (jsonObject != null) {
                    ActionResponse response = new Gson().fromJson(jsonObject.toString(),
                            ActionResponse.class);
                    // An empty or missing ad list counts as failure, reported as error 1400 before
                    // finishing.
                    if (response != null && response.getModel() != null
                            && response.getModel().getAdsList() != null
                            && response.getModel().getAdsList().size() > 0) {
                        // Stores the style on the response so the close handler can read it from
                        // adResponse.
                        response.setOriginalityStyle(originalityStyle);
                        adResponse = response;
                        loadAdHtml();
                    } else {
                        if (DefaultAdProvider.adListener != null) {
                            DefaultAdProvider.adListener.onError(1400, "激励视频异常");
                        }
                        finish();
                    }
                }
            }
        }, new ApiClient.ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                if (DefaultAdProvider.adListener != null) {
                    DefaultAdProvider.adListener.onError(1400, "激励视频异常");
                }
                finish();
            }
        });
    }

    public void loadAdHtml() {
        // Uses only the first ad; requestAdList has checked that the list is not empty.
        ActionResponse.QfqActionInfo actionInfo = adResponse.getModel().getAdsList().get(0);
        byte[] bytes = Base64.decode(actionInfo.getContent().getBytes(), Base64.DEFAULT);
        // Decodes the bytes with the platform's default charset, then loads them with no base URL
        // as UTF-8 HTML.
        String content = new String(bytes);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public String resolveVideoUrl() {
        // Test mode in the SDK's app info selects the test endpoint; otherwise, or when no app
        // info is set, the production one is used.
        if (AdSdkManager.getInstance().appInfo != null
                && AdSdkManager.getInstance().appInfo.isTestMode()) {
            return AppConstants.officialUrlTest;
        }
        return AppConstants.officialUrl;
    }

    /**
     * Ignores all its arguments and always returns the same fixed value.
     */
    public static float constantFloat(int num, float fVal, double dVal, String label) {
        return 0.9740678f;
    }
}
