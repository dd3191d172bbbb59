/*
 * Holds one static check that ignores its arguments and always returns false.
 */
package app.progress;

public final class FlagUtils {

    public static boolean isFlagSet(long fingerprint, int flag, float factor, boolean reverse) {
        return false;
    }

}
