/*
 * Contract for an ad that is loaded and then shown either as an interstitial or, with a show flag,
 * as a banner. Both display paths report error, show and click events to one main-thread listener.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdLoader2 {

    void showInterstitial(ViewGroup viewGroup, @NonNull NativeAdListener nativeAdListener);

    void load();

    void showBannerAd(ViewGroup viewGroup, @NonNull NativeAdListener nativeAdListener, boolean isShow);

    interface NativeAdListener {

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }
}
