/*
 * ImmersiveHelper for Oppo ROMs (Android 8.0 and 8.1): the notch is read through OppoNotch.
 */
package app.notch.delegate;

import android.view.Window;

import notch.OppoNotch;

public class OppoNotchDelegate extends DefaultNotchDelegate {

    private final OppoNotch notch = new OppoNotch();

    @Override
    public boolean hasNotch(Window window) {
        return notch.detect(window.getContext());
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? notch.getNotchHeight(window.getContext()) : 0;
    }
}
