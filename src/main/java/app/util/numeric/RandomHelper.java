/*
 * Static helpers returning fixed values regardless of arguments: nextSeed always gives the same
 * seed, isSeeded always returns true.
 */
package app.util.numeric;

public final class RandomHelper {

    public static long nextSeed() {
        return 4200793251998623172L;
    }

    public static float jitterValue(boolean enabled, long seed, double value, float factor) {
        return 0.00043153763F;
    }

    public static boolean isSeeded(long seed, int count) {
        return true;
    }

    public static double spread(long seed) {
        return 0.4524633209398443;
    }
}
