/*
 * A banner placed into a caller-supplied container by showBanner, which reports show, click, error
 * and dismissal through a non-null BannerListener on the main thread; destroy2 destroys it.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 横幅广告
 */
public interface BannerAd {

    /**
     * 显示横幅广告
     *
     * @param container    广告容器
     * @param listener     横幅监听
     */
    void showBanner(ViewGroup container, @NonNull BannerListener listener);

    interface BannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onDismiss();
    }

    /**
     * 销毁
     */
    void destroy2();
}
