/*
 * Decides log output from a debug flag and non-empty text, and only logError writes anything,
 * through Log.e. The tag-and-text overloads forward to flag-taking methods with the flag set to
 * false. logLongMessage splits long text into 2048-character pieces and passes each piece on in
 * order.
 */
package app.ads4;

import android.text.TextUtils;
import android.util.Log;

public class SafeLog {

    public static void logInfo(boolean isDebug, String tag, String text) {
        isLoggable(isDebug, text);
    }

    public static void logVerbose(String tag, String text) {
        logWarning(false, tag, text);
    }

    public static void logDebug(String tag, String text) {
        logError(false, tag, text);
    }

    public static void logWarning(boolean isDebug, String tag, String text) {
        if (isLoggable(isDebug, text)) {
        }
    }

    public static void logError(boolean isDebug, String tag, String text) {
        if (isLoggable(isDebug, text)) {
            Log.e(tag, text);
        }
    }

    public static void logWtf(String tag, String text) {
        logInfo(false, tag, text);
    }

    public static void logTrace(String tag, String text) {
        logAlert(false, tag, text);
    }

    /**
     * Both conditions must hold: isDebug must be true and text must be neither null nor empty.
     */
    private static boolean isLoggable(boolean isDebug, String text) {
        return !TextUtils.isEmpty(text) && isDebug;
    }

    public static void logFatal(boolean isDebug, String tag, String text) {
        if (isLoggable(isDebug, text)) {
        }
    }

    public static void logNotice(String tag, String text) {
        logFatal(false, tag, text);
    }

    /**
     * msg must not be null, because its length is read before anything else.
     */
    public static void logLongMessage(String tag, String msg) {
        int segmentSize = 2048;
        long length = msg.length();
        // Text of exactly 2048 characters still goes out in one call.
        if (length <= segmentSize) {// 长度小于等于限制直接打印
            logWtf(tag, msg);
        } else {
            // Takes fixed 2048-character slices from the front. For example, 5000 characters give
            // pieces of 2048, 2048 and then 904 characters from the final call below.
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.substring(segmentSize);
                logWtf(tag, logContent);
            }
            logWtf(tag, msg);// 打印剩余日志
        }
    }

    public static void logAlert(boolean isDebug, String tag, String text) {
        if (isLoggable(isDebug, text)) {
        }
    }
}
