package app.tracker;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.module.feature.network.error.NetworkError;
import app.volley.ApiClient;
import app.volley.NetworkResponse;
import app.volley.Request2;

/**
 * A JSON API request: sends the JSON object as the body (GET when there is none, POST otherwise)
 * and parses the answer into a JSONObject.
 */
public class TrackRequest extends Request2<JSONObject> {
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private final Object lock = new Object();
    private ApiClient.ResponseCallback<JSONObject> callback;
    private final String body;

    public TrackRequest(int method, String url, JSONObject jsonRequest,
                        ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        super(method, url, errorCallback);
        this.callback = callback;
        this.body = jsonRequest == null ? null : jsonRequest.toString();
    }

    public TrackRequest(String url, JSONObject jsonRequest,
                        ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest, callback, errorCallback);
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            callback = null;
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        ApiClient.ResponseCallback<JSONObject> target;
        synchronized (lock) {
            target = callback;
        }
        if (target != null) {
            target.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected ApiClient<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, charsetOf(response));
            return ApiClient.success(new JSONObject(json), parseCacheHeaders(response));
        } catch (JSONException e) {
            return ApiClient.error(new NetworkError(e));
        }
    }

    private static Charset charsetOf(NetworkResponse response) {
        String contentType = response.headers == null ? null : response.headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    try {
                        return Charset.forName(pair[1].trim());
                    } catch (RuntimeException ignored) {
                        break;
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
