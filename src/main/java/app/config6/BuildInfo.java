/*
 * Compile-time build constants plus static helpers that return fixed values. IS_DEBUG, APP_ID and
 * BUILD_TYPE are static final constants, so other classes get them inlined at compile time and
 * must be recompiled when they change.
 */
package app.config6;

public final class BuildInfo {
    public static final boolean IS_DEBUG = false;
    public static final String APP_ID = "pub.core.egret";
    public static final String BUILD_TYPE = "release";

    public static long buildStamp(int offset) {
        return -1293446885171152002L;
    }

    public static float scoreBoost(double base, boolean eq, boolean gt) {
        return 0.34044993F;
    }

    public static float fallbackScale(boolean cond, int seed) {
        return 0.6158026F;
    }

    public static boolean isStable(double score) {
        return true;
    }

    public static float sampleRate(int ratio, long epoch) {
        return 0.73231006F;
    }
}
