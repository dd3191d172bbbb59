/*
 * Base of the script bridges that the game (FragmentJsBridge) and the game's web pages
 * (WebViewJsBridge) call. It holds the hosting activity or fragment weakly and runs work on the
 * activity's UI thread while it lives. Its calls, shared by both: WeChat binding (bindWechat,
 * bindWechatOnly) and opening a page by type. How a binding is carried out depends on the host:
 * the game screen (through its EgretBridgeListener) or the page's screen or fragment; the result
 * comes back through bindAuthPlatformResult.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ads.AdUtils;
import annotation.JsInterfaceMethod;
import app.util.numeric.EgretBridgeListener;
import pub.core.egret.ui.web.MyWebViewActivity;
import web.BindWechatFragment;

public abstract class WebAppBridge {

    public interface ActivityCallback {
        void run(@NonNull Activity activity);
    }

    private static final String TAG = "WebAppBridge";

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;
    private final Object host;

    public WebAppBridge(Activity activity, Object host) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(null);
        this.host = host;
    }

    public WebAppBridge(Fragment fragment, Object host) {
        activityRef = new WeakReference<>(fragment.getActivity());
        fragmentRef = new WeakReference<>(fragment);
        this.host = host;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public Context getContext() {
        return activityRef.get();
    }

    public boolean isActivityDestroyed() {
        Activity activity = activityRef.get();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void log(String message) {
        Log.d(TAG, getClass().getSimpleName() + ": " + message);
    }

    public void invokeWithActivity(ActivityCallback callback) {
        Activity activity = activityRef.get();
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing()) {
                    callback.run(activity);
                }
            });
        }
    }

    /** Gives the binding's outcome back to the page or the game. */
    public abstract void bindAuthPlatformResult(boolean bindToWechat, String bindAuthResult);

    @JsInterfaceMethod
    @JavascriptInterface
    public void bindWechat() {
        invokeWithActivity(activity -> commonBindWechat(activity, true));
    }

    @JsInterfaceMethod
    @JavascriptInterface
    public void bindWechatOnly() {
        invokeWithActivity(activity -> commonBindWechat(activity, false));
    }

    /**
     * withdraw tells whether the page goes on to withdrawing after the binding ("bindWechat") or
     * only binds ("bindWechatOnly"); the game screen is told which one.
     */
    public void commonBindWechat(Activity activity, boolean withdraw) {
        Fragment fragment = fragmentRef.get();
        if (host instanceof EgretBridgeListener) {
            ((EgretBridgeListener) host).registerBindWechatListen(withdraw ? "bindWechat" : "bindWechatOnly");
        } else if (fragment instanceof BindWechatFragment) {
            ((BindWechatFragment) fragment).bindWechat();
        } else if (activity instanceof MyWebViewActivity) {
            ((MyWebViewActivity) activity).bindWechat();
        } else {
            bindAuthPlatformResult(false, "unsupported");
        }
    }

    /** Type 0 pages are the bridges' own web screen; other types go to AdUtils.showFullScreen. */
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        invokeWithActivity(activity -> AdUtils.showFullScreen(type, url, pageConfig, activity));
    }
}
