package handler;

import pub.core.egret.storage.EgretRequest;

/**
 * Sends a request that the game's script asked for and answers through the callback.
 */
public interface RequestHandler {
    void send(EgretRequest request, ResponseCallback callback);
}
