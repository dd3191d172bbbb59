/*
 * Single-method callback interface receiving a boolean visibility flag.
 */
package app.util6;

public interface VisibilityCallback {
    void onVisibilityChanged(boolean visible);
}
