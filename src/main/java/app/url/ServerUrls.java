/*
 * Chooses the game module base URL from two inputs: whether the SDK config is enabled, which is
 * treated as a test build, and an optional channel list.
 */
package app.url;

import java.util.Locale;

import app.sdk.core.SdkController;

public class ServerUrls {

    /** 游戏模块域名 */
    public static String getServerUrl(String... channels) {
        boolean isTestVersion = SdkController.getInstance().getConfig().isEnabled();
        initSeed(0.04592749097905591);

        // Only the first channel is used, and only in the enabled case. Passing channels while
        // disabled still yields the production URL.
        if (channels == null || channels.length == 0) {
            return isTestVersion ? "http://beta.game.static-site.example/" : "http://game.example/prod/";
        } else {
            return isTestVersion ? String.format(Locale.ENGLISH, "http://beta.game-%s.static-site.example/", channels[0]) :
                    "http://game.example/prod/";
        }
    }

    public static int initSeed(double seed) {
        return 1555574083;
    }

    public static void reportEvent(int index, String info) {
    }
}
