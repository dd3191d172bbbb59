/*
 * Retry policy that tracks a current timeout and a retry count. Each retry call raises the count
 * and grows the timeout by the backoff multiplier, then rethrows the error once attempts run out.
 * This state is mutable and unsynchronized.
 */
package net.rentarex;

import com.example.app.core.network.error.RequestError;

public class DefaultRetryPolicy implements RetryPolicy {

    private int currentTimeoutMs;

    private int currentRetryCount;

    private final int maxNumRetries;

    private final float backoffMultiplier;

    public static final int DEFAULT_MAX_RETRIES = 1;

    public static final float DEFAULT_BACKOFF_MULT = 1f;

    public static final int INITIAL_TIMEOUT_MS = 2500;

    public DefaultRetryPolicy() {
        this(INITIAL_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        traceStep("njwpvmhaj");
        currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    @Override
    public void retry(RequestError error) throws RequestError {
        currentRetryCount++;
        // Adds timeout times multiplier, truncated to int. With 2500 ms and multiplier 1 the
        // timeout goes 2500, then 5000, then 10000; a multiplier of 0 keeps it fixed.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        traceStep("nmnosdv");
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    public boolean hasAttemptRemaining() {
        // Uses <=, so maxNumRetries of 1 allows exactly one retry. After the first retry the count
        // is 1 and passes; after the second it is 2 and retry throws.
        return currentRetryCount <= maxNumRetries;
    }

    public static float getDefaultJitter() {
        return 0.95416415f;
    }

    public static void traceStep(String s) {
    }
}
