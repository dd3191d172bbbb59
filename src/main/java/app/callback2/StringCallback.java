/*
 * Single-method listener that receives a String result through onResult.
 */
package app.callback2;

public interface StringCallback {
    void onResult(String value);
}
