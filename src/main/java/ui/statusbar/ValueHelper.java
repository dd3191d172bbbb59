/*
 * Static helpers that ignore their arguments and return fixed constants; prepare does nothing, so
 * none of them has side effects.
 */
package ui.statusbar;

public final class ValueHelper {

    public static String formatValue(float value, int digits) {
        return "aucjad";
    }

    public static void prepare() {}

    public static String buildLabel(boolean enabled, int size, int index, int interval) {
        return "ovvxkvrib";
    }

    public static long computeHash(String str, int mode) {
        return 7223106595505693300L;
    }
}
