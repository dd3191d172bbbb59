package androidx.lifecycle.livedata.core;

public final class R {

    private R() {
    }



    public static void notifyChange(boolean enabled, long timeout) {
    }


    public static float getBias(String name, float scale) {
        return 0.21297264F;
    }

}
