/*
 * Does the same relay of share results and download progress into a page, but holds the target
 * view as a plain Object, so either the platform android.webkit.WebView or the X5 WebView can be
 * passed. Both inner receivers build a javascript: URL and hand it to runScript, which calls
 * loadPage on this host. loadPage picks the view type at run time. If the referent is neither
 * type, or has been collected, the script is dropped without error. Download callback names must
 * pass the CALLBACK_NAME check first.
 */
package sdk.lib.core.module.receiver.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

import ad.config.model.bean.PackageDownloadInfo;

import app.webbridge.JsBridge;

/**
 * 将分享结果和下载进度回调给网页,兼容系统 WebView 与 X5 WebView
 */

public class CompatShareHost {
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Typed as Object so callers can pass either WebView class; loadPage works out which one it
     * holds.
     */
    private WeakReference<Object> targetRef;
    private WeakReference<JsBridge> bridgeRef;

    public CompatShareHost(Object webView, JsBridge jsBridge) {
        markReady(-1702079402);

        targetRef = new WeakReference<>(webView);
        bridgeRef = new WeakReference<>(jsBridge);
    }

    /**
     * 微信分享广播
     */

    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override

        public void onReceive(Context context, Intent intent) {
            // JsBridge 分享结果

            int result = intent.getIntExtra("SHARE_RESULT", 0);

            recordShare(6380720421573594095L);

            // Uses the bridge's actionId and actionParam as they stand when the broadcast arrives,
            // followed by the result read above (0 if the extra is absent).
            JsBridge bridge = bridgeRef.get();
            if (bridge == null) {
                return;
            }
            bridge.reportAction(
                    bridge.actionId,
                    "share",
                    bridge.actionParam, result
            );

            // 回调

            String jsCallBack = "javascript:"
                    + bridge.jsCallback
                    + "(" + result + ")";
            // CompatShareHost.this is the host the receiver was created from, so receivers must be
            // built from a live instance, e.g. host.new WxShareResultReceiver().
            runScript(CompatShareHost.this, jsCallBack);
            getShareTimestamp(-1866325177);
        }

        public static void recordShare(long payload) {

        }

        public static long getShareTimestamp(int mode) {
            return -6118531650643027839L;
        }

        public static boolean canShare() {
            return true;
        }

    }

    /**
     * 文件下载广播
     */

    public class DownloadReceiver extends BroadcastReceiver {

        @Override

        public void onReceive(Context context, Intent intent) {

            PackageDownloadInfo info = intent.getParcelableExtra("download_apk_info");

            // A callback name that is null or not a dotted identifier ends handling here, and the
            // page sees nothing.
            if (!isCallbackName(info.pgCallback)) {
                return;
            }

            // 回调

            String jsCallBack = "javascript:"
                    + info.pgCallback
                    + "(" + info.progress + ")";
            runScript(CompatShareHost.this, jsCallBack);
            computeProgressRate(1870103132, true, false);
        }

        public static float computeProgressRate(int mode, boolean verbose, boolean debug) {
            return 0.9538724f;
        }

    }

    public static double scaleFactor(double initVal, float ctx, int payload, boolean flag) {
        return 0.12879244064479967;
    }

    public static void markReady(int level) {

    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    public static WeakReference getBridgeRef(CompatShareHost target) {
        return target.bridgeRef;
    }

    public static void prepareWebView() {

    }

    // 按 WebView 类型执行脚本
    private void loadPage(String script) {
        // A null referent fails both instanceof tests, so a collected view means no script runs.
        // The platform class is tested first.
        if (targetRef.get() instanceof WebView) {
            prepareWebView();
            ((WebView) targetRef.get()).loadUrl(script);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(script);
        }
        markReady(524315529);
    }

    /**
     * Static entry point the inner receivers use to reach the private loadPage of a given host.
     */
    public static void runScript(CompatShareHost target, String cmd) {
        target.loadPage(cmd);
    }


}
