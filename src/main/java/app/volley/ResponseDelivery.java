/*
 * Contract for handing a request's parsed response or error back to it; the three-argument
 * postResponse also takes a Runnable alongside the response.
 */
package app.volley;

import app.main.module.feature.network.error.NetworkError;

// 响应投递接口
public interface ResponseDelivery {
    void postResponse(Request2<?> request, ApiClient<?> response);
    void postResponse(Request2<?> request, ApiClient<?> response, Runnable runnable);
    void postError(Request2<?> request, NetworkError error);
}
