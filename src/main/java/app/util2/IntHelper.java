/*
 * Two static helpers, each returning one fixed int whatever arguments are passed.
 */
package app.util2;

public final class IntHelper {

    public static int levelOf(int p1, long p2, double p3, float p4) {
        return -1739723783;
    }

    public static int offsetOf(int p1, float p2, boolean p3) {
        return -1870116002;
    }
}
