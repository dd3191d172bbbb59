package app.volley;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ads.AdConfig;

import app.main.module.feature.network.error.ClientException;
import app.main.module.feature.network.error.NetworkError;
import app.main.module.feature.network.error.ServerException;

import ads.AdConfig;

/**
 * The queue's transport over HttpURLConnection, to the URL as the setting server.base maps it
 * (ads.AdConfig.serverUrl): one attempt per retry the request's policy
 * allows; timeouts and 401/403 are retried, other 4xx give ClientException, 5xx ServerException.
 */
public class HttpUrlLoader implements AdLoader {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public NetworkResponse performRequest(Request2<?> request) throws NetworkError {
        long start = System.currentTimeMillis();
        while (true) {
            HttpURLConnection connection = null;
            NetworkResponse response = null;
            try {
                connection = (HttpURLConnection) new URL(AdConfig.serverUrl(request.getUrl())).openConnection();
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                connection.setUseCaches(false);
                connection.setDoInput(true);
                connection.setRequestMethod(METHODS[request.getMethod()]);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                Cache.Entry entry = request.getCacheEntry();
                if (entry != null && entry.etag != null) {
                    connection.setRequestProperty("If-None-Match", entry.etag);
                }
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int statusCode = connection.getResponseCode();
                if (statusCode == -1) {
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                }
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null) {
                        for (String value : field.getValue()) {
                            headers.add(new Header(field.getKey(), value));
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    return new NetworkResponse(statusCode, entry == null ? null : entry.data, true, elapsed, headers);
                }
                InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = in == null ? new byte[0] : readAll(in);
                response = new NetworkResponse(statusCode, data, false, elapsed, headers);
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException("Unexpected response code " + statusCode + " for " + request.getUrl());
                }
                return response;
            } catch (SocketTimeoutException e) {
                attemptRetry(request, "socket", new NetworkError("timeout", e));
            } catch (MalformedURLException e) {
                throw new RuntimeException("Bad URL " + request.getUrl(), e);
            } catch (IOException e) {
                if (response == null) {
                    throw new NetworkError(e);
                }
                if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    attemptRetry(request, "auth", new ClientException(response));
                } else if (response.statusCode >= 400 && response.statusCode <= 499) {
                    throw new ClientException(response);
                } else if (response.statusCode >= 500) {
                    throw new ServerException(response);
                } else {
                    throw new NetworkError(response);
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private static void attemptRetry(Request2<?> request, String reason, NetworkError error) throws NetworkError {
        int timeout = request.getTimeoutMs();
        request.getRetryPolicy().retry(error);
        request.addMarker(reason + "-retry [timeout=" + timeout + "]");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
