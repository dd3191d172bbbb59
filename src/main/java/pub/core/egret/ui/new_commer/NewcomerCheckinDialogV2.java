/*
 * Shows a seven-day newcomer check-in screen as an activity, either reusing the reward model
 * cached in NewcomerManager or requesting a new one, then drawing each day's cell, the action
 * button and feed ads. Once bindRewardData accepts the model, the action button goes through a
 * throttled call to performCheckin. That either closes the screen while the countdown is still
 * running, or posts a normal or doubled check-in to the server; the doubled path first loads a
 * rewarded or fullscreen video unless the video type is none. A CountDownTimer updates the current
 * day's title and, when it ends, refreshes the button, which may schedule an automatic check-in
 * five seconds later that waits for onResume while paused. Each call to finish resets the
 * manager's check-in timer, and the back key is swallowed.
 */
package pub.core.egret.ui.new_commer;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;
import pub.core.egret.ui.widget.QfqNativeFeedAdView;

import prinetia.emqtblw5.que2.pager.FeedAdView;
import ad.manager.AdManager;
import net.rentarex.HttpRequest;

import app.usercenter.UserCenterManager;

import adconfig.AdSwitchManager;

import app.util3.AdCacheUtil;
import app.util3.ToastUtil;
import app.util3.TimeFormatter;

import app.usercenter.ApiUrls;

import ad.qfq.VideoCallback;
import bridge.VideoAdListener;
import bridge.WebJsBridge;

import app.newcomer.NewcomerManager;

