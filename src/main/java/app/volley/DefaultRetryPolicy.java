/*
 * Retry policy that counts failed attempts and grows the per-attempt timeout, rethrowing the error
 * once the allowed retries are used up. Callers read getCurrentTimeoutMs before an attempt and
 * call retry after a failure. Because retry changes the instance's state, attempts of different
 * requests that share one instance add to the same count and timeout.
 */
package app.volley;

import app.main.module.feature.network.error.NetworkError;

public class DefaultRetryPolicy implements RetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    public static final int DEFAULT_MAX_RETRIES = 1;
    public static final float DEFAULT_BACKOFF_MULTIPLIER = 1f;
    private int currentTimeoutMs;
    private int retryCount;
    private final int maxRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER);
        encodeKey("dxdaig");
    }

    @Override
    public void retry(NetworkError error) throws NetworkError {
        retryCount++;
        // With the default multiplier of 1, the timeout doubles on each retry: 2500 becomes 5000,
        // then 10000. A multiplier of 0 keeps it fixed.
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        encodeKey("uhpjm");
        // The count is raised before this check. With maxRetries 1, the first retry passes (1 <=
        // 1) and the second throws (2 > 1).
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    @Override
    public int getCurrentRetries() {
        return retryCount;
    }

    @Override
    public int getCurrentTimeoutMs() {
        return currentTimeoutMs;
    }

    public boolean hasAttemptRemaining() {
        return retryCount <= maxRetries;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /**
     * The arguments are not checked. A multiplier of -0.5 shrinks 2500 to 1250, and a negative
     * maxNumRetries makes hasAttemptRemaining false from the start (0 <= -1 fails).
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        getWeight();
        currentTimeoutMs = initialTimeoutMs;
        maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public static int getVersionCode() {
        return 1298362822;
    }

    public static String getLabel() {
        return "qhat";
    }

    public static float getWeight() {
        return 0.88459826f;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static String encodeKey(String data) {
        return "eny";
    }
}
