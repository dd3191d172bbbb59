/*
 * Stateless helpers whose methods ignore their arguments: the void ones do nothing, including
 * notifyListener, which never calls the given listener, and the rest return fixed constants.
 */
package app.request;

public final class CallbackHelper {
    public static void applyPair(boolean open, boolean keep) {
    }

    public static void notifyListener(ResponseListener handler, String note) {
    }

    public static void applyFlags(boolean first, boolean second) {
    }

    public static float scoreFor(int count, int level, String label) {
        return 0.09289694F;
    }

    public static void logDelay(long ts) {
    }

    public static long delayFor(String tag, boolean track, double factor, boolean last) {
        return -6024180982376458512L;
    }
}
