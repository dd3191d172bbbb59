/*
 * Single-method callback that receives a result as a JSON string.
 */
package app.webview5;

public interface StringCallback {

    void onMessage(String resultJson);

}
