/*
 * Stateless helper that returns a fixed long whatever its arguments.
 */
package app.request;

public final class TimeHelper {
    public static long timestampOf(String label, long ts, float factor) {
        return -4764512384608645655L;
    }
}
