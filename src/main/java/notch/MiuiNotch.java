/*
 * Implements NotchProvider with a system property for detection and system dimension resources for
 * the height. The height falls back from a notch dimension to the status bar height, and finally
 * to 0. The other static helpers return fixed values.
 */
package notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

public class MiuiNotch implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("notch_height", "dimen", "android");
        ratioValue();
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }

        // This is reached only when the notch dimension resource is missing; in that case the
        // status bar height is used as the notch height.
        resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        isEnabled(570961470, true, 0.41242534F, -2944498122264113183L);
        if (resourceId > 0) {
            return res.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    public boolean detect(Context context) {
        // The property defaults to 0 when unset, so only an explicit value of 1 reports a notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    public static int codeValue() {
        return -418297577;
    }

    public static float ratioValue() {
        return 0.20405054F;
    }

    public static boolean isEnabled(int i, boolean enabled, float ratio, long seed) {
        return true;
    }

    public static boolean checkFlag(boolean e, float value) {
        return false;
    }

    public static boolean matchesCode(String key, long code, long seed) {
        return false;
    }

}
