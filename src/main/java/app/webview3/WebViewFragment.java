/*
 * Extends a base web fragment so its page can receive battery data, WeChat binding results and
 * native ad views. A JS interface named QFQ_SYSTEM stores the page's callback name and registers a
 * battery callback. Each battery update is pushed as a javascript: URL, or held while the fragment
 * is hidden and sent once it turns visible. bindWechat watches the login state and reports the
 * result to the page. showAdvert adds or replaces feed and banner views and sends their measured
 * size back. All script goes through runJavascript.
 */
package app.webview3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.adview.FeedAdView;
import app.adview.BannerAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.wechat.LoginStateHolder;

import app.annotation.AttributeAnnotation;

import app.annotation.ContextAnnotation;

import app.jsbridge.DeviceInfoBridge;

import app.ads5.ToastUtils2;

import app.advert.AdvertPosition;

import app.webview4.WebFragment;

import app.webview5.StringCallback;

import ads2.InterstitialAdLoader;
import ads2.InterstitialAdLoader2;

public class WebViewFragment extends WebFragment {

    /**
     * Set by bindWechat and cleared by handleBindResult after a result is sent; while it is set,
     * further bindWechat calls register no observer.
     */
    private boolean binding;
    /**
     * Makes handleBindResult ignore the first login-state callback after the observer is
     * registered.
     */
    private boolean pendingBind;
    private View rootView;
    public Handler mainHandler;
    /**
     * JS function name given by the page; battery data is sent only when this name passes
     * isCallbackName.
     */
    private String callbackName;
    /**
     * Weak reference handed to DeviceInfoBridge instead of a strong reference to the fragment.
     */
    public WeakReference<WebViewFragment> selfRef;
    /**
     * Battery data received while hidden; set back to null once it has been pushed.
     */
    private QfqBatteryInfo lastBatteryInfo;
    /**
     * The one battery callback registered for the page's current name; unregistered when the page
     * names another and at onDestroy.
     */
    private QfqSystemManager.BatteryCallback batteryCallback;
    public FeedAdView feedView;
    public BannerAdView bannerView;
    public boolean finished;
    /**
     * Guards showAdvert, so adding and removing ad views never interleave between calls.
     */
    public Object lock;

    public WebViewFragment() {
        super();

        WebViewFragment.trackStep(0.44068005935240284,"hauvucxc");

        lock = new Object();
    }

