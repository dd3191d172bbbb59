/*
 * Return a fixed false and a fixed score, ignoring every argument.
 */
package ad.qfq;

public final class StubFlagUtils {
    public static boolean stubEnabled(String text) { return false; }
    
    public static double stubScore(long value, double scale, int code) { return 0.9951806522342099; }

}
