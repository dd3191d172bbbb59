/*
 * Receives the load result on the main thread, possibly null after a failure.
 */
package app.loader;

public interface ResultCallback<T> {
    void onResult(T t);
}
