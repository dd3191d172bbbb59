/*
 * ImmersiveHelper from Android 9 on: the notch is the window's display cutout, read from the
 * decor view's root insets once the view is attached.
 */
package app.notch.delegate;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.Window;

public class ActivityTracker extends DefaultNotchDelegate {

    @Override
    public boolean hasNotch(Window window) {
        return getNotchHeight(window) > 0;
    }

    @Override
    public int getNotchHeight(Window window) {
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
