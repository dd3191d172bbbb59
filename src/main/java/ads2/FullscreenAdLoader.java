/*
 * Contract for a fullscreen ad that is loaded and shown in a view group. Error, show, dismiss and
 * click events go to a non-null listener on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullscreenAdLoader {

    void showFullscreen(ViewGroup viewGroup, @NonNull FullscreenAdListener fullscreenAdListener);

    void load();

    interface FullscreenAdListener {

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();
    }

}
