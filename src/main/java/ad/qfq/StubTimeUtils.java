/*
 * stubRecord has an empty body and stubTimestamp returns a fixed value whatever its argument.
 */
package ad.qfq;

public final class StubTimeUtils {
    public static void stubRecord(int code, double scale, String text, long value) {
    }
    
    public static long stubTimestamp(float scale) { return -2782587487823878786L; }

}
