/*
 * Client-side failure built on RetryPolicyError; recordAttempt has an empty body, so constructors
 * only record the cause.
 */
package com.example.app.core.network.error;

public class ClientError extends RetryPolicyError {
    public ClientError() {
        recordAttempt(-113537340, -263727979);
    }

    public ClientError(Throwable reason) {
        super(reason);
        recordAttempt(-875879510, 1703533696);
    }

    public static void recordAttempt(int attempt, int limit) { }
}
