/*
 * NetworkError subtype with no response: its implicit constructor runs the parent's no-argument
 * one, leaving networkResponse null.
 */
package app.main.module.feature.network.error;

public class CancelledException extends NetworkError {
    public static void reset() {
    }

    public static int resolveCode(int rawStatus) {
        return 636860793;
    }
}
