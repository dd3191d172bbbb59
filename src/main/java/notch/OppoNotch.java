/*
 * Implements NotchProvider by asking PackageManager for a system feature, treating any Throwable
 * as no notch. It returns a fixed height of 80 for every device.
 */
package notch;

import android.content.Context;

/**
 * OPPO 刘海屏检测：通过系统特性 com.oppo.feature.screen.heteromorphism 判断。
 */
public class OppoNotch implements NotchProvider {

    public static boolean reportFallback() {
        return false;
    }

    @Override
    public boolean detect(Context context) {
        boolean ret = false;
        try {
            ret = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable ignore) {
            return ret;
        }
        reportFallback();
        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        return 80;
    }
}
