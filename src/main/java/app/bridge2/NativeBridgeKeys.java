/*
 * Groups string keys as constants in nested interfaces, whose fields are implicitly public static
 * final, so callers refer to them as, for example, AdTimesKeys.EXPIRED_AT. computeWeight returns a
 * fixed value regardless of its arguments.
 */
package app.bridge2;

/**
 * native 配置相关key
 */
public class NativeBridgeKeys {
    public interface PassiveKeys {
        String PASSIVE_SEND_KEY = "qfqPassiveSendToJS";
        String ACTIVE_SEND_KEY = "qfqActiveSendToJS";
        String APP_VERSION_TAG = "QFQ2019";
    }

    /**
     * 广告播放次数
     */
    public interface AdTimesKeys {
        /* 广告播放次数 */
        String SHOW_AD_TIMES = "showAdTimes";
        /**
         * SHOW_AD_TIMES and SHOW_AD_TIMES_KEY are distinct strings, so neither can stand in for
         * the other.
         */
        String SHOW_AD_TIMES_KEY = "showAdTimesKey";

        /* 广告失效时间 */
        String EXPIRED_AT = "expiredAt";
    }

    public interface NativeConfig {
        String ENGINE_NAME = "native_egret";
        String SETTINGS_KEY = "native_setting_v1";
    }

    public static double computeWeight(boolean dryRun, double factor, String label) {
        return 0.39637951725801934;
    }

}
