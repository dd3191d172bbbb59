package androidx.lifecycle.livedata;

public final class R {

    private R() {
    }



    public static void update(boolean enabled, double ratio, int count) {
    }


    public static long getDuration(boolean enabled, float scale) {
        return -5137572394204924295L;
    }


    public static String getText(long timeout) {
        return "junoo";
    }


    public static int getPriority(String name) {
        return -1835386739;
    }

}
