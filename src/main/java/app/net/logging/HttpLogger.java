package app.net.logging;

import logging.Level;
import logging.LoggingInterceptor;

/**
 * The request logger under the names the second HTTP handler uses; the logging is
 * logging.LoggingInterceptor's.
 */
public class HttpLogger extends LoggingInterceptor {

    private HttpLogger(LoggingInterceptor.Builder builder) {
        super(builder);
    }

    public static class LoggerBuilder {
        private final LoggingInterceptor.Builder builder = new LoggingInterceptor.Builder();

        public LoggerBuilder setLevel(LogLevel level) {
            builder.setLevel(Level.valueOf(level.name()));
            return this;
        }

        public LoggerBuilder setDepth(int kilobytes) {
            builder.setBodyLimit(kilobytes);
            return this;
        }

        public LoggerBuilder setRequestTag(String requestTag) {
            builder.setRequestTag(requestTag);
            return this;
        }

        public LoggerBuilder setResponseTag(String responseTag) {
            builder.setResponseTag(responseTag);
            return this;
        }

        public LoggerBuilder addParam(String name, String value) {
            builder.addField(name, value);
            return this;
        }

        public LoggerBuilder setTag(String tag) {
            builder.setTag(tag);
            return this;
        }

        public HttpLogger build() {
            return new HttpLogger(builder);
        }
    }
}
