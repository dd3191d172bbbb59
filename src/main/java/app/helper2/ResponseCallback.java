/*
 * Receives the response of a request sent for the game, error responses included.
 */
package app.helper2;

import pub.core.egret.storage.EgretResponse;

public interface ResponseCallback {
    void deliver(EgretResponse response);
}
