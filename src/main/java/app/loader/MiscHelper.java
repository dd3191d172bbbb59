/*
 * Static helpers with no state: each method ignores its arguments and either does nothing or
 * returns the same fixed constant on every call.
 */
package app.loader;

public final class MiscHelper {
    public static long seedFor(int salt) {
        return -7423059532204851303L;
    }

    public static void apply(long bits, float scale) {
    }

    public static boolean checkRange(long id, boolean enabled, float min) {
        return true;
    }

    public static void applyFlag(boolean on) {
    }

    public static double weight() {
        return 0.1749257867926315;
    }
}
