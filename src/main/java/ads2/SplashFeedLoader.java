/*
 * Contract for a loader that signals splash readiness through one callback, and feed ad loads,
 * errors and clicks through another. onAdLoaded is a generic method, so the type of ad it delivers
 * is set per call.
 */
package ads2;

import androidx.annotation.MainThread;

public interface SplashFeedLoader {

    void setSplashCallback(SplashCallback callback);

    void setFeedCallback(FeedCallback callback);

    interface SplashCallback {

        void onReady();

    }

    interface FeedCallback {

        @MainThread
        <T> void onAdLoaded(T ad);

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

    }


}
