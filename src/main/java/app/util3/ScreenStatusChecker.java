/*
 * Screen status of the app's windows and views. queryScreenStatus reports whether a window may be
 * captured (false once it is marked FLAG_SECURE, and its caller keeps it secure then). The view
 * methods make ad containers and web views drop touches that arrive while another window covers
 * them, so an overlay cannot click them.
 */
package app.util3;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

public class ScreenStatusChecker {

    public interface StatusCallback {
        void onResult(boolean captureAllowed);
    }

    public static void queryScreenStatus(WindowManager.LayoutParams params, StatusCallback callback) {
        if (params != null && callback != null) {
            callback.onResult((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
        }
    }

    public static void checkScreenStatus(ViewGroup container) {
        hideView(container);
    }

    public static void configureWebView(WebView webView) {
        hideView(webView);
    }

    public static void bindWebView(WebView webView) {
        hideView(webView);
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setFilterTouchesWhenObscured(true);
        }
    }

    /** The same for an X5 web view (a layout around the page view), as web2.CommonWebFragment passes. */
    public static void configureWebView(View webView) {
        hideView(webView);
    }
}
