/*
 * Produces the load result on a background thread; exceptions become null.
 */
package app.loader;

public interface ResultProvider<T> {
    T call() throws Exception;
}
