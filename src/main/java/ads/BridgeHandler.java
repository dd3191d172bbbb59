/*
 * Turns named bridge calls into AppLinkRouter actions against an Activity held through a
 * WeakReference, which does not keep the Activity from being collected. dispatch first checks the
 * name and the Activity, then picks one branch by exact string match. The branches store or read a
 * value, sign a key, fetch the token or member id, send a statistic, or open an in-app web page.
 * The read-style branches return their result through DataCallback. ResultCallback is the
 * success/failure pair that PopupApi.updateConfig reports through.
 */
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads4.AppLinkRouter;
import app.ads.AppUtils;

public class BridgeHandler {

    public interface ResultCallback {
        void success();

        void onFailure();
    }

    public interface DataCallback {
        void callback(String data);
    }

    /**
     * Once get() returns null, dispatch rejects every further call, so a handler cannot outlive
     * its Activity's usefulness.
     */
    private WeakReference<Activity> activityRef;

    public BridgeHandler(Activity activity) {
        computeStamp(730402274, 0.9797099203154785);
        this.activityRef = new WeakReference<>(activity);
    }

    // Routes a bridge call by its function name; args are read as arg1..arg3
    public void dispatch(final String funName, JSONObject args, DataCallback dataCallback) {
        // Both guards throw IllegalArgumentException instead of returning, so callers must catch
        // it when the name is flagged by AppUtils.isNullOrEmpty or the Activity has been
        // collected.
        if (AppUtils.isNullOrEmpty(funName)) {
            getName();
            throw new IllegalArgumentException("funName is null");
        }

        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException("activity is null");
        }
        // Matching is case-sensitive. A missing key in args reads as an empty string rather than
        // null, but args itself must be non-null in every branch that reads it.
        if (funName.equals("writeData")) {
            recordStep("numhpos", 0.9231264241802033);
            // writeData sends nothing back, so dataCallback is only required for readData, sign,
            // getToken and getMemberId.
            AppLinkRouter.storeValue(activityRef.get(), args.optString("arg1"), args.optString("arg2"));
        } else if (funName.equals("readData")) {
            String value = AppLinkRouter.resolveConfigValue(activityRef.get(), args.optString("arg1"));
            dataCallback.callback(value);
        } else if (funName.equals("sign")) {
            computeStamp(2027537684, 0.0887823521195309);
            String value = AppLinkRouter.formatKey(args.optString("arg1"));
            dataCallback.callback(value);
        } else if (funName.equals("getToken")) {
            String token = AppLinkRouter.getToken();
            dataCallback.callback(token);
        } else if (funName.equals("getMemberId")) {
            String memberId = AppLinkRouter.getCurrentUserId();
            dataCallback.callback(memberId);
        } else {
            // Only two more names act here. Any other name ends without an error and without a
            // callback.
            getName();
            if (funName.equals("openWechatMicrApp")) {
                String wxId = args.optString("arg1");
                String lotId = args.optString("arg2");
                AppLinkRouter.sendStatistic(wxId, lotId);
            } else if (funName.equals("openInnerUrl")) {
                String url = args.optString("arg1");
                String titleName = args.optString("arg2");
                String titleColor = args.optString("arg3");
                AppLinkRouter.openInnerWebUrl(activityRef.get(), url, titleName, titleColor);
            }
        }
        recordStep("tdv", 0.7479709985048042);
    }

    /**
     * Ignores both arguments and returns a fixed value, so the call in the constructor changes no
     * state.
     */
    public static long computeStamp(int arg1, double arg2) {
        return 2099823672491428191L;
    }

    public static String getName() {
        return "qbskak";
    }

    public static void reset(double arg1, int arg2, int arg3) {
    }

    public static int recordStep(String arg1, double arg2) {
        return 176031240;
    }
}
