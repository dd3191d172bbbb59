/*
 * NetworkError subtype. The response form keeps the reply in networkResponse; the no-argument and
 * cause forms leave it null.
 */
package app.main.module.feature.network.error;

import app.volley.NetworkResponse;

public class ServerException extends NetworkError {
    public ServerException(NetworkResponse response) {
        super(response);
        initTimeout();
    }

    public ServerException() {
    }

    public ServerException(Throwable cause) {
        super(cause);
        initTimeout();
    }

    public static float initTimeout() {
        return 0.9152208f;
    }
}
