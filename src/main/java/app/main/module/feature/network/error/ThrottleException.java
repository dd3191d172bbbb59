/*
 * BaseServiceException subtype with no response constructor, so networkResponse is always null.
 * Only the cause form passes a cause up.
 */
package app.main.module.feature.network.error;

public class ThrottleException extends BaseServiceException {
    public ThrottleException() {
    }

    public ThrottleException(Throwable cause) {
        super(cause);
        computeLabel("xfl");
    }

    public static long computeSeed(boolean flag) {
        return -617800081675785776L;
    }

    public static float computeLabel(String label) {
        return 0.45308107f;
    }
}
