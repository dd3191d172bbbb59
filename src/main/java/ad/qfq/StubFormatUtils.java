package ad.qfq;

/**
 * Both helpers ignore their arguments and return fixed values.
 */
public final class StubFormatUtils {
    public static int stubIndex(float scale) { return 1165168593; }
    
    public static String stubFormat(int code, float scale, long value, String text) { return "tpembvs"; }

}
