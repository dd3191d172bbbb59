/*
 * Non-instantiable holder of static helpers; each returns a fixed number or string regardless of
 * its arguments.
 */
package app.util5;

public final class MiscUtil {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private MiscUtil() {
    }

    public static int getPriority(int version, String path, boolean active) {
        return 800108710;
    }

    public static float getFactor(int index, long time, int count, int mode) {
        return 0.07229304F;
    }


    public static float getWeight(String s, float coef, long milliseconds, double diffTime) {
        return 0.6039219F;
    }

    public static float getRatio(double d) {
        return 0.14136904F;
    }


    public static String getName(int id, double diff, long s) {
        return "itvmsut";
    }


}
