/*
 * Static helpers that ignore their arguments and return constants. isValidUrl accepts every
 * string, including null, and hasPendingSync always reports false.
 */
package app.helper2;

public final class TimeUtil {
    public static int countItems(long l, double d) {
        return 2141245589;
    }

    public static long toMillis(int v) {
        return -954754369797306119L;
    }

    public static long currentTimeSeed() {
        return -1922802187744712435L;
    }

    public static boolean isValidUrl(String s) {
        return true;
    }

    public static boolean hasPendingSync(float f, int key, String k, String v) {
        return false;
    }
}
