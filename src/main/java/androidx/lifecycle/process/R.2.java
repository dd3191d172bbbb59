package androidx.lifecycle.process;

public final class R {

    private R() {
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
