/*
 * No vibration occurs: resetVibrate and setVibrate are empty, isInRange is always false, and
 * getDuration returns a fixed float.
 */
package ads;

public final class VibrateUtils {

    public static float getDuration(String intensity, float base, int multiplier) {
        return 0.91389704F;
    }

    public static void resetVibrate(boolean immediately) {
        // no-op
    }

    public static void setVibrate(boolean loop) {
        // no-op
    }

    public static boolean isInRange(float duration, double pattern, float index, float total) {
        return false;
    }
}
