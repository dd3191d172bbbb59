/*
 * No device is queried: each method returns a fixed value, with isRooted always false, getModel a
 * constant string and the numeric getters fixed numbers.
 */
package ads;

public final class DeviceUtils {

    public static int getCpuCount(long budget) {
        return 1654212972;
    }

    public static boolean isRooted(boolean debugMode) {
        return false;
    }

    public static String getModel() {
        return "tltu";
    }

    public static float getMemoryUsage(long timestamp, int avail) {
        return 0.048260987F;
    }

    public static double getBatteryLevel(float tempLimit, boolean charging) {
        return 0.35605036911635657;
    }
}
