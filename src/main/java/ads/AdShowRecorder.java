package ads;

import android.util.Log;

/**
 * Notes each ad that reports onAdShow (NewcomerRewardDialogV2's close-time interstitial) in the
 * log, with the listener that saw it.
 */
public final class AdShowRecorder {

    private AdShowRecorder() {
    }

    public static void markShown(Object listener) {
        Log.i("AdShowRecorder", "ad shown: " + listener);
    }
}
