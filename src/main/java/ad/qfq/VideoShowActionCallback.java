/*
 * Extends the video show callback with an action event, so implementers handle three methods.
 */
package ad.qfq;

public interface VideoShowActionCallback extends VideoShowCallback {
    void onVideoAction();
}
