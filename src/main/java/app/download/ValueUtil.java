/*
 * Static helpers that ignore their arguments; each one always returns the same fixed value.
 */
package app.download;

public final class ValueUtil {

    public static float computeRatio(boolean i, String String, boolean iMb, boolean boo) {
        return 0.15791976F;
    }

    public static boolean isEnabled() {
        return true;
    }
    public static int computeValue(double n) {
        return -1447656310;
    }
}
