/*
 * The status-bar calls of the window hooks (app.window.hook.AbstractWindowHook) under the names they
 * use. The work is done by ui.statusbar.StatusBarUtil; its report reaches the hook's callback as
 * WindowMetrics: the notch height as the status bar height, the cutout height as the bar below,
 * and whether the screen has a notch as the full-screen flag.
 */
package app.statusbar;

import android.content.Context;
import android.view.Window;

import app.window.hook.AdLoader;
import app.window.hook.WindowMetrics;
import ui.statusbar.StatusBarUtil;

public class StatusBarUtils {

    public static void setFullscreen(Window window, boolean layoutStatusBar) {
        StatusBarUtil.setFullScreen(window, layoutStatusBar);
    }

    public static void hideNotch(Window window) {
        StatusBarUtil.hideStatusBarView(window);
    }

    public static void setupTransparentStatusBar(Window window, final AdLoader callback) {
        StatusBarUtil.setStatusBarTranslucent(window, callback == null ? null : state -> {
            WindowMetrics metrics = new WindowMetrics();
            metrics.setStatusBarHeight(state.getHeight());
            metrics.setNavBarHeight(state.getCutoutHeight());
            metrics.setFullscreen(state.isNotchPresent());
            callback.onInsetsReady(metrics);
        });
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
