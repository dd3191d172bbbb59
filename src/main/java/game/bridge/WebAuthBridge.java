/*
 * Exposes app actions to JavaScript running in either a MyWebViewActivity or a WechatBindFragment,
 * and pushes results back into that page. Page calls for web modules and WeChat or platform
 * binding are handed to invokeWithActivity along with a lambda that takes an Activity. Results
 * come back as JavaScript strings, which are run in whichever host the weak references still hold.
 * Alipay authorisation goes through SdkDispatcher with request id 2, and its callback ends in
 * afterBindAuthPlatform. A/B test data is fetched from AbTestManager and returned through
 * fetchAbTest.
 */
package game.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import abtest.AbTestManager;

import app.ads3.AdHelper;
import app.auth.SdkDispatcher;
import app.bridge.JsBridge;
import app.egret.EgretBridge;
import app.privacy.SdkManager;
import app.util4.ActivityLauncher;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import pub.core.egret.ui.web.MyWebViewActivity;

import web.WechatBindFragment;

public class WebAuthBridge extends JsBridge {

    /**
     * Use this constructor when the page is hosted in an activity; the other one takes a fragment
     * and passes both its activity and the fragment to the parent.
     */
    public WebAuthBridge(MyWebViewActivity webViewActivity) {
        super(webViewActivity);
        logTiming(5549878872176254476L, "nxhc");
    }

    public WebAuthBridge(WechatBindFragment fragment) {
        super(fragment.getActivity(), fragment);
    }

