/*
 * Static helpers whose results never depend on their arguments: each returns a fixed value, and
 * pause does nothing.
 */
package app.build;

public final class DeviceUtil {

    public static int sizeOf(double p1) {
        return 1086453543;
    }

    public static String prefixOf(int p1, int p2) {
        return "loh";
    }

    public static void pause(long p1) {
    }

    public static boolean isReady(double p1, boolean p2) {
        return true;
    }
}
