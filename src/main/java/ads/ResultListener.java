/*
 * Single-method callback through which a VideoOptions result is handed to the implementer.
 */
package ads;

public interface ResultListener {
    void onResult(VideoOptions options);
}
