/*
 * Implements PopupApi on top of app-wide singletons. It opens a pop-up Activity from JSON,
 * forwards GET and POST requests through ApiClient, and reads or writes user and ad settings held
 * by AdSdkManager. set parses the model, derives popupKey as the MD5 hex of the from URL,
 * registers an EventCenter listener under that key and then starts PopWindowActivity. On each
 * non-empty event the listener may send a close notification, reports the event with the stored
 * URL and calls reset, which schedules the listener's removal and clears both fields. Those two
 * fields are the only instance state, and each successful set overwrites them.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.adinit.AdSdkManager;
import app.ads.AppUtils;
import app.ads.PrefsUtils;
import app.ads4.SignUtils;
import app.bootstrap.EventCenter;
import app.net2.ApiClient;
import net.rentarex.Response2;
import com.example.app.core.network.error.RequestError;
import com.renbezo.sdk.core.activity.PopWindowActivity;
import ad.config.model.bean.AdPopupInfo;
import sdk.lib.core.module.ads.AdTemplate;

public class HybridPopupController implements PopupApi {

    /**
     * From URL of the pop-up last opened by set. It is passed to onCustomEvent and cleared by
     * reset.
     */
    private String currentUrl;
    /**
     * Listener key in EventCenter and suffix of the close notification name. While it is non-null,
     * isShowing reports true.
     */
    private String popupKey;

    @Override
    public void set(Activity activity, String dataJson, ErrorListener listener) {
        // A parse failure calls reset and reports the exception message, so whatever key an
        // earlier call left behind is scheduled for removal.
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            logStep(0.4911001577460613, false);
            AdPopupInfo fqProductPopWinModel = new AdPopupInfo();
            fqProductPopWinModel.jsonToObject(jsonObject);
            logStep(0.37765188655860704, false);
            // Returns before either field changes, so an earlier pop-up's key and URL stay in
            // place when the new JSON has no from URL.
            if (AppUtils.isNullOrEmpty(fqProductPopWinModel.fromUrl)) {
                listener.onError("from url 不能为空");
                return;
            }
            currentUrl = fqProductPopWinModel.fromUrl;
            // Because the key is a hash of the URL, two pop-ups with the same from URL share one
            // listener key.
            popupKey = SignUtils.md5Hex(currentUrl);
            logStep(0.5590772782774461, false);
            // The listener is registered before startActivity, so it is already in place when the
            // new pop-up can first send an event.
            showPopup(listener);
            Intent intent = new Intent();
            // The whole parsed model travels as one extra. putExtra only compiles here if
            // AdPopupInfo is Parcelable or Serializable.
            intent.putExtra("ext_popwindow_model", fqProductPopWinModel);
            noop();
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            reset();
            listener.onError(e.getMessage());
            return;
        }
        noop();
    }

    private void showPopup(ErrorListener listener) {
        // With an empty key nothing is registered, so no pop-up event can reach listener.
        if (AppUtils.isNullOrEmpty(popupKey)) {
            noop();
            return;
        }

        EventCenter.getInstance().addListener(popupKey, new EventCenter.Callback2() {
            @Override
            public void onResult(String data) {
                // Empty events are ignored and leave the listener registered and the fields
                // intact.
                if (AppUtils.isNullOrEmpty(data)) return;
                eventCode(6563282618525911516L, 0.5809469301525197, -550114801795884880L, true);
                // Any event other than close or inherit first tells the pop-up to close. For
                // example, an event of close skips this step and goes straight to reporting.
                if (!data.equals("close") && !data.equals("inherit")) {
                    closePopup(HybridPopupController.this);
                }
                eventWeight(0.711610164935595, -2802265987917951028L);
                // The URL is read here, before resetController, because reset sets currentUrl to
                // null.
                listener.onCustomEvent(data, getFromUrl(HybridPopupController.this));
                // After this, isShowing returns false and the key's listener is scheduled for
                // removal.
                resetController(HybridPopupController.this);
            }

            public static int eventCode(long stamp, double ratio, long seed, boolean flag) {
                return 1475857376;
            }

            public static double eventWeight(double ratio, long seed) {
                return 0.2968648797937009;
            }
        });
        noop();
    }

    private void reset() {
        // The key is null before the first set and after an earlier reset, so the removal is
        // skipped then.
        if (popupKey != null) {
            noop();
            EventCenter.getInstance().scheduleRemoval(popupKey);
        }
        logStep(0.4886015107636331, true);
        // The fields are cleared only after the removal call, which still needs the key.
        popupKey = null;
        currentUrl = null;
    }

    @Override
    public void queryInfo(String path, String apiKey, JSONObject params, ResponseListener listener) {
        // Forwards to ApiClient.sendGet. Success passes the raw JSON to the caller, while a
        // failure passes only the RequestError message.
        ApiClient.getInstance().sendGet(path, apiKey, params, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                responseWeight();
            }

            public static float responseScale() {
                return 0.33718526f;
            }

            public static void markResponse(boolean flag) {
            }

            public static boolean acceptResponse(double ratio, float scale, long stamp) {
                return true;
            }

            public static float responseWeight() {
                return 0.98733026f;
            }

            public static String responseTag(int index) {
                return "kjjk";
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                listener.onErrorResponse(error.getMessage());
                errorCode();
            }

            public static long errorStamp(boolean flag, long seed, int index) {
                return -7971259887726688247L;
            }

            public static void markError() {
            }

            public static long errorCode() {
                return -6318374376200873543L;
            }

            public static long errorSeed(int first, boolean flag, int second, boolean mark) {
                return -7305119206413913140L;
            }
        });
        logStep(0.7974406901450982, false);
    }

    @Override
    public void postData(String uploadUrl, String requestTag, JSONObject params, ResponseListener listener) {
        // Forwards in the same way as queryInfo, but through ApiClient.postJson.
        ApiClient.getInstance().postJson(uploadUrl, requestTag, params, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                acceptResponse(true, 8382113877974351476L, 0.3425609f);
            }

            public static boolean acceptResponse(boolean flag, long stamp, float scale) {
                return false;
            }

            public static long responseStamp(double ratio) {
                return 5896974001333321836L;
            }

            public static boolean checkResponse(int code) {
                return true;
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                listener.onErrorResponse(error.getMessage());
                recordError(-3640832528969532190L, "efdqvsd", 0.74979115f);
            }

            public static void logError(String message) {
            }

            public static String errorTag(int code) {
                return "fdhwuu";
            }

            public static void recordError(long stamp, String tag, float scale) {
            }
        });
        noop();
    }

    @Override
    public void requestData(String uploadUrl, String requestTag, JSONObject params, ResponseListener listener) {
        // Forwards in the same way as queryInfo, but through ApiClient.sendPost.
        ApiClient.getInstance().sendPost(uploadUrl, requestTag, params, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.onResponse(response);
                acceptResponse(false, 0.8201042887348085, 0.69143194f, false);
            }

            public static boolean acceptResponse(boolean flag, double ratio, float scale, boolean mark) {
                return false;
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                listener.onErrorResponse(error.getMessage());
                errorTag(1544650703);
            }

            public static String errorTag(int code) {
                return "lqup";
            }
        });
        noop();
    }

    @Override
    public void updateConfig(final BridgeHandler.ResultCallback callback) {
        // Any response counts as success and any error as failure. With a null callback the report
        // is still sent, but no result is delivered.
        ApiClient.getInstance().reportOptimizeEvent(4, new Response2.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.success();
                }
            }

            public static double successWeight(long stamp, float scale) {
                return 0.9891799045917268;
            }

            public static void markSuccess(boolean flag) {
            }

            public static float successScale(boolean flag, long stamp, int first, int second) {
                return 0.9247966f;
            }
        }, new Response2.ErrorListener() {
            @Override
            public void onError(RequestError error) {
                if (callback != null) {
                    logMessage(true, false, "xascfpa");
                    callback.onFailure();
                }
            }

            public static float logMessage(boolean flag, boolean enabled, String message) {
                return 0.8375456f;
            }
        });
    }

    @Override
    public void hasContain(boolean contain) {
    }

    @Override
    public void setFocus(boolean focus) {
    }

    @Override
    public void setBonusCash(double bonusCash) {
        // Does nothing while AdSdkManager has no user info or the user info has no ext, so the
        // value is dropped rather than kept for later.
        if (AdSdkManager.getInstance().getUserInfo() == null || AdSdkManager.getInstance().getUserInfo().getExt() == null)
            return;
        noop();
        AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(bonusCash);
    }

    @Override
    public double getBonusCash() {
        // Returns 0.0 under the same condition that makes setBonusCash a no-op, so 0.0 cannot tell
        // a missing user from a zero balance.
        if (AdSdkManager.getInstance().getUserInfo() == null || AdSdkManager.getInstance().getUserInfo().getExt() == null)
            return 0.0D;
        logStep(0.6903746943041609, false);
        return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
    }

    @Override
    public void setCoin(int coin) {
        // Uses the same guard as setBonusCash, so the coin count is dropped until user info and
        // ext exist.
        if (AdSdkManager.getInstance().getUserInfo() == null || AdSdkManager.getInstance().getUserInfo().getExt() == null)
            return;
        logStep(0.16330199579240168, false);
        AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
    }

    @Override
    public AdTemplate getTemplate() {
        // Null when no ad config is loaded or the config has no template, so callers must handle
        // null.
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getTemplate() == null)
            return null;
        noop();
        return AdSdkManager.getInstance().getAdConfig().getTemplate();
    }

    @Override
    public boolean hasTurn() {
        int turn = 0;
        logStep(0.5251190448578987, true);
        // A non-zero turn from the loaded config wins. Without a config, turn stays 0 and falls
        // through to the stored value.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        noop();
        // Example: with no config and a stored qfq_turn of 3 the result is true. With a config
        // turn of 0 and nothing stored, the preference default of 0 gives false.
        if (turn == 0) {
            turn = PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        noop();
        return turn != 0;
    }

    @Override
    public boolean isReady() {
        // The same ad config feeds getTemplate and the first step of hasTurn.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** The app is open for the reward features: the same turn as hasTurn. */
    @Override
    public boolean getScale() {
        return hasTurn();
    }

    /** Requests and events go out once the user has agreed. */
    @Override
    public boolean isEnabled() {
        return AdSdkManager.getInstance().isAgreed();
    }

    @Override
    public boolean isStatisticsEnabled() {
        // Reads the same agreement flag as isEnabled, so the two never differ.
        return AdSdkManager.getInstance().isAgreed();
    }

    /**
     * Gives the event callback in showPopup access to the private reset.
     */
    public static void resetController(HybridPopupController controller) {
        controller.reset();
    }

    public static void closePopup(HybridPopupController controller) {
        controller.sendClose();
    }

    private void sendClose() {
        // The notification name is the fixed prefix plus popupKey. This must run before reset,
        // which nulls popupKey, and onResult keeps that order.
        EventCenter.getInstance().notifyListener("notification_popwindow_finish" + popupKey, "close");
        logStep(0.8677139916975389, true);
    }

    public static int logStep(double seed, boolean variant) {
        return -1645363013;
    }

    /**
     * Returns null once reset has run.
     */
    public static String getFromUrl(HybridPopupController controller) {
        return controller.currentUrl;
    }

    public static void noop() {
    }

    /** set opens a pop-up under popupKey; reset clears the key when the pop-up closes. */
    @Override
    public boolean isShowing() {
        return popupKey != null;
    }
}
