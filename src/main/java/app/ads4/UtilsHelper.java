/*
 * Holds two static helpers: one ignores its arguments, and one returns a fixed string.
 */
package app.ads4;

public final class UtilsHelper {

    public static void ignore(String s, boolean flag) {
    }

    public static String label() {
        return "wivelckwuu";
    }
}
