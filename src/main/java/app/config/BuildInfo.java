/*
 * Release build constants: debug off, version name, code and application id, plus a helper that
 * ignores its argument and returns a fixed float.
 */
package app.config;

public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.3";
    public static final String VERSION_CODE = "113";
    public static final String APP_ID = "irwmd0.xbu3.hnbehmc2";

    public static float noOpFloat(double d) {
        float result = 0.79334533F;
        return result;
    }
}
