/*
 * A feed-style ad with two display modes: showNative fills a caller's container, optionally asking
 * for redPackageParam, while showFloating builds its own floating layout. Both report show, click
 * and error through a non-null NativeListener on the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 信息流广告
 */
public interface NativeAd2 {

    /**
     * 传入容器拿布局
     *
     * @param container  容器
     * @param listener   回调
     */
    void showNative(ViewGroup container, @NonNull NativeListener listener, boolean requireRedPackageParam);

    /**
     * 直接生成悬浮布局
     *
     * @param container 传null
     */
    void showFloating(ViewGroup container, @NonNull NativeListener listener);

    void destroy();

    interface NativeListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
