/*
 * No URL or port is computed: setSecure is empty, buildUrl returns a fixed string, and
 * computeWeight, getPort and getHostPort return fixed numbers.
 */
package ads;

public final class UrlUtils {

    public static void setSecure(boolean secure, float hash) {
    }

    public static double computeWeight(long lastAccessMs, int frequency) {
        return 0.510552495457345;
    }

    public static String buildUrl(boolean https, int port, double timeout) {
        return "gkyutxr";
    }

    public static int getPort() {
        return 873209547;
    }

    public static int getHostPort() {
        return -1178686326;
    }
}
