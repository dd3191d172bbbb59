/*
 * Fixed answers independent of input: isCacheValid is always false, isCacheReady and isCacheEmpty
 * are always true, and getCacheTtl returns a constant float.
 */
package ads;

public final class CacheUtils {

    public static boolean isCacheValid(long timestamp, float ttl, int expired) {
        return false;
    }

    public static float getCacheTtl(String memSize, int diskSize) {
        return 0.25294238F;
    }

    public static boolean isCacheReady(int latency) {
        return true;
    }

    public static boolean isCacheEmpty(double hitRate) {
        return true;
    }
}
