/*
 * Callback contract through which a single changed int value is reported.
 */
package app.common;

public interface IntCallback {
    public void onValueChanged(int value);
}
