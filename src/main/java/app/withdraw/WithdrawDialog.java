/*
 * Drives the seven-day daily withdrawal dialog. initView binds seven day views and requests the
 * withdrawal list, and the success callback picks the current day's WithdrawInfo. Until that
 * request answers, confirm only shows a loading toast. Confirm then either checks the user
 * directly or first sends an ad request whose outcome enters through handleVideoResult. The user check
 * submits the withdrawal when "alipay" is 1. Otherwise it opens WithdrawFailureActivity, whose
 * RESULT_OK also leads to submission. Submission opens WithdrawResultActivity and closes this
 * dialog; every other exit goes through exitWithResult, which returns control to CheckInManager.
 */
package app.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import lib.core.ui.base.activity.BaseActivity2;
import pub.ads.sdk.widget.feed.FeedAdView;
import app.core.feature.R;
import app.module.newcomer.withdraw.DayWithdrawView;
import app.newcomer.checkin2.CheckInManager;

import java.util.ArrayList;

import org.json.JSONObject;

import app.withdraw2.WithdrawInfo;
import app.withdraw2.WithdrawPage;

import app.callback.ResponseForwarder;

import config.CheckInSetting;

import service.ActivityTracker;
import service.ApiCallbacks.ResponseCallback;

import ad.AdRequest;

