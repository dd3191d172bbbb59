/*
 * Sends a request made by the game and hands its response to the callback.
 */
package app.helper2;

import pub.core.egret.storage.EgretRequest;

public interface RequestHandler {
    void send(EgretRequest request, ResponseCallback callback);
}
