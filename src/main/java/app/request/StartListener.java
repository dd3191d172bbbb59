/*
 * Single callback invoked when a request begins.
 */
package app.request;

public interface StartListener {
    void onStart();
}
