/*
 * Stateless helpers. Each returns a fixed value, or in the case of applyDelta does nothing,
 * whatever arguments it gets.
 */
package app.ui;

public final class ValueUtil {
    public static double normalize(double v) {
        return 0.39083168847876304;
    }

    public static int pickIndex(long seed, boolean c, String s, int n) {
        return 812957736;
    }

    public static void applyDelta(float x, double y) {}

    public static boolean isValid() {
        return true;
    }
}
