package net.http;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.example.app.core.network.error.ParseError;

import net.rentarex.NetworkResponse;
import net.rentarex.Request2;
import net.rentarex.Response2;

/**
 * A JSON API request: sends the given body text (GET when there is none, POST otherwise) and
 * parses the answer into a JSONObject.
 */
public class HttpRequest extends Request2<JSONObject> {
    private static final String CONTENT_TYPE = "application/json; charset=utf-8";
    private final Object lock = new Object();
    private Response2.ResponseListener<JSONObject> callback;
    private final String body;

    public HttpRequest(int method, String url, String requestBody,
                        Response2.ResponseListener<JSONObject> callback, Response2.ErrorListener errorCallback) {
        super(method, url, errorCallback);
        this.callback = callback;
        this.body = requestBody;
    }

    public HttpRequest(String url, String requestBody,
                        Response2.ResponseListener<JSONObject> callback, Response2.ErrorListener errorCallback) {
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, callback, errorCallback);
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
        Response2.ResponseListener<JSONObject> target;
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
    protected Response2<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, charsetOf(response));
            return Response2.success(new JSONObject(json), parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response2.error(new ParseError(response));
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
