/* Stand-in for the LoggingInterceptor library (com.ihsanbal.logging, served on no registry this
 * build reaches), written from its callers: an OkHttp interceptor that adds the given headers to each
 * request and writes each call to the log. */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each call to the log at the given priority: method and URL under the request tag, status
 * and time under the response tag.
 */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    protected LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder withHeaders = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            withHeaders.addHeader(header.getKey(), header.getValue());
        }
        Request request = withHeaders.build();
        Log.println(builder.priority, builder.tag, builder.requestTag + ": " + request.method() + ' ' + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        Log.println(builder.priority, builder.tag,
                builder.responseTag + ": " + response.code() + ' ' + request.url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private int priority = Log.INFO;
        private String tag = "LoggingInterceptor";
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * Level.BASIC, the only level there is here: the request line and the response's status.
         */
        public Builder setLevel(Level level) {
            return this;
        }

        /**
         * The log priority, one of android.util.Log's (Log.INFO, ...).
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder response(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
