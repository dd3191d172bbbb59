/*
 * Contract for an interstitial ad that is loaded and shown in a view group. The listener receives
 * error, show, close and click events on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface InterstitialAdLoader {

    void showInterstitial(ViewGroup viewGroup, InterstitialAdListener interstitialAdListener);

    void load();

    interface InterstitialAdListener {

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();
    }
}
