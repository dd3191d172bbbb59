/*
 * A video callback that also wants to hear that the user skipped the video.
 */
package adapi;

public interface VideoSkipListener {
    void onSkip();
}
