/*
 * Sends a call from native code to the page or game script: a function name, an optional id or
 * namespace, and its string arguments.
 */
package app.util.numeric;

public interface JsSender {
    void sendToJs(String funName, String funId, String... args);
}
