/*
 * Told of each status change of the game runtime.
 */
package app.util3;

public interface StatusListener {
    void onStatus(int status);
}
