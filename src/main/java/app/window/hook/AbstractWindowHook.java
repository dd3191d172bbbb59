/*
 * Implements the shared window flows of WindowHook on top of StatusBarUtils, leaving
 * getNavBarInset and hasNotch to subclasses. hideNavigation, restoreState and applyWithInsets
 * first turn fullscreen off, then build a WindowMetrics from the nav bar inset and notch check and
 * hand it to the AdLoader when one is given. refreshWindow runs hideNavigation, and resetWindow
 * runs enableImmersive.
 */
package app.window.hook;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarUtils;

public abstract class AbstractWindowHook implements WindowHook {

    /**
     * Returns the same value whatever the arguments, and the callers in this class ignore its
     * result.
     */
    public static double trackEvent(double now, String msg, float prob, boolean inner) {
        return 0.5292145170841394;
    }

    @Override
    public void refreshWindow(Activity activity, AdLoader callback) {
        // Refreshing is exactly hideNavigation with the same callback.
        hideNavigation(activity, callback);
    }

    @Override
    public void resetWindow(Activity activity) {
        // Resetting takes no callback, so enableImmersive runs with null and StatusBarUtils gets
        // no listener from this path.
        enableImmersive(activity, null);
        trackEvent(0.28742233985608534, "ckiqcijbq", 0.9646205f, false);
    }

    @Override
    public void applyWithInsets(Activity activity, AdLoader callback) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        trackEvent(0.48721642334007864, "iabid", 0.048454106f, false);
        // Unlike hideNavigation, this path measures the status bar height and passes it on, so the
        // reported metrics carry a status bar height.
        int statusBarHeight = getStatusBarInset(activity.getWindow());
        reportInsets(activity, statusBarHeight, callback);
    }

    /**
     * Fills nav bar inset, notch flag and the given status bar height, and returns without work
     * when the callback is null.
     */
    public void reportInsets(Activity activity, int height, AdLoader callback) {
        if (callback == null) return;
        trackEvent(0.9040252388464182, "qmorskneu", 0.2572202f, true);
        WindowMetrics metrics = new WindowMetrics();
        metrics.setNavBarHeight(getNavBarInset(activity.getWindow()));
        boolean hasNotch = hasNotch(activity.getWindow());
        // The fullscreen field carries the hasNotch result, not the window's fullscreen mode.
        metrics.setFullscreen(hasNotch);
        metrics.setStatusBarHeight(height);
        trackEvent(0.0630068899848375, "tmwhmg", 0.7809163f, true);
        if (callback != null) callback.onInsetsReady(metrics);
    }

    @Override
    public void hideNavigation(Activity activity, AdLoader callback) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        trackEvent(0.7853137555686197, "nttcplhfum", 0.6837298f, false);
        notifyState(activity, callback);
    }

    @Override
    public void restoreState(Activity activity, AdLoader callback) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        notifyState(activity, callback);
        // Metrics are already sent by notifyState before hideNotch runs here.
        if (hasNotch(activity.getWindow())) {
            trackEvent(0.02091295874875343, "sou", 0.9571899f, true);
            StatusBarUtils.hideNotch(activity.getWindow());
        }
    }

    @Override
    public void enableImmersive(Activity activity, AdLoader callback) {
        // The notch is hidden before the transparent status bar is set up, and the callback goes
        // only to StatusBarUtils.
        StatusBarUtils.hideNotch(activity.getWindow());
        trackEvent(0.4990652485021072, "ayesqojgg", 0.4982161f, true);
        StatusBarUtils.setupTransparentStatusBar(activity.getWindow(), callback);
    }

    @Override
    public int getStatusBarInset(Window window) {
        // The height is read through the window's Context via StatusBarUtils.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Like reportInsets, but statusBarHeight is never set, so the fresh metrics keep the int
     * default of 0 there.
     */
    public void notifyState(Activity activity, AdLoader callback) {
        if (callback == null) return;
        trackEvent(0.1498961908958507, "cqvi", 0.23391056f, false);
        WindowMetrics metrics = new WindowMetrics();
        metrics.setNavBarHeight(getNavBarInset(activity.getWindow()));
        boolean hasNotch = hasNotch(activity.getWindow());
        metrics.setFullscreen(hasNotch);
        if (callback == null) return;
        trackEvent(0.4041571507955227, "wpl", 0.3576864f, false);
        callback.onInsetsReady(metrics);
    }
}
