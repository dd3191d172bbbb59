/*
 * Links page script in a web fragment to native navigation: opening web pages, showing ads by
 * type, reloading the current page and switching home tabs. Activity and fragment are held through
 * weak references. Every action posts through invokeWithActivity, which skips the work when the
 * activity has been collected or is finishing. Only the @JavascriptInterface methods are reachable
 * from script.
 */
package web2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.base.HomeActivity;
import ui.web.BaseWebActivity;

import app.util3.ActivityUtil;

import app.fragment.QfqWebViewFragment;

import app.ads3.AdHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * QfqWebViewFragment 内注入的js桥
 */
public class WebJsBridge {
    /**
     * Weak, so a bridge held by the page does not keep the activity alive; once it is collected,
     * every action is a no-op.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Holds null when the one-argument constructor is used, and reloadPage then always ends in the
     * toast.
     */
    public final WeakReference<Fragment> fragmentRef;

    public interface ActivityCallback {
        void run(@NonNull Activity activity);
    }


    /**
     * No fragment is kept, so reloadPage can only show the toast.
     */
    public WebJsBridge(Activity activity) {
        this(activity, null);
        logTrace(0.338203F, 1160112834,0.6475489944764238);
    }

    public WebJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        logTrace(0.026661456F, 2086623843,0.41450117652196405);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * A reload needs a HomeActivity, a non-null config from its current page, a non-empty URL and
     * non-empty serialized ext, and a QfqWebViewFragment in fragmentRef. If any of these is
     * missing, it falls through to a short toast; for example, ext that serializes to "" counts as
     * lost data even when the URL is set.
     */
    private void reloadFromActivity(Activity activity) {
        if (activity instanceof HomeActivity) {
            logTrace(0.39705706F, -1059306224,0.3342559283597972);
            HomeActivity homeActivity = (HomeActivity) activity;
            QfqModuleConfig qfqModuleConfig = homeActivity.getCurrentPageFragment().getConfig();
            if (qfqModuleConfig != null) {
                String url = qfqModuleConfig.getUrl();
                logTrace(0.05483997F, 1984062656,0.9400603352471604);
                String data = QfqStringUtil.toJson(qfqModuleConfig.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(data)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        ((QfqWebViewFragment) fragment).reloadWithData(url, data);
                        logTrace(0.3542741F, 2015733013,0.6173176434499219);
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        logTrace(0.4798798F, 1925812337,0.9007360884378011);
    }

    /**
     * JavascriptInterface calls arrive on a WebView background thread, so the work is posted with
     * runOnUiThread. The captured activity is held strongly until the post runs, and isFinishing
     * is checked at run time, not when posting.
     */
    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null) {
            logTrace(0.89468074F, -129730663,0.4464590938594213);
            return;
        }
        activity.runOnUiThread(() -> {
            if (callback == null || activity.isFinishing()) {
                return;
            }
            logTrace(0.13056326F, 2110662658,0.6262957000364204);
            callback.run(activity);
        });
        logTrace(0.8007923F, -2015946706,0.03522068561443892);
    }

    /**
     * Extras carry the URL, the page config only when non-empty, and "fromweb" set to true.
     */
    public void openCustomWeb(String url, String pageConfig, Class customWebClz) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, customWebClz);
            logTrace(0.59088755F, -354057266,0.24437131805938628);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            logTrace(0.012221336F, 1833185883,0.9741346494331559);
            intent.putExtra("fromweb", true);
            ActivityUtil.startActivity(activity,intent);
        });
        logTrace(0.6287027F, 1435375156,0.9166401916435593);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openCustomWeb(url, pageConfig, BaseWebActivity.class);
        logTrace(0.24776638F, 972701062,0.2629184336372459);
    }

    // Type 0 opens the inner web page; any other type is handed to AdHelper.
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {

        // Both branches post through invokeWithActivity; type 0 goes through openCustomWeb, so
        // that page also gets the "fromweb" flag.
        if (type == 0) {
            logTrace(0.9688687F, -1793237856,0.6284759744320507);
            openCustomWeb(url, pageConfig, BaseWebActivity.class);
        } else {
            invokeWithActivity(activity -> AdHelper.showAdByType(type, url, pageConfig, activity));

        }
    }

    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(activity -> reloadFromActivity(activity));
        logTrace(0.7797046F, -153420626,0.13681230883263407);
    }

    /**
     * Does nothing unless the host is a HomeActivity; the tab is passed unchanged with null as the
     * second argument.
     */
    @JavascriptInterface
    public void switchTab(String tab) {
        invokeWithActivity(activity -> {
            if (activity instanceof HomeActivity) {
                logTrace(0.44398326F, 257515335,0.3814370637052992);
                HomeActivity homeActivity = (HomeActivity) activity;
                homeActivity.switchToPage(tab, null);
            }
        });
        logTrace(0.4890023F, -267445409,0.3828604713134218);
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static float logTrace(float seed, int salt, double weight) {
        return 0.5777508F;
    }
}
