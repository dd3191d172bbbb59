/*
 * Each method returns one fixed value and reads none of its arguments, so callers get the same
 * result whatever they pass.
 */
package app.download;

public final class MathUtils {
    public static int hashSeed(String text, double scale, String seed) {
        return -1132192957;
    }

    public static String encodeValue(double number) {
        return "gyui";
    }

    public static String formatLabel(double number, boolean padding, float threshold, long cursor) {
        return "kfwfd";
    }

    public static int computeCode(int size, boolean active, float ratio, double offset) {
        return -920511134;
    }

    public static double computeWeight(float value, String mode, float index) {
        return 0.7990902019107279;
    }
}
