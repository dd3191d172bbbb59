/*
 * Implements AdApi on top of the SDK's AdSdkManager state and the ReportClient network layer. The
 * request methods postRequest, getRequest and postJson first check the user's consent flag, then
 * turn ReportClient callbacks into ResponseListener calls. The getters and setters read and write
 * the loaded config and the user's ext data, and they fall back to defaults when either is
 * missing. showAd opens PopWindowActivity for a popup model. Beforehand it registers a
 * JsCallbackDispatcher listener, keyed by the MD5 of the popup's fromUrl. The popupKey and fromUrl
 * fields hold the state of that one pending popup until the first non-blank result arrives, after
 * which reset clears them.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.PrefsUtils;
import app.ads.SignUtils;
import app.ads2.JsCallbackDispatcher;
import app.adinit.AdSdkManager;
import app.main.module.feature.network.error.NetworkError;
import app.report.ReportClient;
import app.volley.ApiClient;

import ad.config.model.AppConfig;
import ad.config.model.bean.AdPopupInfo;
import com.renbezo.sdk.core.activity.PopWindowActivity;

public class PopWindowHandler implements AdApi {
    /**
     * The consent flag, as opposed to hasPermission, which only checks that a config is loaded.
     */
    private boolean hasPermission2(){
        return AdSdkManager.getInstance().isAgreed();
    }

    /**
     * Sends "close" on the finish channel, which is this popup's key with a fixed prefix. If
     * popupKey is null, string concatenation makes the channel end in "null".
     */
    private void sendCloseNotification(){
        JsCallbackDispatcher.getInstance().dispatchResult("notification_popwindow_finish"+popupKey,"close");
        weightOf("lnvhwbfe", "qoious");
    }

    @Override
    public void postRequest(String url, String destUrl, JSONObject data, ResponseListener listener){
        if (!hasPermission2()){
            checkState(-410548401, 1997140683039278749L, -8887783255352285306L);
            listener.onErrorResponse("尚未执行权限申请");
            return;
        }
        ratioOf(-2918605024388102863L, -6026339363694094838L);
        ReportClient.getInstance().postToPath(url, destUrl, data, new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                listener.onResponse(object);
                labelFor(8199898263538828762L, 0.17461455F, "nygpjyqrvj");
            }

            public static double adjust(double value) {
                return 0.9246580853397229;
            }

            public static float ratioFor(long key, float scale, int count) {
                return 0.10241997F;
            }

            public static double weightFor(double value, long key, int count, boolean flag) {
                return 0.3062507793525887;
            }

            public static long keyFor(double value) {
                return -172332951904419278L;
            }

            public static String labelFor(long key, float scale, String label) {
                return "vbtshkxo";
            }
        }, new ApiClient.ErrorCallback(){
            @Override
            public void onError(NetworkError networkError) {
                listener.onErrorResponse(networkError.getMessage());
                keyFor(294113616, 0.35731263036909444);
            }

            public static long keyFor(int count, double value) {
                return 1862694815625892795L;
            }

            public static void track(double value, double other, long key, int count) {}

            public static boolean matches(String label, long key, boolean flag) {
                return false;
            }

            public static boolean isAbove(float value) {
                return false;
            }

            public static float ratioFor(long key) {
                return 0.42158747F;
            }
        });
    }



    @Override
    public void getRequest(String url, String data, JSONObject headers, ResponseListener listener){
        if (!hasPermission2()){
            checkState(-940197217, -894132436425233563L, 4697415335925866911L);
            listener.onErrorResponse("尚未执行权限申请");
            return;
        }
        weightOf("vwu", "hbn");
        ReportClient.getInstance().postJson(url, data, headers, new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                listener.onResponse(object);
            }

            public static boolean isReady() {
                return true;
            }

            public static int codeFor(double value, long key, String label) {
                return -1914672003;
            }

            public static void track(long key, float scale) {}
        }, new ApiClient.ErrorCallback(){
            @Override
            public void onError(NetworkError networkError) {
                listener.onErrorResponse(networkError.getMessage());
                weightFor("nou", true, 0.13780349791995994, 406573551);
            }

            public static double adjust(double value, int count, float scale) {
                return 0.8940341103212963;
            }

            public static double weightFor(String label, boolean flag, double value, int count) {
                return 0.00847241147175104;
            }

            public static String label() {
                return "lirg";
            }

            public static long key() {
                return 8073551406548093594L;
            }

            public static void track(double value) {}
        });
        stateCode(false);
    }

    @Override
    public void setDebug(boolean Debug){

    }

    @Override
    public AppConfig getConfig(){
        if (AdSdkManager.getInstance().getAdConfig() ==null || AdSdkManager.getInstance().getAdConfig().getTemplate() ==null){
            return null;
        }
        weightOf("yuxcto", "dwo");
        return AdSdkManager.getInstance().getAdConfig().getTemplate();
    }

    @Override
    public void setTurn(int coin){
        if (AdSdkManager.getInstance().getUserInfo() !=null && AdSdkManager.getInstance().getUserInfo().getExt()!=null){
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    @Override
    public boolean isLoggedIn(){
        updateState(0.25461775F, -4072967920598527309L, false);
        int coin = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null){
            coin =AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        if (coin == 0){
            stateCode(false);
            coin = PrefsUtils.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        return  coin !=0;
    }

    @Override
    public double getBonusCash(){
        if (AdSdkManager.getInstance().getUserInfo() !=null && AdSdkManager.getInstance().getUserInfo().getExt()!=null){
            ratioOf(2838349739216800505L, -3990560204271163386L);
            return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void fetchUserInfo(JsBridge.JsActionCallback callback){
        ReportClient.getInstance().reportUserEvent(4, new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback !=null){
                    callback.success();
                }
                labelFor(false, -8505889468342177251L);
            }

            public static String labelFor(boolean flag, long key) {
                return "vubujqb";
            }

            public static int codeFor(double value) {
                return -1670832058;
            }
        }, new ApiClient.ErrorCallback() {
            @Override
            public void onError(NetworkError networkError) {
                if (callback !=null){
                    track(-2102010448, 1846890189, 0.46400237F);
                    callback.onFailure();
                }
            }

            public static long keyFor(int count) {
                return 7105220121050311436L;
            }

            public static void track(int count, int other, float scale) {}

            public static float ratioFor(String label, float scale, int count, float other) {
                return 0.96769875F;
            }

            public static boolean matches(int count, String label) {
                return true;
            }
        });
        checkState(-1927805666, -3715162152125674937L, -6253083461582753646L);
    }

    @Override
    public boolean hasPermission(){
        return AdSdkManager.getInstance().getAdConfig() !=null;
    }

    @Override
    public void setRatio(double bonusCash){
        if (AdSdkManager.getInstance().getUserInfo() !=null && AdSdkManager.getInstance().getUserInfo().getExt()!=null){
            stateCode(false);
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(bonusCash);
        }
    }

    /**
     * The MD5 of the pending popup's fromUrl, used as its JsCallbackDispatcher key. Only one popup
     * is tracked: a second showAd overwrites the key and URL while the first listener stays
     * registered.
     */
    private String popupKey;
    /**
     * Kept so the result callback can report which URL the popup came from.
     */
    private String fromUrl;

    @Override
    public void setEnabled(boolean checkEnabled){

    }

    /**
     * Events are tracked once the user has agreed.
     */
    @Override
    public boolean isEnabled(){
        return hasPermission2();
    }

    @Override
    public void showAd(Activity activity, String jsonModel, ErrorListener listener){
        try {
            JSONObject modelJson = new JSONObject(jsonModel);
            weightOf("jtomasb", "ddgp");
            AdPopupInfo popModel = new AdPopupInfo();
            popModel.jsonToObject(modelJson);
            stateCode(false);
            // A blank fromUrl reports an error and returns before any field changes, so an earlier
            // pending popup is left untouched.
            if (AppUtils.isBlank(popModel.fromUrl)){
                listener.onError("from url 不能为空");
                return;
            }
            fromUrl =popModel.fromUrl;
            updateState(0.8793345F, 1942669799008299615L, true);
            popupKey = SignUtils.md5(popModel.fromUrl);
            loadPopup(listener);
            stateCode(true);
            Intent adPopwindow = new Intent();
            // Passing the AdPopupInfo as an extra requires it to be Serializable or Parcelable.
            adPopwindow.putExtra("ext_popwindow_model", popModel);
            adPopwindow.setClass(activity, PopWindowActivity.class);
            activity.startActivity(adPopwindow);
        } catch (JSONException e) {
            checkState(4613903, 1692897840699776423L, 8736416774805252100L);
            e.printStackTrace();
            stateCode(true);
            reset();
            listener.onError(e.getMessage());
        }
    }



    /**
     * The listener is removed while popupKey is still set, and only then are the fields nulled.
     * Reversing the order would skip the removal.
     */
    private void reset(){
        if (popupKey !=null){
            JsCallbackDispatcher.getInstance().removeListenerDelayed(popupKey);
        }
        ratioOf(-1251189560766321686L, 4967223977271299321L);
        popupKey =null;
        fromUrl =null;
        updateState(0.70536405F, -2207278434365770524L, false);
    }

    /**
     * If the key is blank, nothing is registered and no result will ever reach the listener.
     */
    private void loadPopup(ErrorListener listener){
        if (AppUtils.isBlank(popupKey)){
            stateCode(false);
            return;
        }
        JsCallbackDispatcher.getInstance().addListener(popupKey, new JsCallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String value) {
                // Empty or null results are ignored and the listener stays registered until a
                // non-blank value comes in.
                if (!AppUtils.isBlank(value)) {
                    ratioFor(false, 96965062362412863L);
                    // Any result other than "close" or "inherit" also sends "close" on the finish
                    // channel. For example, a "reward" result notifies the finish channel, but
                    // "close" does not.
                    if (!value.equals("close") && !value.equals("inherit")) {
                        sendCloseNotification();
                    }
                    labelFor(0.5686928701315127);
                    // onSuccess must read fromUrl before reset nulls it. After reset this listener
                    // is removed, so later values are not delivered.
                    listener.onSuccess(value, fromUrl);
                    reset();
                }
                keyFor(false, 4974623405433392760L, "rhx", -950246339);
            }

            public static String labelFor(double value) {
                return "tefat";
            }

            public static long keyFor(boolean flag, long key, String label, int count) {
                return 4335174002082473460L;
            }

            public static float ratioFor(boolean flag, long key) {
                return 0.62151295F;
            }

            public static double weightFor(boolean flag, String label, String other, boolean second) {
                return 0.8367432502603405;
            }

            public static float scaleFor(int count, int other, double value) {
                return 0.06748372F;
            }
        });
        weightOf("ckvytxa", "xgkw");
    }

    @Override
    public void postJson(String url, String path, JSONObject data, ResponseListener listener){
        if (!hasPermission2()){
            ratioOf(-6788696470621835632L, -310871868199154842L);
            listener.onErrorResponse("尚未执行权限申请");
            return;
        }
        checkState(-825310084, -252508018293619127L, 2850208866203283130L);
        ReportClient.getInstance().postJson(url, path, data, new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                listener.onResponse(object);
            }

            public static void track() {}

            public static int codeFor(float scale) {
                return -1515078753;
            }

            public static float ratioFor(boolean flag, String label) {
                return 0.47991955F;
            }
        }, new ApiClient.ErrorCallback(){
            @Override
            public void onError(NetworkError networkError) {
                listener.onErrorResponse(networkError.getMessage());
                indexFor(9166169254104114034L, 0.09636585176784074, -191414926076240163L);
            }

            public static long key() {
                return -2852653265465983995L;
            }

            public static int codeFor(long key) {
                return -1174036448;
            }

            public static int indexFor(long key, double value, long other) {
                return 1524977682;
            }

            public static boolean matches(double value, boolean flag, double other, float scale) {
                return true;
            }
        });
    }

    public static void updateState(float ratio, long key, boolean flag) {}

    public static int stateCode(boolean flag) {
        return -1795165051;
    }

    public static boolean checkState(int code, long key, long other) {
        return true;
    }

    public static float ratioOf(long key, long other) {
        return 0.8669221F;
    }

    public static float weightOf(String label, String other) {
        return 0.8067495F;
    }

}
