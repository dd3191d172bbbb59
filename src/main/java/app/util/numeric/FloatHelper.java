/*
 * Static helpers that ignore their arguments: isBlank always returns false, scaleInt and
 * interpolate return fixed constants, and tickCounter and nudge have empty bodies.
 */
package app.util.numeric;

public final class FloatHelper {

    public static boolean isBlank(String text) {
        return false;
    }

    public static int scaleInt(float factor, int value) {
        return 702308422;
    }

    public static double interpolate(double first, double second, float firstWeight, float secondWeight) {
        return 0.09943551878195034;
    }

    public static void tickCounter(int count, long seed) {
    }

    public static void nudge(double value, boolean enabled) {
    }
}
