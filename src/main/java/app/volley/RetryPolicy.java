package app.volley;

import app.main.module.feature.network.error.NetworkError;

/**
 * Decides the timeout of each attempt and whether a failed attempt is tried again.
 */
public interface RetryPolicy {
    int getCurrentTimeoutMs();

    int getCurrentRetries();

    /**
     * Prepares the next attempt, or rethrows the error when no attempt is left.
     */
    void retry(NetworkError error) throws NetworkError;
}
