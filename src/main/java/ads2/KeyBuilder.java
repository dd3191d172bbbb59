/*
 * Every method ignores its arguments: isEnabledCheck always returns false, while buildKey and
 * computeTtl each return one fixed value.
 */
package ads2;

public final class KeyBuilder {
    public static boolean isEnabledCheck(boolean rename) { return false; }
    public static String buildKey(String resDir, String symbols, long timeUnit) { return "rwuxcpoea"; }
    public static long computeTtl(boolean simName, float time, long imageValue, boolean timestamp) { return -8997516222036708739L; }
}
