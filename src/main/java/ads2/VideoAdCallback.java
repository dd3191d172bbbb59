/*
 * Callback contract covering a video ad's error, its display, and a request to load the video.
 */
package ads2;

public interface VideoAdCallback {

    void onVideoError();

    void onVideoShow();

    void loadVideo();
}
