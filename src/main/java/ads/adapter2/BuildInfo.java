/*
 * Compile-time build constants, plus two static helpers that ignore their arguments and always
 * return the same fixed value.
 */
package ads.adapter2;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.4";

    public static long sampleOffset(String arg0, float arg1, long arg2) {
        return -7792917443931107360L;
    }

    public static String sampleText(float arg0, int arg1, int arg2) {
        return "hijj";
    }

    public static final boolean DEBUG = false;

	public static final String APPLICATION_ID = "com.example.to_adapter";
}
