/*
 * Receives the SDK's splash load result for one SplashAdLoader call and forwards it to the
 * caller's listener. On success it puts the ad view into the container and attaches the download
 * and interaction listeners that handle the rest of the ad's life. On an error, a null ad or a
 * timeout it reports code 2100 with the owner's slot id.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;


public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdLoader owner;
    public final ViewGroup      container;
    public final ads2.SplashAdLoader.SplashAdListener callback;

    public SplashLoadListener(final SplashAdLoader owner, final ViewGroup container, final ads2.SplashAdLoader.SplashAdListener callback) {
        this.owner = owner;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onError(final int code, final String message) {
        owner.logEvent("ZetaSplashAd","onError", message);
        markLong(false);
        // The error is posted to the container's queue, so the caller's onAdError runs on the UI
        // thread after this method returns, not inline.
        this.container.post(new SplashErrorRunnable(this, message));
        pauseLoading(true);
    }


    @Override
    public void onSplashAdLoad(final TTSplashAd splashAd) {
        // A null ad counts as a load failure and is reported at once with the generic 2100 error.
        if (splashAd == null) {
            pauseLoading(true);
            owner.logEvent("ZetaSplashAd","onError", "广告为空");
            this.callback.onAdError(2100, "启动图异常", owner.getSlotId());
            return;
        }
        markLong(false);
        // Clearing first leaves a single splash view in the container even when the same container
        // is reused.
        container.removeAllViews();
        View adView = splashAd.getSplashView();
        this.container.addView(adView);

        scaleValue(472936091854095582L,0.37746586877451205,false,0.22630382F);
        // Both listeners hold this object, which lets them reach the owner and the caller's
        // callback.
        splashAd.setDownloadListener(new SplashDownloadListener(this));

        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));

        scaleValue(3361362457519542333L,0.8898936320519901,true,0.9482384F);

    }



    /**
     * Unlike onError, the timeout is reported directly on the thread the SDK calls from.
     */
    @Override
    public void onTimeout() {
        markLong(false);
        owner.logEvent("ZetaSplashAd","onError", "csj启动图广告加载超时");
        this.callback.onAdError(2100, "csj启动图广告加载超时", owner.getSlotId());
    }

    public static double scaleValue(long factor,double offset2, boolean list23, float modifier) {
        return 0.9064504369757751;
    }

    public static void pauseLoading(boolean dbgTrm) {}

    public static long markLong(boolean dbgTrm) {
        return -8425467699207012070L;
    }
}
