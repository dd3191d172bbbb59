/*
 * Shows a check-in reward page and turns an ad view into a check-in request. onCreate builds the
 * headline from the cached home settings and schedules an automatic open after 1.5 s; a tap on the
 * open button takes the same throttled path. loadRewardAd cancels that pending open and plays the
 * rewarded video. A granted result triggers requestCheckin, which posts the check-in, reports
 * stats, shows the reward dialog and always closes the page. The static isCheckinActive flag is
 * set on create and cleared on the ad result or on destroy.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.ads3.AdHelper;
import model.PopupModel;
import bridge.VideoAdListener;
import bridge.WebJsBridge;
import app.base.AppResources;
import ad.manager.AdManager;
import reward.checkin.CheckinConfig;
import net.rentarex.HttpRequest;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import app.util3.AdCacheUtil;
import app.util3.StatusBarUtil;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 点击开即看广告
 */
public class CheckinActivity extends AppCompatActivity {

    /**
     * Holds only the delayed automatic open; loadRewardAd and onDestroy clear it, so the open runs
     * at most once.
     */
    private Handler uiHandler = new Handler();

    /**
     * 签到页面打开时为 true，广告结果返回后置为 false
     */
    public static boolean isCheckinActive = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        // Static flag shared across instances. It is cleared in the ad result callback and when
        // the page is destroyed.
        isCheckinActive = true;

        // With no settings loaded there is nothing to show, so the page closes before any view or
        // ad work.
        CheckinConfig rewardConfig = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // start and end are the bounds of the enlarged amount, just after the two-character prefix
        // "最高"; the default 2..3 covers the single digit, as in "最高5元".
        int start = 2;
        int end = 3;
        if (rewardConfig.getCheckinKeepDays() == 4) {
            spannableStringBuilder.append("最高5元");
        } else if(rewardConfig.getCheckinKeepDays() == 7) {
            spannableStringBuilder.append("最高15元");
            // "最高15元" has a two-digit amount, so the span grows to 2..4.
            start = 2;
            end = 4;
        } else if (rewardConfig.getCheckinCoinList() == null || rewardConfig.getCheckinCoinList().size() != 7) {
            spannableStringBuilder.append("最高1元");
        } else {
            try {
                // The coin list is indexed by the number of kept days. On any exception the
                // default text is used.
                String gold = rewardConfig.getCheckinCoinList().get(rewardConfig.getCheckinKeepDays()).toString();
                spannableStringBuilder.append("最高" + gold + "金币");
                start = 2;
                // The span tracks the amount's length, e.g. gold "300" gives "最高300金币" and bounds
                // 2..5. If get or toString throws, nothing has been appended and start/end are
                // unchanged, so the fallback text still fits the 2..3 bounds.
                end = 2 + gold.length();
            } catch (Exception ignored) {
                spannableStringBuilder.append("最高1元");
            }
        }

        // Enlarges only the amount to 1.8 times the base text size.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentTxt = findViewById(AppResources.id.tv_content);
        contentTxt.setText(spannableStringBuilder);
        findViewById(AppResources.id.iv_open).setOnClickListener(CheckinActivity.this::onOpenClicked);

        // Opens the ad automatically after 1.5 s unless a tap has already reached loadRewardAd,
        // which removes this callback.
        uiHandler.postDelayed(() -> openWithThrottle(), 1500);

        // Warms the same reward key that loadRewardAd requests, only when it is not already
        // cached.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }

    /**
     * Every close of this page, including from the callbacks, goes through here and so skips the
     * exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void openWithThrottle() {
        // The timed open and button taps both pass through this throttle on the same button view
        // with a 2000 ms window.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> loadRewardAd(), 2000);
    }

    private void onOpenClicked(View view) {
        openWithThrottle();
    }

    private void loadRewardAd() {
        // Drops the pending 1.5 s auto-open so a tap that gets here first isn't followed by a
        // second load.
        uiHandler.removeCallbacksAndMessages(null);

        AdManager.loadRewardedVideo(this, new WebJsBridge().setRewardKey("checkin_RP_reward").setSilent(false),
                new VideoAdListener() {
                    @Override
                    public void onVideoShow() {
                        // While the video plays, it preloads the feed key that the reward dialog
                        // in requestCheckin uses.
                        if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                            AdCacheUtil.preloadFeed(CheckinActivity.this, "checkin_multiple_feed");
                        }
                    }

                    @Override
                    public void onResponse(boolean granted, String value) {
                        // The value passed back with a granted result becomes the ad code for the
                        // check-in request. A refusal closes the page at once; otherwise the page
                        // closes when the request ends.
                        if (granted) {
                            requestCheckin(value);
                        } else {
                            CheckinActivity.this.finish();
                        }
                        // Cleared on both branches, after the request has been started.
                        isCheckinActive = false;
                    }
                });
    }

    private void requestCheckin(String adcode) {
        String codeId = "codeId:" + adcode;
        // Always a check-in of type 1. The ad fields are added only when an ad code is present, so
        // an empty code still checks in without them.
        HttpRequest request = HttpRequest.post(ApiUrls.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        // 有广告码时附带广告信息
        if (!TextUtils.isEmpty(adcode)) {
            request.addParam("adcode", adcode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getPlatformName(4));
        }
        request.execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            // optInt yields 0 when "coin" is absent, and reportCheckin then leaves
                            // out the gold parameter.
                            int reward = response.optInt("coin");
                            reportCheckin(reward, "签到成功");
                            // The dialog shows the user's current coin and cash totals, e.g. 1200
                            // and 0.12 give "1200≈0.12元".
                            AdManager.loadDialog(CheckinActivity.this, "", new PopupModel()
                                    .setTitle("获得奖励")
                                    .setReward(reward)
                                    .setFeedKey("checkin_multiple_feed")
                                    .setContent(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                                    .setCancelable(true)
                                    .build(true), null);
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A null or empty failure message is replaced by the default retry text.
                        message = TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message;
                        ToastUtil.showShortToast(getApplicationContext(), message);
                    }

                    @Override
                    public void onFinish(boolean succeed) {
                        super.onFinish(succeed);
                        // Runs after either outcome, so the page closes once the request ends.
                        CheckinActivity.this.finish();
                    }
                });
    }

    private void reportCheckin(int reward, String event) {
        QfqStatistics stat = QfqStatistics.create("checkinWindows");
        // Zero rewards and empty event names are left out of the "checkinWindows" event.
        if (reward != 0) {
            stat.params("checkin_goldearned_number", reward);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            stat.params("checkin_event", event);
        }
        stat.send();
    }

    @Override
    public void onDestroy() {
        // Stops the auto-open from firing after destroy and resets the flag in case no ad result
        // ever arrived.
        uiHandler.removeCallbacksAndMessages(null);
        isCheckinActive = false;
        super.onDestroy();
    }
}
