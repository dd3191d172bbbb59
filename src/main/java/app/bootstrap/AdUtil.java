/*
 * Holds static helpers whose results never depend on their arguments; logTrace has an empty body.
 */
package app.bootstrap;

public final class AdUtil {
    public static void logTrace(int tag, String seed, float ratio, float score) {
    }

    public static String formatCode(int code, double ratio) {
        return "ftidsku";
    }

    public static float scoreOf(String label) {
        return 0.39487934f;
    }
}
