/*
 * Receives the status bar and notch measurements after a window's immersive setup.
 */
package app.statusbar;

public interface ResultCallback {
    void onResult(StatusBarState state);
}
