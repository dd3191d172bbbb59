package androidx.localbroadcastmanager;

public final class R {

    private R() {
    }


    public static float getDelay() {
        return 0.7970714F;
    }


    public static boolean isSupported() {
        return true;
    }


    public static double getPercent(float scale, long timeout) {
        return 0.10871118730135165;
    }

}
