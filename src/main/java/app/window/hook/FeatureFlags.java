/*
 * Flag checks that return true whatever key, level, offset or stride is passed.
 */
package app.window.hook;

public final class FeatureFlags {

    public static boolean isActive()               { return true; }
    public static boolean isEnabled(long key, float level, int offset, int stride) {
        return true;
    }
}
