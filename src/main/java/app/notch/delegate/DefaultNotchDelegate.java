/*
 * ImmersiveHelper for screens without a notch (before Android 8, or an unknown ROM), and the base
 * of the ROM delegates, which only answer the notch questions. The immersive work goes through
 * StatusBarUtil: leaving full screen, the translucent status bar, and the view that fills the
 * notch area. Measurements are reported to the callback when one is given.
 */
package app.notch.delegate;

import android.app.Activity;
import android.view.Window;

import app.statusbar.ImmersiveHelper;
import app.statusbar.ResultCallback;
import app.statusbar.StatusBarState;
import ui.statusbar.StatusBarUtil;

public class DefaultNotchDelegate implements ImmersiveHelper {

    @Override
    public void exitImmersive(Activity activity, ResultCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtil.setFullScreen(window, false);
        report(window, 0, callback);
    }

    @Override
    public void enterImmersiveAndRestore(Activity activity, ResultCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtil.setFullScreen(window, false);
        report(window, 0, callback);
        if (hasNotch(window)) {
            StatusBarUtil.showStatusBarView(window);
        }
    }

    @Override
    public void applyImmersive(Activity activity, ResultCallback callback) {
        Window window = activity.getWindow();
        StatusBarUtil.setFullScreen(window, false);
        report(window, StatusBarUtil.getStatusBarHeight(window.getContext()), callback);
    }

    @Override
    public void enterImmersive(Activity activity, ResultCallback callback) {
        StatusBarUtil.hideStatusBarView(activity.getWindow());
        StatusBarUtil.setStatusBarTranslucent(activity.getWindow(), callback);
    }

    @Override
    public void resetImmersive(Activity activity) {
        enterImmersive(activity, null);
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    private void report(Window window, int height, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        StatusBarState state = new StatusBarState();
        state.setHeight(height);
        state.setCutoutHeight(getNotchHeight(window));
        state.setNotchPresent(hasNotch(window));
        callback.onResult(state);
    }
}
