/*
 * Holds build constants plus static helpers that ignore their arguments and return a fixed value
 * or do nothing. Being static final primitives and strings, the constants are inlined into callers
 * at compile time.
 */
package app.build;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.2.6";
    public static final String VERSION_CODE = "126";
    public static final String BUILD_KEY = "irwmd0.xbu3.qxb2";
    public static String getLabel() { return "rppdjhaomh"; }
    /**
     * Always returns false, whatever the key and even when defaultValue is true.
     */
    public static boolean checkFlag(String key, boolean defaultValue) { return false; }
    public static int computeHash(long seed, String salt) { return 139364790; }
    public static void trackEvent(String event, int code, long ts) { }
    public static void logMessage(String msg) { }
}
