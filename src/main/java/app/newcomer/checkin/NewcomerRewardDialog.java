/*
 * Shows the newcomer reward popup and turns a user tap, or an expired countdown, into a reward
 * claim. initView reads the check-in setting, formats the coin amount, starts an optional
 * one-second countdown and asks for ad config so setupFeedAd can load the feed ad and preload the
 * claim ad. A claim goes through throttleClaim and doClaim, then either straight to
 * processRewardResponse or through a rewarded or full-screen video whose callback calls it.
 * processRewardResponse posts Home/DoFirst, opens a result dialog, and always ends by finishing
 * this activity. The handler in marqueeRunnable holds every delayed step, so clearing it stops the
 * countdown, the close-button reveal and any pending video request together.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;


import app.base.activity.BaseActivity2;
import pub.ads.sdk.widget.feed.FeedAdView;
import pub.ads.sdk.widget.feed.NativeFeedAdView;
import app.core.newcomer.R;
import app.core.newcomer.checkin.v1.NewcomerRewardResultDialog;
import app.newcomer.checkin2.CheckInManager;

import java.util.Locale;

import org.json.JSONObject;

import setting.NewcomerSetting;

import auth.RequestService;
import auth.RequestUtil;
import auth.ServiceManager;

import request.AdRequest;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;
import api.ResponseCallback;
import app.ads.api.ResponseDispatcher;

import ads.response.AdListenerBridge;

import app.codec2.ToastHelper;
import app.codec2.ApiRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Runs as a dialog-style activity that the back key cannot dismiss; every exit goes through a
 * claim, a failed claim or the close flow.
 */
public class NewcomerRewardDialog extends BaseActivity2 {
    private LinearLayout countdownLayout;
    /**
     * True only on the first display, per the preferences flag read in initView; sent with each npWindows
     * statistic.
     */
    private boolean firstTime;
    /**
     * Set once a feed ad is shown while the countdown is on; the countdown loop then stops ticking
     * and claims at once.
     */
    private boolean rewardClaimed;
    /**
     * Seconds left on the countdown; set in initView only when countdownEnabled is on, and may end
     * below zero only if something else decrements it.
     */
    private int countdown;
    private NewcomerSetting rewardData;
    /**
     * Found only when showClose is set; otherwise it stays null, which is why doClaim checks it.
     */
    private ImageView closeButton;

    /**
     * Post-decrement, so it returns the value before subtracting: with countdown 3 it returns 3
     * and leaves 2.
     */
    public static int decrementCountdown(NewcomerRewardDialog item) {
        return item.countdown--;
    }

    public static boolean setRewardClaimed(NewcomerRewardDialog item, boolean value) {
        return item.rewardClaimed = value;
    }

    /**
     * The static accessors below give the anonymous listeners and runnables access to private
     * members.
     */
    public static void handleRewardResponse(NewcomerRewardDialog item, boolean success, float amount, String unit) {
        item.processRewardResponse(success, amount, unit);
    }

    public static void claimRewardFromCountdown(NewcomerRewardDialog item, float amount, String unit) {
        item.throttleClaim(amount, unit);
    }

    public static boolean isRewardClaimed(NewcomerRewardDialog item) {
        return item.rewardClaimed;
    }

    public static int getCountdown(NewcomerRewardDialog item) {
        return item.countdown;
    }

    public static NewcomerSetting getRewardData(NewcomerRewardDialog item) {
        return item.rewardData;
    }

    public static void callCloseDialog(NewcomerRewardDialog item, boolean keepState) {
        item.closeDialog(keepState);
    }

    /**
     * Sends one npWindows statistic with the coin count, the firstTime flag and an event label.
     */
    private void reportWindowShown(int coin, String event) {
        QfqStatistics.create("npWindows").params("gold_number", coin).params("first_time", firstTime).params("np_event", event).send();
    }

