/*
 * Callback that receives a URL string as its result, or is told the operation was cancelled.
 */
package ads2;

public interface ResultListener {

    void onResult(String url);

    void onCancel();
}
