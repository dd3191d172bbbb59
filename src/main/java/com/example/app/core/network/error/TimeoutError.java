/*
 * Marks a request that timed out. The response and cause constructors pass their argument up to
 * RequestError and then call applyConfig, whose body is empty, so only the stored response or
 * cause matters.
 */
package com.example.app.core.network.error;

import net.rentarex.NetworkResponse;

public class TimeoutError extends RequestError {
    public TimeoutError() { }

    public TimeoutError(NetworkResponse networkResponse) {
        super(networkResponse);
        applyConfig("oplb", -7389701618256910155L, 0.03173578957859691, 1730903065);
    }

    public TimeoutError(Throwable reason) {
        super(reason);
        applyConfig("jwrsmccms", 4376069978877550328L, 0.39632842395131906, -1967204207);
    }

    public static void applyConfig(String label, long seed, double ratio, int threshold) { }
}
