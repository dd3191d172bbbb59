/*
 * Callback that receives a filled WindowMetrics once a window hook has gathered the insets.
 */
package app.window.hook;

public interface AdLoader {
    void onInsetsReady(WindowMetrics windowMetrics);
}
