package net.rentarex;

import com.example.app.core.network.error.RequestError;

// 响应投递接口
public interface ResponseDelivery {
    void postResponse(Request2<?> request, Response2<?> response);
    /**
     * Same as the two-argument form, with an extra Runnable passed along.
     */
    void postResponse(Request2<?> request, Response2<?> response, Runnable runnable);
    /**
     * Errors travel on their own path, separate from responses.
     */
    void postError(Request2<?> request, RequestError error);
}
