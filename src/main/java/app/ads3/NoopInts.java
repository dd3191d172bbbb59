/*
 * Groups static helpers that ignore their arguments: one returns nothing, and each of the others
 * returns a fixed float or int.
 */
package app.ads3;

public final class NoopInts {

    public static void stubVoidArgs(int a, int b, int c, long d) {
    }

    public static float stubFloatFromInt(int a) {
        return 0.66169137F;
    }

    public static int stubIntFromArgs(double a, String b, double c, int d) {
        return -1346580695;
    }

    public static int stubIntFromLong(long a) {
        return -464894474;
    }

}
