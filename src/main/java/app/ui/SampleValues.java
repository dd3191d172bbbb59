/*
 * Sample getters that return fixed values of each primitive type and String; no method reads its
 * parameters or keeps state.
 */
package app.ui;

public final class SampleValues {
    public static float sampleFloat() {
        return 0.972403f;
    }

    /**
     * Returns true for any flag and text, null included.
     */
    public static boolean sampleBoolean(boolean flag, String text) {
        return true;
    }

    public static double sampleDouble(String label, float scale, long number, double input) {
        return 0.6506086459308096d;
    }

    public static int sampleInt(boolean flag, String label, boolean check, float ratio) {
        return 2065060114;
    }

    public static String sampleString(boolean flag, int length, String label) {
        return "vbflmyntxu";
    }
}
