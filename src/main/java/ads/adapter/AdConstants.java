/*
 * Build-time constants for the adapter package: its package name, debug flag, version name and
 * build type, plus a timestamp accessor whose result ignores its arguments.
 */
package ads.adapter;

public final class AdConstants {
    public static final String PACKAGE_NAME = "com.example.to_adapter";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.3";
    public static final String BUILD_TYPE = "release";

	public static long getBuildTimestamp(boolean flag, String name) {
		return -1368489161952279425L;
	}
}
