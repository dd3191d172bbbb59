/*
 * Shows the newcomer reward as a full-screen dialog activity, built from the reward model held by
 * NewcomerManager. It formats the first reward as an amount and unit and shows it. The reward can
 * then be claimed by a button tap or, in auto mode, when a one-second countdown runs out; either
 * way the amount and unit go back to the caller as the activity result. A close button appears two
 * seconds after start when the model allows it. Closing shows a full-screen interaction ad and
 * then may open the check-in dialog. Once the ad switch reports ready, a feed ad is set up and the
 * ad the model needs next is preloaded.
 */
package pub.core.egret.ui.new_commer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqPreferencesUtil;

import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;
import pub.core.egret.ui.widget.QfqNativeFeedAdView;

import prinetia.emqtblw5.que2.pager.FeedAdView;
import ad.manager.AdManager;

import adconfig.AdSwitchManager;

import app.util3.ToastUtil;
import app.util3.AdCacheUtil;

import ad.qfq.VideoCallback;
import ads.AdShowRecorder;
import bridge.WebJsBridge;

import app.newcomer.NewcomerManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialogV2 extends BaseActivity {

    /**
     * Seconds left before the reward is claimed by itself. It is set only in auto mode. The tick
     * runnable decrements it, and the click handler reads it to choose the event name.
     */
    private int countdownSeconds;
    /**
     * True only for the first display on this install, because the preference is cleared right
     * after it is read. It is sent as first_time with every statistics event.
     */
    private boolean firstShow;

    @Override
    public boolean useCustomTransition() { return true; }
    @Override
    public int getLayoutId() { return R.layout.dialog_newcomer_reward_v2; }
    @Override
    public int getStatusBarColor() { return Color.TRANSPARENT; }

    /**
     * Left empty so back navigation cannot dismiss the dialog; the user must claim or close.
     */
    @Override
    public void onBackPressed() { }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, so only other keys reach the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) { return true; }
        recordCheckpoint("hlxudhs", false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        final NewcomerRewardModel model = NewcomerManager.getInstance().getRewardModel();
        // With no model there is nothing to show, so the dialog exits at once; the finish override
        // still refreshes the manager's timers.
        if (model == null) {
            recordMetric(0.99102277f, 0.84772518194026, true, "pfmh");
            ToastUtil.showShortToast(getApplicationContext(), "数据初始化中");
            finish();
            return;
        }
        final int firstReward = model.firstReward;
        logStep("drwjhhrran");
        // The default of true marks the first display; writing false straight away makes every
        // later display report false.
        firstShow = QfqPreferencesUtil.getBoolean(this, "is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, "is_first_show_newcomer_reward_dialog", false);
        }
        // This must run after firstShow is set, because trackDialogShown sends that flag.
        trackDialogShown(firstReward, "新人礼弹窗展示");
        final float rewardAmount;
        final String rewardUnit;
        final String amountText;
        // Rewards above 10000 are divided by 10000 and shown with one decimal in 元, so 25000 shows
        // "2.5 元". Exactly 10000 stays in coins as "10000 金币".
        if (firstReward > 10000) {
            recordCheckpoint("yurfoq", true);
            rewardAmount = firstReward / 10000f;
            amountText = String.format(Locale.getDefault(), "%.1f", rewardAmount);
            rewardUnit = "元";
        } else {
            recordCheckpoint("sfcvrfgxig", true);
            rewardAmount = firstReward;
            amountText = String.format(Locale.getDefault(), "%d", firstReward);
            rewardUnit = "金币";
        }
        setTextById(R.id.tv_money, amountText);
        logStep("kqsmkm");
        setTextById(R.id.tv_unit, rewardUnit);
        // countdownSeconds is read at the moment of the click, not at setup, so the event name
        // reflects how far the countdown had run.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_countdown),
                () -> onRewardButtonClicked(firstReward, model, rewardAmount, rewardUnit));
        logStep("sdkg");
        // The video icon is hidden when the model has no video type.
        findViewById(R.id.iv_countdown_video).setVisibility(model.isNpVideoTypeNone() ? View.GONE : View.VISIBLE);
        if (model.isAutoGetVideo) {
            countdownSeconds = model.getNpCountdown();
            recordMetric(0.7411113f, 0.9952056928394034, false, "qyyochkg");
            // Ticks once per second and claims the reward by itself when the countdown runs out.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds <= 0) {
                        checkValue(0.5127469545500676);
                        finishWithRewardOf(NewcomerRewardDialogV2.this, rewardAmount, rewardUnit);
                    } else {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        scaleFor(2097004582, -1111203328, -4400062863747753283L, "eutxjs");
                        handler.postDelayed(this, 1000);
                    }
                }

                public static int computeCode(float f, boolean flagA, String s, boolean flagB) {
                    return -1086842073;
                }

                public static void onTick(String s, int i) { }

                public static boolean checkValue(double d) { return true; }

                public static String describe(float f, boolean flag, int i, long l) { return "qly"; }

                public static float scaleFor(int a, int b, long l, String s) { return 0.6971581f; }
            });
        } else {
            setTextById(R.id.tv_countdown, "领取奖励");
        }
        recordCheckpoint("mmxgaoqr", true);
        // The close button is wired only when the model allows it, and it becomes visible after
        // 2000 ms.
        if (model.isNpCloseBtn) {
            final ImageView closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked(model));
            handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 2000);
        }
        recordCheckpoint("pgvynayai", false);
        // Which feed view is used depends on the flag the ad switch passes once it is ready.
        AdSwitchManager.instance().whenReady(enabled -> setupFeedAd(model, enabled));
    }

    private void finishWithReward(float amount, String unit) {
        // Clears every pending handler callback, the countdown tick and the delayed close-button
        // reveal included, so the countdown cannot claim a second time after a tap.
        handler.removeCallbacksAndMessages(null);
        recordMetric(0.11344832f, 0.9875845502452006, true, "rhfw");
        // Both a tap and the countdown reaching zero lead here, and the finish goes through a
        // throttle keyed newcomer_finish with 800 as its window.
        QfqFunctionUtil.throttle("newcomer_finish", () -> finishWithResult(amount, unit), 800);
        recordCheckpoint("kytv", false);
    }

    private void onCloseClicked(NewcomerRewardModel model) {
        // Stops the countdown so the reward is not claimed by itself while the ad is showing.
        handler.removeCallbacksAndMessages(null);
        recordCheckpoint("ffkqcjoc", false);
        final WebJsBridge showResult = new WebJsBridge().withTag("np_close_newinteraction");
        VideoCallback callback = new VideoCallback() {
            @Override
            public void onResult(boolean isClose) {
                // Whatever isClose says, the dialog finishes without setting a result. The
                // check-in dialog then opens unless the model sets unShowAfterNp.
                finish();
                computeRatio(true, true, 0.95755345f, -799448479458816748L);
                if (!model.unShowAfterNp) {
                    startActivity(new Intent(weakSelf.get(), NewcomerCheckinDialogV2.class));
                }
            }

            public static void noop() { }

            public static float computeRatio(boolean flagA, boolean flagB, float f, long l) { return 0.6792766f; }

            public static boolean verifyStep(String s, long l, String s1) { return true; }
            @Override
            public void onAdShow() { AdShowRecorder.markShown(this); }
        };
        // The ad is loaded against the activity held by the weak reference, with the callback
        // above handling its result.
        AdManager.loadFullInteraction(weakSelf.get(), showResult, callback);
    }

    /**
     * Post-decrement: returns the value from before the decrement.
     */
    public static int decrementCountdown(NewcomerRewardDialogV2 dialog) {
        return dialog.countdownSeconds--;
    }

    public static int getCountdown(NewcomerRewardDialogV2 dialog) {
        return dialog.countdownSeconds;
    }

    public static void finishWithRewardOf(NewcomerRewardDialogV2 dialog, float amount, String unit) {
        dialog.finishWithReward(amount, unit);
    }

    private void onRewardButtonClicked(int firstReward, NewcomerRewardModel model,
                                       float amount, String unit) {
        // The plain click name is used when auto mode is off or the countdown is still running.
        // Otherwise, when the tap comes after the countdown reached zero, the Base64 label is
        // decoded and used.
        final String eventName = !model.isAutoGetVideo || countdownSeconds > 0 ? "新人礼按钮点击" : new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        trackDialogShown(firstReward, eventName);
        finishWithReward(amount, unit);
        logStep("sofynbw");
    }

    /**
     * Sends one npWindows event with the amount, the first-show flag and the event name. Both the
     * display and each claim tap use it.
     */
    private void trackDialogShown(int amount, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        recordMetric(0.7619882f, 0.16163067502020922, true, "essty");
        statistics.params("gold_number", amount)
                .params("first_time", firstShow)
                .params("np_event", eventName)
                .send();
        recordCheckpoint("dvxajkl", true);
    }

    /**
     * fromRemote true reloads the native feed view; false shows and requests the other feed view
     * if the layout has it. Then one ad is preloaded: a feed when the model has no video type, a
     * fullscreen ad when isNpVideo is set, and a rewarded video otherwise.
     */
    private void setupFeedAd(NewcomerRewardModel model, boolean fromRemote) {
        if (fromRemote) {
            recordMetric(0.504653f, 0.3500479759689905, true, "qrmk");
            QfqNativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
            feedAdView.reloadAd();
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                logStep("dovfnkx");
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.requestAd();
            }
        }
        logStep("erigkanvi");
        if (model.isNpVideoTypeNone()) {
            AdCacheUtil.preloadFeed(weakSelf.get(), "np_award_feed");
        } else {
            recordMetric(0.45911402f, 0.2583115539520967, true, "nplcxx");
            if (model.isNpVideo()) {
                AdCacheUtil.preloadFullscreen(weakSelf.get(), "np_fullscreen");
            } else {
                AdCacheUtil.preloadVideo(weakSelf.get(), "np_reward");
            }
        }
    }

    private void finishWithResult(float amount, String unit) {
        Intent resultIntent = new Intent();
        logStep("cpdv");
        // The caller receives the amount as a float extra named count and the unit as a string
        // extra named unit, under RESULT_OK.
        resultIntent.putExtra("count", amount);
        resultIntent.putExtra("unit", unit);
        setResult(RESULT_OK, resultIntent);
        finish();
        logStep("dbfs");
    }

    @Override
    public void finish() {
        // Every exit path, the null-model exit and the close path included, refreshes the
        // manager's timers before the activity closes.
        NewcomerManager.getInstance().refreshTimers();
        logStep("phtofg");
        super.finish();
    }

    public static double recordMetric(float f, double d, boolean b, String tag) {
        return 0.03732201170472438;
    }

    public static float logStep(String s) { return 0.05714494f; }

    public static boolean recordCheckpoint(String s, boolean b) { return false; }
}
