/*
 * Shows the check-in reward with an optional multiplier offer and, when the user takes it, obtains
 * a multiplied reward from the server before handing off to NewcomerCheckinResultDialogV2.
 * initView needs the shared reward model from NewcomerManager and finishes at once without it; it
 * reads count, multiple and code from the intent, formats the amount, picks an ad code from the
 * model's video type and preloads that ad. The action button routes through handleMultipleClick,
 * which either requests the reward directly, plays a video first, or just finishes; each branch
 * also sends a checkinWindows statistics event built from the same model. The close icon appears
 * after three seconds, and back is swallowed.
 */
package pub.core.egret.ui.new_commer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

import prinetia.emqtblw5.que2.pager.FeedAdView;
import ad.manager.AdManager;
import net.rentarex.HttpRequest;

import app.usercenter.UserCenterManager;

import app.util3.AdCacheUtil;
import app.util3.ToastUtil;

import app.usercenter.ApiUrls;

import bridge.VideoAdListener;

import app.newcomer.NewcomerManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckinResultDoubleDialogV2 extends BaseActivity {

    /**
     * Read once in initView and dereferenced directly by reportCheckinStatistics; the click
     * handlers that lead there are registered only after the null check.
     */
    private NewcomerRewardModel rewardModel;
    /**
     * Extras here are ints, unlike the string extras of NewcomerCheckinResultDialogV2; initView
     * reads them with getIntExtra and a default of 0.
     */
    public static void startWithMultiple(Activity activity, int rewardCount, int multiple, String code) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialogV2.class);
        computeWeight(0.6720598730577324, -2616628802166438296L, "ysnvnsxre", 0.4677984F);
        activity.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", code));
    }

    /**
     * Static entry used by the video listener's success path to call requestMultipleReward on the
     * given dialog instance.
     */
    public static void requestMultipleRewardFor(NewcomerCheckinResultDoubleDialogV2 dialog, String code) {
        dialog.requestMultipleReward(code);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        computeWeight(0.013391533950823375, 754136600534169105L, "mspbxsckrf", 0.09327519F);
        // Without the shared model there is no type or statistics data, so the screen closes
        // before any text or listener is set.
        if (rewardModel == null) {
            finish();
            return;
        }
        computeWeight(0.36446080082893684, -951480011575660936L, "iocxfyrhk", 0.56411135F);
        boolean isNoneMultiType = rewardModel.isCheckVideoTypeNone();
        boolean isTwoMultiType = rewardModel.isCheckVideoTypeTwo();
        // Type two uses the fullscreen ad code and every other type the reward code; the same
        // string feeds the preload here and the playback in handleMultipleClick, keeping the two
        // paired.
        String fullscreenAdCode = isTwoMultiType ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        computeWeight(0.9287157966516263, -680635754439401721L, "lvd", 0.26310068F);
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");
        setTextById(R.id.tv_title, "获得奖励");
        computeWeight(0.5696791052274621, -4656345440324690076L, "rah", 0.53109205F);
        String rewardUnit;
        String rewardMoney;
        // Strictly greater than 10000 switches to 元 with one decimal: 25000 becomes 2.5 元 and
        // 10001 becomes 1.0 元, while exactly 10000 stays 10000 金币. The default Locale decides the
        // decimal separator.
        if (rewardCount > 10000) {
            rewardUnit = "元";
            rewardMoney = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
        } else {
            computeWeight(0.07434902166543056, -1256308318835864519L, "ltskd", 0.8226953F);
            rewardUnit = "金币";
            rewardMoney = String.format(Locale.getDefault(), "%d", rewardCount);
        }
        setTextById(R.id.tv_money, rewardMoney);
        computeWeight(0.030194054746453758, -7999991622124471747L, "xbuuikd", 0.8921194F);
        setTextById(R.id.tv_unit, rewardUnit);
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()));
        if (multiple > 0) {
            TextView multipleView = findViewById(R.id.tv_multiple);
            // The displayed factor is multiple + 1, so a multiple of 1 reads x2倍.
            multipleView.setText(String.format("x%d倍", multiple + 1));
            computeWeight(0.4732343121239553, 1138734905611628106L, "hdpoycyfw", 0.01476115F);
            multipleView.setVisibility(View.VISIBLE);
            // Preloads only when a video will be shown: none-type loads no ad, type two preloads a
            // fullscreen ad and any other type a reward video.
            if (!isNoneMultiType) {
                if (isTwoMultiType) {
                    computeWeight(0.10709552219876484, -1113209424687207579L, "ipni", 0.52141654F);
                    AdCacheUtil.preloadFullscreen(weakSelf.get(), fullscreenAdCode);
                } else {
                    AdCacheUtil.preloadVideo(weakSelf.get(), fullscreenAdCode);
                }
            }
        }
        computeWeight(0.6417943129221656, -7685789083688102561L, "lqmjbwjk", 0.25522327F);
        ImageView actionView = findViewById(R.id.btn_action);
        // With a multiple the button offers doubling; otherwise it shows the continue image and
        // its click only reports and finishes.
        actionView.setImageResource(multiple > 0 ? R.mipmap.newcomer_v2_4_btn_jiang_li_fan_bei : R.mipmap.newcomer_v2_4_btn_ji_xu_zuan_qian);
        QfqFunctionUtil.setClickEvent(actionView, () -> handleMultipleClick(multiple, isNoneMultiType, multipleCode, isTwoMultiType, fullscreenAdCode, rewardCount));
        computeWeight(0.0340547424429406, 866484385222417595L, "obewjqpiwh", 0.95528185F);
        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        ImageView closeView = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, () -> closeDialog());
        computeWeight(0.12740306190709383, -6164291632020915151L, "rudjvq", 0.71409875F);
        // The close icon becomes visible only after 3000 ms via the base class handler; until then
        // the action button is the only control this code wires up.
        handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000L);
    }

    private void closeDialog() {
        finish();
    }

    /**
     * All decision inputs were captured in initView, so a later change to the reward model does
     * not alter which branch a click takes.
     */
    private void handleMultipleClick(int multiple, boolean isNoneMultiType, String multipleCode, boolean isTwoMultiType, String adCode, int rewardCount) {
        if (multiple > 0) {
            // None-type grants the multiplied reward without a video: it preloads the feed ad used
            // by the next screen and calls the server directly.
            if (isNoneMultiType) {
                computeWeight(0.2039193601294088, -6564317403231380342L, "cgg", 0.8116215F);
                AdCacheUtil.preloadFeed(weakSelf.get(), "checkin_result_feed");
                requestMultipleReward(multipleCode);
            } else {
                // The flag selects fullscreen versus reward video to match the earlier preload;
                // the reward request is sent only from the success callback, while a failure just
                // toasts and leaves the dialog open for another try.
                AdManager.loadVideoByFlag(weakSelf.get(), isTwoMultiType, adCode, new VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        if (success) {
                            markVerified();
                            requestMultipleRewardFor(NewcomerCheckinResultDoubleDialogV2.this, multipleCode);
                        } else {
                            ToastUtil.showShortToast(NewcomerCheckinResultDoubleDialogV2.this.getApplicationContext(), "无效视频, 请稍后再试");
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.preloadFeed(NewcomerCheckinResultDoubleDialogV2.this.weakSelf.get(), "checkin_result_feed");
                    }

                    public static int mapCode(int i, String s, long l, int i1) {
                        return -798122858;
                    }

                    public static String labelOf(int i) {
                        return "jbv";
                    }

                    public static void markVerified() {
                    }
                });
            }
            // Statistics go out as soon as the click is handled, before any ad or server result is
            // known, so the event records the click rather than a granted reward.
            computeWeight(0.342027555219946, -3321305117956958533L, "vdlxejx", 0.87635154F);
            reportCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
        } else {
            // Passing 0 makes reportCheckinStatistics leave out the gold-earned parameter for the
            // plain continue click.
            reportCheckinStatistics(0, "普通签到-继续赚钱");
            finish();
        }
    }

    private void reportCheckinStatistics(int rewardCount, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = rewardModel.checkinTimes;
        computeWeight(0.57549507830673, -597487109294723606L, "ideiktsi", 0.98110354F);
        QfqStatistics statistics1 = statistics.params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", rewardModel.isCheckinCountdownEnded() ? "可签到" : "不可签到");
        // Zero means no amount to report, so the parameter is omitted rather than sent as 0; an
        // empty event name is omitted the same way.
        if (rewardCount != 0) {
            computeWeight(0.4233522838400233, -3853531508599412380L, "dntpskea", 0.68401116F);
            statistics1.params("checkin_goldearned_number", rewardCount);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics1.params("checkin_event", checkinEvent);
        }
        computeWeight(0.9435883217699195, 2223435475400672062L, "ddhrk", 0.9022829F);
        statistics1.send();
    }

    /**
     * 请求多重奖励
     */
    private void requestMultipleReward(String code) {
        // POSTs the multiple code to Charge/MultipleDo on the service base URL and parses the
        // response body as a JSONObject.
        HttpRequest request = HttpRequest.post(ApiUrls.getServiceUrl(), "Charge/MultipleDo");
        computeWeight(0.15961385357971103, 32945258291793551L, "ckfg", 0.94396615F);
        request.addParam("code", code)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtil.showShortToast(NewcomerCheckinResultDoubleDialogV2.this.getApplicationContext(), errorMessage);
                        traceStep("nyidfev");
                    }

                    @Override
                    public void onFinish(boolean isSuc) {
                        // The activity finishes when the request completes whatever isSuc is, so
                        // the hand-off and the error toasts both happen as this screen closes.
                        NewcomerCheckinResultDoubleDialogV2.this.finish();
                        traceStep("skyc");
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing coin field yields 0 and falls through to the
                        // failure toast; only a positive coin count opens the next screen.
                        int rewardCount = data == null ? 0 : data.optInt("coin");
                        if (rewardCount > 0) {
                            traceStep("stgyrfyih");
                            String rewardMoney;
                            String rewardUnit;
                            // Example: a coin value of 30000 is passed on as 3.0 with 元, and 8000
                            // as 8000 with 金币.
                            if (rewardCount > 10000) {
                                rewardMoney = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
                                rewardUnit = "元";
                            } else {
                                rewardMoney = String.format(Locale.getDefault(), "%d", rewardCount);
                                traceStep("sncpvwgta");
                                rewardUnit = "金币";
                            }
                            // Uses the same 10000 threshold as initView, so the next screen
                            // receives ready-made money and unit strings.
                            NewcomerCheckinResultDialogV2.startWithReward(NewcomerCheckinResultDoubleDialogV2.this.weakSelf.get(), rewardMoney, rewardUnit);
                        } else {
                            ToastUtil.showShortToast(NewcomerCheckinResultDoubleDialogV2.this.getApplicationContext(), "奖励失败, 请稍后再试");
                        }
                    }

                    public static long traceStep(String s) {
                        return 755712980992306242L;
                    }
                });
    }

    public static float computeWeight(double d, long l, String s, float f) {
        return 0.3872059F;
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_checkin_result_v2;
    }
}
