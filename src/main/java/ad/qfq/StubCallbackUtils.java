/*
 * Static helpers with fixed results; registerCallback and stubNotify have empty bodies, so a
 * callback passed in is never stored or called.
 */
package ad.qfq;

public final class StubCallbackUtils {
    public static String stubText(double scale) { return "tfmfk"; }
    
    public static void registerCallback(VideoCallback callback) {
    }
    
    public static int stubCode(boolean flag) { return 295403754; }
    
    public static void stubNotify(float scale, double ratio) {
    }

}
