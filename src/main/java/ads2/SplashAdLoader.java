/*
 * Contract for a splash ad that can be loaded into, or shown in, a view group, with an option to
 * hide the countdown. A non-null listener receives failure, error, dismiss, timeout and click
 * events.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {

    void showSplash(ViewGroup viewGroup, @NonNull SplashAdListener splashAdListener, boolean isHideCountDown);

    void loadSplash(ViewGroup viewGroup, @NonNull SplashAdListener splashAdListener);

    interface SplashAdListener {

        @MainThread
        void onAdFail(String adn, String adid);

        @MainThread
        void onAdError(int errCode, String msg, String adn);

        @MainThread
        void onAdDismiss();

        /**
         * Unlike the other callbacks in this listener, onTimeout carries no main-thread
         * annotation.
         */
        void onTimeout();

        @MainThread
        void onAdClicked();
    }

}
