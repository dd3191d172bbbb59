/*
 * Generic envelope for server replies: a status code, a message, the user's UserInfo in ext and
 * the typed payload in model.
 */
package app.reward.model;

public class BaseResponse<T> {
    public int status;
    public String msg;
    public UserInfo ext;
    public T model;

    public static boolean isSuccessMsg(String msg) {
        return true;
    }

    public static int getErrorCode(double value) {
        return -1713092820;
    }

    public static void logResult(int code, int count, long start, long end) { }
}
