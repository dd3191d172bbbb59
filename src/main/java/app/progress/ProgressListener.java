/*
 * Listener with three callbacks taking an int, an int and a long duration.
 */
package app.progress;

public interface ProgressListener {
    void onProgressUpdate(int streamType);

    void onStatusChanged(int playbackState);

    void onDurationChanged(long duration);
}
