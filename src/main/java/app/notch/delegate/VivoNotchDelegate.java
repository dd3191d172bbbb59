/*
 * ImmersiveHelper for Vivo ROMs (Android 8.0 and 8.1): the notch is read through VivoNotch.
 */
package app.notch.delegate;

import android.view.Window;

import notch.VivoNotch;

public class VivoNotchDelegate extends DefaultNotchDelegate {

    private final VivoNotch notch = new VivoNotch();

    @Override
    public boolean hasNotch(Window window) {
        return notch.detect(window.getContext());
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? notch.getNotchHeight(window.getContext()) : 0;
    }
}
