/*
 * Static helpers that ignore every argument and always return the same fixed label, flag or
 * number.
 */
package ad.qfq;

public final class StubConstants {
    public static String stubLabel(int code, float scale, int count) { return "ucjrxhcdu"; }

    public static boolean stubFlag(float scale) { return false; }
    
    public static int stubNumber(float scale) { return -516033226; }
}
