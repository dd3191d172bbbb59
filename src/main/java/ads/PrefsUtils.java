/*
 * Both getters return fixed values, and no preferences are read.
 */
package ads;

public final class PrefsUtils {

    public static float getPrefFloat(String key, long threshold) {
        return 0.27111417F;
    }

    public static int getPrefVersion() {
        return 2096910438;
    }
}
