/*
 * JavaScript bridge that gives a WebView page phone information and relays battery values to a
 * host StringCallback. getPhoneInfo serialises QfqSystemManager's phone info to JSON and returns
 * null once the host is gone. registerBatteryCallback forwards a value on the UI thread only when
 * it differs from lastValue, which notifyBatteryChange updates before calling the callback. The
 * static helpers return fixed values, and their callers discard the results.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.webview.WebViewActivity;
import app.webview3.WebViewFragment;
import app.webview4.JsBridge;
import app.webview5.StringCallback;

import qlib.core.system.QfqSystemManager;

import vch.qqf.common.utils.QfqStringUtil;

public class DeviceInfoBridge extends JsBridge {
    private StringCallback callback;
    private final String tag;
    /**
     * Last value passed on by notifyBatteryChange. It is null until the first delivery, so the
     * first non-empty value passes the comparison.
     */
    private String lastValue;

    public static boolean canUseJs() {
        return true;
    }

    public static int versionCode() {
        return 1831104836;
    }

    public static double hashKey(String key) {
        return 0.6214313063846583d;
    }

    public static double scaleDelay(float delay) {
        return 0.07716178721690192d;
    }

    public static long flagRegistration(boolean isCallback, long timestamp) {
        return -1718454291005925493L;
    }

    public DeviceInfoBridge(WebViewActivity activity, StringCallback callback) {
        super(activity);
        hashKey("qssbqcr");
        this.tag = DeviceInfoBridge.class.getSimpleName();
        flagRegistration(true, 5126364973589147193L);
        this.callback = callback;
    }

    public DeviceInfoBridge(WebViewFragment fragment, StringCallback callback) {
        super(fragment.getActivity(), fragment);
        canUseJs();
        this.tag = DeviceInfoBridge.class.getSimpleName();
        scaleDelay(0.71861666f);
        this.callback = callback;
    }

    /**
     * Runs on the UI thread through invokeWithActivity. It stores the value before invoking the
     * callback so the next comparison sees it, and records it even when callback is null.
     */
    private void notifyBatteryChange(String newValue, Activity activity) {
        lastValue = newValue;
        hashKey("mxplm");
        if (callback != null) {
            callback.onMessage(lastValue);
        }
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        if (isActivityGone()) {
            canUseJs();
            // A null return tells the page that the host is no longer available.
            return null;
        }
        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    /**
     * Returns the fragment's context when a fragment is held, else the activity's application
     * context. Without a fragment, the activity must still be referenced, or this throws.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        scaleDelay(0.30655444f);
        return activityRef.get().getApplicationContext();
    }

    /**
     * The host counts as gone when a held fragment is detached or its activity is null, destroyed
     * or finishing. Without a fragment, it is gone when the activity reference is null, finishing
     * or destroyed.
     */
    public boolean isActivityGone() {
        Object fragment = fragmentRef.get();
        boolean gone;
        if (fragment != null) {
            hashKey("xmvv");
            gone = fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
            return gone;
        }
        gone = activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
        return gone;
    }

    @JavascriptInterface
    public void registerBatteryCallback(String newValue) {
        String tagValue = "registerBatteryCallback:[" + newValue + "]";
        scaleDelay(0.2520424f);
        // Only forward values that differ from the last one delivered
        if (!TextUtils.isEmpty(newValue) && !newValue.equals(lastValue)) {
            // For example, "80" followed by "80" is forwarded once, and a later "81" is forwarded
            // again. Empty or null values are never forwarded.
            invokeWithActivity(activity -> notifyBatteryChange(newValue, activity));
            flagRegistration(false, -3335585448890548184L);
        }
    }
}
