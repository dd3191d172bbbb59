package logging;

/**
 * How much LoggingInterceptor writes: nothing, the request and status lines, also the headers,
 * or also the bodies.
 */
public enum Level {
    NONE, BASIC, HEADERS, BODY
}
