/*
 * Single-method callback through which a string result is delivered.
 */
package app.util;

public interface StringCallback {
    void onResult(String text);
}
