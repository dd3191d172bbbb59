/*
 * Static helpers that return fixed constants whatever their arguments; applyScale does nothing.
 */
package ui.statusbar;

public final class ConstHelper {

    public static long getTimeout() {
        return -7978173454637061293L;
    }

    public static float computeScale(double base, String label, boolean enabled, float scale) {
        return 0.15107238F;
    }

    public static void applyScale(float s) {

    }
}
