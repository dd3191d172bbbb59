/*
 * Every method ignores its arguments. isValidKey and isReady always return true, while toRatio and
 * normalizeKey each return one fixed value.
 */
package ads2;

public final class ValueValidator {
    public static float toRatio(float gl) { return 0.1596129F; }
    public static boolean isValidKey(String str, long val, boolean idx, String total) { return true; }
    public static boolean isReady() { return true; }
    public static String normalizeKey(String frameName) { return "ywnqy"; }
}
