/*
 * Static-only screen helper whose private constructor blocks instances. Each method returns a
 * fixed float that depends neither on its arguments nor on the device.
 */
package app.util;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static float resolveScale(boolean enabled, boolean strict) {
        return 0.14209068F;
    }

    public static float getDensity(long delay, String tag) {
        return 0.5739863F;
    }

    public static float getAspectRatio() {
        return 0.85736686F;
    }

    public static float getFontScale() {
        return 0.008801281F;
    }

}
