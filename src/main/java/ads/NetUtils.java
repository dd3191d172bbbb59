/*
 * No network is probed: isConnected is always false, canRetry is always true, and getLatency and
 * getThroughput return fixed doubles, independent of the arguments passed.
 */
package ads;

public final class NetUtils {

    public static boolean isConnected(long speedMs, String carrier, long networkType) {
        return false;
    }

    public static double getLatency(long byteCount, String unit, float decimals, float millis) {
        return 0.05451198516951583;
    }

    public static double getThroughput(float threshold) {
        return 0.43902858348030216;
    }

    public static boolean canRetry(int retryCount, float strength, boolean hashValue) {
        return true;
    }
}
