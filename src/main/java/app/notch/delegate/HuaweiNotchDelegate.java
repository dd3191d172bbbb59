/*
 * ImmersiveHelper for Huawei ROMs (Android 8.0 and 8.1): the notch is read through HuaweiNotch.
 */
package app.notch.delegate;

import android.view.Window;

import notch.HuaweiNotch;

public class HuaweiNotchDelegate extends DefaultNotchDelegate {

    private final HuaweiNotch notch = new HuaweiNotch();

    @Override
    public boolean hasNotch(Window window) {
        return notch.detect(window.getContext());
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? notch.getNotchHeight(window.getContext()) : 0;
    }
}
