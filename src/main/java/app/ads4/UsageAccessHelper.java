package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import ad.config.model.bean.PackageCallbackInfo;
import app.ads.support.UsageCheckHost;
import app.client.core.sdk.ads.bean.AppInstallInfo;
import callback.WebFragmentHost;

/**
 * The "has this app run" check of the web pages that hold the page's request as an AppInstallInfo
 * and answer the page through WebFragmentHost.showToast (its callback with a state): the renbezo
 * WebViewActivity/WebViewActivity2 and QfqWebViewFragment. Hands on to app.ads.UsageAccessHelper.
 */
public class UsageAccessHelper {

    private static AppInstallInfo lastInfo;
    private static PackageCallbackInfo lastRequest;

    public static void checkAppRunning(AppInstallInfo info, final WebFragmentHost host) {
        if (info == null || host == null) {
            return;
        }
        // The pages ask again with the same request when they come back from the usage-access
        // setting; it keeps its copy, which is how the helper tells the second ask from a new one.
        if (info != lastInfo) {
            lastInfo = info;
            lastRequest = new PackageCallbackInfo();
            lastRequest.pkgName = info.pkgName;
            lastRequest.callback = info.callback;
            lastRequest.timestamp = info.timestamp;
            lastRequest.opt = info.opt;
        }
        app.ads.UsageAccessHelper.checkAppRunning(lastRequest, new UsageCheckHost() {
            @Override
            public Activity getHostActivity() {
                return host.getActivity4();
            }

            @Override
            public Fragment getHostFragment() {
                return host.getFragment();
            }

            @Override
            public void callJsFunction(String function, int resultCode) {
                host.showToast(function, resultCode);
            }
        });
    }
}
