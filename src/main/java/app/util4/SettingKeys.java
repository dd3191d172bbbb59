/*
 * Collects string key constants grouped by nested interface: app preference keys, one pull-up key
 * in camel case and one in snake case, and a token key.
 */
package app.util4;

public interface SettingKeys {
    interface AppPrefKeys {
        String pullUpCount = "APP_PULL_UP_COUNT";
        String speedUpExpiredTime = "SHOW_SPEED_UP_EXPIRED_TIME";
        String lastBackgroundTime = "LAST_BACKGROUND_TIME";
    }
    
    interface PullupKeys {
        String pullupCamelKey = "appPullup";
        String pullupSnakeKey = "app_pullup";
    }
    
    interface UmengKeys {
        String umengToken = "UMENG_TOKEN";
    }
}
