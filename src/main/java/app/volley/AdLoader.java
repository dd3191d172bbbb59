package app.volley;

import app.main.module.feature.network.error.NetworkError;

/**
 * The transport: sends one request and returns the raw response.
 */
public interface AdLoader {
    NetworkResponse performRequest(Request2<?> request) throws NetworkError;
}