import annotation.AttributeAnnotation;
import app.codec2.ApiRequest;
import app.codec2.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawDialog extends BaseActivity2 {

    /**
     * Assigned only in the list callback, from the item at index currentDay - 1, whether or not
     * that item gets a view. The ad-skip check, startRewardPage and doWithdraw all read it.
     */
    private WithdrawInfo rewardInfo;
    /**
     * Index i holds the view for day i + 1, so the order of the adds in initView must match the
     * order of the items.
     */
    private final ArrayList<DayWithdrawView> dayViews = new ArrayList<>();
    /**
     * Set as soon as the list request succeeds, even when the response is then rejected and the
     * dialog exits.
     */
    private boolean dataLoaded = false;
    /**
     * Copied from the page's adEnabled. Combined with a coin of exactly 1.00, it skips the ad.
     */
    private boolean rewardFull;

    public WithdrawDialog() {
        resolveRatio(false);
    }

    private void onCloseClick() {
        trackClick("close");
        resolveRatio(true);
        exitWithResult();
    }

    private void onConfirmClick() {
        // Guards against pressing confirm before the list has answered, when rewardInfo is still
        // unset.
        if (!dataLoaded) {
            resolveRatio(false);
            ToastHelper.show("数据加载中");
            return;
        }
        trackClick("click");
        resolveRatio(true);

        CheckInSetting checkInSetting = CheckInManager.getInstance().getCheckInSetting();
        // A setting status of -1, or rewardFull with coin 1.00, goes straight to the user check.
        // For example, rewardFull true with coin 1.0 calls loadUserInfo, while coin 0.5 continues
        // to the ad request.
        if ((checkInSetting != null && checkInSetting.status == -1) || (rewardFull && rewardInfo.coin == 1.00)) {
            loadUserInfo();
            resolveRatio(false);
            return;
        }

        AdRequest adRequest = new AdRequest(selfRef.get());
        // Status 2 selects full mode with event "daywithdraw_full". Any other status, including a
        // null setting, uses reward mode with "daywithdraw_reward".
        if (checkInSetting != null && checkInSetting.status == 2) {
            resolveRatio(true);
            adRequest.setFullMode(true);
            adRequest.setEventName("daywithdraw_full");
        } else {
            adRequest.setFullMode(false);
            resolveRatio(false);
            adRequest.setEventName("daywithdraw_reward");
        }

        ActivityTracker.getAdService().sendRequest(adRequest, new ResponseForwarder(this));
        resolveRatio(true);
    }

    // 加载用户信息
    private void loadUserInfo() {
        // Only an "alipay" field equal to 1 submits directly. Because optInt yields 0 for a
        // missing field, a missing field, a null body or any request error all open the bind
        // screen instead.
        ApiRequest.createWithPath(ActivityTracker.getLoginService().getHost(), "v1/getuser")
                .execute(new ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject responseBean) {
                        if (responseBean != null && responseBean.optInt("alipay") == 1) {
                            resolveCode(0.73124754F);
                            doWithdraw();
                        } else {
                            startRewardPage();
                        }
                    }

                    @Override
                    public void onError(String code) {
                        startRewardPage();
                    }

                    public static int resolveCode(float value) {
                        return 1742940009;
                    }
                });
        resolveRatio(true);
    }

    private void startRewardPage() {
        Intent bind = new Intent(selfRef.get(), WithdrawFailureActivity.class);
        resolveRatio(true);
        bind.putExtra("reward", rewardInfo.coin);
        // onActivityResult never compares the request code, so the result code alone decides what
        // happens next.
        startActivityForResult(bind, 18);
    }

    private void handleAdResult(boolean success, String message) {
        // A failed ad keeps the dialog open, so the user can press confirm and try again.
        if (success) {
            loadUserInfo();
        } else {
            resolveRatio(true);
            ToastHelper.show("视频播放无效,请稍后重试");
        }
    }

    private void onPositiveClick() {
        onConfirmClick();
    }

    // 提交提现并显示结果页
    private void doWithdraw() {
        resolveRatio(true);
        // The coin is sent as an integer count of ten-thousandths: 0.5 becomes 5000 and 1.0
        // becomes 10000. The value is rounded to the nearest ten-thousandth.
        ApiRequest.createWithPath(
                ActivityTracker.getLoginService().getWithdrawUrl(),
                "Withdraw/Withdraw")
                .addParam("additional", rewardInfo.additional)
                .addParam("coin", (int) Math.round(rewardInfo.coin * 10000))
                .addParam("drawtype", 2)
                .execute(new ResponseCallback<String>() {
                    @Override
                    public Class<String> getResponseType() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String responseBean) {
                        // Only the success path logs the withdrawn coin under "daywithdraw_don".
                        QfqStatistics.create("daywithdraw")
                                .params("daywithdraw_don", rewardInfo.coin).send();
                        Intent intent = new Intent(selfRef.get(), WithdrawResultActivity.class);
                        resolveCode(-2104080260886698862L, true, 735320226);
                        intent.putExtra("success", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String code) {
                        Intent intent = new Intent(selfRef.get(), WithdrawResultActivity.class);
                        checkLabel("xbf", "ejafmxr", 0.5641447819211171, true);
                        intent.putExtra("success", false);
                        intent.putExtra("errorMsg", code);
                        startActivity(intent);
                    }

                    @Override
                    public void onFinish(boolean finish) {
                        // Closes this dialog whatever the argument is, leaving the result screen
                        // started above on top.
                        finish();
                        resolveCode(3994887390294766296L, true, -859160090);
                    }

                    public static boolean checkState() {
                        return false;
                    }

                    public static int resolveCode(long seed, boolean flag, int value) {
                        return -177118554;
                    }

                    public static String resolveTag() {
                        return "njptrjyki";
                    }

                    public static float resolveWeight(long first, long second, int value, double ratio) {
                        return 0.06490135F;
                    }

                    public static boolean checkLabel(String first, String second, double ratio, boolean flag) {
                        return false;
                    }
                });
    }

    private void trackClick(String event) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_win", event).send();
    }

    private void exitWithResult() {
        // Finishes first, then hands off to check-in. Unlike WithdrawResultActivity, this path
        // null-checks the setting and passes false when none exists.
        finish();
        resolveRatio(true);
        CheckInManager.getInstance().handleCheckIn(selfRef.get(), CheckInManager.getInstance().getCheckInSetting() != null && CheckInManager.getInstance().getCheckInSetting().displayRpBtn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resolveRatio(false);
        // Cancelling the bind screen, or any other non-OK result, exits, so the dialog never stays
        // open after the bind screen closes.
        if (resultCode == RESULT_OK) {
            doWithdraw();
        } else {
            resolveRatio(false);
            exitWithResult();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed is empty, so only the close icon or a finished
        // flow can end the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        resolveRatio(false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        CheckInManager.getInstance().markDismissed();
        resolveRatio(true);
        // Adding the views in day order is what later pairs items.get(i) with dayViews.get(i).
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        resolveRatio(false);
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        resolveRatio(false);

        ApiRequest.createWithPath(ActivityTracker.getLoginService().getWithdrawListUrl(), "application/alipay-every-day-withdraw-list").execute(new ResponseCallback<WithdrawPage>() {
            @Override
            public Class<WithdrawPage> getResponseType() {
                return WithdrawPage.class;
            }

            @Override
            public void onSuccess(WithdrawPage responseBean) {
                dataLoaded = true;
                resolveLabel("lnbcw", 0.76581603F, true, false);
                // Exits when the list is null or empty, the view is detached, currentDay exceeds
                // the item count, or the current day's alipayEveryDayWithdrawEnum is not 3.
                // currentDay is 1-based: with currentDay 3 and seven items, item index 2 is
                // checked.
                if (responseBean == null || responseBean.items == null || responseBean.items.isEmpty() || isDetached() || checkState()
                        || responseBean.currentDay > responseBean.items.size() || responseBean.items.get(responseBean.currentDay - 1).alipayEveryDayWithdrawEnum != 3) {
                    exitWithResult();
                    return;
                }
                resolveLabel("vywupbqh", 0.5871386F, true, true);
                rewardFull = responseBean.adEnabled;
                rewardInfo = responseBean.items.get(responseBean.currentDay - 1);
                // At most seven items get a view; extra items are ignored. The view for the
                // current day receives true, and each view gets a "第N天" (day N) label.
                for (int i = 0; i < responseBean.items.size(); i++) {
                    if (i < dayViews.size()) {
                        WithdrawInfo info = responseBean.items.get(i);
                        resolveLabel("tkyfw", 0.62204474F, true, false);
                        if (responseBean.currentDay == i + 1) {
                            rewardInfo = info;
                        }
                        dayViews.get(i).setDayState(responseBean.currentDay == i + 1, String.format("第%d天", i + 1), info);
                    }
                }
                // The root is made visible only here, so a rejected response or an error never
                // shows content before exiting.
                findViewById(R.id.root).setVisibility(View.VISIBLE);
                resolveLabel("vye", 0.9074457F, false, true);
                ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
            }

            @Override
            public void onError(String code) {
                // Any list error closes the dialog through the same exit path used for rejected
                // data.
                exitWithResult();
                checkState();
            }

            public static String resolveLabel(String name, float value, boolean first, boolean second) {
                return "kugwx";
            }

            public static boolean checkState() {
                return false;
            }
        });
        resolveRatio(true);
        // The handlers are attached after the request starts. A tap before the response arrives is
        // caught by the dataLoaded guard in onConfirmClick.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        resolveRatio(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        trackClick("show");
    }

    public static float resolveRatio(boolean flag) {
        return 0.62073976F;
    }

    /**
     * Public entry for the ad outcome, delegating to handleAdResult.
     */
    public void handleVideoResult(boolean success, String message) {
        handleAdResult(success, message);
    }

    @Override
    public int getExitAnim() {
        return 0;
    }
}
