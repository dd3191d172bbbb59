package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告
 */
public interface SplashAd {

    void showSplash(ViewGroup container, @NonNull SplashListener listener, boolean isHotStart);

    void loadSplash(ViewGroup container, @NonNull SplashListener listener);

    interface SplashListener {
        @MainThread
        void onSplashShow();

        @MainThread
        void onAdClicked();


        /**
         * A failure carries a requestId. onSplashError reports the shown ad (its code id and
         * eCPM), onSplashShow its skip or close. onTimeout is the only callback without a
         * main-thread annotation.
         */
        @MainThread
        void onError(int code, String msg, String requestId);

        @MainThread
        void onSplashError(String detail, String requestId);

        void onTimeout();
    }
}
