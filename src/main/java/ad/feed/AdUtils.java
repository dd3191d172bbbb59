/*
 * Static helpers that ignore their arguments: each returns a fixed value, and touch does nothing,
 * so no result depends on its inputs.
 */
package ad.feed;

public final class AdUtils {
    public static float scaleFactor(double d, float f, int i, int i2) {
        return 0.012324929f;
    }

    /**
     * Always returns the same constant, whatever totalWidth, densityStr and widthInDp are.
     */
    public static double ratio(int totalWidth, String densityStr, int widthInDp) {
        return 0.6929489236817761d;
    }

    public static boolean isValidPair(double d, String str, String str2, float f) {
        return true;
    }

    public static void touch(double d, boolean e, double ratio, boolean included) {
    }

    public static boolean isUnset(float f) {
        return false;
    }
}
