/*
 * Chooses which home-page popup to show from the server's check-in setting and remembers that
 * choice across launches. requestCheckinSetting posts to Home/GetCheckinSetting, caches the config
 * in settingLiveData, writes the MMKV flags need_cache_newcommer_feed and need_cache_checkin_feed,
 * may start an activity for a result, and reports completion through UserCenterManager's
 * loadingLiveData. refreshCheckinSetting reuses the cached config, or fetches it once, and routes
 * it through handleSetting, while onPageShown decides only from the stored MMKV flags.
 * lastShownTime is the shared 10-minute throttle for the newcomer popup.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ads3.AdApi;
import app.ads3.ServiceLocator;
import app.checkin.CheckInActivity2;
import app.checkin.NewcomerRewardActivity;
import reward.checkin.CheckinConfig;
import net.rentarex.HttpRequest;
import app.util3.AdCacheUtil;
import cn.talrolor.promotion.ui.withdraw.guide_np.QuestionGuideActivity;

import vch.qqf.common.utils.QfqStringUtil;

public class HomeFeedManager {

    /**
     * Holds the last config received; refreshCheckinSetting skips the network while it is
     * non-null, and UserCenterManager exposes it read-only.
     */
    public MutableLiveData<CheckinConfig> settingLiveData = new MutableLiveData<>();
    private final String feedKey = "np_feed";

    private boolean needShow = true;
    /**
     * Millis of the last newcomer page launch; it starts at 0, so the first 10-minute check always
     * passes, and only requestCheckinSetting updates it.
     */
    private long lastShownTime;

    // 回调目标类
    private Class<? extends Activity> targetActivity;

    public HomeFeedManager() {
    }

    /**
     * Picks one popup: the newcomer feed when firstStatus is 1 and more than 600000 ms passed
     * since lastShownTime, otherwise the check-in feed if check-in is open with checkinRemain
     * above 0. Example: firstStatus 1 but the page started 3 minutes ago, 180000 is not above
     * 600000, so the check-in branch is tried instead.
     */
    private void handleSetting(Activity activity, CheckinConfig data) {
        // 自动弹出时间间隔10分钟
        if (data.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            openNewcomerFeed(activity);
        } else if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
            // 签到feed
            CheckInActivity2.openCheckinFeed(activity);
        }
    }

    private void openNewcomerFeed(Activity activity) {
        // 调用预加载
        AdCacheUtil.preloadFeed(activity, feedKey);
    }

    public void onPageHidden() {
        needShow = false;
    }

    /**
     * Uses only the persisted MMKV flags, which read as true when never written, so before any
     * setting request a logged-in user gets the newcomer feed preloaded.
     */
    public void onPageShown(Activity activity) {
        if (!ServiceLocator.getAdApi().isLoggedIn()) {
            return;
        }
        // 根据条件判断是否需要预加载展示
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openNewcomerFeed(activity);
            // Returning here keeps the newcomer and check-in feeds from both opening.
            return;
        }
        // 签到feed
        if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            CheckInActivity2.openCheckinFeed(activity);
        }
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
    }

    /**
     * Only a successful non-null response is cached and acted on; otherwise settingLiveData stays
     * null and the next call fetches again.
     */
    public void refreshCheckinSetting(Activity activity) {
        if (!ServiceLocator.getAdApi().isLoggedIn()) {
            return;
        }
        if (settingLiveData.getValue() != null) {
            handleSetting(activity, settingLiveData.getValue());
            return;
        }
        HttpRequest.get(ApiUrls.getServiceUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.ResponseHandler<CheckinConfig>(CheckinConfig.class) {

                    @Override
                    public void onSuccess(CheckinConfig data) {
                        if (data != null) {
                            // 设置对象值
                            settingLiveData.setValue(data);
                            // 根据条件判断是否需要预加载展示
                            handleSetting(activity, data);
                        }
                    }
                });
    }

    /**
     * 请求首页设置
     */
    public void requestCheckinSetting(final Activity hostActivity, final int requestCode) {
        // No request is made when logged out, but loadingLiveData is still set true, as on the
        // error path.
        if (!ServiceLocator.getAdApi().isLoggedIn()) {
            UserCenterManager.getInstance().loadingLiveData.setValue(true);
            return;
        }
        ServiceLocator.getAdApi().postJson(ApiUrls.getServiceUrl(), "Home/GetCheckinSetting", null,
                new AdApi.ResponseListener() {
                    @Override
                    public void onErrorResponse(String error) {
                        Log.e("QfqHomeSetting", "error:" + error);
                        UserCenterManager.getInstance().loadingLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject response) {

                        JSONObject model = null;

                        // A missing status reads as -1, so only status 0 yields a model; anything
                        // else skips straight to the loading flag at the end.
                        if (response != null && response.optInt("status", -1) == 0) {
                            model = response.optJSONObject("model");
                        }

                        if (response != null) {
                            response.toString();
                        }

                        // 是否已打开新人页面
                        boolean newcomerPageShown = false;

                        if (model != null) {
                            CheckinConfig data = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                            if (data != null) {
                                // 设置对象值
                                settingLiveData.setValue(data);

                                // A finishing host gets no activity starts or flag updates, though
                                // the config was still cached above.
                                if (hostActivity != null && !hostActivity.isFinishing()) {
                                    if (data.getFirstStatus() == 1) {// 将新人弹框放在首页
                                        // 保存需要展示新人弹窗
                                        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true) == false) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        // The flag is true by now, so a later onPageShown also
                                        // preloads the newcomer feed.
                                        openNewcomerFeed(hostActivity);
                                        // 自动弹出时间间隔10分钟
                                        if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                            // Throttled to once per 10 minutes; a null
                                            // targetActivity falls back to NewcomerRewardActivity.
                                            Intent intent = new Intent(hostActivity,
                                                    targetActivity != null ? targetActivity : NewcomerRewardActivity.class);
                                            // 新手提现页面开关: the newcomer quiz, for the amount it gives
                                            int npWithdraw = QfqStringUtil.fromJson(model.toString(), app.reward.model.CheckinConfig.class).npWithdraw;
                                            // npWithdraw comes from parsing the same model JSON a
                                            // second time with another CheckinConfig class; a
                                            // positive value swaps the target to
                                            // QuestionGuideActivity and passes the amount as an
                                            // extra.
                                            if (npWithdraw > 0) {
                                                intent.setClass(hostActivity, QuestionGuideActivity.class).putExtra("npWithdraw", npWithdraw);
                                            }
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            hostActivity.startActivityForResult(intent, requestCode);
                                            // Set only after a real launch, so both this path and
                                            // handleSetting measure 10 minutes from it.
                                            lastShownTime = System.currentTimeMillis();
                                            newcomerPageShown = true;
                                        }
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    // 第二优先级展示签到弹窗
                                    if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
                                        // The check-in feed waits while the newcomer page is
                                        // opening, but the flag below is still saved.
                                        if (!newcomerPageShown) {
                                            CheckInActivity2.openCheckinFeed(hostActivity);
                                        }
                                        // 保存需要展示签到弹窗
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }
                                    // 自动弹出签到弹窗
                                    if (data.isAutoEjectWindow() && data.isCheckinIsOpen() && data.getCheckinCountdown() == 0
                                            && data.getCheckinRemain() > 0 && !newcomerPageShown) {
                                        // Auto-opens check-in only when the server asks, the
                                        // countdown is exactly 0, checkinRemain is above 0 and no
                                        // newcomer page started; it reuses the same requestCode.
                                        Intent intent = new Intent(hostActivity, CheckInActivity2.class);
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        hostActivity.startActivityForResult(intent, requestCode);
                                    }
                                }
                            }
                        }

                        // loadingLiveData becomes true on every path except a newcomer page
                        // launch, including a failed status or a finishing host.
                        if (!newcomerPageShown) {
                            UserCenterManager.getInstance().loadingLiveData.setValue(true);
                        }
                    }
                });
    }
}
