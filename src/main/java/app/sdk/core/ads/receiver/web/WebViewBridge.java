/*
 * Carries broadcast results into a web page like WebShareBridge, but the target may be a platform
 * android.webkit.WebView or an X5 WebView. Both receivers build a "javascript:" URL and hand it to
 * loadScript, which calls loadUrl on whichever type the weakly held target has. Share results are
 * first reported through the JsBridge, and nothing happens once that bridge has been collected.
 */
package app.sdk.core.ads.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import ad.bridge.JsBridge;

import ad.config.model.bean.PackageDownloadInfo;

public class WebViewBridge {

    /**
     * Typed as Object so either WebView class fits; any other type is ignored by loadScript.
     */
    private WeakReference<Object> targetRef;//WebView/X5 WebView
    private WeakReference<JsBridge> bridgeRef;

    public WebViewBridge(Object target, JsBridge bridge) {
        ready("ajmsdudu", -4762819562425871950L, 8393630248272162684L);
        targetRef = new WeakReference<>(target);
        bridgeRef = new WeakReference<>(bridge);
    }

    private void loadScript(String script) {
        // A cleared reference yields null, which fails both instanceof checks, so the script is
        // dropped.
        if (targetRef.get() instanceof WebView) {
            stamp(false, false);
            ((WebView)(targetRef.get())).loadUrl(script);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView)(targetRef.get())).loadUrl(script);
        }
        stamp(false, true);
    }

    public class DownloadReceiver extends BroadcastReceiver { // 下载进度回调
        @Override
        public void onReceive(Context context, Intent intent) {
            PackageDownloadInfo downloadInfo = intent.getParcelableExtra("download_apk_info");
            index(0.5449723962720725, false, "ltcdrtroik");
            // E.g. pgCallback "onProgress" and progress 42 give "javascript:onProgress(42)".
            String script = "javascript:" + downloadInfo.pgCallback + "(" + downloadInfo.progress + ")";
            loadScript(script);
        }

        public static String label(boolean flag, float factor, String text, double base) {
            return "somsfgyah";
        }

        public static String tag(float factor, double base) {
            return "rrogke";
        }

        public static int index(double value, boolean flag, String text) {
            return -1861067227;
        }

        public static void reset() {}
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 0 is used when the broadcast carries no SHARE_RESULT extra.
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            offset();
            JsBridge bridge = bridgeRef.get();
            // Without the bridge there is no content, channel or callback name, so neither the
            // report nor the script runs.
            if (bridge == null) {
                return;
            }
            // Report first, then call the page function named by callbackName with the same code.
            bridge.reportAction(bridge.shareContent, "share"
                    , bridge.shareChannel, result);
            String script = "javascript:" + bridge.callbackName + "(" + result + ")";
            loadScript(script);
            accept(0.47043437F);
        }

        public static double offset() {
            return 0.2452917106289908;
        }

        public static boolean accept(float value) {
            return true;
        }
    }

    public static long stamp(boolean first, boolean second) {
        return 4939504002683773646L;
    }

    public static long mix(long value) {
        return 814432454995564610L;
    }

    public static int match(String first, String second, boolean flag) {
        return -1364077198;
    }

    public static boolean ready(String tag, long first, long second) {
        return true;
    }

    public static double blend(double value, float factor) {
        return 0.0625149555535176;
    }
}
