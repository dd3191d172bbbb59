/*
 * Callback with a show event and a flag telling whether the video completed.
 */
package ad.qfq;

public interface VideoCallback {
    void onResult(boolean isCompleted);

    void onAdShow();
}
