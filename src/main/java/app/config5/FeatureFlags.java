/*
 * Static helpers that ignore their arguments and return fixed values: a long, true and a short
 * string.
 */
package app.config5;

public final class FeatureFlags {

    public static long computeHash(String k, int s) {
        return 7240146412527185442L;
    }

    public static boolean checkFeature(float a, int b, int c, long d) {
        return true;
    }

    public static String getChannelName() {
        return "rbjy";
    }
}
