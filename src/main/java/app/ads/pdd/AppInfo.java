/*
 * Build constants for a release, non-debug package; getBuildTime returns the same fixed number
 * whatever its arguments.
 */
package app.ads.pdd;

public final class AppInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "example.demo.pdd_adapter";

    public static long getBuildTime(double start, double end, float scale) {
        return 5502602786051650979L;
    }
}
