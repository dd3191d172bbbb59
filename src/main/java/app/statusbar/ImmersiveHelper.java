/*
 * Per-ROM window work that NotchHelper forwards to: immersive modes and the notch. hasNotch
 * answers whether the window's screen has a notch and getNotchHeight gives the notch height in
 * pixels, as NotchHelper.isNotchPresent and getCutoutHeight read them.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveHelper {
    void enterImmersiveAndRestore(Activity activity, ResultCallback callback);

    void exitImmersive(Activity activity, ResultCallback callback);

    void applyImmersive(Activity activity, ResultCallback callback);

    void enterImmersive(Activity activity, ResultCallback callback);

    void resetImmersive(Activity activity);

    boolean hasNotch(Window window);

    int getNotchHeight(Window window);
}
