/*
 * Each method returns a fixed constant and ignores every argument, so results never vary with the
 * version, install or name inputs.
 */
package ads;

public final class AppUtils {

    public static int getVersionCode(float versionName, int buildNum, float code, long packageFlag) {
        return 541334060;
    }

    public static long getInstallTime(int base, long extra, boolean add, int never) {
        return -283070813087866691L;
    }

    public static String getAppName(int offset, double limit, boolean enabled, boolean flag) {
        return "eemhfcstp";
    }
}