    @JavascriptInterface
    public void fetchAbTest(String type) {
        // Only a non-empty, all-digit type is accepted: "12" requests test 12, while "" or "a1" is
        // ignored and the page gets no reply. A digit string too large for an int, such as
        // "99999999999", makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type)) {
            logTiming(-8103489767580081291L, "pwsfywyukc");
            AbTestManager mng = AbTestManager.getInstance();
            // The original type string is passed to pushAbTest, so the page can match each reply
            // to its request.
            mng.requestAbTest(Integer.valueOf(type), (object) -> pushAbTest(type, object));
        }
        logTiming(3426503293975345563L, "hbt");
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String pageUrl, final String moduleConfig) {
        invokeWithActivity((activity) -> openWebModule(type, pageUrl, moduleConfig, activity));
        logEvent("ewx", 0.87459403F, -1090088407);
    }

    @Override
    @JavascriptInterface
    public void bindWechat() {
        invokeWithActivity(this::doBindWechat);
        logEvent("fmwngfwovy", 0.3096736F, -931276339);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        invokeWithActivity((activity) -> startAuthPlatform(type, activity));
        logTiming(8040873878026027146L, "xhgovvf");
    }

    @Override
    @JavascriptInterface
    public void bindWechatOnly() {
        invokeWithActivity(this::doBindWechatOnly);
        logEvent("huushrehil", 0.7804953F, -1585215206);
    }

    @JavascriptInterface
    public void sendToEgret(String type, String data, String extra) {
        // Forwards the three strings unchanged to the Egret JavaScript side, using a fixed
        // function name and a fixed tag as the first two arguments.
        EgretBridge.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", type, data, extra);
        logEvent("tldrxnpiba", 0.27762878F, -1464017359);
    }

    private void onAuthResult(boolean isSuccess, String message) {
        bindAuthPlatformResult(isSuccess, message);
    }

    private void bindAuthPlatformResult(boolean isSuccess, String message) {
        // The flag becomes "1" or "0", and the message is JSON-quoted so that quotes or
        // backslashes in it cannot break the script. For example, true with "ok" gives
        // javascript:afterBindAuthPlatform("1","ok"), and a null message becomes the quoted text
        // "null".
        String text = String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", isSuccess ? "1" : "0",
                JSONObject.quote(String.valueOf(message)));
        logTiming(-3994186859014763769L, "edlgmvw");

        // Both hosts are checked independently through weak references; a host that has been
        // collected or is of another type is skipped, and if both are set, both run the script.
        WeakReference<Activity> reference = this.activityRef;
        if (reference != null) {
            Activity activity = reference.get();
            if (activity != null && (activity instanceof MyWebViewActivity)) {
                ((MyWebViewActivity) activity).evaluateJs(text);
            }
        }

        WeakReference<Fragment> ref = this.fragmentRef;
        if (ref != null) {
            Fragment fragment = ref.get();
            if (fragment != null && (fragment instanceof WechatBindFragment)) {
                ((WechatBindFragment) fragment).evaluateJavascript(text);
            }
        }

        logTiming(-7796341990277882725L, "qqnw");
    }

    private void openWebModule(int type, String pageUrl, String moduleConfig, Activity activity) {
        // Type 0 opens a new in-app web page for pageUrl; any other type is passed, with its URL
        // and config, to AdHelper.showAdByType.
        if (type == 0) {
            logTiming(-5796629696168246742L, "cmw");
            Intent intent = new Intent(this.getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", pageUrl);
            // The page config extra is added only when moduleConfig is non-empty, so the target
            // page can tell an absent config apart from one that was given.
            if (!TextUtils.isEmpty(moduleConfig)) {
                intent.putExtra("ext_webView_pageconfig", moduleConfig);
            }
            logEvent("bgfed", 0.7819412F, -880682551);
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AdHelper.showAdByType(type, pageUrl, moduleConfig, getActivity());
        }
    }

    private void pushAbTest(String type, JSONObject object) {
        // A null response still produces a reply, with empty parameters. For example, type "3"
        // with no data gives fetchAbTest("3","").
        String text = object != null ? object.optString("parameters", "") : "";
        String script = String.format("fetchAbTest(%s,%s)", JSONObject.quote(String.valueOf(type)),
                JSONObject.quote(String.valueOf(text)));
        logEvent("yodc", 0.68036914F, -356227975);

        WeakReference<Activity> reference = this.activityRef;
        if (reference != null) {
            Activity activity = reference.get();
            if (activity != null && (activity instanceof MyWebViewActivity)) {
                ((MyWebViewActivity) activity).evaluateJs(script);
            }
        }

        WeakReference<Fragment> ref = this.fragmentRef;
        if (ref != null) {
            Fragment fragment = ref.get();
            if (fragment != null && (fragment instanceof WechatBindFragment)) {
                ((WechatBindFragment) fragment).evaluateJavascript(script);
            }
        }

        logEvent("nprdgjbls", 0.3345853F, -80454957);
    }

    /**
     * Tells whichever host is present that a WeChat bind is starting, then runs the shared bind
     * with true. doBindWechatOnly follows the same steps and differs only in passing false.
     */
    private void doBindWechat(Activity activity) {
        WeakReference<Activity> reference = this.activityRef;
        if (reference != null) {
            Activity a2 = reference.get();
            if (a2 != null && (a2 instanceof MyWebViewActivity)) {
                logEvent("wcoqf", 0.51857924F, 1627829611);
                ((MyWebViewActivity) a2).bindWechat();
            }
        }

        WeakReference<Fragment> ref = this.fragmentRef;
        if (ref != null) {
            Fragment frag = ref.get();
            if (frag != null && (frag instanceof WechatBindFragment)) {
                ((WechatBindFragment) frag).bindWechat();
            }
        }

        commonBindWechat(activity, true);
    }

    private void doBindWechatOnly(Activity activity) {
        WeakReference<Activity> reference = this.activityRef;
        if (reference != null) {
            Activity a2 = reference.get();
            if (a2 != null && (a2 instanceof MyWebViewActivity)) {
                logEvent("dhv", 0.50492895F, -2038526109);
                ((MyWebViewActivity) a2).bindWechat();
            }
        }

        WeakReference<Fragment> ref = this.fragmentRef;
        if (ref != null) {
            Fragment frag = ref.get();
            if (frag != null && (frag instanceof WechatBindFragment)) {
                ((WechatBindFragment) frag).bindWechat();
            }
        }

        commonBindWechat(activity, false);
        logTiming(-9151363886871995634L, "oxxmhiofc");
    }

    private void startAuthPlatform(String type, Activity activity) {
        // Alipay is the only supported platform. The config's getAppMd5 value is passed as the
        // permission argument under request id 2, so the result comes from whatever requester
        // ListenerCache holds for id 2.
        if ("alipay".equals(type)) {
            logTiming(-3735068911015028400L, "tnddvylosr");
            SdkDispatcher instance = SdkDispatcher.getInstance();
            SdkManager mng = SdkManager.getInstance();
            String appId = mng.getConfigObject().getAppMd5();
            instance.requestPermissionWithCallback(activity, appId, 2,
                    (result, data) -> onAuthResult(result, data));
        } else {
            // Any other type fails at once with a fixed message, through the same JavaScript
            // callback that a real result would use.
            bindAuthPlatformResult(false, "不支持次平台");
        }

        logTiming(-1941727974703799845L, "udth");
    }

    public static long logTiming(long timestamp, String tag) {
        return 4539980663774778378L;
    }

    public static double logEvent(String tag, float score, int code) {
        return 0.7119476432967864;
    }
}
