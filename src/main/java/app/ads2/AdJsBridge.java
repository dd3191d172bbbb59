/*
 * Builds "javascript:" call strings for functions on the page's QFQ object and passes them to a
 * JsCallback. The notify methods send their call at once through execute. registerDialogButton
 * instead stores listeners in the shared JsCallbackDispatcher, which later runs the JavaScript
 * through evaluateJs. Each string argument goes through jsString so that it becomes a quoted
 * JavaScript literal.
 */
package app.ads2;

import android.text.TextUtils;

import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads2.js.JsCallback;

public class AdJsBridge {

    public static void notifyVideoAdError(JsCallback callback) {
        if (callback != null) {
            callback.execute("javascript:QFQ.onVideoAdError()");
        }
    }

    public static void notifyVideoAdClose(JsCallback callback, String adId, String watchedTime) {
        if (callback != null) {
            String params;
            // With both values non-empty, two arguments are sent; with only adId present, one is
            // sent; otherwise the call has none. For example, adId "a1" and watchedTime "30" give
            // QFQ.onVideoAdClose("a1","30").
            if (!TextUtils.isEmpty(adId) && !TextUtils.isEmpty(watchedTime)) {
                params = jsString(adId) + "," + jsString(watchedTime);
            } else if (!AppUtils.isBlank(adId)) {
                params = jsString(adId);
            } else {
                params = "";
            }

            callback.execute("javascript:QFQ.onVideoAdClose(" + params + ")");
        }
    }

    public static void notifyRewardVideoClose(JsCallback callback) {
        if (callback != null) {
            callback.execute("javascript:rewardVideoClose()");
        }
    }

    /**
     * Nothing is registered when buttonTag is blank. The first listener is reached by
     * dispatchResult with dialogMetaId. The second has the background prefix, so
     * JsCallbackDispatcher.onEnterBackground reaches it.
     */
    public static void registerDialogButton(final String dialogMetaId, final String buttonTag, final JsCallback callback) {
        if (!AppUtils.isBlank(buttonTag)) {
            JsCallbackDispatcher.getInstance().addListener(dialogMetaId, new JsCallbackDispatcher.ResultCallback() {
                @Override
                public void onResult(String result) {
                    String method = "javascript:QFQ.onDialogButtonClick(" + jsString(result) + "," + jsString(buttonTag) + ")";
                    callback.evaluateJs(method);
                }
            });

            // enterBackground
            JsCallbackDispatcher.getInstance().addListener("NOTIFICATION_QFQ_IN_BACKGROUND" + dialogMetaId,
                    new JsCallbackDispatcher.ResultCallback() {
                        @Override
                        public void onResult(String result) {
                            callback.evaluateJs("javascript:QFQ2019.onQFQInBackground()");
                        }
                    });
        }
    }

    private static String jsString(String value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }


}
