/*
 * Shows the seven-day check-in panel and runs its two reward paths: a red-packet path that plays a
 * reward ad before asking for the check-in, and a normal path that checks in without an ad. The
 * inherited checkInData decides how each day tile and both buttons look. showCheckInDone binds the
 * buttons and calls refreshAll, which may start a five-second auto countdown through the shared
 * handler, counter and pendingTask. Results come back through onCheckInSuccess, which opens a
 * result popup; its button can lead to a second ad and a multiple-reward report before the dialog
 * finishes.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import app.pub.newcomer.R;
import app.newcomer.checkin.VideoRewardActivity;
import app.pub.newcomer.checkin.base.CheckInBaseDialog;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import auth.AdService;
import auth.RequestService;
import auth.RequestUtil;
import auth.ServiceManager;

import model.AdRequest;
import model.PopupModel;

import ads.ResponseCallback;
import app.ads.api.ResponseDispatcher;

import app.codec2.ApiRequest;
import app.codec2.ScreenUtils;
import app.codec2.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Launched as its own activity through start, and it shares the handler, timer, counter,
 * pendingTask and flags declared in CheckInBaseDialog.
 */
public class CheckInDialog extends CheckInBaseDialog {
    /**
     * Left empty: redrawing happens through bindDayViews, setDayCoins and refreshAll instead.
     */
    @Override
    public void refreshViews() {
    }

