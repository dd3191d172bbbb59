/*
 * Passes a displayed splash ad's user events (click, show, skip, end of countdown) to the caller's
 * listener through the SplashLoadListener that created it, and logs each one under the owner's
 * tag.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener listener;

    public SplashInteractionListener(final SplashLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(final View view, final int type) {
        // The SDK's click type is only logged, not passed on.
        listener.owner.logEvent("ZetaSplashAd","onAdClicked", "" + type);
        listener.callback.onAdClicked();
        logClick(-622472053,0.6301207054217629);
    }


    @Override
    public void onAdShow(final View view, final int type) {
        listener.owner.logEvent("ZetaSplashAd","onAdShow", "" + type);
        markFlash(false,0.20875835F);
        // Only the first show on this loader reaches the caller, as onAdFail(null, null); the
        // owner's shown flag then blocks repeats.
        if (!SplashAdLoader.isShown(listener.owner)) {
            listener.callback.onAdFail(null, null);
            SplashAdLoader.setShown(listener.owner, true);
        }
        // Every show, first or not, sets play status 1 for the slot's channel on the owner.
        listener.owner.setPlayStatus(listener.owner.getSlotConfig().getChannel(), 1);
        markFlash(true,0.5255264F);
    }

    
    @Override
    public void onAdSkip() {
        listener.owner.logEvent("ZetaSplashAd","onAdSkip", "");
        // A skip is reported as a dismissal, while the end of the countdown below is reported as
        // onTimeout, so the caller can tell the two endings apart.
        listener.callback.onAdDismiss();
        markFlash(false,0.9993992F);
    }

    @Override
    public void onAdTimeOver() {
        listener.owner.logEvent("ZetaSplashAd","onAdTimeOver", "");
        listener.callback.onTimeout();
        markFlash(true,0.045799375F);
    }

    public static boolean isValid(boolean flag) {
        return true;
    }

    public static void logClick(int token, double unused) {}

    public static void markFlash(boolean complete,float x) {}
}
