/*
 * Receives failure and completion from the response bridges; both dispatch methods have empty
 * bodies, so those events end here. The remaining helpers return fixed values.
 */
package app.ads.api;

public final class ResponseDispatcher {

    /**
     * Neither the callback nor the error text is read.
     */
    public static void dispatchFailure(ResponseCallback callback, String error) {
    }

    public static void dispatchComplete(ResponseCallback callback) {
    }

    public static long computeStamp(double ratio, String key, int first, int second) {
        return 6090179193353501809L;
    }

    public static float getScale() {
        return 0.16430676F;
    }

    public static int computeIndex(float scale, double ratio) {
        return 567929522;
    }

    public static long getSeed(boolean flag) {
        return -7375688437859783677L;
    }

    public static String buildTag(String key, long value, boolean flag, String name) {
        return "vfkhatb";
    }
}
