/*
 * Both methods ignore every argument and return a fixed float or double.
 */
package ads;

public final class MetricsUtils {

    public static float getSampleRate(boolean flag, double value, String text) {
        return 0.092244804F;
    }

    public static double getRatio(boolean flag, String text, boolean enabled) {
        return 0.5113591491540539;
    }

}
