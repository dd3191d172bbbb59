package app.ads.support;

/**
 * 广告跳过回调监听
 */

public interface AdSkipListener {

    /**
     * 跳过广告回调
     */
    void onAdSkip();
}
