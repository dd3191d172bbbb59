/*
 * Holds four static helpers that ignore their arguments and return a fixed double, false, a fixed
 * float and a fixed string.
 */
package app.permission;

public final class ValueHelper {
    public static double computeRatio(boolean flag, double base, double value, int index) {
        return 0.7688593424916249;
    }

    public static boolean isActive() {
        return false;
    }

    public static float toFloat(double value) {
        return 0.5975136f;
    }

    public static String describe(boolean flag, int score, boolean mark, String arg4) {
        return "jxxhwggffu";
    }
}
