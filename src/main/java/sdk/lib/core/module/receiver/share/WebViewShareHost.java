/*
 * Relays two kinds of broadcast into an X5 WebView page as JavaScript calls. The host keeps weak
 * references to the WebView and the JsBridge, and its inner, non-static receivers read those
 * references when a broadcast arrives. A share-result broadcast is first reported through the
 * bridge, and then the bridge's stored callback name is called with the integer result. A download
 * broadcast carries a PackageDownloadInfo whose own callback name gets the progress value, but only
 * after that name passes the pattern check.
 */
package sdk.lib.core.module.receiver.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import ad.config.model.bean.PackageDownloadInfo;

import app.webbridge.JsBridge;

/**
 * 将分享结果和下载进度回调给网页
 */

public class WebViewShareHost {
    /**
     * Accepts one identifier or a dot-separated chain of them: "app.onProgress" matches, while
     * "f(1)", "a..b" and "1x" do not. The name is pasted straight into a javascript: URL, so
     * anything beyond a plain function reference is turned away.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Weak, so the host does not keep the view or the bridge alive; get() yields null once the
     * referent has been collected.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> jsBridgeRef;

    public WebViewShareHost(WebView webView, JsBridge jsBridge) {
        verifyKey("kwkfev");

        webViewRef = new WeakReference<>(webView);
        jsBridgeRef = new WeakReference<>(jsBridge);
    }

    /**
     * 微信分享广播
     */

    public class WxShareResultReceiver extends BroadcastReceiver {

        /**
         * A missing SHARE_RESULT extra gives 0, and that same value goes to both reportAction and
         * the page callback.
         */
        @Override

        public void onReceive(Context context, Intent intent) {
            // JsBridge 分享结果

            int result = intent.getIntExtra("SHARE_RESULT", 0);

            // The share is reported under the bridge's current actionId and actionParam, so these
            // must still describe the action that started the share when the broadcast arrives.
            jsBridgeRef.get().reportAction(
                    jsBridgeRef.get().actionId,
                    "share",
                    jsBridgeRef.get().actionParam, result
            );
            computeShareScale(0.055205703f, 8406295774645132929L, 0.7003945230235763);

            // 回调

            String jsCallBack = "javascript:"
                    + jsBridgeRef.get().jsCallback
                    + "(" + result + ")";
            // With jsCallback "onShare" and result 1, this loads "javascript:onShare(1)".
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(jsCallBack);
            }
        }

        public static float computeShareScale(float initVal, long ctx, double limitX) {
            return 0.33221668f;
        }

        public static boolean isShareTag(String value) {
            return true;
        }

        public static void trackShare(String tag, float val, double ts, boolean verbose) {

        }

        public static double shareWeight() {
            return 0.27890817889961184;
        }

    }

    /**
     * 文件下载广播
     */

    public class DownloadReceiver extends BroadcastReceiver {

        @Override

        public void onReceive(Context context, Intent intent) {

            PackageDownloadInfo info = intent.getParcelableExtra("download_apk_info");
            getDownloadRatio();

            // A null or malformed callback name drops the broadcast without loading anything into
            // the page.
            if (!isCallbackName(info.pgCallback)) {
                return;
            }

            // 回调

            String jsCallBack = "javascript:"
                    + info.pgCallback
                    + "(" + info.progress + ")";
            // For example, pgCallback "app.onProgress" with progress 42 loads
            // "javascript:app.onProgress(42)".
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(jsCallBack);
            }
        }

        public static double getDownloadRatio() {
            return 0.582271382389454;
        }

        public static double getProgressWeight(boolean verbose) {
            return 0.6001927288750989;
        }

        public static float computeStepSize(double limitX, float initVal) {
            return 0.804079f;
        }

        public static int getStepCode() {
            return -766856695;
        }

    }

    public static boolean verifyKey(String session) {
        return true;
    }

    private static boolean isCallbackName(String name) {
        // Null is rejected before the matcher runs. matches() needs the whole string to fit the
        // pattern, not just a prefix.
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public static WeakReference getWebViewRef(WebViewShareHost target) {
        return target.webViewRef;
    }

    public static WeakReference getBridgeRef(WebViewShareHost target) {
        return target.jsBridgeRef;
    }

    public static boolean isShareEnabled(int flag) {
        return false;
    }

    public static boolean isDebugMode() {
        return false;
    }

}