    private void throttleClaim(float amount, String unit) {
        // Drops every pending handler task first, so a running countdown cannot start a second
        // claim after a manual tap.
        marqueeRunnable.removeCallbacksAndMessages(null);
        // The claim runs through QfqFunctionUtil.throttle under the "newcomer_load_video" key with
        // an 800 ms window.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> doClaim(amount, unit), 800L);
    }

    private void onCountdownClicked(int coin, float amount, String unit) {
        // When the countdown is on and has run out, the decoded Base64 label is reported; any
        // other tap reports the plain click label.
        String event = (rewardData.countdownEnabled && countdown <= 0) ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportWindowShown(coin, event);
        throttleClaim(amount, unit);
    }

    private void doClaim(float amount, String unit) {
        // Disables further taps and hides the close button, so the popup can only be left through
        // the claim result.
        countdownLayout.setClickable(false);
        ImageView closeBtn = closeButton;
        if (closeBtn != null) {
            closeBtn.setVisibility(View.GONE);
        }
        // A direct reward counts as an immediate success with no ad.
        if (rewardData.isDirectReward()) {
            processRewardResponse(true, amount, unit);
        } else {
            // The video request starts 2 s after VideoRewardActivity opens and shows the gain,
            // e.g. 2.5 and "元" give "+2.5元".
            marqueeRunnable.postDelayed(() -> requestVideoReward(amount, unit), 2000L);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            String data = String.format(Locale.getDefault(), "+%.1f%s", amount, unit);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    private void requestVideoReward(float amount, String unit) {
        boolean fullScreen = rewardData.isFullScreenVideo();
        // The ad code and full-screen flag come from the same setting that setupFeedAd used to
        // preload this ad.
        ServiceManager.getAdService().loadVideoAd(new AdRequest(selfRef.get())
                        .setCode(fullScreen ? "np_fullscreen" : "np_reward").setFullScreen(fullScreen).setSilent(false),
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        // The success flag from the ad decides whether the reward is granted or
                        // the popup just closes.
                        handleRewardResponse(NewcomerRewardDialog.this, success, amount, unit);
                        ServiceManager.getStatsService().reportEvent("npVideo", msg, null);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure a feed preload runs and the popup closes without a reward.
                        ServiceManager.getFeedAdService().preloadFeed(selfRef.get(), "np_award_feed");
                        handleRewardResponse(NewcomerRewardDialog.this, false, amount, unit);
                    }

                    @Override
                    public void onCancel() {
                        ResponseDispatcher.onCancel(this);
                    }
                });
    }

    /**
     * Despite its name, showFeed is the success flag: true claims on the server, false closes the
     * popup without a reward.
     */
    private void processRewardResponse(boolean showFeed, float amount, String unit) {
        // The check-in feed is preloaded on both branches, ahead of the check-in popup that
        // closeDialog opens.
        ServiceManager.getConfigService().fetchAdConfig(this::handleCheckinFeed);
        if (showFeed) {
            ApiRequest.createFrom(ServiceManager.getLoginService().getBaseUrl(), "Home/DoFirst").execute(
                    new RequestService.ResponseCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject json) {
                            Intent intent;
                            // The result dialog variant follows the same newcomer-source check as
                            // getLayoutResId.
                            if (CheckInManager.getInstance().isNewcomerSource()) {
                                intent = new Intent(selfRef.get(), NewcomerRewardResultDialog.class);
                            } else {
                                intent = new Intent(selfRef.get(), RewardResultDialog.class);
                            }
                            // The amount is sent with one decimal, so 500 coins show as "500.0".
                            intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amount))
                                    .putExtra("unit", unit);
                            startActivity(intent);
                            // The statistic uses the coin count from the server reply, and reports
                            // first_time from the firstTime field.
                            QfqStatistics.create("npWindows").params("gold_number", json.optInt("coin"))
                                    .params("first_time", firstTime)
                                    .params("np_event", "新人礼完成").send();
                        }

