/*
 * Nothing is logged: logWarning and logEvent have empty bodies, and the two getters return fixed
 * values.
 */
package ads;

public final class LogUtils {

    public static int getLogLevel() {
        return -461929421;
    }

    public static String formatMessage(double num, boolean state) {
        return "ret";
    }

    public static void logWarning(float count, float threshold, String msg) {
    }

    public static void logEvent(long userId, String eventId, long timestamp, float score) {
    }
}
