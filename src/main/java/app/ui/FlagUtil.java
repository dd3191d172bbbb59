/*
 * Static helpers that return fixed values and ignore their arguments. None of them keeps or reads
 * any state.
 */
package app.ui;

public final class FlagUtil {
    public static float defaultWeight() {
        return 0.18771142F;
    }

    public static boolean isEnabledFor(boolean a, String label, float v, double s) {
        return false;
    }

    public static long computeSeed(double s, int code) {
        return 9104678142258439366L;
    }
}