                        @Override
                        public void onError(String code) {
                            // On a server error the next alarm is scheduled and the check-in popup
                            // opens; onFinish then still closes this activity.
                            closeDialog(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }

                        @Override
                        public Class<JSONObject> getResponseType() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onExtResponse(JSONObject extra) {
                            RequestUtil.notifyExtResponse(this, extra);
                        }
                    });
        } else {
            // Failure path: the same close steps as an error, then the activity ends here because
            // no request is made.
            closeDialog(false);
            finish();
        }
    }

    /**
     * Picks native or standard check-in feed from the "isNativefeed" config flag; a null config
     * falls back to the standard feed.
     */
    private void handleCheckinFeed(JSONObject config) {
        if (config != null && config.optBoolean("isNativefeed")) {
            ServiceManager.getFeedAdService().preloadNativeFeed(selfRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getFeedAdService().preloadFeed(selfRef.get(), "checkin_newfeed");
        }
    }

    /**
     * Loads the popup's own feed ad, native or standard by the same flag, then preloads the ad a
     * claim will need.
     */
    private void setupFeedAd(JSONObject config) {
        if (config != null && config.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdListener() {
                    @Override
                    public void onVisibilityChanged(boolean visible) {
                    }

                    @Override
                    public void onAdShow() {
                        // A shown native ad marks the reward claimed only when the countdown is
                        // on, which makes the next tick claim at once.
                        if (getRewardData(NewcomerRewardDialog.this).countdownEnabled) {
                            setRewardClaimed(NewcomerRewardDialog.this, true);
                        }
                    }

                    @Override
                    public void onAdComplete() {
                        AdEventDispatcher.onAdComplete(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdEventDispatcher.onAdClicked(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A native ad error hides its view, so no empty slot stays on screen.
                        nativeFeedAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismiss() {
                        AdEventDispatcher.onDismiss(this);
                    }
                });
                nativeFeedAdView.loadAd();
            }
        } else {
            FeedAdView adView = findViewById(R.id.qfq_feed);
            if (adView != null) {
                // The standard feed gets a listener only when the countdown is on, since its only
                // job is to set rewardClaimed on show.
                if (rewardData.countdownEnabled) {
                    adView.setListener(new AdListener() {
                        @Override
                        public void onAdShow() {
                            setRewardClaimed(NewcomerRewardDialog.this, true);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.onAdClicked(this);
                        }

                        @Override
                        public void onDismiss() {
                            AdEventDispatcher.onDismiss(this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdEventDispatcher.onError(this, code, msg);
                        }

                        @Override
                        public void onVisibilityChanged(boolean visible) {
                        }

                        @Override
                        public void onAdComplete() {
                            AdEventDispatcher.onAdComplete(this);
                        }
                    });
                }
                adView.setVisibility(View.VISIBLE);
                adView.loadAd();
            }
        }

        // Preloads match the claim paths: "np_award_feed" for direct rewards, "np_fullscreen" or
        // "np_reward" for the video codes requestVideoReward uses.
        if (rewardData.isDirectReward()) {
            ServiceManager.getFeedAdService().preloadFeed(selfRef.get(), "np_award_feed");
        } else {
            if (rewardData.isFullScreenVideo()) {
                ServiceManager.getFeedAdService().preloadFullScreen(selfRef.get(), "np_fullscreen");
            } else {
                ServiceManager.getFeedAdService().preloadReward(selfRef.get(), "np_reward");
            }
        }
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Tapping close stops the countdown and any pending handler work, then loads the
     * "np_close_newinteraction" ad, whose bridge gets this activity.
     */
    private void onCloseInteraction() {
        marqueeRunnable.removeCallbacksAndMessages(null);
        ServiceManager.getAdService().loadInteractionAd(
                new AdRequest(selfRef.get()).setCode("np_close_newinteraction"),
                new AdListenerBridge(this));
    }

    /**
     * The argument is not used; every exit here schedules the next alarm, opens check-in and
     * finishes.
     */
    private void exitDialog(boolean allowMaintainState) {
        closeDialog(false);
        finish();
    }

    /**
     * keepState true skips rescheduling the alarm; the check-in popup opens in either case. All
     * shown callers pass false.
     */
    private void closeDialog(boolean keepState) {
        if (!keepState) {
            CheckInManager.getInstance().scheduleNextAlarm();
        }
        // 弹出签到弹窗
        CheckInManager.getInstance().openCheckIn(selfRef.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so back never closes the
        // popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public void close(boolean keepState) {
        exitDialog(keepState);
    }

    @Override
    public boolean isDialogMode() {
        return true;
    }

    @Override
    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        // Both layouts must contain every view id that initView and setupFeedAd look up.
        return CheckInManager.getInstance().isNewcomerSource() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Without the setting nothing can be shown, so the activity shows a toast and ends.
        rewardData = CheckInManager.getInstance().getCheckInSetting();
        if (rewardData == null) {
            ToastHelper.show("数据初始化中");
            finish();
            return;
        }

        String amount;
        String unit;

        float data;
        int coin = rewardData.coin;
        // The flag is read and cleared right away, so only the first display ever reports
        // firstTime as true.
        firstTime = QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", false);
        }
        reportWindowShown(coin, "新人礼弹窗展示");
        // Above 10000 coins the amount is shown in 元, one decimal: 25000 gives "2.5". 10000 or
        // less stays as whole 金币, e.g. "10000".
        if (coin > 10000) {
            unit = "元";
            data = coin / 10000F;
            amount = String.format(Locale.getDefault(), "%.1f", data);
        } else {
            unit = "金币";
            data = coin;
            amount = String.format(Locale.getDefault(), "%d", coin);

        }
        setText(R.id.tv_money, amount);
        setText(R.id.tv_unit, unit);
        countdownLayout = findViewById(R.id.ll_countdown);
        float dataValue = data;
        String unitValue = unit;
        // The value passed on is the converted amount, 2.5 for 25000 coins, not the raw coin
        // count.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(coin, dataValue, unitValue));
        // The video icon is shown only when a claim goes through a video ad.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardData.isDirectReward() ? View.GONE : View.VISIBLE);
        if (rewardData.countdownEnabled) {
            countdown = rewardData.getCountdownSeconds();
            this.marqueeRunnable.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows the seconds left and then decrements: from 3 it shows 3, 2
                    // and 1, and on the fourth run, about 3 s in, it claims.
                    if (getCountdown(NewcomerRewardDialog.this) > 0 && !isRewardClaimed(NewcomerRewardDialog.this)) {
                        setText(R.id.tv_countdown, String.format("领取奖励(%ds)", getCountdown(NewcomerRewardDialog.this)));
                        decrementCountdown(NewcomerRewardDialog.this);
                        NewcomerRewardDialog.this.marqueeRunnable.postDelayed(this, 1000L);

                    } else {
                        // Negative values show as 0; this branch also runs early once
                        // rewardClaimed is set.
                        setText(R.id.tv_countdown, String.format("领取奖励(%ds)", getCountdown(NewcomerRewardDialog.this) < 0 ? 0 : getCountdown(NewcomerRewardDialog.this)));
                        claimRewardFromCountdown(NewcomerRewardDialog.this, dataValue, unitValue);
                    }
                }
            });
        } else {
            setText(R.id.tv_countdown, "领取奖励");
        }

        // 新人礼关闭按钮展示控制
        if (rewardData.showClose) {
            // The close button is revealed 2 s later; tapping it clears the handler, which also
            // stops the countdown.
            closeButton = findViewById(R.id.iv_close);
            // 关闭按钮状态控制
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseInteraction);
            // 按钮整体状态切换
            this.marqueeRunnable.postDelayed(NewcomerRewardDialog.this::showCloseButton, 2000L);
        }
        // The feed ad setup waits for the ad config fetched here.
        ServiceManager.getConfigService().fetchAdConfig(this::setupFeedAd);
    }
}
