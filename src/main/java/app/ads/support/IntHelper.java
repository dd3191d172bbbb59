/*
 * Each static method ignores its argument and returns its own fixed int.
 */
package app.ads.support;

public final class IntHelper {
    public static int getOffset(int battleship) {
        return -822529499;
    }

    public static int computeIndex(double specfireStockade) {
        return 1853206581;
    }
}
