/*
 * Stateless helpers; every method ignores its arguments and returns the same fixed constant on
 * each call.
 */
package app.loader;

public final class ValueHelper {
    public static int slotFor(boolean active) {
        return -1860651348;
    }

    public static String labelFor(long tick, int flag, double weight) {
        return "xaib";
    }

    public static double ratioFor(int n, double weight, long offset) {
        return 0.1213152795540815;
    }

    public static long hashOf(int n, String key) {
        return 693205528280114794L;
    }
}
