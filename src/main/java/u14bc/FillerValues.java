/*
 * Static helpers that ignore every argument and either return fixed constants or do nothing at
 * all.
 */
package u14bc;

public final class FillerValues {
    public static float floatValue(int first, int second, String text) {
        return 0.04718685F;
    }

    public static int intValue(double value, String text, String otherText, boolean flag) {
        return -1121593087;
    }

    public static void ignore(String text) {}
}
