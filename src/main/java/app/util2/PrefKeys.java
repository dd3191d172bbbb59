package app.util2;

/**
 * 键名常量
 */
public interface PrefKeys {

    /**
     * 拉起相关的常量
     */
    interface PullupKeys {
        /**
         * 使用驼峰命名的 key
         */
        String APP_PULLUP = "appPullup";

        /**
         * 使用下划线命名的 key
         */
        String APP_PULLUP_LEGACY = "app_pullup";
    }

    /**
     * 应用状态相关的常量
     */
    interface AppStateKeys {
        /**
         * 上次进入后台的时间
         */
        String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";

        /**
         * 拉起计数
         */
        String PULL_UP_COUNT = "APP_PULL_UP_COUNT";

        /**
         * 加速页展示到期时间
         */
        String SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    /**
     * 友盟相关的常量
     */
    interface UmengKeys {
        /**
         * 友盟 Token
         */
        String TOKEN_KEY = "UMENG_TOKEN";
    }
}
