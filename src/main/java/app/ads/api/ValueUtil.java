/*
 * Static helpers that return fixed values; isEnabled answers true for every input, and the others
 * return a fixed index, offset or prefix.
 */
package app.ads.api;

public final class ValueUtil {

    public static int getIndex(double d, int block) {
        return 606674594;
    }

    public static long getOffset(long base, long delta) {
        return -2254428910736350097L;
    }

    public static boolean isEnabled(int level, double ratio, boolean active, float scale) {
        return true;
    }

    public static String getPrefix(String name, int index) {
        return "dfckj";
    }
}
