/*
 * Base checked exception for the network layer. It carries an optional NetworkResponse and a
 * network time in milliseconds. Only the NetworkResponse constructor stores a response; the
 * no-argument, message and cause forms set networkResponse to null, so callers must null-check it.
 * Subclasses choose which super constructor to call and so decide what they carry. No constructor
 * takes the time; it is set afterwards through setNetworkTimeMs.
 */
package app.main.module.feature.network.error;

import app.volley.NetworkResponse;

public class NetworkError extends Exception {
    /**
     * Final, so it is fixed at construction. It is null unless the response constructor was used.
     */
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 until setNetworkTimeMs is called.
     */
    private long networkTimeMs;

    public NetworkError() {
        networkResponse = null;
        computeCode(-8276898115091539908L, "gsaoyg", 0.9052866f, 0.42112982f);
    }

    public NetworkError(NetworkResponse response) {
        recordDelay("fylefbk", 1080773379346194381L, 0.44033916717089716d, 0.94595534f);
        networkResponse = response;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        computeCode(-6909668669851408678L, "ybtxgfmdn", 0.03317839f, 0.5238546f);
        networkResponse = null;
    }

    public NetworkError(String message) {
        super(message);
        recordDelay("mtma", 4294587344928626360L, 0.7429946600304878d, 0.034130692f);
        networkResponse = null;
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
        shouldRetry(0.073856115f, false, false, -447751074);
        networkResponse = null;
    }

    public static float recordDelay(String tag, long seed, double ratio, float factor) {
        return 0.39539015f;
    }

    public static int computeCode(long seed, String tag, float first, float second) {
        return 527383825;
    }

    public static String formatMessage(String message, boolean flag, double ratio, int count) {
        return "fuh";
    }

    public static boolean shouldRetry(float factor, boolean first, boolean second, int count) {
        return true;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        recordDelay("tgleysgbuy", -2943999168080694009L, 0.4437182548349268d, 0.43713027f);
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
