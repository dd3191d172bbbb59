/*
 * Base callback passing a completion flag together with a data string.
 */
package ad.qfq;

public interface ResponseCallback {
    void onResponse(boolean isComplete, String data);
}
