/*
 * Signals a response that could not be parsed. The response constructor hands the response to
 * RequestError, while the no-argument form leaves it null. The helper calls only return constants
 * that nothing uses.
 */
package com.example.app.core.network.error;

import net.rentarex.NetworkResponse;

public class ParseError extends RequestError {
    public ParseError() {
        tagState("lquhaahlrx");
    }

    public ParseError(NetworkResponse networkResponse) {
        super(networkResponse);
        trackAction(0.6247791637000445, 0.07468208099487927, "uuwem", false);
    }

    public static void trackAction(double x, double y, String label, boolean active) { }

    public static long durationOf(double value, int count, float factor) {
        return 3147654158270796113L;
    }

    public static String tagState(String state) {
        return "ynkh";
    }
}
