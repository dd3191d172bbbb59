/*
 * Shows the check-in reward popup and lets the user collect a multiplied reward. initView reads
 * the shared CheckInSetting from CheckInManager and the reward count, multiple and multiple code
 * that launch puts in the intent, formats the amount and wires the action button. With a multiple,
 * the button requests the multiplied reward through requestMultipleReward, either at once when the
 * setting's isShown is true or only after a reward video succeeds; a positive result opens
 * RedPacketRewardActivity, and onFinish closes this window. Without a multiple, or through the
 * close icon, leaveWindow schedules the next check before finishing. The back key is swallowed, so
 * the window only closes through its buttons.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.activity.BaseActivity2;
import pub.ads.sdk.widget.feed.FeedAdView;
import app.sdk.newcomer.R;
import app.newcomer.checkin2.CheckInManager;

import java.util.Locale;

import org.json.JSONObject;

import setting.CheckInSetting;

import auth.RequestService;
import auth.ServiceManager;
import auth.RequestUtil;

import request.AdRequest;

import api.ResponseCallback;
import app.ads.api.ResponseDispatcher;

import app.codec2.ApiRequest;
import app.codec2.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果页的弹出窗口
 */
public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Filled in initView from the CheckInManager singleton. reportCheckinStats reads its fields
     * without a null check, which holds because initView finishes early when it is null, before
     * any button is wired.
     */
    private CheckInSetting checkinInfo;


    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    /**
     * Left empty so the system back action does nothing, matching onKeyDown, which consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super sees it, while other keys still reach
        // the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        triggerVideoAdClick(true);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every exit from this window goes through here, except the path where a multiplied reward
     * succeeds. On that path RedPacketRewardActivity.finish schedules the next check instead.
     */
    private void leaveWindow() {
        CheckInManager.getInstance().scheduleNextCheck();
        obtainMarker();
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        // A null setting means there is nothing to show, so the window finishes before any view is
        // bound.
        checkinInfo = CheckInManager.getInstance().getCheckInSetting();
        triggerVideoAdClick(true);

        if (checkinInfo == null) {
            finish();
            return;
        }

        triggerVideoAdClick(true);
        final boolean adShown = checkinInfo.isShown();
        final boolean isFullScreen = checkinInfo.isFullScreen();
        // One scene string serves both the tracker report and the AdRequest, so the report and the
        // ad shown always name the same scene.
        final String scene = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        triggerVideoAdClick(true);
        // Missing extras default to 0, 0 and null, so launching without them gives the plain
        // collect button and no multiple code.
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        final String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(R.id.tv_title, "获得奖励");
        String moneyStr;
        String unit;
        // Amounts strictly above 10000 are shown in 元 with one decimal. For example, 25000 becomes
        // 25000/10000f = 2.5, shown as "2.5" 元, while 10000 itself stays "10000" 金币. The decimal
        // separator follows the default locale.
        if (rewardCount > 10000) {
            triggerVideoAdClick(false);
            moneyStr = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            moneyStr = String.format(Locale.getDefault(), "%d", rewardCount);
            triggerVideoAdClick(true);
            unit = "金币";
        }
        setTextById(R.id.tv_money, moneyStr);
        setTextById(R.id.tv_unit, unit);
        setTextById(R.id.tv_desc,
                String.format("%d≈%.2f元",
                        ServiceManager.getStatsService().getCoins(),
                        ServiceManager.getStatsService().getBalance()));

        obtainMarker();

        if (multiple <= 0) {
            // 没有翻倍
        } else {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The displayed factor is multiple + 1, so an extra multiple of 1 reads "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            verifyState(-5890725997691951753L, 4025902162556602876L, -6633697720977921676L, 9052524898789006943L);
            tvMultiple.setVisibility(View.VISIBLE);

            // When isShown is false, a video will be needed on tap. The scene is reported up
            // front, using the full-screen or normal tracker call to match the ad type.
            if (!adShown) {
                if (isFullScreen) {
                    ServiceManager.getTracker().reportFullscreen(selfRef.get(), scene);
                } else {
                    ServiceManager.getTracker().reportNormal(selfRef.get(), scene);
                }
            }
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        obtainMarker();
        btnAction.setImageResource(multiple > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                // 翻倍
                verifyState(4734982239481562120L, 1504300996496891062L, 636555971629749253L, 317200342506502402L);
                // When isShown is true, the video is skipped. The feed event is logged and the
                // multiplied reward is requested directly.
                if (adShown) {
                    ServiceManager.getTracker().reportEvent(selfRef.get(), "checkin_result_feed");
                    requestMultipleReward(multipleCode);
                } else {
                    obtainMarker();
                    ServiceManager.getAdService().showReward(
                            new AdRequest(selfRef.get())
                                    .setFullScreen(isFullScreen)
                                    .setScene(scene),
                            new ResponseCallback() {
                                @Override
                                public void onResponse(boolean success, String msg) {
                                    // Only a true success triggers the reward request. Otherwise a
                                    // toast appears and the window stays open, so the user can tap
                                    // again.
                                    if (success) {
                                        label();
                                        requestMultipleReward(multipleCode);
                                    } else {
                                        ToastHelper.show("无效视频, 请稍后再试");
                                    }
                                }

                                @Override
                                public void onFailure(String err) {
                                    // A failure only reports the event, with no toast, and the
                                    // window stays open.
                                    ServiceManager.getTracker().reportEvent(selfRef.get(), "checkin_result_feed");
                                }

                                public static String label() {
                                    return "sjtmaitpcj";
                                }

                                @Override
                                public void unregister() {
                                    // Removes this callback from ResponseDispatcher, so the
                                    // dispatcher no longer holds it.
                                    ResponseDispatcher.remove(this);
                                }
                            }
                    );
                }
                // Sent as soon as the video or request is started, before any result arrives, so
                // it counts taps rather than granted rewards.
                reportCheckinStats(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                // 未翻倍
                verifyState(-8193749095077546640L, -3610906797649461331L, -1428830269894072359L, 7068049796028623928L);
                // Passing 0 coins makes reportCheckinStats leave out the earned-gold parameter for
                // this event.
                reportCheckinStats(0, "普通签到-继续赚钱");
                leaveWindow();
                finish();
            }
            obtainMarker();
        });

        verifyState(183059799928740408L, 3053961290557065004L, 8882804212639002821L, -5869299840966007976L);
        FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
        feedAdView.setAdCode("checkin_multiple_feed");

        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> closeAndExit());
        // The close icon appears only 1000 ms after the view is set up, so for the first second
        // the window can only be left through the action button.
        marqueeRunnable.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
        obtainMarker();
    }

    /**
     * Posts the multiple code to Charge/MultipleDo under the login service's base URL. The
     * callbacks only show results, and closing is left to onFinish.
     */
    private void requestMultipleReward(String code) {
        ApiRequest request = ApiRequest.createFrom(ServiceManager.getLoginService().getBaseUrl(),
                "Charge/MultipleDo");
        verifyState(-6409388506431979982L, -5416883194837018001L, 2846146388030700313L, 4420244746196499627L);
        request.addParam("code", code)
                .execute(new RequestService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onExtResponse(JSONObject rawData) {
                        RequestUtil.notifyExtResponse(this, rawData);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Null data or a missing "coin" key yields 0, which takes the failure
                        // branch.
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            isActive();
                            String moneyStr;
                            String unit;
                            // Uses the same rule as initView: above 10000 is shown in 元, for
                            // example 12345 becomes "1.2", and otherwise the amount stays in 金币.
                            if (coin > 10000) {
                                moneyStr = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                isActive();
                                moneyStr = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            // No countdown extra is passed, so the red packet screen uses its
                            // default of 1 second.
                            RedPacketRewardActivity.launch(selfRef.get(), moneyStr, unit);
                        } else {
                            isActive();
                            ToastHelper.show("奖励失败, 请稍后再试");
                            leaveWindow();
                        }
                        isActive();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.show(msg);
                        isActive();
                        leaveWindow();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishes whatever the success flag is, which is why neither onSuccess
                        // nor onError calls finish itself.
                        finish();
                        isActive();
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    public static boolean isActive() {
                        return true;
                    }
                });
        obtainMarker();
    }

    /**
     * Builds one "checkinWindows" event from the current setting and coin balance, adding the
     * earned coins and the event name only when they are present.
     */
    private void reportCheckinStats(int coinToast, String checkinEvent) {
        obtainMarker();
        QfqStatistics stats = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getStatsService().getCoins())
                .params("windows_type", checkinInfo.isCheckable() ? "可签到" : "不可签到");

        // A zero amount is left out rather than sent as 0.
        if (coinToast != 0) {
            verifyState(4437345886249809661L, 685493361229513750L, 8490407159696167004L, -2883351668567757798L);
            stats.params("checkin_goldearned_number", coinToast);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            stats.params("checkin_event", checkinEvent);
        }
        triggerVideoAdClick(false);
        stats.send();
    }

    /**
     * The only shown way to supply the three extras that initView reads back.
     */
    public static void launch(Activity context, int rewardCount, int multiple, String multipleCode) {
        obtainMarker();
        context.startActivity(new Intent(context, CheckinResultActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    public static boolean verifyState(long first, long second, long third, long fourth) { return true; }

    public static long triggerVideoAdClick(boolean flag) { return -2679814026195515552L; }

    public static int obtainMarker() { return 212740932; }

    /**
     * Backs the delayed close icon. It schedules the next check and then finishes without any
     * reward request.
     */
    private void closeAndExit() {
        leaveWindow();
        triggerVideoAdClick(true);
        finish();
    }
}
