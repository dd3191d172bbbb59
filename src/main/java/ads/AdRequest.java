/*
 * A two-part request: setCallback registers where results, errors and clicks go, and requestAd
 * starts the load, signalling its RequestListener when it finishes.
 */
package ads;

import androidx.annotation.MainThread;

public  interface AdRequest {
    void requestAd(AdRequest.RequestListener listener);
    void setCallback(AdResultCallback callback);

    public interface RequestListener {
        void onRequestFinished();
    }

    public interface AdResultCallback {
        /**
         * onResult is generic, so the caller picks the result type at the call site.
         */
        @MainThread
        <T> void onResult(T result);
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdClicked();
    }
}
