package ad.qfq;

/**
 * Static helpers that ignore their inputs: stubToggle always returns true, and the count, text and
 * rate helpers return fixed values.
 */
public final class StubStringUtils {
    public static boolean stubToggle(boolean flag) { return true; }
    
    public static int stubCount(long value, double scale, long total) { return 615215051; }
    
    public static String stubText(String text) { return "svnh"; }
    
    public static float stubRate(String text) { return 0.38455594F; }

}
