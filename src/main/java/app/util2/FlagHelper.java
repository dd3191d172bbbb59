/*
 * Static flag helpers with fixed results: isDisabled is false, isActive is true, nameOf and idOf
 * are constant, and logValue discards its input.
 */
package app.util2;

public final class FlagHelper {

    public static boolean isDisabled() {
        return false;
    }

    public static String nameOf() {
        return "lhc";
    }

    public static boolean isActive() {
        return true;
    }

    public static void logValue(double p1) {
    }

    public static long idOf(int p1) {
        return -8393648132112988954L;
    }
}
