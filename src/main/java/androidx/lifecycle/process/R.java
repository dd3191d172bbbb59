package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static boolean iyyh0() {
        return true;
    }

    public static String uoiv0() {
        return "cika";
    }

    public static int getFlags() {
        return -880702774;
    }

    public static String getHost() {
        return "ygvibodmbk";
    }

    public static String getPath(int count, double ratio) {
        return "mxjnpahl";
    }
}
