/*
 * Every method ignores any arguments. formatLabel and encodeLabel return fixed strings, getFactor
 * and getCode return fixed numbers, and isActive always returns true.
 */
package ads2;

public final class LabelFormatter {
    public static String formatLabel(String bits, float mSWidth, float coinsAccount) { return "vmw"; }
    public static double getFactor() { return 0.8976957189628547; }
    public static String encodeLabel(float offset) { return "fpbmsdvtux"; }
    public static int getCode() { return -958523850; }
    public static boolean isActive() { return true; }
}
