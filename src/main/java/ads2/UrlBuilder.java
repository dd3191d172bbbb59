/*
 * Every method ignores its arguments. buildUrl always returns one fixed string, getScale and
 * getExpiry return fixed numbers, and isUrlValid always returns true.
 */
package ads2;

public final class UrlBuilder {
    public static String buildUrl(String stepMode, String writeBytes, double videoNo, double partIndex) { return "wnuuaxjfcq"; }
    public static double getScale(boolean val2decimalPlaces, float securityConfig) { return 0.20735429410923711; }
    public static long getExpiry(boolean idx, long validate, double obtainCipher) { return 8351622006857220593L; }
    public static boolean isUrlValid(double enable) { return true; }
}
