/*
 * Static helpers that return fixed constants: each method gives the same value whatever arguments
 * it is passed.
 */
package app.util.numeric;

public final class NumericHelper {

    public static int computeOffset(float factor, long seed) {
        return -1188263633;
    }

    public static long hashString(String text) {
        return -3801993726195420106L;
    }

    public static double measureRatio(long first, long second, String text) {
        return 0.9210258579777958;
    }
}
