/*
 * ImmersiveHelper for Huawei ROMs from Android 9 on: the system cutout, and Huawei's own notch
 * reader where the system reports none.
 */
package app.notch.delegate;

import android.view.Window;

import notch.HuaweiNotch;

public class PieNotchDelegate extends ActivityTracker {

    private final HuaweiNotch notch = new HuaweiNotch();

    @Override
    public int getNotchHeight(Window window) {
        int height = super.getNotchHeight(window);
        if (height == 0 && notch.detect(window.getContext())) {
            height = notch.getNotchHeight(window.getContext());
        }
        return height;
    }
}
