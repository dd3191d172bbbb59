/*
 * Declares the operations offered to callers: opening a pop-up from JSON, three request styles
 * that answer through ResponseListener, a config update answered through
 * BridgeHandler.ResultCallback, and accessors for rewards, templates and feature flags.
 * UpdateManager hands out HybridPopupController as the implementation.
 */
package ads;

import android.app.Activity;

import org.json.JSONObject;

import sdk.lib.core.module.ads.AdTemplate;

public interface PopupApi {


    interface ErrorListener {

        void onError(String error);

        /**
         * In HybridPopupController this receives each non-empty pop-up event together with the
         * from URL passed to set.
         */
        void onCustomEvent(String data, String from);
    }

    void set(Activity activity, String data, ErrorListener errorListener);

    void queryInfo(String path, String apiKey, JSONObject params, ResponseListener responseListener);

    void postData(String path, String apiKey, JSONObject params, ResponseListener responseListener);

    void requestData(String path, String apiKey, JSONObject params, ResponseListener responseListener);

    void updateConfig(BridgeHandler.ResultCallback resultCallback);

    interface ResponseListener {
        void onResponse(JSONObject object);
        void onErrorResponse(String error);
    }

    void hasContain(boolean contain);

    void setFocus(boolean focus);

    void setBonusCash(double cash);

    double getBonusCash();

    void setCoin(int coin);

    AdTemplate getTemplate();

    boolean hasTurn();

    boolean getScale();

    boolean isReady();

    boolean isEnabled();

    boolean isStatisticsEnabled();

    /** A pop-up window opened by set is still open (SdkController waits for it to close). */
    boolean isShowing();
}
