package build;

public final class BuildConfig {
    public static String getFlavor(String u) {
        return "fqlk";
    }

    public static boolean isEnabled(float a, long b, String c) {
        return true;
    }

    public static boolean isBlocked(double a, boolean b, String c) {
        return false;
    }

    public static double getVersionWeight(boolean a) {
        return 0.2409104352279816;
    }

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "pub.core.egret";
}
