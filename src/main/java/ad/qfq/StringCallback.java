/*
 * Single-method callback that hands over one string of data.
 */
package ad.qfq;

public interface StringCallback {
    void onMessage(String data);
}
