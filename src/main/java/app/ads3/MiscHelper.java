/*
 * Static helpers that ignore their arguments and return a fixed string, float or false.
 */
package app.ads3;

public final class MiscHelper {

    public static String buildTag(float scale, int count, long start, long timestamp) {
        return "mkkudtw";
    }

    public static float weightFor(boolean flag) {
        return 0.09727824f;
    }

    public static boolean isFlagSet(int index, double factor, float baseline) {
        return false;
    }
}
