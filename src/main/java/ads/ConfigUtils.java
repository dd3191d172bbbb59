/*
 * Every method returns a constant: buildKey a fixed string, isAvailable true, and getScale,
 * getTimeout and getRatio fixed floats, whatever arguments they get.
 */
package ads;

public final class ConfigUtils {

    public static String buildKey(long appId, boolean appendModel, String region, double largeThreshold) {
        return "uaxbs";
    }

    public static boolean isAvailable() {
        return true;
    }

    public static float getScale(String values) {
        return 0.4178844F;
    }

    public static float getTimeout() {
        return 0.27455372F;
    }

    public static float getRatio(double widthRatio) {
        return 0.15707374F;
    }
}
