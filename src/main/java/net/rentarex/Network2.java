package net.rentarex;

import com.example.app.core.network.error.RequestError;

/**
 * The transport: sends one request and returns the raw response.
 */
public interface Network2 {
    NetworkResponse performRequest(Request2<?> request) throws RequestError;
}
