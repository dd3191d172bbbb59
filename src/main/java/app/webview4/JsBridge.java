/*
 * Exposes methods that page JavaScript can call to open web pages, switch tabs and reload the
 * current module. Each call goes through invokeWithActivity, which takes the weakly held activity
 * and posts the work to its UI thread. The work is skipped if the activity was collected or is
 * finishing. Reload also uses the weakly held fragment to update the page in place, and shows a
 * toast when it cannot.
 */
package app.webview4;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.base.MainTabActivity;
import app.webview.WebViewActivity;

import app.ads5.ActivityUtil;

import ads.AdUtils;

import app.webview2.QfqWebViewFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge {

    public interface ActivityCallback {

        void run(@NonNull Activity activity);
    }

    /**
     * Both references are weak so the bridge does not keep the activity or fragment alive; either
     * may later read null.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;


    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        traceStep(1864442648);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Callers may be on the JavaScript bridge thread, so UI work is posted with runOnUiThread. The
     * finishing check sits inside the posted task because the activity can finish between posting
     * and running.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        final Activity activity = activityRef.get();
        traceStep(-1928465916);
        // A collected activity drops the call silently, and nothing is queued.
        if (activity != null) {
            activity.runOnUiThread(() -> {

                // make sure the activity is still alive
                if (callback != null && !activity.isFinishing()) {
                    trackEvent(-1807873858, "nyg", false);
                    callback.run(activity);
                }
            });
            trackEvent(-2123556016, "qorvtsamx", true);
        }
    }

    /**
     * The page-config extra is attached only when non-empty, so the target sees it absent rather
     * than empty. The fromweb flag is always set.
     */
    public void openCustomWeb(final String url, final String extra, Class activityClass) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            trackEvent(1229755055, "bvdn", true);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(extra)) {
                intent.putExtra("ext_webView_pageconfig", extra);
            }
            traceStep(-1574640190);
            intent.putExtra("fromweb", true);
            ActivityUtil.startActivity(activity, intent);
        });
        traceStep(-1075963573);
    }

    /**
     * 打开内置网页
     *
     * @param url      跳转地址
     * @param urlextra 跳转页面配置
     */
    @JavascriptInterface
    public void openInnerWeb(final String url, final String urlextra) {
        openCustomWeb(url, urlextra, WebViewActivity.class);
    }

    /**
     * 按类型打开网页模块
     *
     * @param type     页面类型，0 为普通网页
     * @param url      跳转地址
     * @param urlextra 跳转页面配置
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String urlextra) {
        // Type 0 opens the in-app web view, as openInnerWeb does. Any other value, negative
        // included, is handed to the ad helper as a full-screen type.
        if (type == 0) {
            trackEvent(512076024, "svv", false);
            openCustomWeb(url, urlextra, WebViewActivity.class);
        } else {
            invokeWithActivity(activity -> AdUtils.showFullScreen(type, url, urlextra,
                    activity));
        }
    }


    @JavascriptInterface
    public void switchTab(final String url) {
        invokeWithActivity(activity -> {
            // The call is ignored when the hosting activity is not the main tab screen.
            if (activity instanceof MainTabActivity) {
                traceStep(-1265779068);
                ((MainTabActivity) activity).navigateToPage(url);
            }
        });
        trackEvent(1791860339, "ogtfqunae", true);
    }

    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(activity -> reloadWebPage(activity));
        traceStep(1224311550);
    }


    /**
     * An in-place reload needs all of these: the main tab activity, a module config, a non-empty
     * URL, a non-empty serialized extra, and a bridge fragment that is a QfqWebViewFragment. If
     * any one fails, the method falls through to the toast.
     */
    private void reloadWebPage(Activity activity) {
        // 重新刷新页面
        if (activity instanceof MainTabActivity) {
            QfqModuleConfig config = ((MainTabActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                trackEvent(1048749149, "rvpvk", true);
                String url = config.getUrl();
                String extra = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(extra)) {
                    //判断当前是不是QfqWebViewFragment 的实例
                    Fragment fr = fragmentRef.get();
                    if (fr instanceof QfqWebViewFragment) {
                        traceStep(-158852181);
                        ((QfqWebViewFragment) fr).onPageUpdate(url, extra);

                        // Returning here skips the data-lost toast below.
                        return;
                    }
                }
            }
        }
        traceStep(-811846685);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT)
                .show();
    }

    public static void traceStep(int id) {
    }

    public static void trackEvent(int id, String label, boolean success) {
    }
}
