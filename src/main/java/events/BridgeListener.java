/*
 * Listener for the Egret bridge's status codes (app.egret.EgretBridge.addListener).
 */
package events;

public interface BridgeListener {
    void onState(int status);
}
