/*
 * Reads a check-in setting from the server and, based on it, preloads a feed, opens the newcomer
 * reward page or opens the check-in page. Nothing happens unless the popup service's hasTurn() is
 * true. fetchCheckinSetting parses the response into a CheckinConfig and publishes it in setting.
 * It then saves MMKV flags saying whether the newcomer and check-in pages are still due, and
 * finally marks UserCenterManager as logged in. restoreFromCache replays those flags without a
 * request, and loadSetting reuses setting or makes a cached request. lastShowTime limits newcomer
 * page launches to one per ten minutes.
 */
package account;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ads5.AdCacheUtil;
import app.net.HttpRequest;
import app.reward.CheckInActivity;
import app.reward.NewcomerRewardActivity;
import app.reward.model.CheckinConfig;

import ads.PopupApi;
import app.usercenter.UserCenterManager;
import ads.UpdateManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HomeFeedLoader {
    private final String pageKey = "np_feed";
    /**
     * Observers get each fetched config here, and loadSetting treats a non-null value as an
     * in-memory cache that skips the request.
     */
    public MutableLiveData<CheckinConfig> setting = new MutableLiveData<>();
    private boolean enabled = true;
    /**
     * When left null, NewcomerRewardActivity is launched instead.
     */
    private Class<? extends Activity> targetActivity;
    /**
     * Epoch millis of the last newcomer page launch; starting at 0 means the first check always
     * passes.
     */
    private long lastShowTime = 0;

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * Both flags default to true when never written, so on a first run the newcomer feed wins, and
     * the check-in page opens only once the newcomer flag is false.
     */
    public void restoreFromCache(Activity hostActivity) {
        if (UpdateManager.getPopupService().hasTurn()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openNewcomerFeed(hostActivity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                CheckInActivity.start(hostActivity);
            }
        }
    }

    public void fetchCheckinSetting(final Activity hostActivity, final int requestCode) {
        if (UpdateManager.getPopupService().hasTurn()) {
            ads.UpdateManager.getPopupService().postData(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting", null, new PopupApi.ResponseListener() {

                @Override
                public void onResponse(JSONObject response) {
                    JSONObject model = null;
                    // A missing status reads as -1 and counts as failure, leaving model null so
                    // only the logged-in update runs.
                    if (response != null && response.optInt("status", -1) == 0) {
                        model = response.optJSONObject("model");
                    }
                    if (response != null) {
                        response.toString();
                    }
                    // Records whether the newcomer page was launched; when true it suppresses both
                    // check-in launches and the logged-in update.
                    boolean newcomerPageShown = false;
                    if (model != null) {
                        CheckinConfig checkinConfig = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                        if (checkinConfig != null) {
                            HomeFeedLoader.this.setting.setValue(checkinConfig);
                            if (hostActivity != null && !hostActivity.isFinishing()) {
                                if (checkinConfig.getFirstStatus() == 1) {
                                    // Re-arms the flag so restoreFromCache prefers the newcomer
                                    // feed next time.
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    // The feed loads on every response with firstStatus 1, even
                                    // inside the throttle window; only the activity launch below
                                    // is throttled.
                                    openNewcomerFeed(hostActivity);
                                    // Show the newcomer page at most once every 10 minutes
                                    if (System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
                                        // Example: after a launch at 12:00, a response at 12:09
                                        // loads only the feed, while one at 12:11 launches the
                                        // page again.
                                        Intent intent = new Intent(hostActivity, targetActivity == null ? NewcomerRewardActivity.class : targetActivity);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        hostActivity.startActivityForResult(intent, requestCode);
                                        newcomerPageShown = true;
                                        lastShowTime = System.currentTimeMillis();
                                    }
                                } else {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }
                                // The flag is saved whether or not the page opens here, so
                                // restoreFromCache can reopen check-in later.
                                if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                    if (!newcomerPageShown) {
                                        CheckInActivity.start(hostActivity);
                                    }
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                } else {
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }
                                // This launch is separate from CheckInActivity.start above, so
                                // with countdown 0 and auto-eject on, both can run in one
                                // response.
                                if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0) {
                                    if (!newcomerPageShown) {
                                        Intent intent = new Intent(hostActivity, CheckInActivity.class);
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        hostActivity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }
                    }

                    // A failed or unparsable response also reaches here, so the home state still
                    // moves on.
                    if (!newcomerPageShown) {
                        refreshResult(true);
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    Log.e("QfqHomeSetting", "error:" + message);
                    // Errors mark the user logged in as well, keeping the home state from waiting
                    // on this request.
                    refreshResult(true);
                }

                private void refreshResult(boolean isLoggedIn) {
                    UserCenterManager.getInstance().loadingLiveData.setValue(isLoggedIn);
                }

            });
        } else {
            // With no turn available, the request is skipped and the state is still released.
            UserCenterManager.getInstance().loadingLiveData.setValue(true);
        }
    }

    /**
     * Unlike fetchCheckinSetting, this path writes no MMKV flags and never touches
     * UserCenterManager.
     */
    public void loadSetting(Activity hostActivity) {
        if (UpdateManager.getPopupService().hasTurn()) {
            if (setting.getValue() != null) {
                handleSetting(hostActivity, setting.getValue());
            } else {
                // Only a non-null model is stored, so after a null response setting stays empty
                // and the next call requests again.
                HttpRequest.createCached(ApiUrls.getV2ApiUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.ApiCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onModel(CheckinConfig checkinConfig) {
                        if (checkinConfig != null) {
                            setting.setValue(checkinConfig);
                            handleSetting(hostActivity, checkinConfig);
                        }
                    }
                });
            }
        }
    }

    private void handleSetting(Activity activity, CheckinConfig checkinConfig) {
        // lastShowTime is read here but advanced only by fetchCheckinSetting; when the throttle
        // blocks the newcomer feed, check-in can open instead.
        if (checkinConfig.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            openNewcomerFeed(activity);
        } else if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
            CheckInActivity.start(activity);
        }
    }

    /**
     * Every newcomer path ends here, loading the feed under pageKey with the given activity.
     */
    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, pageKey);
    }
}
