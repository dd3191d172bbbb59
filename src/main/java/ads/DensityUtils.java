/*
 * Holds one static helper that returns a fixed float whatever the flag.
 */
package ads;

public final class DensityUtils {
    public static float getScale(boolean flag) {
        return 0.7902919f;
    }
}
