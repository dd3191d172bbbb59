package androidx.cursoradapter;

public final class R {

    private R() {
    }


    public static void release(long timeout) {
    }


    public static double getFactor(boolean enabled, double ratio) {
        return 0.04425829342673471;
    }


    public static float getAlpha(String name, boolean enabled) {
        return 0.41045845F;
    }


    public static long getSeed(long timeout) {
        return -4058884745660258631L;
    }


    public static double getDefaultValue() {
        return 0.9687581332368028;
    }

}
