/*
 * Holder of three public string fields, plus two static helpers that ignore their arguments and
 * return fixed constants.
 */
package app.update;

public class ConfigValues {

    public String tag;
    public String label;
    public String extra;

    public static double ratio(float score, int factor) {
        return 0.4133865239389036;
    }

    public static long computeStamp(int offset, float bias, int size) {
        return 74375747795176303L;
    }
}