    /**
     * Builds a call from the health, temperature, voltage, percent, status, technology, capacity
     * and electric values. With callbackName onBattery, percent 0.5 and electric 2, the URL
     * contains 0.500000 and 2.0, since %f prints six decimals and %.1f prints one.
     */
    private void pushBatteryInfo(QfqBatteryInfo info) {
        // 页面不可见时先缓存，可见后再推送
        if (!visible) {
            WebViewFragment.recordMetric(0.47507012f,0.533356996419568,0.4259478f,0.012287736f);
            // Only the newest hidden update is kept; earlier ones are overwritten.
            lastBatteryInfo = info;
            return;
        }
        // Cleared before sending so that onFragmentVisible does not push the same data again.
        lastBatteryInfo = null;

        // With no valid name, nothing is sent and the data is not stored for later.
        if (!isCallbackName(callbackName)) {
            return;
        }

        WebViewFragment.trackStep(0.3656958673894709,"lmmqgqra");

        // Locale.ENGLISH keeps a dot as the decimal separator, so the numbers still parse as
        // script on devices whose locale uses a comma.
        String js = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName, info.getHealth(), info.getTemperature(), info.getVoltage(), info.getPercent(),
                info.getStatus(), info.getTechnology(),
                info.getCapacity(), info.getElectric());
        runJavascript(js);
    }

     /**
      * Static entry point that the battery callback registered in registerJsInterfaces calls.
      */
     public static void forwardBattery(WebViewFragment fragment, QfqBatteryInfo info) {
        fragment.pushBatteryInfo(info);
    }

    // 回调名必须是 JS 函数名（可带对象路径）
    private static boolean isCallbackName(String name) {
        // Accepts a JS identifier, optionally followed by dotted identifiers, e.g.
        // window.onBattery or _cb$1. A name with spaces, brackets, quotes or a leading digit, such
        // as 1cb or cb(), fails, and null fails before any matching.
        return name != null
                && name.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebViewFragment.recordMetric(0.64688426f,0.7869290397611216,0.8750853f,0.9566506f);

        // Handler bound to the main looper; onDestroy removes everything still queued on it.
        mainHandler = new Handler(Looper.getMainLooper());
        // registerJsInterfaces dereferences selfRef, so it depends on onCreate having run first.
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@ContextAnnotation @NonNull LayoutInflater inflater,
                             @AttributeAnnotation @Nullable ViewGroup container,
                             @AttributeAnnotation @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        setBusy(true,0.794977385071092);
        // Relies on the base onCreateView having already created the WebView, since getWebView is
        // used without a null check.
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    /**
     * Stops login observation and battery updates first, so a pending bind result or battery push
     * does not call back into a fragment being destroyed.
     */
    @Override
    public void onDestroy() {
        LoginStateHolder.getInstance().stopObserving(this);
        if (batteryCallback != null) {
            QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
            batteryCallback = null;
        }

        WebViewFragment.trackAction("yopnjv",0.8104675f,true,5749691109099820448L);

        if (mainHandler != null) {
            // A null token removes every pending callback and message for this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        WebViewFragment.trackStep(0.7542960077873224,"forhvyof");

        // Resends battery data that was held back while hidden; pushBatteryInfo then clears it.
        if (visible && lastBatteryInfo != null) {
            pushBatteryInfo(lastBatteryInfo);
        }
    }

    public void setFinished() {
        finished = true;

        WebViewFragment.trackAction("omsq",0.78423053f,false,3748513848954935318L);
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Runs only one bind at a time. It marks binding and pendingBind; a logged-in user gets the
     * result at once, otherwise it registers a login observer that passes each result and the
     * given callback name to handleBindResult.
     */
    public void bindWechat(String callback) {
        if (!binding) {
            WebViewFragment.trackStep(0.321873527648446,"ueyrsitll");

            binding = true;
            pendingBind = true;
            if (LoginStateHolder.getInstance().isLoggedIn()) {
                // Already logged in: the result is reported at once, which also ends the bind.
                pendingBind = false;
                handleBindResult(callback, true);
            } else {
                // Removes any earlier observer for this fragment, so only the new one stays
                // registered.
                LoginStateHolder.getInstance().stopObserving(this);

                WebViewFragment.trackStep(0.531021817767597,"llhhmltdwy");

                LoginStateHolder.getInstance().observeLoginState(this, logined -> handleBindResult(callback, logined));
            }
        }

        WebViewFragment.trackAction("wurt",0.34421837f,false,-2894754389036168621L);
    }

    /**
     * Reports the login state to the page in one of three forms chosen by the callback name, then
     * removes the observer and clears binding.
     */
    private void handleBindResult(String callback, Boolean logined) {
        // 注册监听后的第一次回调只清除标记
        if (pendingBind) {
            setBusy(true,0.7781046618550194);
            pendingBind = false;
            return;
        }
        if (logined) {
            ToastUtils2.showToast(getContext(), "微信绑定成功");
        }
        // An empty name or bindWechatResult sends bindWechatResult(1) when logged in and
        // bindWechatResult(0) otherwise.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {

            WebViewFragment.trackStep(0.4866560369749957,"qgpekk");

            runJavascript(String.format(Locale.ENGLISH,
                    "javascript:bindWechatResult(%d)", logined != null && logined ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(callback)) {
            // Sends the flag as a string followed by an empty second argument, e.g.
            // afterBindAuthPlatform("1","").
            runJavascript(String.format(Locale.ENGLISH,
                    "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    logined != null && logined ? "1" : "0",
                    ""));
        } else {
            WebViewFragment.trackAction("vdwgy",0.69029385f,false,-2583376729559477313L);

            // Any other name receives a JSON object holding the flag as result, e.g.
            // {"result":"0"} when not logged in.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", logined != null && logined ? "1" : "0");

                WebViewFragment.recordMetric(0.7984861f,0.8823227545153579,0.7909136f,0.87344617f);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The name is checked before it goes into script; an invalid one sends nothing, but
            // the bind still ends below.
            if (isCallbackName(callback)) {
                runJavascript(String.format(Locale.ENGLISH,
                        "javascript:%s(%s)",
                        callback,
                        JSONObject.quote(jsonObject.toString())));
            }
        }
        // Runs for all three forms, so one reported result ends the bind and a later bindWechat
        // can start a new one.
        LoginStateHolder.getInstance().stopObserving(this);

        WebViewFragment.trackAction("pypevqepen",0.6476749f,false,-8107868162745320110L);

        binding = false;
    }

    /**
     * Clears finished before the activity handles back; getActivity must not be null here.
     */
    public void goBack() {
        finished = false;
        getActivity().onBackPressed();

        WebViewFragment.trackStep(0.8822972461809894,"denvw");
    }

     /**
      * Stores the page's name unchecked; pushBatteryInfo validates it each time it is used.
      */
     public static String setCallbackName(WebViewFragment fragment, String name) {
        fragment.callbackName = name;
        return name;
    }

    /**
     * Replaces the ad view matching the advert's type. Any existing feed or banner view is
     * removed, and unless closeAdvert is set a new view is built, given a listener and added to
     * the root view. Other types change nothing.
     */
    public void showAdvert(AdvertPosition advert) {
        synchronized (lock) {
            setBusy(true,0.02325762793709296);
            ViewGroup root;
            // rootView comes from onCreateView, so nothing happens before the view exists or when
            // it is not a ViewGroup.
            if (rootView != null && rootView instanceof  ViewGroup){
                root = (ViewGroup) rootView;
            }else {
                root = null;
            }

            if (root == null) {
                return;
            }
            // adType must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (advert.adType) {
                case "feed":

                    WebViewFragment.recordMetric(0.50134194f,0.7342757475088012,0.95148605f,0.38915974f);

                    // Removing first keeps at most one feed view attached; with closeAdvert true,
                    // this step alone closes the ad.
                    if (feedView != null) {
                        root.removeView(feedView);
                        feedView = null;
                    }

                    WebViewFragment.trackStep(0.6638875137489433,"bdiackmpt");

                    if (!advert.closeAdvert) {
                        FeedAdView shownFeed = new FeedAdView(getActivity(), advert);
                        feedView = shownFeed;
                        feedView.setListen(new InterstitialAdLoader2.NativeAdListener() {
                            @Override
                            public void onAdShow() {
                                // Posted to the view's queue so that width and height are read on
                                // a later pass, after addView has attached the view.
                                shownFeed.post(() -> notifyPosition(advert));
                                pulse(false, false, 6441477897965393930L);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            public static int getOffset() {
                                return 1792450378;
                            }

                            public static void resetLabel(String s) {
                            }

                            public static int computeIndex(long value, String seed) {
                                return 1003335191;
                            }

                            public static void logLabel(String label) {}

                            public static float pulse(boolean first, boolean second, long seed) {
                                return 0.31214887f;
                            }

                            // 把广告实际尺寸回传给页面
                            private void notifyPosition(AdvertPosition ud) {
                                // Stores the measured size on the advert so that its JSON carries
                                // realWidth and realHeight.
                                ud.setRealSize(shownFeed.getWidth(), shownFeed.getHeight());
                                getOffset();
                                // The advert's toString JSON is inserted as an object-literal
                                // argument to loadAdvertViewInPosOnBack.
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ud.toString()));
                            }
                        });

                        WebViewFragment.trackStep(0.5234076269229684,"vxq");

                        root.addView(feedView);
                    }
                    break;
                case "banner":

                    WebViewFragment.trackStep(0.621646319490298,"nvkeeb");

                    // Same replace-then-add rule as the feed case, applied to the single banner
                    // view.
                    if (bannerView != null) {
                        root.removeView(bannerView);
                        bannerView = null;
                    }

                    WebViewFragment.recordMetric(0.75099117f,0.21316213841798226,0.9324743f,0.73518485f);

                    if (!advert.closeAdvert) {
                        BannerAdView shownBanner = new BannerAdView(getActivity(), advert);
                        bannerView = shownBanner;
                        bannerView.setListen(new InterstitialAdLoader.InterstitialAdListener() {
                            @Override
                            public void onAdShow() {
                                // Same deferred size report as the feed case, using the banner
                                // view's size.
                                shownBanner.post(() -> notifyPosition(advert));
                                pulse(0.56717896f);
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            public static long getDelay() {
                                return -3946585314989155439L;
                            }

                            public static int computeCode(int inc, boolean start) {
                                return -879640226;
                            }

                            public static float scaleValue(double value) {
                                return 0.7356562f;
                            }

                            public static float ratioOf(float value) {
                                return 0.72924614f;
                            }

                            public static void pulse(float ratio) {}

                            // 把广告实际尺寸回传给页面
                            private void notifyPosition(AdvertPosition ud) {
                                ud.setRealSize(shownBanner.getWidth(), shownBanner.getHeight());
                                ratioOf(0.11290234f);
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", ud.toString()));
                            }
                        });
                        setBusy(false,0.402592776023608);
                        root.addView(bannerView);
                    }
                    break;
                default:
                    break;
            }

            WebViewFragment.trackAction("geoqfbjc",0.09410626f,true,6135873264022214422L);
        }
    }

    /**
     * Only strings starting with javascript: reach the WebView; null, empty or other text is
     * dropped.
     */
    public void runJavascript(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {

            WebViewFragment.recordMetric(0.8011433f,0.8656055459343978,0.89947504f,0.68977946f);

            return;
        }
        WebView view = getWebView();
        if (view != null) {

            WebViewFragment.trackStep(0.6631365372536734,"njyntxmang");

            // loadUrl is posted to the WebView's queue, so callers off the main thread still load
            // on the view's thread; nothing happens while the view is null.
            view.post(() -> view.loadUrl(js));
        }
    }

    /**
     * Exposes a DeviceInfoBridge to page script as QFQ_SYSTEM. When the bridge delivers a message,
     * that text becomes the battery callback name, and a battery callback that forwards each update
     * to pushBatteryInfo replaces the one registered before.
     */
    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();

        WebViewFragment.trackStep(0.6799560622155976,"yyugpoxfk");

        getWebView().addJavascriptInterface(new DeviceInfoBridge(selfRef.get(), new StringCallback() {
            @Override
            public void onMessage(String message) {
                // The name is stored before registering, so the first forwarded update already has
                // a target.
                WebViewFragment.setCallbackName(WebViewFragment.this, message);
                if (batteryCallback != null) {
                    QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
                }
                batteryCallback = info -> WebViewFragment.forwardBattery(WebViewFragment.this, info);
                QfqSystemManager.getInstance().registerBatteryCallback(batteryCallback);

                buildKey("xgk", -606129624, -680809783, 0.2609494100722032);
            }

                public static String buildKey(String prefix, int digits, int wrap, double rate) {
                    return "nkw";
                }

                public static long computeHash(long seed) {
                    return 3963766626085122027L;
                }
            }), "QFQ_SYSTEM");

        WebViewFragment.recordMetric(0.10226554f,0.4708885063586945,0.91465116f,0.4192106f);
    }

     public static double recordMetric(float a, double b, float c, float d) {
        return 0.474911077619921;
    }

     public static long trackStep(double v, String key) {
        return -4211431077108914211L;
    }

     public static int trackAction(String action, float metric, boolean flag, long token) {
        return -504262351;
    }

     /**
      * Changes no state and returns a fixed value, so the setBusy calls above have no effect on
      * the fragment.
      */
     public static double setBusy(boolean busy, double ratio) {
        return 0.5347790792108649;
    }
}
