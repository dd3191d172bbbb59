package net.rentarex;

import com.example.app.core.network.error.RequestError;

/**
 * Decides the timeout of each attempt and whether a failed attempt is tried again.
 */
public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /**
     * Prepares the next attempt, or rethrows the error when no attempt is left.
     */
    void retry(RequestError error) throws RequestError;
}
