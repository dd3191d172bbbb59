/*
 * Runs a seven-day check-in screen whose rewards are tied to rewarded-video and feed ads. Check-in
 * data arrives through the UserCenterManager LiveData into onCheckinData, which stores it in
 * checkinData and rebuilds the day grid, buttons and countdown through setupCheckinView. A normal
 * check-in posts checkinType 0 and can offer a doubled reward after a video. A red-packet check-in
 * plays a video first and then posts checkinType 1 with the returned ad code. One main-thread
 * Handler carries the marquee, the delayed video and the auto check-in, so clearing it in
 * onDestroy or onCloseClick stops all three; nearly every network or ad outcome ends by calling
 * finish().
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.R;
import app.ads.loader.AdLoadHelper;
import app.net.HttpRequest;
import reward.checkin.CheckinConfig;

import adsdk.widget.AdContainerView;

import ad.qfq.RewardDialogConfig;
import ad.qfq.VideoShowCallback;
import ad.qfq.AdViewConfig;

import app.usercenter.UserCenterManager;
import account.ApiUrls;

import app.ads5.AdCacheUtil;
import app.ads5.ScreenUtil;
import app.ads5.StatusBarUtil;
import app.ads5.TimeFormatter;
import app.ads5.ToastUtils2;

import ads.UpdateManager;
import ads.PopupApi;
import app.ads3.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {


    /**
     * Set to true in onCreate and false in onDestroy. startForResult reads it so it never launches
     * a second instance while one is alive.
     */
    private static boolean isAlive;

    private LinearLayout parentLayout;
    private TextView broadcastTv;
    private ImageButton closeBtn;
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkInInfoTv;
    private ImageButton redPacketBtn;
    private Button normalBtn;
    private AdContainerView adContainer;

    private Runnable marqueeRunnable;
    private int rollDelay = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so posted runnables may touch views. It is shared by the marquee, the
     * delayed reward video and the auto check-in.
     */
    private Handler handler = new Handler();

    /**
     * Copied from the server config in onCheckinData. When true the red-packet button is the main
     * action and the normal button becomes a secondary text button; when false the red-packet
     * button is hidden.
     */
    private boolean displayRpBtn;
    private CheckinConfig checkinData;
    /**
     * When this is false, onCheckinData skips the first LiveData value it receives and handles
     * only the ones after it. startForResult passes true so that the first value is used at once.
     */
    private boolean isLatestData = false;


    /**
     * Makes the view pulse forever: it scales 1.0 to 1.1 about its centre over 500 ms and then
     * reverses, while alpha goes 1.0 to 0.9 on the same timing. The AnimationSet is built with a
     * shared interpolator so both effects stay in step. A null view is ignored.
     */
    public static void animScaleIn(View view) {
        AnimationSet set = new AnimationSet(true);
        float radio = 1.1f;
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(1.0f, radio, 1.0f, radio,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setDuration(500);
        scaleAnimation1.setFillAfter(true);
        scaleAnimation1.setRepeatMode(Animation.REVERSE);
        scaleAnimation1.setRepeatCount(Animation.INFINITE);

        //透明变化，与缩放一致，设置特效同步
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        //两个动画集合在一起
        set.addAnimation(scaleAnimation1);
        set.addAnimation(alphaAnimation);

        if (view != null) {
            view.startAnimation(set);
        }
    }


    /**
     * Only the first min(keepDays, 7) days are drawn, and later days keep their layout look. The
     * day equal to keepDays is highlighted, with the remaining count and a looping Lottie view,
     * unless no check-ins remain; every other drawn day is greyed and marked as claimed. For
     * example, keepDays 3 with remain 2 greys days 1 and 2 and shows day 3 as "可领2次". If remain is
     * 0, day 3 is greyed as well.
     */
    private void updateDayViews(int keepDays) {
        boolean checkinCompleted = checkinData.getCheckinRemain() == 0;
        // Capping at the array length keeps a server streak above 7 from indexing past the seven
        // day views.
        int dayCount = keepDays > dayStateViews.length ? dayStateViews.length : keepDays;
        for (int i = 0; i < dayCount; i++) {
            int day = i + 1;
            boolean isDaySeven = day == 7;
            TextView tvDayState = dayStateViews[i];
            if (day == keepDays && !checkinCompleted) {
                tvDayState.setBackgroundResource(isDaySeven ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                tvDayState.setText("可领" + checkinData.getCheckinRemain() + "次");
                LottieAnimationView imageView = dayLottieViews[i];
                imageView.setVisibility(View.VISIBLE);
                imageView.playAnimation();
                imageView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 use their own grey backgrounds, and all other days share the
                // dark one. isDaySeven selects the larger day-7 drawables.
                dayBgViews[i].setBackgroundResource(day == 3 ? R.drawable.five_gray : isDaySeven ? R.drawable.ten_gray : R.drawable.tian_dark);
                tvDayState.setBackgroundResource(isDaySeven ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                tvDayState.setText("已领取");
            }
        }
    }

    /**
     * When the red-packet button is shown, it pulses with the red background only while check-in
     * is available; otherwise it takes the "more" background. The click listener is attached in
     * every case, so onRedPacketClick handles the unavailable state by closing the screen.
     */
    private void updateRedPacketBtn() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }

        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Passed as the key to AdLoadHelper.loadAdWithParams.
     */
    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * 请求发放翻倍奖励并展示奖励弹窗
     */
    private void doMultipleCharge(String code, String adCode) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UpdateManager.getPopupService().requestData(ApiUrls.getV2ApiUrl(), "Charge/MultipleDo", params, new PopupApi.ResponseListener() {
            @Override
            public void onErrorResponse(String error) {
                finish();
            }

            @Override
            public void onResponse(JSONObject jo) {
                if (jo == null) {
                    finish();
                    return;
                }
                int status = jo.optInt("status");

                JSONObject model = jo.optJSONObject("model");
                int coin = 0;

                if (model != null) {
                    coin = model.optInt("coin");
                }

                if (status == 0 && model != null && coin > 0) {
                    try {
                        JSONObject extJson = jo.optJSONObject("ext");

                        Activity activity = activityRef.get();

                        RewardDialogConfig dialogConfig = new RewardDialogConfig()
                                .setTitle("获得奖励")
                                .setRewardCount((coin))
                                .setAdCode(adCode)
                                .setCoinDesc(extJson != null && extJson.has("coin")
                                        ? String.format("%d≈%.2f元", extJson.optInt("coin"), extJson.optDouble("cash"))
                                        : String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                                .setNoCache(true);
                        AdLoadHelper.loadAd(activity, dialogConfig);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        finish();
                    }
                } else {

                    finish();
                }
            }
        });
    }

    /**
     * Observer for the repository LiveData. Besides the first-value skip, a null value is ignored,
     * and a config with check-in closed finishes the screen before any view is set up.
     */
    private void onCheckinData(CheckinConfig data) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }

        if (data == null) return;

        checkinData = data;
        if (!checkinData.isCheckinIsOpen()) {
            finish();
            return;
        }

        displayRpBtn = checkinData.isDisplayRPBtn();

        setupCheckinView();
    }

    /**
     * Hands doCheckInPacket to QfqFunctionUtil.throttle under a fixed key with a 2000 ms window.
     * The content is made INVISIBLE rather than GONE, so the layout keeps its size while the
     * red-packet flow takes over.
     */
    private void throttleCheckInPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckInPacket, 2000L);
        if (parentLayout != null) parentLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 红包签到：看完视频后带上广告码请求签到
     */
    private void requestCheckin(String codeId) {
        String type = "codeId:" + codeId;
        HttpRequest request = HttpRequest.create(ApiUrls.getV2ApiUrl(), "Home/Checkin").
                addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdHelper.getPlatformName(4));
        }

        request.execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String error) {
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onModel(JSONObject jsonObject) {
                if (jsonObject != null) {
                    int coin = jsonObject.optInt("coin");
                    reportCheckinStats(coin, "签到成功");

                    Activity activity = activityRef.get();
                    RewardDialogConfig dialogConfig = new RewardDialogConfig()
                            .setRewardCount(coin)
                            .setAdCode(FEED_CODE_MULTIPLE_TIMES_REWARD)
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                            .setNoCache(true);
                    AdLoadHelper.loadAd(activity, dialogConfig);
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }
        });
    }

    /**
     * Static accessor that the countdown timer uses to reach the info TextView.
     */
    public static TextView getCheckInInfoTv(CheckInActivity checkInActivity) {
        return checkInActivity.checkInInfoTv;
    }

    /**
     * Cancels any pending auto check-in before it starts the red-packet flow, so the flow does not
     * run twice. If check-in is not available, a click only closes the screen.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckinAvailable()) {
            finish();
        } else {
            if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);
            if (isCheckinAvailable()) {
                reportCheckinStats(0, "红包签到点击");
                throttleCheckInPacket();
            } else {
                reportCheckinStats(0, "赚取更多金币点击");
                finish();
            }
        }
    }

    /**
     * Looks the view up on every call, so the id must exist in the current layout or the setText
     * call fails.
     */
    private TextView setTextById(@IdRes int resId, CharSequence text) {
        TextView tv = findViewById(resId);
        tv.setText(text);
        return tv;
    }

    /**
     * Clears every handler callback, marquee included, before it reports the close and finishes.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinStats(0, "关闭按钮点击");
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }


    /**
     * Runs 5 s after setupCheckinView when the config asks for auto check-in. It checks that
     * check-in is available; in any other case it just reports the event and leaves the screen
     * open.
     */
    private void autoCheckin() {
        if (isCheckinAvailable()) {
            reportCheckinStats(0, "红包签到点击");
            throttleCheckInPacket();
        } else {
            reportCheckinStats(0, "赚取更多金币点击");
        }
    }

    /**
     * Acts when the red-packet button is shown or check-in is available, and otherwise closes the
     * screen. The multiple-reward video is preloaded before the request so that it is ready if the
     * user picks the double option in the dialog.
     */
    private void onNormalCheckinClick() {
        if (displayRpBtn || isCheckinAvailable()) {
            if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);

            QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

            reportCheckinStats(0, "普通签到点击");
            AdCacheUtil.loadVideo(activityRef.get(), CHECKIN_MULTIPLE_REWARD);
            HttpRequest.create(ApiUrls.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 0).
                    execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(String error) {
                            ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                            finish();
                        }

                        @Override
                        public void onFinished(boolean success) {
                            super.onFinished(success);
                        }

                        @Override
                        public void onModel(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                int coin = jsonObject.optInt("coin");
                                JSONObject mutipleObject = jsonObject.optJSONObject("mutiple");
                                int multiple = mutipleObject != null ? mutipleObject.optInt("mutiple") : 0;
                                String onClickAdKey = mutipleObject != null ? mutipleObject.optString("key") : "";
                                reportCheckinStats(coin, "签到成功");

                                Activity activity = activityRef.get();
                                RewardDialogConfig dialogConfig = new RewardDialogConfig()
                                        .setTitle("获得奖励")
                                        .setRewardCount(coin)
                                        .setAdCode(FEED_CODE_MULTIPLE_TIMES_REWARD)
                                        .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                                        .setTopText("奖励翻倍")
                                        .setMultipleCount(multiple)
                                        .setTopData("double")
                                        .setUseTopClose(true)
                                        .setNoCache(true);
                                AdLoadHelper.loadAdWithParams(activity, getClassName(), dialogConfig,
                                        topData -> {
                                            if ("double".equals(topData)) {
                                                showRewardVideo(onClickAdKey, CHECKIN_MULTIPLE_REWARD, FEED_CODE_MULTIPLE_TIMES_REWARD);
                                                reportCheckinStats(coin, "普通签到-翻倍奖励点击");
                                            } else {
                                                finish();
                                            }
                                        });
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                if (parentLayout != null) parentLayout.setVisibility(View.INVISIBLE);
                            } else {
                                ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                                finish();
                            }

                        }
                    });
        } else {
            finish();
        }

    }

    /**
     * Lets another screen preload the same feed code that setupCheckinView later loads into
     * adContainer.
     */
    public static void start(Activity activity) {
        AdCacheUtil.loadFeed(activity, FEED_CODE_CHECKIN);
    }

    /**
     * Weak reference to this activity, handed to the ad and dialog helpers from async callbacks.
     */
    private WeakReference<Activity> activityRef;

    private final String FEED_CODE_MULTIPLE_TIMES_REWARD = "checkin_multiple_feed";

    private final String CHECKIN_MULTIPLE_REWARD = "checkin_multiple_reward";

    private static final String FEED_CODE_CHECKIN = "checkin_feed";

    /**
     * Plays a non-skippable rewarded video labelled adCode. On success it redeems code through
     * doMultipleCharge with topFeed as the dialog's ad code, and on failure it closes. Once the
     * video is showing, the topFeed feed is preloaded so the following dialog can use it.
     */
    private void showRewardVideo(String code, String adCode, String topFeed) {
        AdLoadHelper.loadRewardedVideoAd(activityRef.get(),
                new AdViewConfig().setLabel(adCode).setAllowSkip(false), new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String errorMsg) {
                        if (success) {
                            doMultipleCharge(code, topFeed);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.loadFeed(activityRef.get(), topFeed);
                    }
                });
    }

    /**
     * 播放红包签到视频，成功后用返回的广告码签到
     */
    private void showCheckinRewardVideo() {
        AdLoadHelper.loadRewardedVideoAd(activityRef.get(),
                new AdViewConfig().setLabel("checkin_RP_reward").setAllowSkip(false), new VideoShowCallback() {
                    @Override
                    public void onResponse(boolean success, String codeId) {
                        if (success) {
                            requestCheckin(codeId);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        // Preloads the feed that requestCheckin's reward dialog uses.
                        AdCacheUtil.loadFeed(activityRef.get(), FEED_CODE_MULTIPLE_TIMES_REWARD);
                    }
                });
    }

    /**
     * 预加载签到视频，2秒后播放，同时打开红包页展示最高奖励
     */
    private void doCheckInPacket() {
        CheckinConfig value = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        if (value == null) {
            return;
        }
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(() -> showCheckinRewardVideo(), 2000L);
        int checkinKeepDays = value.getCheckinKeepDays();
        String maxReward;
        // Streak 4 and streak 7 have fixed labels. Any other streak uses the coin list entry at
        // index keepDays, the next day's reward because index 0 is day 1: keepDays 2 with list
        // [10, 20, 30, …] gives "最高30金币". A short list or a zero coin falls back to "最高1元".
        if (checkinKeepDays == 4) {
            maxReward = "最高5元";
        } else if (checkinKeepDays == 7) {
            maxReward = "最高15元";
        } else {
            int coin;
            if (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > checkinKeepDays) {
                coin = value.getCheckinCoinList().get(checkinKeepDays);
            } else {
                coin = 0;
            }
            maxReward = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxReward);
        startActivity(intent);
    }

    /**
     * Sends a checkinWindows event with the streak, the check-in count and the balance.
     * windows_type depends only on the countdown. Coin is omitted when 0 and the event name is
     * omitted when empty. checkinData must already be set.
     */
    private void reportCheckinStats(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.getCheckinTimes())
                .params("continuous_checkin_days", checkinData.getCheckinKeepDays())
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", checkinData.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Available means data is loaded, the countdown is zero and at least one check-in remains.
     */
    public boolean isCheckinAvailable() {
        return checkinData != null && checkinData.getCheckinCountdown() == 0 && checkinData.getCheckinRemain() > 0;
    }


    private Runnable autoCheckinRunnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate, and the marquee starts right after
        // the views are bound.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<Activity>(CheckInActivity.this);
        bindViews();
        showRandomWinner();
        isAlive = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        // Without the flag, the repository's startActivityFor is called before observing, and the
        // first value the observer receives is skipped.
        if (!isLatestData) UserCenterManager.getInstance().requestHomeSetting(null, 0);
        // Observing with this lifecycle owner stops updates once the activity is destroyed.
        UserCenterManager.getInstance().getHomeSettingLiveData().observe(this, this::onCheckinData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isAlive = false;
    }

    /**
     * Runs for each accepted config and again when the countdown ends, so it reloads the feed and
     * resets listeners every time. The close button is shown only when checkinCloseAble is 1. A
     * pending auto check-in is replaced rather than stacked.
     */
    private void setupCheckinView() {

        if (checkinData == null) return;

        AdLoadHelper.loadFeedInto(activityRef.get(), adContainer, FEED_CODE_CHECKIN, null);


        closeBtn.setVisibility(checkinData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);

        refreshDays(checkinData.getCheckinKeepDays());
        updateRedPacketBtn();
        updateCountdown();
        updateNormalBtn();

        // 如果是自动签到，5秒后自动签到
        if (checkinData.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = this::autoCheckin, 5000);
        }
        reportCheckinStats(0, "签到弹窗展示");
        AdCacheUtil.loadFeed(activityRef.get(), FEED_CODE_MULTIPLE_TIMES_REWARD);
    }

    private void refreshDays(int keepDays) {
        if (checkinData == null) return;
        updateDayCoins();
        updateDayViews(keepDays);
    }

    /**
     * 更新每天签到获得的金币。
     */
    private void updateDayCoins() {
        if (checkinData.getCheckinCoinList() == null || checkinData.getCheckinCoinList().size() != 7) return;
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinData.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinData.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinData.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinData.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinData.getCheckinCoinList().get(5)));
    }

    /**
     * When check-in is unavailable and none remain, it shows the come-back-tomorrow text.
     * Otherwise it counts the server's seconds down once per second: 90 s becomes a 90000 ms timer
     * whose first tick of 89000 ms shows formatDuration(89). Any earlier timer is cancelled first
     * so only one updates the label.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            checkInInfoTv.setVisibility(View.VISIBLE);
            if (checkinData.getCheckinRemain() == 0) {
                checkInInfoTv.setText("明日再来吧");
            } else {
                checkInInfoTv.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinData.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkinData.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        getCheckInInfoTv(CheckInActivity.this).setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes isCheckinAvailable true once remain is
                        // positive, so the rebuild switches the buttons to their active state.
                        checkinData.setCheckinCountdown(0);
                        setupCheckinView();
                    }
                }.start();
            }
        } else {
            checkInInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when the config says normal check-in is off. Next to the red-packet button, it is a
     * plain text button shown only while available, with a 2 dp margin and the general coin amount
     * in its label. Alone, it is the main button: its text is cleared so the drawable carries the
     * look, it has an 18 dp margin, and it pulses while available.
     */
    private void updateNormalBtn() {
        if (!checkinData.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
            return;
        }
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                normalBtn.setVisibility(View.GONE);
            } else {
                normalBtn.setBackground(null);
                if (checkinData.getCheckinFromGeneral() > 0) {
                    normalBtn.setText("普通签到(" + checkinData.getCheckinFromGeneral() + "金币)");
                } else {
                    normalBtn.setText("普通签到");
                }
                normalBtn.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtil.dpToPx(this, 2f);
                normalBtn.setLayoutParams(layoutParams);
            }
        } else {
            if (!isCheckinAvailable()) {
                normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalBtn);
                normalBtn.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dpToPx(this, 18f);
            normalBtn.setLayoutParams(layoutParams);
            normalBtn.setVisibility(View.VISIBLE);
            normalBtn.setText(null); //置空
        }
        QfqFunctionUtil.setClickEvent(normalBtn, this::onNormalCheckinClick);
    }

    /**
     * Builds a line from a random six-letter lowercase name, a number from 100 to 998, and a value
     * picked from nextInt(100) buckets: 0–15 gives "6", 16–23 gives "5.25", and 81–99 gives "1".
     * It then reposts itself after 2 to 5 seconds, removing the previous post first.
     */
    private void showRandomWinner() {
        Random random = new Random();
        String name = "";
        for (int i = 0; i < 6; i++) {
            name = name + (char) ('a' + (int) (Math.random() * 26));
        }
        int number = random.nextInt(899) + 100;
        String value;
        int userWins = random.nextInt(100);

        if (userWins <= 15) {
            value = "6";
        } else if (userWins <= 23.75) {
            value = "5.25";
        } else if (userWins <= 32.5) {
            value = "4.12";
        } else if (userWins <= 41.25) {
            value = "3.88";
        } else if (userWins <= 61.25) {
            value = "2.16";
        } else if (userWins <= 70.0) {
            value = "2.24";
        } else if (userWins <= 80.0) {
            value = "1.88";
        } else {
            value = "1";
        }
        String content = "趣友" + name + number + " 获得" + value + "元红包";


        SpannableStringBuilder style = new SpannableStringBuilder(content);//创建字符串对象
        // The span starts at 14 because the 2-character prefix, the 6-letter name, the 3-digit
        // number and the 3-character " 获得" come before the value, so exactly the value text is
        // coloured.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(style);//给TextView显示设置字符串

        rollDelay = random.nextInt(4) + 2;
        if (marqueeRunnable != null) handler.removeCallbacks(marqueeRunnable);
        handler.postDelayed(marqueeRunnable = () -> showRandomWinner(), rollDelay * 1000);
    }

    private CountDownTimer countDownTimer;


    /** Turns off the transition of an activity just started from the given one. */
    public static void launch(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Returns without starting anything if an instance is alive. The flag it sets lets the new
     * screen use the first LiveData value directly.
     */
    public static void startForResult(Activity context, int requestCode) {
        if (isAlive) return;

        Intent intent = new Intent(context, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Array index i holds day i + 1, and updateDayViews depends on all three arrays having this
     * order and length 7. The info text starts hidden until updateCountdown decides.
     */
    private void bindViews() {
        broadcastTv = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)};

        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)};

        checkInInfoTv = findViewById(R.id.tv_check_in_info);
        checkInInfoTv.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

}
