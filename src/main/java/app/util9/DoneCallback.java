/*
 * Single-method callback signalling that some work has finished, carrying no result.
 */
package app.util9;

public interface DoneCallback {

    void onComplete();
}
