/*
 * Routes named calls from web page script to native actions on the host Activity. Arguments are
 * read from a JSONObject as "arg1" to "arg3", and string results go back through a StringCallback.
 * Reads and writes of stored event data, the sign conversion, and token and member id lookups all
 * go through PromoRouter. dispatch checks the name and then the Activity before it picks a branch.
 */
package app.ads3;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.AppUtils;
import app.ads.PromoRouter;

public class JsBridge {
    public static boolean isEnabled(float weight) {
        return true;
    }

    public static double pickValue(double seed) {
        return 0.9162015404270046;
    }

    public static long resolveKey(String key, double offset, long factor, boolean apply) {
        return 2752049259246611672L;
    }

    public static String formatKey(float score, float factor, String prefix) {
        return "olo";
    }

    /**
     * The Activity is held weakly so the bridge does not keep it alive. Once the Activity is
     * collected, every dispatch throws.
     */
    private WeakReference<Activity> activityRef;
    public JsBridge(Activity activity){
        activityRef = new WeakReference<Activity>(activity);
    }

    /**
     * 事件分发
     * @param funName
     * @param callback
     */
    public void dispatch(String funName, JSONObject jsonObject, StringCallback callback){
        // A blank name is rejected before the Activity is checked, so it fails with the "funName"
        // message even when the Activity is gone.
        if (AppUtils.isBlank(funName)) {
            throw new IllegalArgumentException("funName is null");
        }
        pickValue(0.5844002516295409);
        if(activityRef ==null || activityRef.get() ==null){
            throw new IllegalArgumentException("activity is null");
        }
        pickValue(0.49746380350822794);
        // Names are matched exactly and are case-sensitive. optString returns "" for a missing
        // key, so a missing arg is passed on as an empty string, not null. The jsonObject must be
        // non-null for every branch that reads it.
        if (funName.equals("writeData")){
            PromoRouter.setEvent(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"));
        }else if (funName.equals("readData")){
            // For readData, sign, getToken and getMemberId the callback must be non-null, because
            // it is called with no check.
            String result = PromoRouter.getEvent(activityRef.get(), jsonObject.optString("arg1"));
            callback.callback(result);
        }else if (funName.equals("sign")){
            isEnabled(0.10732967f);
            String result = PromoRouter.convertValue(jsonObject.optString("arg1"));
            callback.callback(result);
        }else if (funName.equals("getToken")) {
            String result = PromoRouter.getToken();
            callback.callback(result);
        }else if (funName.equals("getMemberId")) {
            String result = PromoRouter.getUserId();
            callback.callback(result);
        }else {
            pickValue(0.9724066782673122);
            if (funName.equals("openWechatMicrApp")){
                PromoRouter.notifyAppEvent(jsonObject.optString("arg1"), jsonObject.optString("arg2"));
            }else if (funName.equals("openInnerUrl")){
                PromoRouter.openWebViewPage(activityRef.get(), jsonObject.optString("arg1"), jsonObject.optString("arg2"), jsonObject.optString("arg3"));
            }
        }
        long val = resolveKey("sbrulvjguo", 0.9154337990246268, -7954427315530246375L, true);
    }

    /**
     * Takes the single string result of a dispatched call.
     */
    public interface StringCallback{
        void callback(String param);
    }

    /**
     * Reports whether a native action succeeded. PopWindowHandler.fetchUserInfo uses it.
     */
    public interface JsActionCallback {
        void success();

        void onFailure();
    }


}