    /**
     * Makes a view pulse without end: it grows to 110% around its centre and fades to 90% opacity,
     * then reverses every 500 ms.
     */
    private void animScaleIn(View view) {
        // Buttons may not be bound yet, so a null view is ignored.
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // Passing true makes both animations share one interpolator, so the scale and fade stay in
        // step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clears any running pulse first so that repeated refreshes replace the animation instead
        // of restarting on top of it.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * 点击【查看红包】时的处理
     */
    private void onRedPacketClick() {
        // A user tap is not a timeout, so false is passed and a deferred resume retry is not
        // recorded.
        doRedPacketSignIn(false);
    }

    /**
     * 点击【领取普通签到奖励】时的处理
     */
    private void onNormalClick() {
        finishNormalCheckIn(false);
    }

    /**
     * 展示对话框
     */
    public static void start(Activity activity, boolean isLatestData) {
        // If the base class's visible flag is set, a second launch is skipped so two panels never
        // stack.
        if (visible) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        // The caller's isLatestData flag travels as an extra for the dialog to read when it opens.
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void bindDayViews() {
        // The base class draws the day tiles first; this adds only the status line under them.
        super.bindDayViews();
        TextView tvCheckInInfo = (TextView) findViewById(R.id.tv_check_in_info);
        long remainSeconds = checkInData.remainSeconds;
        // The line shows when a wait is running or no tries are left, and "no tries left" wins.
        // For example, remainingTimes 0 with remainSeconds 30 shows the come-back-tomorrow text
        // and no countdown.
        if (remainSeconds > 0 || checkInData.remainingTimes <= 0) {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (checkInData.remainingTimes <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Only one countdown may update the text, so an earlier timer from a previous bind
                // is cancelled.
                if (timer != null) {
                    timer.cancel();
                }
                // The extra 300 ms lets the first tick still show the full value. For example,
                // remainSeconds 90 gives 90300 ms, and the first tick shows formatTime(90).
                timer = new CountDownTimer(remainSeconds * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int remainSeconds = (int) millisUntilFinished / 1000;
                        tvCheckInInfo.setText("距离下次签到：" + formatTime(remainSeconds));
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束
                        checkInData.remainSeconds = 0;
                        // Once the wait is over the red-packet button can become ready, so both
                        // buttons are rebuilt.
                        refreshAll();
                    }
                }.start();
            }
        } else {
            tvCheckInInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCheckInDone() {
        // The buttons must be bound here, before refreshAll, because both refresh methods use
        // these fields with no null check.
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        normalButton = (Button) findViewById(R.id.btn_normal);
        // 播报
        showRandomWinner();
        // 刷新界面
        refreshAll();
    }

    /**
     * 刷新红包按钮
     */
    private void refreshRedPacketButton() {
        // When the red-packet button is not offered it stays hidden, and no click or countdown is
        // set up.
        if (!checkInData.displayRpBtn) {
            // 没有红包检查按钮
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkInData.isRedPacketReady()) {
            // 开红包
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // With auto check-in on, the button opens itself after about five seconds (see
            // tickRedPacketCountdown). This only happens while displayRpBtn is true, and then
            // updateNormalButton takes its text-only branch, so only one countdown is started.
            if (checkInData.autoCheckin) {
                counter = 5;
                pendingTask = () -> tickRedPacketCountdown();
                // Posted rather than called directly, so the first tick runs after the current
                // layout pass.
                handler.post(pendingTask);

            }
        } else {
            // 赚取更多金币
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // 设置点击
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        // Shown only after the background and click handler are set, so the user never sees a
        // half-set button.
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each tick either fires or counts down by one and re-posts. From counter 5 it goes 5→4 at 0
     * s, …, 1→0 at 4 s, and fires at about 5 s. If adShown becomes true, it fires on the next
     * tick.
     */
    private void tickRedPacketCountdown() {
        if (counter <= 0 || adShown) {
            // true marks this as a timeout, so a blocked attempt is retried in onResume.
            doRedPacketSignIn(true);
        } else {
            counter--;
            handler.postDelayed(pendingTask, 1000);
        }
    }

    @Override
    public void setDayCoins(int checkInDay, int coins) {
        // Days are 1-based (1 to 7) and dayViews is 0-based, so day 1 maps to index 0.
        View signDayView = dayViews[checkInDay - 1];
        TextView signDayTitle = signDayView.findViewById(R.id.tv_day_title);
        ImageView signDayBg = signDayView.findViewById(R.id.iv_day_bg);
        boolean hugeDay = checkInDay == 7;
        // Days 3 and 7 get no coin number; their tiles use their own red or gray images instead.
        if (!(checkInDay == 3 || checkInDay == 7)) {
            TextView signDayCoin = signDayView.findViewById(R.id.tv_day_coin);
            signDayCoin.setText(String.valueOf(coins));
        }

        // The current day counts as claimable only while tries remain. With remainingTimes 0 it
        // falls through to the last branch and reads as claimed.
        if (checkInDay == checkInData.currentDay && checkInData.remainingTimes > 0) {
            signDayTitle.setBackgroundResource(hugeDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // 可领取
            signDayTitle.setText("可领" + checkInData.remainingTimes + "次");
            // 设置动画
            LottieAnimationView lottieView = signDayView.findViewById(R.id.lv_day);
            // Starts the looping Lottie animation only once, so redraws don't restart it from its
            // first frame.
            if (!lottieView.isAnimating()) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            }
            // Day 7 uses the large red image, day 3 the other red image, and every other day the
            // plain light one.
            int bgResId = hugeDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (checkInDay == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            signDayBg.setImageResource(bgResId);
        } else if (checkInDay > checkInData.currentDay) {
            // 未到签到日
            signDayTitle.setText(String.format("第%d天", checkInDay));
            signDayTitle.setBackgroundResource(hugeDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            // 设置日期背景图片
            int bgResId = checkInDay == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (checkInDay == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            signDayBg.setImageResource(bgResId);
        } else {
            // 已经领取
            signDayTitle.setText("已领取");
            signDayTitle.setBackgroundResource(hugeDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            // 设置日期背景图片
            int bgResId = checkInDay == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (checkInDay == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            signDayBg.setImageResource(bgResId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onCheckInSuccess(boolean isFullScreen, JSONObject json) {
        // INVISIBLE rather than GONE, so the panel keeps its space behind the result popup while
        // it is hidden.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = json.optInt("coin");
        if (isFullScreen) {
            JSONObject mutipleJson = json.optJSONObject("mutiple");
            // A missing "mutiple" object gives an empty key and a multiple of 0, and these are
            // still passed to the popup and to the double-reward request.
            String key = mutipleJson != null ? mutipleJson.optString("key") : "";
            int multiple = mutipleJson != null ? mutipleJson.optInt("mutiple") : 0;
            CheckinResultDialog.launch(
                    activityRef.get(),
                    new PopupModel()
                            .setTitle("获得奖励")
                            .setCoin(coin)
                            .setTrackKey("checkin_result_feed")
                            .setDoubleText("奖励翻倍")
                            .setStatusText("奖励到账中")
                            .setConfirmText("收下奖励")
                            .setType(1)
                            .setMultiple(multiple)
                            .setMode("double")
                            .setAutoClose(true)
                            .setCancelable(true),
                    getPageName(),
                    action -> handleDoubleReward(key, coin, action)
            );
        } else {
            // The non-full-screen result has no double button, so any action just finishes the
            // dialog.
            CheckinResultDialog.launch(
                    activityRef.get(),
                    new PopupModel()
                            .setTitle("获得奖励")
                            .setCoin(coin)
                            .setTrackKey("checkin_multiple_feed")
                            .setStatusText("奖励到账中")
                            .setConfirmText("收下奖励")
                            .setType(1)
                            .setCancelable(true),
                    getPageName(),
                    action -> finishOnRewardClose(action)
            );
        }
    }

    /**
     * 点击【领取普通签到奖励】时的处理
     */
    private void finishNormalCheckIn(boolean isTimeout) {
        // While the base class's autoCheckinRunnable flag is set, the attempt is dropped. A
        // timed-out attempt sets continuousDays, so onResume runs it again later.
        if (autoCheckinRunnable) {
            if (isTimeout) {
                continuousDays = true;
            }
            return;
        }
        // From here the attempt goes ahead: the deferred retry is cleared and any pending auto
        // countdown is cancelled so it can't fire twice.
        continuousDays = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // When the red packet is not ready, this button only closes the dialog and no check-in
        // request is sent.
        if (!checkInData.isRedPacketReady()) {
            // 用户没有进行红包签到
            finish();
            return;
        }
        // 普通签到，有广告，执行点击上报
        ServiceManager.getTracker().trackEvent(activityRef.get(), "checkin_result_feed");
        sendStatistics(0, isTimeout ? "普通签到超时点击" : "普通签到点击");
        // 请求不看广告签到出现奖励弹框
        checkInWithoutAd();
    }

    private void finishOnRewardClose(String action) {
        finish();
    }

    /**
     * 看广告领取翻倍奖励
     */
    private void requestDoubleReward(String key) {
        // In multiple mode no ad is shown and the reward is reported at once; otherwise a reward
        // ad must succeed first.
        if (checkInData.isMultipleMode()) {
            ServiceManager.getTracker().trackEvent(activityRef.get(), "checkin_multiple_feed");
            reportMultipleReward(key, "checkin_multiple_feed");
        } else {
            boolean isFullscreen = checkInData.isFullscreen();
            String trackKey = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getAdService().showReward(
                    new AdRequest(activityRef.get())
                            .setFullscreen(isFullscreen)
                            .setSlotId(trackKey),
                    new ResponseCallback() {
                        @Override
                        public void onResponse(boolean success, String message) {
                            // An ad that ends without success shows a toast and closes the dialog.
                            // onFailure below logs an event and closes the dialog as well.
                            if (success) {
                                reportMultipleReward(key, "checkin_multiple_feed");
                            } else {
                                ToastHelper.show("无效视频, 请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            ServiceManager.getTracker().trackEvent(activityRef.get(), "checkin_multiple_feed");
                            finish();
                        }

                        @Override
                        public void dispatch() {
                            // Hands the callback to ResponseDispatcher so the response methods
                            // above get called.
                            ResponseDispatcher.dispatch(this);
                        }
                    }
            );
        }
    }

    /**
     * 上报奖励增发
     */
    private void reportMultipleReward(String key, String trackKey) {
        // Sends the multiple code to Charge/MultipleDo. Every outcome ends in finish, either right
        // away or when the result popup closes.
        ApiRequest.createFrom(ServiceManager.getLoginService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", key)
                .execute(new RequestService.ResponseCallback<JSONObject>() {
                    private void finishDialog(String action) {
                        finish();
                    }

                    @Override
                    public Class<JSONObject> getResponseType() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body counts as 0 coins and takes the failure branch.
                        int coin = json != null ? json.optInt("coin") : 0;
                        if (coin > 0) {
                            String amount;
                            String unit;
                            // Amounts above 10000 show in yuan with one decimal. For example,
                            // 25000 gives "2.5" 元, while exactly 10000 stays "10000" 金币.
                            if (coin > 10000) {
                                amount = String.format(Locale.getDefault(), "%.1f", coin / 10000.0f);
                                unit = "元";
                            } else {
                                amount = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            Activity activity = activityRef.get();
                            CheckinResultDialog.launch(
                                    activity,
                                    new PopupModel()
                                            .setTitle("获得奖励")
                                            .setAmount(amount)
                                            .setUnit(unit)
                                            .setTrackKey(trackKey)
                                            .setStatusText("奖励到账中")
                                            .setConfirmText("收下奖励")
                                            .setType(1)
                                            .setCancelable(true),
                                    getPageName(),
                                    action -> finishDialog(action)
                            );
                        } else {
                            ToastHelper.show("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The server's error text is shown as given, and then the dialog closes.
                        ToastHelper.show(message);
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject extData) {
                        // Extra data and the finish signal go on to RequestUtil, which passes them
                        // to the shared request handling.
                        RequestUtil.notifyExtResponse(this, extData);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        RequestUtil.notifyFinish(this, success);
                    }
                });
    }

    /**
     * 看广告后请求红包签到
     */
    private void requestAdReward(boolean isFullscreen, String trackKey) {
        AdService adService = ServiceManager.getAdService();
        adService.showReward(
                new AdRequest(activityRef.get())
                        .setFullscreen(isFullscreen)
                        .setSlotId(trackKey)
                        .setPreload(false),
                new ResponseCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (success) {
                            // The ad's response message goes along with the check-in request;
                            // success then arrives in onCheckInSuccess.
                            requestCheckIn(false, false, message);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Failure only logs an event; the dialog stays open and no check-in is
                        // sent.
                        ServiceManager.getTracker().trackEvent(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void dispatch() {
                        ResponseDispatcher.dispatch(this);
                    }
                }
        );
    }

    /**
     * 点击【看广告领取翻倍】时的处理
     */
    private void handleDoubleReward(String key, int coin, String action) {
        // Only the popup's "double" action asks for the extra reward and logs the click with the
        // coin amount; every other action closes the dialog.
        if ("double".equals(action)) {
            requestDoubleReward(key);
            sendStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Bound in showCheckInDone and used by both refresh methods.
     */
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Seconds until the next broadcast line, picked anew each time in the range 2 to 5.
     */
    private int marqueeDelaySeconds;
    /**
     * The single pending broadcast callback, kept so it can be removed before a new one is posted.
     */
    private Runnable marqueeRunnable;

    @Override
    public void finish() {
        // Ads are dismissed before the activity closes, on every exit path that goes through
        // finish.
        dismissAds();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs an auto attempt that timed out earlier while autoCheckinRunnable blocked it,
        // choosing red-packet or normal by which button is offered. The call itself passes true
        // and clears continuousDays once it goes ahead.
        if (!autoCheckinRunnable && continuousDays) {
            String message = "checkin onresue isDisplayRPBtn:" + checkInData.displayRpBtn;
            if (checkInData.displayRpBtn) {
                doRedPacketSignIn(true);
            } else {
                finishNormalCheckIn(true);
            }
        }
    }

    private void updateNormalButton() {
        // The normal button hides when normal check-in is off, or while a red-packet button is
        // shown but not yet ready. This keeps the user from skipping the red-packet wait.
        if (!checkInData.normalEnabled || (checkInData.displayRpBtn && !checkInData.isRedPacketReady())) {
            // 普通签到未开启，或者有广告/红包签到未结束，隐藏按钮
            normalButton.setVisibility(View.GONE);
            return;
        }
        // Next to a red-packet button, the normal path becomes a small text link, with the coin
        // amount when it is above 0, for example "普通签到(50金币)".
        if (checkInData.displayRpBtn) {
            // 有广告/红包签到，以文本形式展示普通签到按钮
            normalButton.setBackground(null);
            if (checkInData.normalCoins > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkInData.normalCoins));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            // Only reached without a red-packet button. Not ready shows the earn-more image, and
            // ready shows the pulsing check-in image.
            if (!checkInData.isRedPacketReady()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // Same five-second auto countdown as the red-packet button; see
                // tickRedPacketCountdown for the timing.
                if (checkInData.autoCheckin) {
                    counter = 5;
                    pendingTask = () -> tickNormalCountdown();
                    handler.post(pendingTask);
                }
            }

            // With no red-packet button the image carries the label, so any text from an earlier
            // refresh is cleared.
            normalButton.setText(null);
        }
        // 设置上边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The margin is 2 dp when the button sits under the red-packet button as a text link, and
        // 18 dp when it stands alone.
        layoutParams.topMargin = ScreenUtils.dpToPx(this, checkInData.displayRpBtn ? 2.0f : 18.0f);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        // 设置点击
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalClick());
    }

    /**
     * Works like tickRedPacketCountdown: it fires about five seconds after being posted with
     * counter 5, or sooner once adShown is true.
     */
    private void tickNormalCountdown() {
        if (counter <= 0 || adShown) {
            finishNormalCheckIn(true);
        } else {
            counter--;
            handler.postDelayed(pendingTask, 1000);
        }
    }

    /**
     * Uses the same gate as finishNormalCheckIn: while autoCheckinRunnable is set the attempt
     * waits and a timeout is kept for onResume. Otherwise any auto countdown is stopped.
     */
    private void doRedPacketSignIn(boolean isTimeout) {
        if (autoCheckinRunnable) {
            if (isTimeout) {
                continuousDays = true;
            }
            return;
        }
        continuousDays = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // The same button opens the red packet when ready, and otherwise just closes the dialog
        // after logging the earn-more click.
        if (checkInData.isRedPacketReady()) {
            // 开红包
            sendStatistics(0, "红包签到点击");
            tryCheckInPacket();
        } else {
            // 赚取更多金币
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * 防止重复点击，2秒内只执行一次红包签到
     */
    private void tryCheckInPacket() {
        // The "doCheckInPacket" key throttles this call on its own, so fast double taps or a tap
        // during the auto countdown send only one request.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckInPacket(), 2000L);
    }

    /**
     * 红包签到：展示广告，并打开最高奖励提示页
     */
    private void doCheckInPacket() {
        // In multiple mode the check-in is sent at once with no ad and no reward page.
        if (checkInData.isMultipleMode()) {
            ServiceManager.getTracker().trackEvent(activityRef.get(), "checkin_multiple_feed");
            requestCheckIn(false, false, null);
        } else {
            boolean isFullscreen = checkInData.isFullscreen();
            String trackKey;
            if (isFullscreen) {
                trackKey = "checkin_RP_fullscreen";
            } else {
                trackKey = "checkin_RP_reward";
            }
            if (isFullscreen) {
                ServiceManager.getTracker().trackFullscreenEvent(activityRef.get(), trackKey);
            } else {
                ServiceManager.getTracker().trackRewardEvent(activityRef.get(), trackKey);
            }
            // The ad is requested two seconds later. In the meantime VideoRewardActivity shows the
            // top reward text.
            handler.postDelayed(() -> requestAdReward(isFullscreen, trackKey), 2000L);
            int currentDay = checkInData.currentDay;
            String maxRewardText;
            // Day 4 shows 5 yuan, day 7 shows 15 yuan, and other days show that day's coins. For
            // example, day 2 with dayCoins[1] = 300 gives "最高300金币", and 0 coins falls back to
            // "最高1元".
            if (currentDay != 4) {
                if (currentDay != 7) {
                    int dayCoin = checkInData.dayCoins.get(currentDay - 1).intValue();
                    maxRewardText = dayCoin > 0 ? String.format("最高%d金币", dayCoin) : "最高1元";
                } else {
                    maxRewardText = "最高15元";
                }
            } else {
                maxRewardText = "最高5元";
            }
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", maxRewardText);
            startActivity(intent);
        }
    }


    /**
     * Both buttons depend on the same checkInData, so they are always rebuilt together after any
     * state change.
     */
    private void refreshAll() {
        refreshRedPacketButton();
        updateNormalButton();
    }

    private void showRandomWinner() {
        Random random = new Random();
        String randomPart = "";
        // Builds six random lowercase letters, since 97 is 'a' and 26 values cover 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            char c = (char) ((Math.random() * 26) + 97);
            randomPart += c;
        }
        // nextInt(899) + 100 gives a three-digit number from 100 to 998.
        int threeDigitNumber = random.nextInt(899) + 100;

        // randomNum is an int from 0 to 99, so each threshold covers whole numbers. For example,
        // 0–15 picks "6", 16–23 picks "5.25", and 81–99 picks "1".
        int randomNum = random.nextInt(100);
        String money;
        if (randomNum <= 15) {
            money = "6";
        } else if (randomNum <= 23.75) {
            money = "5.25";
        } else if (randomNum <= 32.5) {
            money = "4.12";
        } else if (randomNum <= 41.25) {
            money = "3.88";
        } else if (randomNum <= 61.25) {
            money = "2.16";
        } else if (randomNum <= 70) {
            money = "2.24";
        } else if (randomNum <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }

        // The fixed layout puts the amount at index 14: 2 characters of prefix, 6 letters, 3
        // digits, then a space and two characters makes 14.
        String weattet = "趣友" + randomPart + threeDigitNumber + " 获得" + money + "元红包";

        // 创建SpannableStringBuilder
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(weattet);
        // 设置money部分文本颜色为金色
        // money从第14个字符开始
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + money.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The line is shown as spannable text so the gold amount stays colored.
        setSpannableText(R.id.broastTv, spannableStringBuilder);
        marqueeDelaySeconds = random.nextInt(4) + 2;
        // Removes the previous callback so only one broadcast chain runs, even when
        // showCheckInDone runs again.
        if (marqueeRunnable != null) {
            handler.removeCallbacks(marqueeRunnable);
        }
        // The method schedules itself, so a new line appears every 2 to 5 seconds while the
        // handler runs.
        marqueeRunnable = () -> this.showRandomWinner();
        handler.postDelayed(marqueeRunnable, marqueeDelaySeconds * 1000);
    }
}
