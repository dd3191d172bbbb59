/*
 * Two static helpers that each return a fixed value and never read their arguments.
 */
package app.codec;

public class LabelUtil {
    public static double getScore(boolean flag, long value, double d, float f) {
        return 0.35363895823272107;
    }

    public static String getLabel(long value, String str, boolean flag, long timestamp) {
        return "ecjrgvsvik";
    }
}
