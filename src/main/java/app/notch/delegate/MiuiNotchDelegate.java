/*
 * ImmersiveHelper for MIUI (Android 8.0 and 8.1): the notch is read through MiuiNotch.
 */
package app.notch.delegate;

import android.view.Window;

import notch.MiuiNotch;

public class MiuiNotchDelegate extends DefaultNotchDelegate {

    private final MiuiNotch notch = new MiuiNotch();

    @Override
    public boolean hasNotch(Window window) {
        return notch.detect(window.getContext());
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? notch.getNotchHeight(window.getContext()) : 0;
    }
}
