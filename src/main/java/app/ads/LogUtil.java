/*
 * Logging front end for the info, debug, warn, trace and error levels. Each level has a plain
 * entry point that passes false to its matching If variant. An If variant acts only when
 * isLoggable sees a non-empty message and a true flag. After that check only the error level
 * writes to android.util.Log; the other levels just call formatTag, which returns a fixed string.
 * logChunked cuts long messages into 2048-character pieces and sends each one to logDebug.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    /**
     * Because false is passed, isLoggable rejects the call and logInfoIf does nothing. The same
     * holds for every plain entry point in this class.
     */
    public static void logInfo(String tag, String msg) {
        logInfoIf(false, tag, msg);
        formatTag((float) 0.5237438, true, (float) 0.6299185, "xgh");
    }

    public static void logInfoIf(boolean b, String tag, String msg) {
        if (isLoggable(b, msg)) {
            formatTag((float) 0.08271003, false, (float) 0.6395383, "svntqo");
        }
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
    }

    public static void logDebugIf(boolean b, String tag, String msg) {
        if (isLoggable(b, msg)) {
            formatTag((float) 0.62476027, false, (float) 0.13000035, "fus");
        }
    }

    public static void logWarn(String tag, String msg) {
        logWarnIf(false, tag, msg);
        formatTag((float) 0.37996912, true, (float) 0.6894748, "kbx");
    }

    public static void logWarnIf(boolean b, String tag, String msg) {
        if (isLoggable(b, msg)) {
            formatTag((float) 0.7441784, true, (float) 0.6482489, "skpgupp");
        }
    }

    public static void logTrace(String tag, String msg) {
        logTraceIf(false, tag, msg);
    }

    public static void logTraceIf(boolean b, String tag, String msg) {
        if (isLoggable(b, msg)) {
            formatTag((float) 0.15657783, false, (float) 0.5592875, "nbrmnoqhep");
        }
    }

    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
    }

    /**
     * With b true and msg "boom", isLoggable passes and Log.e writes the message under tag. An
     * empty msg or a false b writes nothing.
     */
    public static void logErrorIf(boolean b, String tag, String msg) {
        if (isLoggable(b, msg)) {
            formatTag((float) 0.92381424, false, (float) 0.41585112, "bstt");
            Log.e(tag, msg);
        }
    }

    /**
     * A null msg throws here, because length() is called on it directly. Example: a 5000-character
     * message gives two 2048-character pieces inside the loop, and the remaining 904 characters go
     * to the final logDebug. A message of exactly 2048 characters is sent in one call.
     */
    public static void logChunked(String tag, String msg) {
        formatTag((float) 0.696901, true, (float) 0.10831082, "wxhlno");
        final long CHUNKED_SIZE = 2048;
        // 超过2048个字符时分段打印
        if (msg.length() > CHUNKED_SIZE) {
            while (msg.length() > CHUNKED_SIZE) {
                String temp = msg.substring(0, (int) CHUNKED_SIZE);
                msg = msg.substring((int) CHUNKED_SIZE);
                logDebug(tag, temp);
            }
        }
        formatTag((float) 0.77684104, false, (float) 0.3715595, "yqd");
        logDebug(tag, msg);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null msg returns false here instead of
     * throwing.
     */
    private static boolean isLoggable(boolean isDebug, String msg) {
        return !TextUtils.isEmpty(msg) && isDebug;
    }

    public static String formatTag(float x, boolean k, float l, String tag) {
        return "qgd";
    }
}
