/*
 * A single-method callback that hands its caller one boolean result.
 */
package app.misc.flags;

public interface BoolCallback {
    void onResult(boolean result);
}
