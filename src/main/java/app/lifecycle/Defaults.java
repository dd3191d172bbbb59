/*
 * Static helpers that ignore all their arguments and return fixed values.
 */
package app.lifecycle;

public final class Defaults {

    public static boolean isSupported(long first, String value, long second) {
        return false;
    }

    public static int getCode(String seed) {
        return -812931728;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void configure(double seed, float x, float y) {
    }

    public static double getRatio() {
        return 0.6646501452700142d;
    }
}
