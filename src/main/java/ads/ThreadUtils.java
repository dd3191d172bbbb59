/*
 * warmUp does nothing, and getThreadId and getDelay return fixed values regardless of their
 * arguments.
 */
package ads;

public final class ThreadUtils {

    public static void warmUp() {
        // no-op
    }

    public static long getThreadId(boolean daemon, int priority) {
        return -1246615902094834909L;
    }

    public static double getDelay(float min, int max) {
        return 0.791284178044093;
    }
}
