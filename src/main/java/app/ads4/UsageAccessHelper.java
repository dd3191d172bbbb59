package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ad.config.model.bean.PackageCallbackInfo;
import app.ads.support.UsageCheckHost;
import app.client.core.sdk.ads.bean.AppInstallInfo;
import callback.WebFragmentHost;

/**
 * The web pages' "has this app run" check for the pages that hold an AppInstallInfo
 * (WebViewActivity, WebViewActivity2, app.webview2.QfqWebViewFragment): hands it on to
 * app.ads.UsageAccessHelper, with the page as the host that opens the usage-access setting and
 * hears the answer through its JS callback.
 */
public class UsageAccessHelper {

    private static AppInstallInfo lastInfo;
    private static PackageCallbackInfo lastRequest;

    public static void checkAppRunning(AppInstallInfo info, WebFragmentHost host) {
        app.ads.UsageAccessHelper.checkAppRunning(toRequest(info), new UsageCheckHost() {
            @Override
            public Activity getHostActivity() {
                return host.getHostActivity();
            }

            @Override
            public Fragment getHostFragment() {
                return host.getFragment();
            }

            @Override
            public void callJsFunction(String function, int resultCode) {
                host.callJsFunction(function, resultCode);
            }
        });
    }

    // The same info gives the same request, so a second check after the setting screen is known
    // as the answer to the first one.
    private static synchronized PackageCallbackInfo toRequest(AppInstallInfo info) {
        if (info == null) {
            return null;
        }
        if (info != lastInfo) {
            PackageCallbackInfo request = new PackageCallbackInfo();
            request.pkgName = info.pkgName;
            request.callback = info.callback;
            request.opt = info.opt;
            request.timestamp = info.timestamp;
            lastInfo = info;
            lastRequest = request;
        }
        return lastRequest;
    }
}
