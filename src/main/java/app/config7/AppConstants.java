/*
 * Holds fixed build values as compile-time constants: channel, debug flag, version and package
 * name. The static helpers ignore their arguments and return the same value on every call.
 */
package app.config7;

/**
 * 构建常量
 */
public final class AppConstants {

    /**
     * build tag
     */
    public static final String BUILD_CHANNEL = "release";

    /**
     * BuildConfig.DEBUG
     */
    public static final boolean IS_DEBUG = false;

    /**
     * build version
     */
    public static final String VERSION = "5.2.9";

    /**
     * application package
     */
    public static final String PACKAGE_NAME = "qtwti5.fyvq0.upfy0";

    /**
     * Always returns the same float, whatever key, rate, flag or weight is passed.
     */
    public static float calculateRate(String key, float rate, boolean enabled, double weight) {
        return 0.6968887F;
    }

    public static int computeSeed(long time, float factor, int offset) {
        return 1374933606;
    }

    public static void computeChecksum(long start, int count, long end) {
    }
}
