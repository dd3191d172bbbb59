/*
 * A video ad rendered into a caller-supplied container by showDraw. Its non-null DrawListener
 * receives show, click and dismiss events, plus a result carrying an error code, result text, id
 * and redPackageParam, all on the main thread.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 抖音广告
 */
public interface DrawAd {
    /**
     * 渲染+展现抖音视频
     *
     * @param container 容器
     * @param listener  回调
     */
    void showDraw(ViewGroup container, @NonNull DrawListener listener);

    /**
     * 销毁
     */
    void destroy();

    interface DrawListener {

        @MainThread
        void onDrawResult(int errorCode, String result, String id, String redPackageParam);

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdShow();
    }
}
