/*
 * Stand-in for the vendor SDK's ad loader contract (vch.qqf.common, published nowhere), written
 * from the app's two implementations (app.base.sdk.loader.AdLoader, app.ads.impl.AdLoaderImpl)
 * and the callbacks the app implements and calls.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

public interface QfqAdLoader {
    void cacheAd(Activity activity, int type, String id);

    boolean isAdCached(Activity activity, int type, String id);

    void loadSplash(Activity activity, ViewGroup container, String id, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String id);

    void loadFeed(Activity activity, ViewGroup container, String id, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int type, String id, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int type, ViewGroup container, String id, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int type, ViewGroup container, int width, int height, String id,
                        QfqFeedCallback callback);

    void loadVideo(Activity activity, int type, String id, QfqVideoCallback callback);

    void loadVideo(Activity activity, int type, String id, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int type, String id, String title, int total, String card,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String id, String title, String card,
                             QfqVideoCallback callback);

    void loadInteraction(Activity activity, int type, String id, QfqInteractionCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String id, QfqCpuAdCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onError();

        void onClose();

        void onClick();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
