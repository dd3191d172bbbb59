/*
 * Shows a rewarded-video ad in a WebView. onCreate fetches the ad list for the ad passed in the
 * Intent, Base64-decodes the first entry's HTML and loads it. The page then drives the activity
 * through the JsBridge object it sees as "QFQAd", reporting its duration through onAdVideoInfo to
 * start a countdown. When the countdown finishes, the close button is enabled, the page's
 * onTimeout() is called and the static AdCallbacks.rewardListener gets onVideoComplete. Pausing
 * cancels the timer and resuming rebuilds it from currentTime, while a local broadcast receiver
 * and onResume follow app downloads and installs started from the page.
 */
package com.renbezo.sdk.core.activity;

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

import com.adsdk.core.R;
import com.adsdk.core.ads.download.DownloadHelper;
import com.example.app.core.network.error.RequestError;
import app.sdk.ad.module.popad.activity.FixedOrientationActivity;
import com.adsdk.core.ads.model.download.DownloadApkInfo;
import ad.config.model.AdConfig;
import com.app.sdk.core.net.model.AdResponse;

import net.rentarex.Response2;

import app.net2.ApiClient;

import app.ads.AppUtils;
import app.ads4.AdConstants;
import app.ads4.AdSourcePicker;
import app.ads4.ToastUtils2;

import app.adinit.AdSdkManager;

import sdk.AdCallbacks;
import sdk.RewardCallbacks;
import sdk.UrlUtils;

public class RewardVideoActivity extends FixedOrientationActivity {
    private WebView webView;
    private ImageView skipImage;
    private TextView skipText;
    private AdResponse adsResponse;
    private String adCode;
    /**
     * Seconds left on the countdown. It is set by the page's video info, rewritten on each timer
     * tick and shifted by onResume, and becomes zero once the timer finishes.
     */
    private int currentTime;
    /**
     * Total video length in seconds as reported by the page; onResume subtracts currentTime from
     * it to tell the page how far playback has got.
     */
    private int videoDuration;
    /**
     * Nothing in this file sets this to true, so onKeyDown swallows every key, back included.
     */
    private boolean backEnabled = false;
    /**
     * Set by the download receiver, but onResume recomputes it from downloading before it is read.
     */
    private boolean installPending;
    /**
     * Becomes true once onResume finds the downloaded package installed, which makes later resumes
     * skip the install check and its callback.
     */
    private boolean downloading;
    private String pkgName;
    /**
     * Set when the page reports a click or by the first close tap on originality-style ads; it
     * decides whether a close tap closes.
     */
    private boolean adClicked;
    private RelativeLayout closeLayout;
    private AdConfig adInfo;

    /**
     * Shared by showCountdown, onResume and the lifecycle methods. onPause and onDestroy null it,
     * so the next createCountDownTimer call builds a fresh timer from the remaining time.
     */
    private CountDownTimer countDownTimer;
    private DownloadReceiver downloadReceiver;

    /**
     * Receives progress broadcasts for downloads started through the bridge; it is registered in
     * onCreate and unregistered in onDestroy.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        private DownloadReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            final DownloadApkInfo info = intent.getParcelableExtra("download_apk_info");
            // Only a progress above 99 counts as finished; earlier progress broadcasts are
            // ignored.
            if (info.progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored package name is what onResume later checks for an install.
                        installPending = true;
                        pkgName = info.pkName;
                        RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                        if (ud != null) {
                            ud.onDownloadComplete(pkgName);
                        }
                    }
                });
            }
        }
    }

    /**
     * The page's script calls these methods on the WebView's JavaScript thread rather than the
     * main thread, so each method that touches views or the listener posts its work with
     * runOnUiThread.
     */
    public class JsBridge {
        private JsBridge() {}

