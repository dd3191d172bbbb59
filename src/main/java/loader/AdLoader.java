/*
 * The page that hosts the ad bridges QFQ (JsBridge2) and QFQ2019 (JsBridge): the bridges tell it
 * of the ad results and page events and ask it for its activity.
 */
package loader;

import android.app.Activity;

public interface AdLoader {

    Activity getActivity();

    /** The reward video was closed. */
    void finishAd();

    /** The video was played to its close; the page hears the type and result. */
    void onAdSuccess(String type, String result);

    void onAdFailed();

    /** The page is ready to be shown. */
    void onPageReady();

    /** Shows the pull-video dialog of the given type with its JSON config. */
    void showAdDialog(int type, String config);

    /** Applies a JSON page config. */
    void updateConfig(String json);

    /** Calls the page's JavaScript function with a result code. */
    void callJsFunction(String function, int resultCode);
}
