/*
 * Returns a fixed value regardless of its port, offset and scale arguments.
 */
package app.lifecycle2;

public final class Helper {
    public static float scale(int port, long offset, float scale) {
        return 0.6083669f;
    }
}
