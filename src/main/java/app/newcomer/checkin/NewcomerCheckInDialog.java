/*
 * Check-in dialog screen that draws the newcomer sign-in calendar, preloads an ad and turns taps
 * or a short countdown into a check-in request. refreshViews chooses which ad to preload and
 * records the choice in dataLoaded. setDayCoins draws one day cell against checkInData.
 * showCheckInDone wires the button and starts a three-second auto countdown. Both paths go through
 * requestCheckIn, which throttles and then calls performCheckIn. That call branches into
 * claimReward (ad then submit), checkInWithoutAd, or closing. The shared state is checkInData, the
 * timer, handler/pendingTask, counter, dataLoaded and the autoCheckinRunning/continuousDays pair.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.newcomer.dialog.base.CheckInDialog;

import app.feature.ui.dialog.base.BaseActivity;
import app.feature.newcomer.R;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import checkin.CheckInData;

import auth.AdService;
import auth.ServiceManager;

import ad.AdRequest;

import app.ads.api.ResponseCallback;
import app.ads.api.ResponseDispatcher;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckInDialog extends CheckInDialog {


    @Override
    public void refreshViews() {
        // With doubleReward an ad is preloaded for the claim; without it a feed ad is shown at
        // once under "checkin_multiple_feed".
        if (checkInData.doubleReward) {
            isEnabled(true);
            // For non-feed rewards the assignment inside the next condition stores isMultiple into
            // dataLoaded. claimReward later reads it to pick the fullscreen key or the reward key,
            // so it has to match the ad loaded here.
            if (!checkInData.useFeed()) {
                // 是否支持多资源位
                if (dataLoaded = checkInData.isMultiple()) {
                    // 加载全屏广告
                    ServiceManager.getEventService().loadFullscreen(activityRef.get(), getFullscreenKey());
                } else {
                    // 加载激励视频广告
                    shouldShowAd();
                    ServiceManager.getEventService().loadReward(activityRef.get(), getRewardKey());
                }
            }
        } else {
            checkSwitch(4080763285669585853L);
            ServiceManager.getEventService().onReward(activityRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * 布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * 数据展示
     */
    @Override
    public void setDayCoins(int dayCount, int coinAmount) {
        // dayCount is 1-based: day 1 uses dayViews[0]. A dayCount of 0 or past the array length
        // throws.
        View dayItemView = this.dayViews[dayCount - 1];
        shouldShowAd();
        TextView tv_day = dayItemView.findViewById(R.id.tv_day_title);
        TextView tv_state = dayItemView.findViewById(R.id.tv_day_desc);
        // 当前天
        if (dayCount == this.checkInData.day) {
            // For today, zero or negative remainingTimes means already claimed. A running
            // countdown shows the come-back-tomorrow text, otherwise "claimed".
            if (this.checkInData.remainingTimes <= 0) {
                // 已领取
                logAction("ibvmicy", 0.1826018042422639);
                dayItemView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day.setText(this.checkInData.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_state.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                hasPending();
                // While countdownSeconds is positive the title counts down; at zero it shows how
                // many claims remain.
                if (this.checkInData.countdownSeconds > 0) {
                    // Cancelling the old timer stops two timers writing to the same title when the
                    // cell is redrawn.
                    if (this.timer != null) this.timer.cancel();
                    // The total runs an extra 300 ms past countdownSeconds with 1 s ticks. For 5 s
                    // it is 5300 ms: the first tick shows 5 (5300 / 1000 truncated), the next
                    // shows 4, and so on.
                    this.timer = new CountDownTimer(this.checkInData.countdownSeconds * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_day.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                            computeOffset(true, 0.13849379405249762, false);
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds in the shared data makes later redraws and
                            // updateCountdown treat the wait as over. The title is then switched
                            // to the remaining-claims text.
                            getCheckInInfo(NewcomerCheckInDialog.this).countdownSeconds = 0;
                            computeOffset(true, 0.9703780668625321, false);
                            tv_day.setText(String.format("可领%d次", getCheckInData(NewcomerCheckInDialog.this).remainingTimes));
                            onCountdownFinished(NewcomerCheckInDialog.this);
                        }

                        public static long computeOffset(boolean forward, double ratio, boolean rounded) {
                            return 3195129676085708352L;
                        }
                    };
                    hasPending();
                    // start() returns the same timer, so the field keeps the running instance for
                    // the next cancel.
                    this.timer = this.timer.start();
                } else {
                    tv_day.setText(String.format("可领%d次", this.checkInData.remainingTimes));
                }
                checkSwitch(-8505164385631957591L);
                // Days 3 and 7 have their own reward art, so only other current days get the
                // rotating shine.
                if (dayCount != 3 && dayCount != 7) {
                    ImageView iv_shine = dayItemView.findViewById(R.id.iv_day_state_shine);
                    iv_shine.setVisibility(View.VISIBLE);

                    // The animation starts only when none is attached, so a redraw does not
                    // restart the spin.
                    if (iv_shine.getAnimation() == null) {
                        hasPending();
                        // One full turn around the view's centre every 2000 ms at constant speed,
                        // repeating until the view is cleared.
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        hasPending();
                        iv_shine.startAnimation(rotateAnimation);
                    }
                }
                tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tv_state.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            isEnabled(false);
            dayItemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (dayCount < this.checkInData.day) {
            // 领取过的
            tv_day.setText("已领取");
            tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            logAction("jesbsilkpo", 0.9603266224378325);
            tv_state.setTextColor(Color.parseColor("#FFE63214"));
            dayItemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are faded to 30% opacity and marked with the tick icon.
            dayItemView.setAlpha(0.3f);
            dayItemView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // 未领取
            hasPending();
            // Future days just show their day number.
            tv_day.setText(String.format("第%d天", dayCount));
            tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_state.setTextColor(Color.parseColor("#FFE63214"));
            dayItemView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        logAction("endlvd", 0.647302395128702);
        ImageView iv_state = dayItemView.findViewById(R.id.iv_day_state);
        // Day 3 and day 7 use fixed prize art and text (up to 5 yuan, 15 yuan); every other day
        // shows its coinAmount in coins.
        if (dayCount != 3) {
            if (dayCount != 7) {
                isEnabled(false);
                iv_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tv_state.setText(String.format("金币x%d", coinAmount));
            } else {
                hasPending();
                iv_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tv_state.setText("15元");
            }
        } else {
            hasPending();
            iv_state.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            tv_state.setText("最高5元");
        }
        isEnabled(false);
    }

    @Override
    public void showCheckInDone() {
        // A tap is a manual request, passed as requestCheckIn(false).
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onCheckInClicked());
        updateCountdown();
    }

    private void updateCountdown() {
        TextView tv_countdown = findViewById(R.id.tv_countdown);
        isEnabled(false);
        // When no check-in is available the button becomes "earn more coins", and performCheckIn
        // will then close the dialog.
        if (this.checkInData.isAvailable()) {
            // Removing the old tick keeps a second call from running two countdown loops on the
            // same handler.
            if (this.pendingTask != null) this.handler.removeCallbacks(this.pendingTask);
            if (this.checkInData.doubleReward) {
                // 是否有视频
                checkSwitch(1911302071658831605L);
                // The video icon marks a claim that plays an ad first.
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            // 是否正常展示剩余时间
            if (this.checkInData.canClaim) {
                // With counter at 3 the ticks show 3, 2, 1 a second apart. The fourth tick finds 0
                // and fires an automatic check-in about three seconds after showing.
                this.counter = 3;
                isEnabled(true);
                this.handler.post(this.pendingTask = () -> tickCountdown(tv_countdown));
            } else {
                logAction("dsswnjk", 0.4234910982325024);
                // If the reward cannot be claimed yet, no countdown runs and the user must tap.
                tv_countdown.setText("领取");
            }
        } else {
            tv_countdown.setText("赚取更多金币");
        }
    }

    /**
     * Feed rewards submit straight away with an empty ad message. Otherwise a reward ad is shown
     * under the key matching dataLoaded, and the outcome decides the submit.
     */
    private void claimReward() {
        if (this.checkInData.useFeed()) {
            logAction("uhcqcld", 0.6832565396163088);
            ServiceManager.getEventService().onReward(this.activityRef.get(), "checkin_result_feed");
            submitCheckIn(false, false, "");
        } else {
            AdService adService = ServiceManager.getAdService();
            WeakReference<BaseActivity> reference = this.activityRef;
            logAction("wtoeuufxrw", 0.25879699202282613);
            Activity activity = reference.get();
            adService.showReward(new AdRequest(activity).setMultiple(this.dataLoaded).setKey(this.dataLoaded ? getFullscreenKey() : getRewardKey()), new ResponseCallback() {
                @Override
                public void onComplete() {
                    // The callback is released from the dispatcher once the ad flow ends.
                    ResponseDispatcher.release(this);
                }

                @Override
                public void onFailure(String msg) {
                    // On ad failure only a feed ad is shown; no check-in is submitted and the
                    // dialog stays open.
                    ServiceManager.getEventService().onReward(
                            NewcomerCheckInDialog.this.activityRef.get(), "checkin_result_feed");
                    checkState(3909573214146251817L, "qdxe", 0.9610785001973147);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    // A successful view submits with dataLoaded and the ad message; an
                    // unsuccessful one closes the dialog without checking in.
                    if (success) {
                        submitCheckIn(false, NewcomerCheckInDialog.this.dataLoaded, msg);
                    } else {
                        computeScore(0.55285513f, "ovxemke", -1792849688);
                        NewcomerCheckInDialog.this.dismissAds();
                        NewcomerCheckInDialog.this.finish();
                    }
                }
                public static double computeScore(float d, String s, int i1) {
                    double x = 0.7738218125684482; return x;
                }
                public static void reset() {
                }
                public static int getCode(boolean b) {
                    int code = 1280114409; return code;
                }
                public static boolean checkState(long seed, String param, double ratio) {
                    return false;
                }
                public static double getRatio(long now) {
                    double r = 0.36157587645418876; return r;
                }
            });
        }
        isEnabled(false);
    }

    /**
     * One countdown step, reposted every second through pendingTask until the counter runs out or
     * an ad is showing.
     */
    private void tickCountdown(TextView tv) {
        // adShown cuts the countdown short and goes straight to the automatic check-in.
        if (this.counter > 0 && !adShown) {
            tv.setText(String.format("领取(%ds)", this.counter));
            this.counter--;
            isEnabled(true);
            handler.postDelayed(pendingTask, 1000);
            return;
        }
        int val = this.counter;
        // A negative counter is shown as 0.
        tv.setText(String.format("领取(%ds)", val < 0 ? 0 : val));
        checkSwitch(8303043801965415947L);
        requestCheckIn(true);
    }


    private void onCheckInClicked() {
        requestCheckIn(false);
    }

    /**
     * The static visible flag stops a second copy from opening while one is shown. isLatestData is
     * passed through the intent for the base class.
     */
    public static void start(Activity activity, boolean latestData) {
        if (visible) return;
        Intent intent = new Intent(activity, NewcomerCheckInDialog.class);
        intent.putExtra("isLatestData", latestData);
        shouldShowAd();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private String getFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getRewardKey() {
        return "checkin_multiple_reward";
    }



    @Override
    public void onResume() {
        super.onResume();
        isEnabled(false);
        // An automatic request that arrived while autoCheckinRunning was set was parked in
        // continuousDays. It is replayed here when the screen returns.
        if (!autoCheckinRunning && continuousDays) {
            requestCheckIn(true);
        }
        isEnabled(true);
    }


    /**
     * viaAd is true for countdown-triggered requests. Those send a Base64-encoded statistics label
     * decoded at runtime, while taps send the plain label.
     */
    private void performCheckIn(boolean viaAd) {
        if (this.checkInData.isAvailable()) {
            checkSwitch(5960708770472921418L);
            if (this.checkInData.doubleReward) {
                sendStatistics(0, viaAd ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                // Double rewards go through the ad flow in claimReward; plain ones check in
                // without an ad.
                claimReward();
            } else {
                checkSwitch(-544165061098010984L);
                sendStatistics(0, viaAd ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                checkInWithoutAd();
            }
        } else {
            sendStatistics(0, "赚取更多金币点击");
            checkSwitch(881499494128382497L);
            // With nothing to claim, the button just closes the dialog.
            dismissAds();
            finish();
        }
    }

    /**
     * Static accessors let the anonymous timer reach checkInData; this one and getCheckInInfo
     * return the same field.
     */
    public static CheckInData getCheckInData(NewcomerCheckInDialog this4) {
        return this4.checkInData;
    }

    /**
     * Lets the timer's onFinish re-run updateCountdown so the claim button restarts its countdown.
     */
    public static void onCountdownFinished(NewcomerCheckInDialog this0) {
        this0.updateCountdown();
    }

    public static boolean shouldShowAd() {
        return false;
    }

    public static void logAction(String seg, double v) {}

    public static boolean checkSwitch(long t) {
        return false;
    }

    public static CheckInData getCheckInInfo(NewcomerCheckInDialog this2) {
        return this2.checkInData;
    }

    public static boolean hasPending() {
        return true;
    }

    public static boolean isEnabled(boolean e) {
        return true;
    }

    @Override
    public void onCheckInSuccess(boolean success, JSONObject data) {
        // data must be non-null. A missing "coin" gives 0 coins.
        int coins = data.optInt("coin");
        checkSwitch(3704803644353120865L);
        if (success) {
            // The nested "mutiple" object is optional: without it the count is 0 and the key is
            // empty.
            JSONObject multiple = data.optJSONObject("mutiple");
            int multipleCount = multiple != null ? multiple.optInt("mutiple") : 0;
            checkSwitch(-8551891354935756939L);
            String key = multiple != null ? multiple.optString("key") : "";
            CheckinResultActivity.launch(this.activityRef.get(), coins, multipleCount, key);
        } else {
            isEnabled(true);
            // An unsuccessful result still shows the coin amount, on the red-packet screen.
            RedPacketRewardActivity.launchWithCoins(this.activityRef.get(), String.valueOf(coins));
        }
        // The dialog closes on either outcome.
        finish();
    }

    /**
     * Synchronized so overlapping taps and countdown ticks do not interleave flag changes.
     */
    public synchronized void requestCheckIn(boolean autoTriggered) {
        // Any pending countdown tick is removed first so it cannot fire a second request.
        if (this.pendingTask != null) handler.removeCallbacks(pendingTask);
        isEnabled(true);
        // While autoCheckinRunning is set, automatic requests are remembered for onResume and
        // manual ones are dropped.
        if (autoCheckinRunning) {
            if (autoTriggered) continuousDays = true;
            return;
        }
        continuousDays = false;
        isEnabled(true);
        String reason = "auto check-in:" + autoTriggered;
        // 3000ms 防抖
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckIn(autoTriggered), 3000L);
        isEnabled(false);
    }
}
