/*
 * Callback for a request's outcome: a result with a message, a failure, or completion.
 */
package app.ads.api;

public interface ResponseCallback {

    void onResponse(boolean success, String res);

    void onFailure(String error);

    void onComplete();
}
