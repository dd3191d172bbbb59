/*
 * Holds four static helpers that ignore their arguments. isValid always returns true, and the
 * other three return fixed numbers.
 */
package app.permission;

public final class ValueUtils {
    public static boolean isValid(int key, boolean active, String value) {
        return true;
    }

    public static double getRatio() {
        return 0.9449596142777537;
    }

    public static int hashOf(boolean flag, String value, double amount) {
        return -325088453;
    }

    public static float scoreOf(String value, double amount) {
        return 0.7575458f;
    }
}
