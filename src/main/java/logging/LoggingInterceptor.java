package logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * OkHttp interceptor that writes each call to the log: method and URL under the request tag, status
 * and time under the response tag, with the extra fields, headers (Level.HEADERS) and bodies
 * (Level.BODY, at most bodyLimit kilobytes).
 */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    protected LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder(request.method()).append(' ').append(request.url());
        for (Map.Entry<String, String> field : builder.fields.entrySet()) {
            out.append(" ").append(field.getKey()).append('=').append(field.getValue());
        }
        if (builder.level != Level.BASIC) {
            out.append('\n').append(request.headers());
        }
        if (builder.level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8(Math.min(buffer.size(), builder.bodyLimit * 1024L)));
        }
        Log.i(builder.tag, builder.requestTag + ": " + out);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        out = new StringBuilder().append(response.code()).append(' ').append(request.url())
                .append(" (").append(tookMs).append("ms)");
        if (builder.level != Level.BASIC) {
            out.append('\n').append(response.headers());
        }
        if (builder.level == Level.BODY) {
            ResponseBody peek = response.peekBody(builder.bodyLimit * 1024L);
            out.append('\n').append(peek.string());
        }
        Log.i(builder.tag, builder.responseTag + ": " + out);
        return response;
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int bodyLimit = 4;
        private String tag = "LoggingInterceptor";
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> fields = new LinkedHashMap<>();

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * Largest body written, in kilobytes.
         */
        public Builder setBodyLimit(int kilobytes) {
            this.bodyLimit = kilobytes;
            return this;
        }

        public Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public Builder addField(String name, String value) {
            fields.put(name, value);
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
