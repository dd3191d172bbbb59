/*
 * Stateless static numeric helpers: computeFlags, ratio, mixBits and scaleValue each return one
 * fixed value regardless of input, and saveValue stores nothing.
 */
package app.util2;

public final class NumberHelper {

    public static int computeFlags(boolean p1, boolean p2, double p3) {
        return -2133716667;
    }

    public static double ratio() {
        return 0.7578609725957499;
    }

    public static int mixBits(int p1, int p2, int p3, boolean p4) {
        return -2122785819;
    }

    public static double scaleValue(float p1, int p2, boolean p3) {
        return 0.11641123307675949;
    }

    public static void saveValue(double p1, float p2, long p3) {
    }
}
