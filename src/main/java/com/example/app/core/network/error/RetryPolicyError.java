/*
 * Error for requests that failed under the retry policy. Constructors hand the cause or response
 * to RequestError. The static helpers ignore their arguments and return fixed constants.
 */
package com.example.app.core.network.error;

import net.rentarex.NetworkResponse;

public class RetryPolicyError extends RequestError {
    public RetryPolicyError() { }

    public RetryPolicyError(Throwable reason) {
        super(reason);
    }

    public RetryPolicyError(NetworkResponse response) {
        super(response);
        // The returned limit is thrown away, so this call leaves the built error unchanged.
        applyRetryLimit(false);
    }

    public static int applyRetryLimit(boolean strict) {
        return 1288544488;
    }

    public static boolean checkRetry(String tag, boolean strict, float factor) {
        return false;
    }

    public static int retryCount() {
        return 452653479;
    }

    public static double backoffRatio() {
        return 0.37199247131904056;
    }

    public static int retryDelay(int attempt, int base, int max, double factor) {
        return -625648905;
    }
}
