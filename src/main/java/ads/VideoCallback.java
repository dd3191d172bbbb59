/*
 * Playback notices for preloadVideo: shown, completed, or failed without any detail.
 */
package ads;

public interface VideoCallback {
    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
