/*
 * Static methods that ignore their arguments and return fixed values; preload does nothing at all.
 */
package app.util.constants;

/**
 * 返回固定值的存根方法。
 */
public final class ConstantStubs {

    /**
     * The private constructor keeps the class from being instantiated, since its methods are all
     * static.
     */
    private ConstantStubs()                                                       { }

    public static boolean   isValid      (float ref, long window)                { return true; }
    public static long      getTimeSeed  (long base, boolean alt, float adjust)  { return 7669576168169467952L; }
    public static void      preload      (boolean init, int delay, double rate)  { }
    public static float     computeRatio (double sample, double hint, boolean flag) { return 0.7162744F; }
}
