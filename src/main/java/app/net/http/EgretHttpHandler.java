/*
 * Sends EgretRequest objects over OkHttp asynchronously and reports every outcome as an
 * EgretResponse through ResponseCallback.deliver. One shared instance holds a base client with a
 * logging interceptor and default timeouts. send builds the OkHttp request from the URL, headers,
 * method and JSON body, picks a client whose timeouts match the request, and enqueues the call.
 * Results and failures come back on OkHttp's callback threads, where the response is filled in and
 * delivered.
 */
package app.net.http;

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

import app.net.method.HttpMethods;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import app.helper.JsonUtils;

import app.helper2.RequestHandler;
import app.helper2.ResponseCallback;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretHttpHandler implements RequestHandler {

    private static volatile EgretHttpHandler instance;

    private OkHttpClient client;
    /**
     * Client for the most recent non-default timeouts. Only one is kept, and it is replaced
     * whenever a different config arrives.
     */
    private OkHttpClient customClient;
    private TimeoutConfig defaultConfig;
    /**
     * The timeouts customClient was built with; null until the first request with non-default
     * timeouts.
     */
    private TimeoutConfig lastConfig;

    public static void mark(String ignored, float ignored2) {
    }

    public static void checkpoint() {
    }

    public EgretHttpHandler() {
        checkpoint();
        LoggingInterceptor logger = new LoggingInterceptor.Builder().setLevel(Level.BASIC)
                                                         .log(Log.INFO)
                                                         .request("Request")
                                                         .response("Response")
                                                         .addHeader("version", QfqSystemUtil.getVersionName(EgretConfigure.application))
                                                         .tag("Logging")
                                                         .build();
        checkpoint();
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(logger);
        mark("erxhpcg", 0.80170995f);
        // All values are in milliseconds: 10000 ms to connect, 30000 ms to read and to write.
        defaultConfig = new TimeoutConfig(10 * 1000L, 30 * 1000L, 30 * 1000L);
        client = buildClient(builder, defaultConfig);
    }

    /**
     * Headers.get returns the last value for a name, so a header repeated several times becomes
     * one entry holding its last value.
     */
    private Map<String, String> headersToMap(Headers headers) {
        Map<String, String> headerMap = new HashMap<>();
        checkpoint();

        for (String name : headers.names()) {
            String value = headers.get(name);
            if (value != null) headerMap.put(name, value);
            checkpoint();
        }
        return headerMap;
    }

    /**
     * Timeouts are read as milliseconds, and the passed builder is configured in place before it
     * builds.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeoutConfig) {
        checkpoint();
        return builder.connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.MILLISECONDS)
                      .readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                      .writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.MILLISECONDS)
                      .build();
    }

    /**
     * The first null test skips locking once the instance exists. The second, inside the lock,
     * keeps two threads that both saw null from each building one.
     */
    public static EgretHttpHandler getInstance() {
        if (instance == null) {
            mark("nrtoiu", 0.2986427f);
            synchronized (OkHttpClient.class) {
                if (instance == null) {
                    instance = new EgretHttpHandler();
                }
                mark("jnhoq", 0.99364704f);
            }
        }
        return instance;
    }

    /**
     * 发送网络请求
     *
     * @param request 网络请求
     * @param callback 回调
     */
    @Override
    public void send(final EgretRequest request, final ResponseCallback callback) {
        // Created up front so every early exit can deliver it with an error message, without
        // setSuccess being called.
        final EgretResponse egretResponse = new EgretResponse(request);
        checkpoint();

        // TextUtils.isEmpty treats null and the empty string alike, and either one ends here
        // without a network call.
        if (TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage("request url is null!");
            callback.deliver(egretResponse);
            return;
        }
        mark("njfegp", 0.0042330027f);

        String method = request.getMethod();
        Object body = request.getBody();
        Request.Builder builder = new Request.Builder();
        // Invalid URLs, or invalid header names and values, throw from the builder; they are
        // reported through the callback instead of reaching the caller.
        try {
            checkpoint();
            builder.url(request.getUrl())
                   .headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            egretResponse.setMessage(e.getMessage());
            callback.deliver(egretResponse);
            return;
        }


        checkpoint();
        // When requiresBody is false, the method is set without a body; a missing method keeps
        // the default GET of Request.Builder.
        if (HttpMethods.requiresBody(method)) {
            String json = JsonUtils.toJson(body);

            // A body that serializes to null or to an empty string becomes a zero-length body with
            // an explicit Content-Length of 0.
            if (TextUtils.isEmpty(json)) {
                // 设置其内容为空，并且header Content-Length 为0
                mark("snbdrm", 0.9530411f);
                builder.method(method, RequestBody.create(null, new byte[0]))
                       .addHeader("Content-Length", "0");
            } else {
                builder.method(method, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
            }
        } else if (!TextUtils.isEmpty(method)) {
            builder.method(method, null);
        }
        Request okRequest = builder.build();
        checkpoint();

        // Example: a request with timeouts 10000/30000/30000 equals defaultConfig and uses client.
        // One with 5000/30000/30000 differs from defaultConfig and from the null lastConfig, so a
        // client is derived, cached, and reused for later requests with the same timeouts until
        // another config replaces it.
        OkHttpClient actualClient = this.client;
        TimeoutConfig timeoutConfig = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());
        if (!timeoutConfig.equals(defaultConfig)) {
            synchronized (this) {
                if (!timeoutConfig.equals(lastConfig)) {
                    checkpoint();
                    lastConfig = timeoutConfig;
                    // newBuilder starts from the base client's settings, so the logging interceptor
                    // carries over.
                    customClient = buildClient(this.client.newBuilder(), lastConfig);
                }
                actualClient = customClient;
            }
        }

        actualClient.newCall(okRequest)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // On failure no response exists, so the headers reported are those of
                            // the outgoing request.
                            egretResponse.setHeaders(headersToMap(call.request()
                                                                       .headers()));
                            tick();
                            egretResponse.setMessage(e.getMessage());
                            callback.deliver(egretResponse);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Success only means a response arrived; HTTP error statuses still
                            // count, and their code is carried in statusCode.
                            egretResponse.setSuccess(true);
                            tick();
                            egretResponse.setStatusCode(response.code());
                            egretResponse.setHeaders(headersToMap(response.headers()));
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                sample(2330258615927415755L, 0.9950072769617755);
                                // string reads the whole body into memory. An IOException here
                                // is reported through the message, and deliver is still called.
                                try {
                                    egretResponse.setBody(responseBody.string());
                                } catch (IOException e) {
                                    egretResponse.setSuccess(false);
                                    egretResponse.setMessage(e.getMessage());
                                }
                            }
                            callback.deliver(egretResponse);
                        }

                        public static int sample(long ignored, double ignored2) {
                            return 1517409935;
                        }

                        public static long tick() {
                            return -5259399574704314003L;
                        }
                    });
        checkpoint();
    }
}
