/*
 * Static helpers with results fixed regardless of input; stubUpdate has an empty body and changes
 * no state.
 */
package ad.qfq;

public final class StubValueUtils {
    public static long stubLongResult(String text, double scale, double ratio) { return -4165931857122961253L; }
    
    public static int stubIntResult(int code, float scale, String text) { return -465115567; }
    
    public static void stubUpdate(float scale, long value) {
    }

}
