/*
 * Adds a video-shown notification to the completion callback inherited from ResponseCallback.
 */
package ad.qfq;

public interface VideoShowCallback extends ResponseCallback {
    void onVideoShow();
}
