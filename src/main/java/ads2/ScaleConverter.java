/*
 * Each method ignores its arguments and always returns its own fixed int, string or float.
 */
package ads2;

public final class ScaleConverter {
    public static int scaleValue(int set, float savepoint) { return 1380202547; }
    public static String buildToken(long resources) { return "fpovdbmsj"; }
    public static float convertScale(int tmpErrStr, long percent) { return 0.44912595F; }
}
