package handler;

import pub.core.egret.storage.EgretResponse;

/**
 * Receives the answer (or the failure) of a game script's request.
 */
public interface ResponseCallback {
    void deliver(EgretResponse response);
}
