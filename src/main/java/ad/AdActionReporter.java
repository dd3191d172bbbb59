/*
 * What the app's own ("official") ads report and open: a user action on the ad, sent as one ad
 * call log of the official channel, and an in-app web page opened from the ad.
 */
package ad;

import android.app.Activity;

import ad.config.model.ReportBuilder;
import ad.config.model.WebPageConfig;
import ad.popwindow.WebViewActivity;

public class AdActionReporter {

    /** Reports the action with its URL; loadSecond is passed on as given (-1 for none). */
    public static void reportAction(String adCode, String action, String url, int loadSecond) {
        ReportBuilder.create()
                .platform("official")
                .code(adCode)
                .className("QFQOfficialAd")
                .methodName(action)
                .paramValue(url)
                .loadSecond(loadSecond)
                .report();
    }

    public static void openWebView(Activity activity, String url, String title, String adCode) {
        WebViewActivity.startActivity(activity, new WebPageConfig.Builder().url(url).title(title).build());
    }
}
