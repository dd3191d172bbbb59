/*
 * Adds a message callback to the completion callback inherited from ResponseCallback.
 */
package ad.qfq;

public interface MessageCallback extends ResponseCallback {
    void onMessage(String message);
}
