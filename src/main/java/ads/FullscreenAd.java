/*
 * A fullscreen ad shown in a caller-supplied container, reporting show, click, error and close to
 * a FullscreenListener on the main thread; release removes it completely.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 全屏广告
 */
public interface FullscreenAd {
    /**
     * 展示全屏广告
     *
     * @param container 广告容器（WebView用来全屏）
     * @param listener      广告展示结果回调
     */
    void showFullscreen(ViewGroup container, FullscreenListener listener);

    /**
     * 释放资源，彻底移除
     */
    void release();

    /**
     * 广告结果回调接口
     */
    interface FullscreenListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onClose();
    }
}
