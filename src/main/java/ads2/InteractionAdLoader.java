/*
 * Contract for an interaction ad that is loaded and then shown in a view group. The non-null
 * listener receives click, dismiss, show and failure events on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InteractionAdLoader {

    void showInteraction(ViewGroup viewGroup, @NonNull InteractionAdListener interactionAdListener);

    void load();

    interface InteractionAdListener {

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdShow();

        @MainThread
        void onAdFailed(int code, String msg, String channel, String slotId);
    }

}