        @JavascriptInterface
        public void downloadApp(final String url, final String fileName, final String md5, final String pkgName) {
            if (AppUtils.isNullOrEmpty(url) || AppUtils.isNullOrEmpty(url)) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress starts at 0; DownloadHelper takes over and reports progress through
                    // the local broadcast the receiver listens to.
                    final DownloadApkInfo info = new DownloadApkInfo(url, fileName, md5, pkgName, 0);
                    DownloadHelper.startDownload(RewardVideoActivity.this, info);
                    ToastUtils2.showTextToast(RewardVideoActivity.this, "已开始下载");
                }
            });
        }

        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                    if (ud != null) {
                        ud.onAdShow();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdClicked() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                    if (ud != null) {
                        ud.onAdClicked();
                    }

                    // Marking the ad clicked makes the next close tap close the activity instead
                    // of being consumed.
                    adClicked = true;
                }
            });
        }

        @JavascriptInterface
        public void onAdVideoInfo(String videoInfo) {
            try {
                // JSON such as {"time":15} sets both the duration and the remaining time to 15. A
                // missing key keeps the old values, and malformed JSON is only logged before the
                // UI step still runs.
                JSONObject obj = new JSONObject(videoInfo);
                if (obj.has("time")) {
                    videoDuration = obj.optInt("time");
                    currentTime = videoDuration;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A positive time starts the countdown; zero or less shows the close icon and
                    // enables close at once.
                    if (currentTime > 0) {
                        showCountdown(currentTime);
                    } else {
                        closeLayout.setEnabled(true);
                        skipImage.setVisibility(View.VISIBLE);
                        skipText.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void openInnerUrl(String url, String title, String eventId) {
            // The event is logged with -1 before the URL is opened.
            UrlUtils.logEvent(eventId, "openInnerUrl", url, -1);
            UrlUtils.openInnerUrl(RewardVideoActivity.this, url, title, eventId);
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                    if (ud != null) {
                        ud.onError(code, message);
                    }
                }
            });
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        adCode = intent.getStringExtra("code");
        adInfo = (AdConfig) intent.getSerializableExtra("adInfo");
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.qfq_self_video_webView);
        skipImage = (ImageView) findViewById(R.id.qfq_self_video_skip_iv);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_self_close_Rl);
        skipText = (TextView) findViewById(R.id.qfq_self_video_skip_tv);
        // Close is enabled only by the countdown's finish, by the page reporting no duration, or
        // by onResume once a duration is known and the countdown is over.
        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The originality style comes from loadAds and is copied onto the response there.
                if (!adClicked && adsResponse.getOriginalityStyle() > 0) {
                    // The first tap on close is consumed for originality-style ads
                    adClicked = true;
                    measureWebView();
                } else {
                    // Any other tap reports the close to the host and ends the activity.
                    RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                    if (ud != null) {
                        ud.onAdClose();
                    }
                    finish();
                }
            }
        });

        setupWebView();
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // A fully transparent background lets the layout behind the ad show until the page paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        //允许执行js代码
        webSettings.setJavaScriptEnabled(true);
        // On API levels above 21, the page may not load insecure resources into its secure
        // context.
        if (Build.VERSION.SDK_INT > 21) webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);
        //监听WebView状态
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only the ad's own page keeps the bridge; a site it navigates to gets none
                webView.removeJavascriptInterface("QFQAd");
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only a main-frame failure hides the WebView; failed sub-resources leave the page
                // showing.
                if (webResourceRequest.isForMainFrame()) {
                    RewardVideoActivity.this.webView.setVisibility(View.GONE);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }
        });
        //辅助WebView处理JS的，如WebView的进度，Alert信息等
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {

            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView1, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Passing null and returning true tells the WebView the chooser was handled with
                // no file, so file inputs on the page never receive one.
                valueCallback.onReceiveValue(null);
                return true;
            }
        });

        // 允许自动播放
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // The bridge is added under "QFQAd", the name the page script calls and the name
        // shouldOverrideUrlLoading removes.
        webView.addJavascriptInterface(new JsBridge(), "QFQAd");
    }

    private void measureWebView() {
        try {
            int webWidth = webView.getMeasuredWidth();
            int webHeight = webView.getMeasuredHeight();
            int centerX = webWidth / 2;
            Math.random();
            int centerY = webHeight / 2;
            Math.random();

            int[] webViewSize = new int[2];
            webView.getLocationOnScreen(webViewSize);
        } catch (Exception ignored) {
        }
    }

    /**
     * The skip icon is hidden while the numeric countdown is shown; onFinish swaps them back.
     */
    private void showCountdown(int currentTime) {
        skipImage.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);
        createCountDownTimer(currentTime).start();
    }

    /**
     * The time is given in seconds and returns the shared timer, creating it only when none
     * exists.
     */
    private CountDownTimer createCountDownTimer(int currentTime1) {
        long current = 0;
        if (currentTime1 > 0) {
            // One extra second is added so the first tick shows the full count: 15 seconds gives
            // 16000 ms, ticking 15, 14 and so on down to 0.
            current = (currentTime1 + 1) * 1000;
        }
        // An existing timer is returned unchanged, so the passed time only takes effect after
        // onPause or onDestroy has nulled the field.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(current, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    currentTime = (int) (millisUntilFinished / 1000);
                    skipText.setText(String.valueOf(currentTime));
                }

                @Override
                public void onFinish() {
                    currentTime = 0;
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                    // Tells the page the reward time has elapsed before the host hears
                    // onVideoComplete.
                    webView.loadUrl("javascript:onTimeout()");
                    RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                    if (ud != null) {
                        ud.onVideoComplete();
                    }
                    this.cancel();
                }
            };
        }
        return countDownTimer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        setContentView(R.layout.qfq_reward_video_layout);
        initViews();
        parseIntent();
        loadAds();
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
       // Clearing the static listener stops further host callbacks once this screen is gone,
       // including pending runOnUiThread posts.
       AdCallbacks.rewardListener = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (backEnabled) {
            return super.onKeyDown(keyCode, event);
        } else {
            // super is not called, so back presses never reach the default Activity handling that
            // would close the ad.
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here freezes currentTime at its last tick, which onResume uses to build a new
        // timer.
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
                // WebView.onResume is called through reflection. Any reflection or JSON failure is
                // only logged and skips the countdown restart and the close-button step.
                Method webviewMethod = webView.getClass().getMethod("onResume");
                webviewMethod.invoke(webView, (Object[]) null);
                if (currentTime > 0) {
                    JSONObject object = new JSONObject();
                    // Elapsed playback sent to the page is pulled back 3 seconds and the remaining
                    // time pushed forward 3. For example, with 30 total and 20 left, the page
                    // resumes at 7 and the timer restarts at 23.
                    int times = videoDuration - currentTime;
                    if (times > 3) {
                        times = times - 3;
                        currentTime = currentTime + 3;
                    }
                    object.put("currentTime", "" + times);
                    webView.loadUrl("javascript:onVideoPlay('" + object + "')");
                    createCountDownTimer(currentTime).start();
                } else if (videoDuration > 0) {
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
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

        // While no install has been seen, every resume rechecks the stored package. The first time
        // it is found installed, onInstalled fires, and downloading then stays true, so the
        // callback fires at most once per activity.
        installPending = !downloading;
        if (installPending && !AppUtils.isNullOrEmpty(pkgName)) {
            downloading = AppUtils.isAppInstalled(this, pkgName);
            if (downloading) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RewardCallbacks.RewardListener ud = AdCallbacks.rewardListener;
                        if (ud != null) {
                            ud.onInstalled(pkgName);
                        }
                    }
                });
            }
        }
    }

    private void loadAds() {
        // Without the Intent's ad config there is nothing to request, so the activity closes at
        // once.
        if (adInfo == null) {
            finish();
            return;
        }

        int adType = 0;
        try {
            // The originality style falls back to 0 when the lookup throws, and 0 makes close taps
            // close immediately.
            adType = AdSourcePicker.getOriginalityStyle(adCode, "official");
        } catch (Exception ignored) {

        }

        String adPath = getAdHost();
        JSONObject params = new JSONObject();
        try {
            params.put("appId", AdSourcePicker.getPlatformId("official"));
            params.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final int originalityStyle = adType;
        // The GET goes to the test or official host chosen by getAdHost, with the platform's app
        // id and the ad's id as parameters.
        ApiClient.getInstance().sendGet(adPath, "Ads/List", params, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                // A null body triggers neither the error callback nor finish, so the activity
                // stays open with an empty WebView.
                if (null != object) {
                    final AdResponse irh = new Gson().fromJson(object.toString(), AdResponse.class);
                    // The response counts only if it has a model with a non-empty ads list;
                    // anything else reports error 1400 and closes.
                    if (null != irh && irh.getModel() != null && irh.getModel().getAdsList() != null && irh.getModel().getAdsList().size() > 0) {
                        irh.setOriginalityStyle(originalityStyle);
                        adsResponse = irh;
                        renderAdContent();
                    } else {
                        if (AdCallbacks.rewardListener != null) {
                            AdCallbacks.rewardListener.onError(1400, "激励视频异常");
                        }
                        finish();
                    }
                }
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError requestError) {
                if (AdCallbacks.rewardListener != null) {
                    AdCallbacks.rewardListener.onError(1400, "激励视频异常");
                }
                finish();
            }
        });
    }

    public void renderAdContent() {
        // Only the first ad in the list is shown. Its content field holds Base64-encoded HTML,
        // which is loaded with no base URL, so relative links in it have nothing to resolve
        // against.
        AdResponse.QfqActionInfo actionInfo = adsResponse.getModel().getAdsList().get(0);
        String html = new String(Base64.decode(actionInfo.getContent().getBytes(), Base64.DEFAULT));
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public String getAdHost() {
        String modeStr = AdConstants.OFFICIAL_URL;
        // The test host is used only when the SDK's app config exists and has test mode on;
        // otherwise the official host is used.
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestMode()) {
            modeStr = AdConstants.OFFICIAL_TEST_URL;
        }
        return modeStr;
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // This action must match the one the download code broadcasts, or the receiver never hears
        // progress.
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

}
