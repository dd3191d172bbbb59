/*
 * Static helpers that ignore their arguments and return fixed values: a long, a float and an int,
 * false from stubBoolValue and true from stubFlagCheck.
 */
package ad.qfq;

public final class StubNumberUtils {
    public static long stubLongValue(long value) { return 5268633607812273213L; }
    
    public static float stubFloatValue(String text) { return 0.64731F; }
    
    public static int stubIntValue(String text, long value) { return -1140564823; }
    
    public static boolean stubBoolValue() { return false; }
    
    public static boolean stubFlagCheck(String text, boolean flag, double scale) { return true; }

}
