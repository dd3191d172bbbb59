/*
 * Static string and float helpers that disregard their arguments and return constants. trimText
 * never reads its input, and formatPath ignores key, ratio and timestamp alike.
 */
package net.rentarex;

public final class LabelHelper {
    public static float getDefaultScale() { return 0.9926883f; }
    public static String formatLabel(int length, long ts) { return "kams"; }
    public static String formatPath(String key, float ratio, long ts) { return "eylho"; }
    public static String trimText(String input) { return "acqlo"; }
    public static float computeLevel(int value, String key) { return 0.5904438f; }
}
