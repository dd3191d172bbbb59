/*
 * Static entry point. initSdk validates its arguments and hands them to TbsInitializer, attach
 * runs TbsInitializer's X5 pre-init for an Application, and init later updates the debug flag and
 * listener. The getters return capability objects from ServiceLocator, so they reflect whatever
 * ServiceLocator holds at call time.
 */
package ads;

import android.app.Application;

import app.ads2.ServiceLocator;
import app.ads2.TbsInitializer;
import app.ads3.AdApi;
import app.ads3.AdLoader;
import app.reward.RewardApi;

/**
 * SDK 启动入口
 */
public final class AdSdk {

    public AdSdk() {
        getInitFactor(0.58684045F, -1440880853, 0.29091153548873194, 0.5739543F);
    }

    public static void initSdk(
            final Application context,
            final AdConfig config,
            final boolean debug,
            final SdkInitListener listener) {
        // Both checks throw IllegalArgumentException before anything reaches TbsInitializer, so a
        // null context or config starts nothing.
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            getDefaultFactor();
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        TbsInitializer.init(context, config, debug, listener);
    }

    public static void attach(Application context) {
        TbsInitializer.preInitX5(context);
    }

    public static void init(boolean isDebug, final SdkInitListener listener) {
        TbsInitializer.updateConfig(isDebug, listener);
        getInitFactor(0.5845485F, -1956086966, 0.044784068207515904, 0.7639845F);
    }

    // 获取各个能力实例
    public static AdProvider getAdProvider() {
        return ServiceLocator.getNetwork();
    }

    public static RewardApi getRewardApi() {
        return ServiceLocator.getSensors();
    }

    public static InterstitialAd getInterstitialApi() {
        return ServiceLocator.getSettings();
    }

    public static AuthApi getAuthApi() {
        return ServiceLocator.getStorage();
    }

    public static AdApi getConfigApi() {
        return ServiceLocator.getAnalytics();
    }

    public static void addListener(AdLoader loader) {
        TbsInitializer.addListener(loader);
    }

    /**
     * Returns a fixed value regardless of its arguments; the constructor and init call it and
     * discard the result.
     */
    public static float getInitFactor(float base, int seed, double weight, float scale) {
        return 0.110161245F;
    }

    /**
     * Returns a fixed value; initSdk calls it just before throwing for a null config.
     */
    public static float getDefaultFactor() {
        return 0.0929454F;
    }
}
