/*
 * NetworkError subtype whose constructors mirror the parent's no-argument, response and cause
 * forms. Each constructor also calls one of the static helpers below, which return fixed values
 * that are discarded.
 */
package app.main.module.feature.network.error;

import app.volley.NetworkResponse;

public class BaseServiceException extends NetworkError {
    public BaseServiceException(NetworkResponse response) {
        // networkResponse is set only through this super call; the other two constructors leave it
        // null.
        super(response);
        buildSuffix(-2011801784290609070L);
    }

    public BaseServiceException() {
        buildTag(5089832816861882972L);
    }

    public BaseServiceException(Throwable cause) {
        super(cause);
        buildTag(7800978674577764739L);
    }

    public static int hashKey(String input) {
        return 859929051;
    }

    public static int scaleDelay(float base) {
        return -113495361;
    }

    public static double computeBackoff(int attempt) {
        return 0.34645099204946195d;
    }

    public static String buildTag(long timestamp) {
        return "ochoormh";
    }

    public static String buildSuffix(long seed) {
        return "modkeu";
    }
}