import app.ads3.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckinDialogV2 extends BaseActivity {
    private NewcomerRewardModel rewardModel;
    private CountDownTimer countDownTimer;
    /**
     * Kept so loadCheckinVideo can remove a still-pending automatic check-in when the user taps
     * first, stopping both from running.
     */
    private Runnable autoCheckinRunnable;
    /**
     * Set when the five-second automatic check-in fires while the activity is paused; onResume
     * clears it and runs the check-in then.
     */
    private boolean pendingAutoCheckin;
    /**
     * Chosen in loadCheckinAd and read by requestDoubleCheckin to pick both the ad flag and ad
     * code; it stays false, meaning the rewarded-video code, until loadCheckinAd has run.
     */
    private boolean isVideoMode;
    /**
     * Index 0 to 6 holds the cells for days 1 to 7, so bindDayView reads dayLayouts[day - 1].
     */
    private LinearLayout[] dayLayouts;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_checkin_v2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        // A true extra means the manager already holds fresh data, so no request is made and its
        // cached model is bound directly.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData",false);
        if (!isLatestData){
            //需要去请求  签到数据
            NewcomerManager.getInstance().requestRewardModel(weakSelf.get(),rewardModel->{
                onRewardLoaded(rewardModel);
            });
        }else {
            onRewardLoaded(NewcomerManager.getInstance().getRewardModel());
        }
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }


    //数据加载完毕  然后根据是否可领取签到走捏
    private void onRewardLoaded(NewcomerRewardModel rewardModel) {
        // 校验数据
        bindRewardData(rewardModel);
    }

    private void bindRewardData(NewcomerRewardModel rewardModel) {
        // Exactly seven coin entries are required because the screen has seven day cells and
        // bindDayView reads the list by day - 1; a null model or closed check-in also ends the
        // screen after a toast.
        if (rewardModel == null
                || !rewardModel.checkinIsOpen
                || rewardModel.checkinCoinList == null
                || rewardModel.checkinCoinList.size() != 7) {
            ToastUtil.showShortToast(weakSelf.get().getApplicationContext(), "获取签到数据失败");
            finish();
            return;
        }
        this.rewardModel = rewardModel;
        // 初始化7天View组
        this.dayLayouts = new LinearLayout[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        // Only a closable model gets a close button, revealed 3000 ms later; without it the screen
        // can be left only through a check-in, since the back key is blocked.
        if (rewardModel.isCheckinCloseAble()) {
            // 可关闭时延迟3秒显示关闭按钮
            ImageView iv_close = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);
            handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 3000);
        }
        reportCheckinEvent(0, "签到弹窗展示");
        bindActions();
        // Days are numbered from 1 so they can be compared directly with checkinKeepDays.
        for (int i = 1; i <= dayLayouts.length; i++) {
            bindDayView(i);
        }

        // Both the feed ad and the check-in ad preloading wait until the ad switches are ready.
        AdSwitchManager.instance().whenReady(this::showFeedAd);
    }

    //预缓存广告
    private void loadCheckinAd() {
        // Doubled check-ins preload the video they will need, fullscreen when the video type is
        // two and rewarded otherwise; a doubled check-in with video type none preloads nothing
        // here, and a normal check-in preloads a feed ad.
        if (rewardModel.isDoubleCheckin) {
            if (!rewardModel.isCheckVideoTypeNone()) {
                //激励广告
                isVideoMode = rewardModel.isCheckVideoTypeTwo();
                if (isVideoMode) {
                    //全屏视频
                    AdCacheUtil.preloadFullscreen(weakSelf.get(), getFullscreenAdCode());
                } else {
                    AdCacheUtil.preloadVideo(weakSelf.get(), getMultipleAdCode());
                }
            }
        } else {
            AdCacheUtil.preloadFeed(weakSelf.get(), "checkin_multiple_feed");
        }
    }


    private String getMultipleAdCode() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenAdCode() {
        return "checkin_multiple_fullscreen";
    }



    public void bindActions() {
        // 展示主按钮
        View ll_action = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(ll_action, this::onCheckinClick);
        //绑定数据  展示
        refreshActionButton();
    }

    //刷新领取按钮状态
    public void refreshActionButton() {
        // 展示主按钮
        ImageView iv_action = findViewById(R.id.iv_action);
        // Called from bindActions and again from the countdown's onFinish, so the button switches
        // from the earn-more image to the claim image as soon as the timer ends.
        if (rewardModel.isCheckinCountdownEnded()) {
            iv_action.setImageResource(R.mipmap.newcomer_v2_4_btn_title_ling_qu);
            if (rewardModel.isDoubleCheckin) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            //处理自动签到
            if (rewardModel.isautocheckin) {
                // 5秒后自动签到
                handler.postDelayed(autoCheckinRunnable = this::autoCheckin, 5000);
            }

        } else {
            iv_action.setImageResource(R.mipmap.newcomer_v2_4_btn_title_zuan_qu_gengduo);
        }
    }

    private void onCheckinClick() {
        //加载视频
        loadCheckinVideo(false);
    }

    //5秒后延时处理
    private void autoCheckin() {
        // While paused the check-in is only flagged, so no video or request starts while the
        // screen is not in front.
        if (paused) {
            pendingAutoCheckin = true;
        } else {
            loadCheckinVideo(true);
        }
    }

    private void cancelCallbacks() {
        if (handler != null) {
            // Passing null clears every runnable posted on this handler, including the delayed
            // close-button reveal and the automatic check-in.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    // 加载激励视频
    private void loadCheckinVideo(boolean autoCheckin) {
        // A tap cancels the scheduled automatic check-in so the check-in is not started a second
        // time.
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Both taps and the automatic path go through QfqFunctionUtil.throttle under one fixed key
        // with a 3000 argument.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckin(autoCheckin), 3000);
    }

    private void performCheckin(boolean autoCheckin) {
        // While the countdown is still running the button means "earn more" and only closes the
        // screen; the check-in request is made only after the countdown has ended.
        if (rewardModel.isCheckinCountdownEnded()) {
            // 走完整签到逻辑
            if (rewardModel.isDoubleCheckin) {
                // The event label tells automatic check-ins apart from taps, so the statistics can
                // separate the two.
                reportCheckinEvent(0, autoCheckin ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "翻倍签到点击");
                requestDoubleCheckin();
            } else {
                reportCheckinEvent(0, autoCheckin ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "普通签到点击");
                requestNormalCheckin();
            }
        } else {
            // 执行赚取更多金币逻辑
            //直接关闭页面
            reportCheckinEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    //翻倍签到  无视频广告类型时直接签到
    private void requestDoubleCheckin() {
        // With no video type the doubled check-in is sent at once with an empty ad code, which
        // TextUtils.isEmpty treats as absent, so no ad parameters are added.
        if (rewardModel.isCheckVideoTypeNone()) {
            AdCacheUtil.preloadFeed(weakSelf.get(), "checkin_result_feed");
            requestCheckin(false, "");
        } else {
            AdManager.loadVideoByFlag(weakSelf.get(), isVideoMode, isVideoMode ? getFullscreenAdCode() : getMultipleAdCode(),
                    new VideoAdListener() {
                        @Override
                        public void onResponse(boolean hasVideo, String adcode) {
                            // When no video is available the screen closes without any check-in
                            // request.
                            if (hasVideo) {
                                startCheckin(NewcomerCheckinDialogV2.this, false, adcode);
                            } else {
                                NewcomerCheckinDialogV2.this.finish();
                            }
                        }

                        @Override
                        public void onVideoShow() {
                            // The result screen's feed ad is preloaded as soon as the video shows,
                            // so it is ready when the result dialog opens.
                            AdCacheUtil.preloadFeed(weakSelf.get(), "checkin_result_feed");
                        }
                    });
        }
    }
    
    /**
     * Static entry used from the anonymous listener; it just forwards to requestCheckin on the
     * given instance.
     */
    public static void startCheckin(NewcomerCheckinDialogV2 dialog, boolean normalCheckin, String adcode) {
        dialog.requestCheckin(normalCheckin,adcode);
    }
    //普通签到
    private void requestNormalCheckin() {
        // A null ad code makes requestCheckin skip all ad parameters.
        requestCheckin(true, null);
    }

    //签到弹窗统计上报
    private void reportCheckinEvent(int checkin_coin, String checkin_event) {
        // Every event carries the check-in count, streak days, current account coins and whether
        // the window was claimable at that moment.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", rewardModel.checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", rewardModel.isCheckinCountdownEnded() ? "可签到" : "不可签到");
        // Zero means no coins to report, so display and click events, which pass 0, omit the
        // earned-coin field.
        if (checkin_coin != 0) {
            statistics.params("checkin_goldearned_number", checkin_coin);
        }
        if (!QfqStringUtil.isStringEmpty(checkin_event)) {
            statistics.params("checkin_event", checkin_event);
        }
        statistics.send();
    }

    private void requestCheckin(boolean normalCheckin,String checkin_adcode){
        // 调用服务端
        HttpRequest request = HttpRequest.post(ApiUrls.getServiceUrl(), "Home/Checkin")
                .addParam("checkinType", normalCheckin ? 0 : 1);
        if (!TextUtils.isEmpty(checkin_adcode)) {
            request.addParam("adcode", checkin_adcode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getPlatformName(4));
        }
        request.execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject object) {
                        if (null == object) {
                            ToastUtil.showShortToast(NewcomerCheckinDialogV2.this.getApplicationContext(), "签到失败，请稍后再试");
                            return;
                        }
                        int coin = object.optInt("coin");
                        reportCheckinSuccess(NewcomerCheckinDialogV2.this, coin, "签到成功");
                        // A normal check-in opens the result dialog that offers a multiplier,
                        // taking size and key from the "mutiple" object; if that object is missing
                        // they fall back to 0 and "".
                        if (normalCheckin) {
                            JSONObject multiple_object = object.optJSONObject("mutiple");
                            int size = multiple_object != null ? multiple_object.optInt("mutiple") : 0;
                            String key = multiple_object != null ? multiple_object.optString("key") : "";
                            NewcomerCheckinResultDoubleDialogV2.startWithMultiple(weakSelf.get(), coin, size, key);
                        } else {
                            // A doubled check-in has already watched its ad, so it opens the plain
                            // result dialog with the coin count.
                            NewcomerCheckinResultDialogV2.startWithCoins(weakSelf.get(), String.valueOf(coin));
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtil.showShortToast(NewcomerCheckinDialogV2.this.getApplicationContext(), TextUtils.isEmpty(errorMessage) ? "签到失败，请稍后再试" : errorMessage);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // The screen closes here on both success and failure, so the result dialog
                        // is the only thing left showing.
                        super.onFinish(success);
                        NewcomerCheckinDialogV2.this.finish();
                    }

                });
    }

    public static void reportCheckinSuccess(NewcomerCheckinDialogV2 newcomerCheckinDialogV2, int checkin_coin, String msg) {
        newcomerCheckinDialogV2.reportCheckinEvent(checkin_coin, msg);
    }

    /**
     * Each day takes one of three states against checkinKeepDays: earlier days are claimed, the
     * equal day is current, later days are upcoming. For example, keepDays 3 with checkinRemain 0
     * shows days 1 and 2 faded as claimed, day 3 as "come back tomorrow" and days 4 to 7 as "day
     * N".
     */
    private void bindDayView(int day) {
        LinearLayout ll_day = dayLayouts[day - 1];
        //当前是否已无可领次数
        boolean reach = rewardModel.checkinRemain == 0;
        TextView tv_day_title = ll_day.findViewById(R.id.tv_day_title);
        TextView tv_day_desc = ll_day.findViewById(R.id.tv_day_desc);
        // 当前天
        if (day == rewardModel.checkinKeepDays) {
            if (reach) {
                ll_day.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_title.setText("明日再来吧");
                tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_normal);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (!rewardModel.isCheckinCountdownEnded()) {
                    // 倒计时
                    // 销毁旧计时器 创建新计时器
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The timer runs for the countdown seconds plus 300 ms and ticks every second;
                    // for 60 seconds it runs 60300 ms and the first tick shows 60.
                    countDownTimer = new CountDownTimer(rewardModel.checkinCountdown * 1000 + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tv_day_title.setText("距:" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // The countdown is zeroed before refreshActionButton reads the model
                            // again, so the model no longer holds the remaining seconds when the
                            // button state is chosen.
                            rewardModel.checkinCountdown = 0;
                            tv_day_title.setText(String.format("可领%d次", rewardModel.checkinRemain));
                            refreshActionButton();
                        }
                    }.start();
                } else {
                    tv_day_title.setText(String.format("可领%d次", rewardModel.checkinRemain));
                }
                // 第3天和第7天不做旋转光圈特效
                if (day != 3 && day != 7) {
                    ImageView iv_day_state_shine = ll_day.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // The null check stops a rebind from restarting a rotation that is already
                    // running.
                    if (iv_day_state_shine.getAnimation() == null) {
                        //旋转动画
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        // One full turn every two seconds with a linear interpolator, repeating
                        // forever, gives a steady spin.
                        rotateAnimation.setDuration(2 * 1000);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(rotateAnimation);
                    }
                }
                tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_curr);
                tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            ll_day.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_curr);
        } else {
            if (day < rewardModel.checkinKeepDays) {
                //已领取
                tv_day_title.setText("已领取");
                tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_normal);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
                ll_day.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_normal);
                // Claimed days are drawn at 30% opacity next to the check mark.
                ll_day.setAlpha((float) 0.3);
                ll_day.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                tv_day_title.setText(String.format("第%d天", day));
                tv_day_title.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_title_normal);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
                ll_day.setBackgroundResource(R.drawable.bg_newcomer_checkin_4_checkin_day_normal);
            }
        }
        ImageView iv_day_state = ll_day.findViewById(R.id.iv_day_state);
        // Days 3 and 7 show fixed cash labels; the other days show their coin amount from the
        // list, so day 2 reads checkinCoinList.get(1).
        switch (day) {
            case 3:
                iv_day_state.setImageResource(R.mipmap.newcomer_v2_4_ic_checkin_day3);
                tv_day_desc.setText("最高5元");
                break;
            case 7:
                iv_day_state.setImageResource(R.mipmap.newcomer_v2_4_ic_checkin_day7);
                tv_day_desc.setText("15元");
                break;
            default:
                iv_day_state.setImageResource(R.mipmap.newcomer_v2_4_ic_checkin_day1);
                tv_day_desc.setText(String.format("金币x%d", rewardModel.checkinCoinList.get(day - 1)));
                break;
        }
    }

    private void onCloseClick() {
        // Timers and posted runnables are cancelled first so no automatic check-in or button
        // refresh fires while the interstitial is showing.
        cancelCallbacks();
        // 展示插屏广告，关闭后结束页面
        AdManager.loadFullInteraction(weakSelf.get(), new WebJsBridge().withTag("checkin_close_newinteraction"),
                new VideoCallback() {
                    @Override
                    public void onResult(boolean empty) {
                        // The screen closes whether the interstitial was shown or came back empty.
                        NewcomerCheckinDialogV2.this.finish();
                    }

                    @Override
                    public void onAdShow() {
                    }
                });
        reportCheckinEvent(0, "关闭按钮点击");
    }


    /**
     * Left empty so the back button cannot dismiss the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Stops the countdown and posted runnables so none of them touch views after the activity
        // is destroyed.
        cancelCallbacks();
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //手机的返回键事件失效
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs the automatic check-in that was deferred while paused, once only, because the flag
        // is cleared first.
        if (!paused && pendingAutoCheckin) {
            pendingAutoCheckin = false;
            loadCheckinVideo(true);
        }
    }


    @Override
    public void finish() {
        // Every path that closes the screen, including server callbacks and missing videos, goes
        // through here and resets the manager's check-in timer.
        NewcomerManager.getInstance().resetCheckinTimer();
        super.finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void showFeedAd(boolean transition) {
        // A true argument reloads the native feed view; otherwise the plain feed view, if the
        // layout has one, is shown and asked for an ad. Both cases then preload the check-in ads.
        if (transition) {
            ((QfqNativeFeedAdView) findViewById(R.id.qfq_native_feed)).reloadAd();
        } else {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.requestAd();
            }
        }

        loadCheckinAd();
    }
}
