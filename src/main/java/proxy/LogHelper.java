/*
 * One static method that accepts a message and does nothing with it.
 */
package proxy;

public final class LogHelper {

    public static void logMessage(boolean flag, String msg, float priority) {
    }
}
