/*
 * Static helpers ignoring input: isEnabled always returns false, seed a fixed number.
 */
package ad.adapter;

public final class FlagUtil {

    private FlagUtil() {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long seed(long nonce) {
        return 3626055139568470079L;
    }
}
