package ads;

import android.app.Activity;

/**
 * 插屏广告
 */
public interface InterstitialAd {
    
    /**
     * 加载广告
     *
     * @param activity       上下文
     * @param scenarioId     场景ID
     * @param isCache        是否预加载
     */
    void loadAd(Activity activity, String scenarioId, boolean isCache);

    /**
     * 展示广告
     *
     * @param activity       上下文
     * @param scenarioId     场景ID
     */
    void showAd(Activity activity, String scenarioId);
}
