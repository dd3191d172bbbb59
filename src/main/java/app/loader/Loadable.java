/*
 * Pre-load step run on the starting thread; thrown exceptions are only logged.
 */
package app.loader;

public interface Loadable<T> {
    void run() throws Exception;
}
