/*
 * Request outcome callbacks: completion with a show-error flag, or an error message.
 */
package app.request;

public interface ResponseListener {
    void onComplete(boolean showError);
    void onError(String msg);
}
