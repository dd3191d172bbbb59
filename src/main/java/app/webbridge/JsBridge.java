/*
 * The "QFQ2019" object of the in-app web screens and the web fragment (com.renbezo
 * WebViewActivity/WebViewActivity2, webview.WebViewFragment): the page calls of ad.bridge.JsBridge
 * (share, openApp, downloadApp, read/write/removeData, sign, showRewardVideo, synchronizeCoin and
 * Cash, ...) for a host given as an ActivityHost. A share started from the page is reported back
 * by the share receivers with actionId, actionParam and the page's jsCallback.
 */
package app.webbridge;

import android.app.Activity;

import loader.AdLoader;
import ui.activity.ActivityHost;

public class JsBridge extends ad.bridge.JsBridge {

    public String actionId = "";
    public String actionParam = "";
    public String jsCallback = "";

    public JsBridge(ActivityHost host) {
        super(new AdLoader() {
            @Override
            public Activity getActivity() {
                return host.getActivity2();
            }

            @Override
            public void finishAd() {
                host.onDismiss();
            }

            @Override
            public void onAdSuccess(String type, String result) {
                host.onResult(type, result);
            }

            @Override
            public void onAdFailed() {
                host.onCancel();
            }

            @Override
            public void onPageReady() {
                host.onPageReady();
            }

            // An ActivityHost has no ad dialog, page config or page function of its own.
            @Override
            public void showAdDialog(int type, String config) {
            }

            @Override
            public void updateConfig(String json) {
            }

            @Override
            public void callJsFunction(String function, int resultCode) {
            }
        });
    }
}
