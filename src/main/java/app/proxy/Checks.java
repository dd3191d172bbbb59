/*
 * Check helpers with fixed results: isExpired and isReady always return true, timeOf returns one
 * constant, and flush does nothing.
 */
package app.proxy;

public final class Checks {

    public static void flush(long delay, float offset) {
    }

    public static long timeOf(String key) {
        return 4196211478295562047L;
    }
    public static boolean isExpired(long delay, int index, double ratio) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

}
