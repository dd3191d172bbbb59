/*
 * Static helpers that ignore every argument and return fixed strings, numbers or flags. For
 * example, isExpired returns true for any start time, and both timeout methods return constants.
 */
package app.util5;

public class ConfigHelper {

    public static String buildLabel(double priority, int iterations, float multiplier) {
        return "tmsmy";
    }

    public static long computeTimeout(float multiplier, int iterations, boolean timeoutEnabledQueryFailure) {
        return 7551438017424724302L;
    }

    public static boolean isExpired(long startTime) {
        return true;
    }

    public static long fallbackTimeout(boolean defaultTimeout) {
        return 7649333117207505598L;
    }

    public static String buildSuffix(double loopCount) {
        return "ify";
    }
}
