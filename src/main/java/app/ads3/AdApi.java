package app.ads3;

import android.app.Activity;

import org.json.JSONObject;

import ad.config.model.AppConfig;

/**
 * The config and request API of the ad SDK (AdSdk.getConfigApi, ServiceLocator.getAdApi).
 */
public interface AdApi {
    void postRequest(String url, String path, JSONObject data, ResponseListener listener);

    void getRequest(String url, String path, JSONObject data, ResponseListener listener);

    void postJson(String url, String path, JSONObject data, ResponseListener listener);

    void setDebug(boolean debug);

    AppConfig getConfig();

    void setTurn(int coin);

    boolean isLoggedIn();

    double getBonusCash();

    void fetchUserInfo(JsBridge.JsActionCallback callback);

    boolean hasPermission();

    void setRatio(double bonusCash);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void showAd(Activity activity, String jsonModel, ErrorListener listener);

    interface ResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }

    interface ErrorListener {
        void onError(String error);

        void onSuccess(String value, String fromUrl);
    }
}
