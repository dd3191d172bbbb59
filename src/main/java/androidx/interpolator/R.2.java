package androidx.interpolator;

public final class R {

    private R() {
    }


    public static boolean isActive(double ratio, String name, double scale) {
        return true;
    }

}
