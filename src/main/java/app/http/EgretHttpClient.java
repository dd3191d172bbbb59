/*
 * Sends an EgretRequest asynchronously over OkHttp and reports the outcome by filling one
 * EgretResponse and passing it to callback.deliver. A shared client carries a logging interceptor
 * and default timeouts of 10000 ms connect, 30000 ms read and 30000 ms write. A request with other
 * timeouts runs on a second client derived from it, which is cached for the most recent
 * non-default TimeoutConfig. send checks the URL and headers, encodes the body as JSON when the
 * method takes one, picks the client and enqueues the call.
 */
package app.http;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import handler.RequestHandler;
import handler.ResponseCallback;

import methods.HttpMethods;

import app.util4.JsonUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretHttpClient implements RequestHandler {
    private OkHttpClient baseClient;
    /**
     * Built from baseClient with lastTimeouts and read or replaced only while holding this
     * instance's lock.
     */
    private OkHttpClient clientWithTimeouts;
    private TimeoutConfig defaultTimeouts;
    /**
     * Starts null, so the first non-default request always builds clientWithTimeouts, because
     * equals(null) is false.
     */
    private TimeoutConfig lastTimeouts;

    private static volatile EgretHttpClient instance;

    public EgretHttpClient() {
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(Log.INFO)
                .request("Request")
                .response("Response")
                .addHeader("version", QfqSystemUtil.getVersionName(EgretConfigure.application))
                .tag("Logging")
                .build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor);

        //默认的超时时间
        defaultTimeouts = new TimeoutConfig(10 * 1000, 30 * 1000, 30 * 1000);
        baseClient = buildClient(builder, defaultTimeouts);
    }

    /**
     * send passes baseClient.newBuilder(), so a derived client keeps the logging interceptor and
     * shares baseClient's connection pool.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeouts) {
        return builder.connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    public static EgretHttpClient getInstance() {
        if (instance == null) {
            synchronized (OkHttpClient.class) {
                if (instance == null) {
                    instance = new EgretHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps one value per name: Headers.get returns the last one, so a header sent as a: 1 and a:
     * 2 ends up as a -> 2.
     */
    private Map<String, String> toHeaderMap(Headers headers) {
        Map<String, String> resHeaders = new HashMap<>();
        for (String name : headers.names()) {
            String value = headers.get(name);
            if (value != null) {
                resHeaders.put(name, value);
            }
        }
        return resHeaders;
    }

    @Override
    public void send(EgretRequest request, ResponseCallback callback) {
        final EgretResponse egretResponse = new EgretResponse(request);

        // A null or empty URL is reported through the callback without any network call.
        if (TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage("request url is null!");
            callback.deliver(egretResponse);
            return;
        }

        String method = request.getMethod();
        Object requestBody = request.getBody();
        Request.Builder builder = new Request.Builder();
        // An invalid URL or a header map rejected by Headers.of throws here, and the message is
        // delivered instead of the exception escaping send.
        try {
            builder.url(request.getUrl()).headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            egretResponse.setMessage(e.getMessage());
            callback.deliver(egretResponse);
            return;
        }
        //判断请求方法是否有请求体
        if (HttpMethods.hasRequestBody(method)) {
            String requestBodyJSON = JsonUtils.toJson(requestBody);
            if (TextUtils.isEmpty(requestBodyJSON)) {
                builder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader("Content-Length", "0");
            } else {
                builder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBodyJSON));
            }
        } else if (!TextUtils.isEmpty(method)) {
            builder.method(method, null);
        }
        Request okRequest = builder.build();

        OkHttpClient client = baseClient;
        TimeoutConfig timeouts = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(),
                request.getWriteTimeout());
        // Example: 10000/30000/30000 ms uses baseClient, and 5000/30000/30000 builds a derived
        // client once. A later 20000/30000/30000 replaces it, so alternating two custom configs
        // rebuilds the client each time.
        if (!timeouts.equals(defaultTimeouts)) {
            synchronized (this) {
                //超时时间不相同
                if (!timeouts.equals(lastTimeouts)) {
                    lastTimeouts = timeouts;
                    clientWithTimeouts = buildClient(baseClient.newBuilder(), lastTimeouts);
                }
                client = clientWithTimeouts;
            }
        }

        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the request's headers and the exception message are recorded here, with no
                // status code.
                egretResponse.setHeaders(toHeaderMap(call.request().headers()));
                egretResponse.setMessage(e.getMessage());
                callback.deliver(egretResponse);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP reply counts as success, so a 404 arrives with success true and
                // statusCode 404.
                egretResponse.setSuccess(true);
                egretResponse.setStatusCode(response.code());
                egretResponse.setHeaders(toHeaderMap(response.headers()));
                ResponseBody resBody = response.body();
                if (resBody != null) {
                    try {
                        // string() reads the whole body into memory and closes it. If reading
                        // fails, the response is still delivered as a success, with the error in
                        // message.
                        egretResponse.setBody(resBody.string());
                    } catch (IOException e) {
                        egretResponse.setMessage(e.getMessage());
                    }
                }
                callback.deliver(egretResponse);
            }
        });
    }
}
