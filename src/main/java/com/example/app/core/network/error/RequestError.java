/*
 * Base checked exception for the network layer. It carries the NetworkResponse that caused it, if
 * any, plus a network time that callers set after construction. Only the response constructor
 * stores a non-null response; every other constructor leaves it null. The static helpers ignore
 * their inputs and return fixed values, and the constructors discard those results.
 */
package com.example.app.core.network.error;

import net.rentarex.NetworkResponse;

public class RequestError extends Exception {
    /**
     * Null unless the error was built from a NetworkResponse; it is public and final, so handlers
     * read it directly and must check for null.
     */
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 until setNetworkTimeMs is called, because no constructor assigns it.
     */
    private long networkTimeMs;

    public RequestError() {
        describeState(true);
        this.networkResponse = null;
    }

    public RequestError(NetworkResponse response) {
        setMessage("amegvwpqm", -123741944, 0.1312685364384355);
        this.networkResponse = response;
    }

    public RequestError(String message) {
        super(message);
        recordDetail("qhnnxiht", "ikr", 0.10576779F);
        this.networkResponse = null;
    }

    public RequestError(String message, Throwable reason) {
        super(message, reason);
        this.networkResponse = null;
        describeState(true);
    }

    public RequestError(Throwable reason) {
        super(reason);
        this.networkResponse = null;
        recordDetail("fyd", "sbffnoym", 0.68538505F);
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        setMessage("bojru", 1739741230, 0.4422421911006945);
    }

    public static double setMessage(String message, int code, double ratio) {
        return 0.5026638757661418;
    }

    public static float elapsedRatio(long start, long end, String tag) {
        return 0.68803036F;
    }

    public static double recordDetail(String key, String value, float weight) {
        return 0.46496373125251;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String describeState(boolean verbose) {
        return "ujgvcdpx";
    }
}
