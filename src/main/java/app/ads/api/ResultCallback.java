/*
 * Callback interface with one method that receives a single text message.
 */
package app.ads.api;

public interface ResultCallback {

    void onMessage(String msg);
}
