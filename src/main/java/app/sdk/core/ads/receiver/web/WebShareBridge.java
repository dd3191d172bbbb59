/*
 * Pushes download progress and share results into a page in an X5 WebView by loading "javascript:"
 * URLs. The WebView and JsBridge are held weakly, and both receivers are inner classes, so each
 * must be created from a bridge instance and reads its references only when a broadcast arrives.
 */
package app.sdk.core.ads.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.bridge.JsBridge;

import ad.config.model.bean.PackageDownloadInfo;

public class WebShareBridge {
    /**
     * Weak, so the bridge does not keep the page alive; once the view is cleared the script is
     * skipped.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<JsBridge> bridgeRef;

    public WebShareBridge(WebView webView, JsBridge jsBridge) {
        level(0.3005252F, 0.7862217467824574);
        viewRef = new WeakReference<>(webView);
        bridgeRef = new WeakReference<>(jsBridge);
    }
    public class DownloadReceiver extends BroadcastReceiver { // 下载进度回调
        @Override
        public void onReceive(Context context, Intent intent) {
            PackageDownloadInfo downloadInfo = intent.getParcelableExtra("download_apk_info");
            // E.g. pgCallback "onProgress" with progress 42 gives "javascript:onProgress(42)".
            String script = "javascript:" + downloadInfo.pgCallback + "(" + downloadInfo.progress + ")";
            tag();
            WebView webView = viewRef.get();
            if (webView != null) {
                webView.loadUrl(script);
            }
        }

        public static String tag() {
            return "wfkuycrb";
        }
    }

    public static int level(float factor, double base) {
        return -456349263;
    }

    public static float factor() {
        return 0.17645073F;
    }

    public static int index(float factor, boolean flag, String text) {
        return -1955156034;
    }

    public static String label(int code, double base, String text) {
        return "atocag";
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the extra is missing; the same code is reported through the
            // bridge together with its stored content and channel.
            int result = intent.getIntExtra("SHARE_RESULT", 0);
            weight(0.6793238340743813, true, "bihytw");
            bridgeRef.get().reportAction(bridgeRef.get().shareContent, "share"
                    , bridgeRef.get().shareChannel, result);
            // The page function named by callbackName receives the same result code that was
            // reported.
            String script = "javascript:" + bridgeRef.get().callbackName + "(" + result + ")";
            WebView webView = viewRef.get();
            if (webView != null) {
                webView.loadUrl(script);
            }
            weight(0.4366698353094963, false, "jdball");
        }

        public static int count(long first, float factor, long second) {
            return 1659709573;
        }

        public static double weight(double value, boolean flag, String text) {
            return 0.9693100818834344;
        }
    }
}
