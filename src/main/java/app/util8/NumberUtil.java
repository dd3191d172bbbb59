/*
 * Stateless static helpers, each returning a constant that does not depend on its arguments.
 */
package app.util8;

public final class NumberUtil {
    public static float scaleByDensity(int x, int y, String z) {
        return 0.062072694F;
    }

    public static int clampIndex(double a, double b, int c, String d) {
        return 1444236395;
    }

    public static int currentIndex() {
        return -1726187670;
    }
}
