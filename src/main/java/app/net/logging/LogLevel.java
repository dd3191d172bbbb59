package app.net.logging;

/**
 * How much HttpLogger writes; see logging.Level.
 */
public enum LogLevel {
    NONE, BASIC, HEADERS, BODY
}
