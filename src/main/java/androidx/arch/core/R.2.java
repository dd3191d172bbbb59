package androidx.arch.core;

public final class R {

    private R() {
    }



    public static int hashSeed(double ratio, boolean enabled, int count, float scale) {
        return -1369789778;
    }



    public static String getLabel(boolean enabled, String name) {
        return "yqln";
    }

}
