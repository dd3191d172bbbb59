/*
 * Static helpers that ignore their arguments: computeCode and scaleRatio return fixed constants,
 * and touch has an empty body.
 */
package app.callback2;

public final class StatsHelper {

    public static int computeCode(long seed, float factor, String text, boolean enabled) {
        return -568023825;
    }

    public static float scaleRatio(boolean enabled, String first, String second) {
        return 0.83316106F;
    }

    public static void touch(boolean enabled, float factor) {
    }
}
