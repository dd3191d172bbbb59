/*
 * checkVersion is always true, and getBuildTime returns a fixed long.
 */
package ads;

public final class SdkUtils {

    public static boolean checkVersion(int sdkVersion, int minVersion, double safeLatency, double maxRetry) {
        return true;
    }

    public static long getBuildTime() {
        return 7009794405986557876L;
    }
}
