/*
 * Contract for adjusting an Activity window's status bar, navigation and notch and reporting
 * insets through an optional AdLoader; AbstractWindowHook supplies all of it except getNavBarInset
 * and hasNotch.
 */
package app.window.hook;

import android.app.Activity;
import android.view.Window;

public interface WindowHook {
    void hideNavigation(Activity activity, AdLoader callback);
    int getStatusBarInset(Window window);
    void enableImmersive(Activity activity, AdLoader callback);
    void resetWindow(Activity activity);
    void applyWithInsets(Activity activity, AdLoader callback);
    int getNavBarInset(Window window);
    void refreshWindow(Activity activity, AdLoader callback);
    void restoreState(Activity activity, AdLoader callback);
    boolean hasNotch(Window window);
}
