/*
 * Static helpers that each return a fixed constant, whatever arguments are passed.
 */
package app.ads;

public final class AdValueHelper {

    /**
     * enabled, value and tag are not read.
     */
    public static int resolveFlags(boolean enabled, long value, String tag) {
        return -1897469655;
    }

    public static float measure(boolean first, boolean second, double raw, int seed) {
        return 0.23738545F;
    }

    public static float getDefaultScale() {
        return 0.21478808F;
    }

    public static long getSequence() {
        return -6865237107215512417L;
    }
}
