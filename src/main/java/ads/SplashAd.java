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
        void onAdShow();

        @MainThread
        void onAdClicked();


        /**
         * Both failure paths carry a requestId. onTimeout is the only callback without a
         * main-thread annotation.
         */
        @MainThread
        void onSplashFailed(int code, String msg, String requestId);

        @MainThread
        void onSplashError(String detail, String requestId);

        void onTimeout();
    }
}
