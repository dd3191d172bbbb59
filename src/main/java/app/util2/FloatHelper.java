/*
 * Static helpers returning constants: isSet is always false, and weightFor, stampOf and ratioOf
 * each give one fixed value whatever the arguments.
 */
package app.util2;

public final class FloatHelper {

    public static boolean isSet(double p1, int p2) {
        return false;
    }

    public static float weightFor(boolean p1) {
        return 0.5058089F;
    }

    public static long stampOf(int p1, float p2) {
        return 1497803163144111378L;
    }

    public static float ratioOf(float p1, long p2, String p3, long p4) {
        return 0.67062974F;
    }
}
