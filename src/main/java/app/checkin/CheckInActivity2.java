/*
 * Shows a seven-day check-in popup from the CheckinConfig that the user-center live data delivers.
 * It draws each day's coins and state, a countdown to the next check-in, a random winner ticker
 * and a feed ad. The red-packet path plays a rewarded video and then posts checkinType 1 with the
 * ad code. The normal path posts checkinType 0 and then offers a doubling video that calls
 * Charge/MultipleDo. Buttons, the 5-second auto check-in and the countdown expiry all decide
 * through isCheckinAvailable, and all delayed work shares one Handler that onDestroy clears
 * together with the timer and the static foreground flag.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import app.ads3.AdApi;
import app.ads3.AdHelper;
import app.ads3.ServiceLocator;
import app.base.AppResources;
import ad.manager.AdManager;
import reward.checkin.CheckinConfig;
import net.rentarex.HttpRequest;
import popup.reward.RewardPopupActivity;
import model.PopupModel;
import bridge.VideoAdListener;
import bridge.WebJsBridge;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import app.util3.AdCacheUtil;
import app.util3.DisplayUtils;
import app.util3.StatusBarUtil;
import app.util3.TimeFormatter;
import app.util3.ToastUtil;
import app.widget.rounded.RoundedFrameLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity2 extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance: onCreate sets it, onDestroy clears it, and
     * start() refuses to launch while it is set so only one popup opens.
     */
    private static boolean isForeground;
    private CheckinConfig checkinInfo;
    private boolean showRedPacketBtn;
    /**
     * When false, the first live-data value is treated as stale: applyCheckinInfo consumes it and
     * waits for the reply to the refresh that onCreate requests. start() passes true, so the
     * cached value is used at once.
     */
    private boolean isLatestData = false;
    private TextView broastText;
    private ImageButton closeButton;
    private RoundedFrameLayout adContainer;
    /**
     * The three day arrays are indexed by day minus one (0 to 6) and are filled by bindViews.
     */
    private ImageView[] dayBgViews;
    private LottieAnimationView[] dayLottieViews;
    private TextView[] dayStateViews;
    private TextView checkinInfoText;
    private ImageButton redPacketButton;
    private Button normalButton;
    private CountDownTimer countDownTimer;
    /**
     * Kept so the previous post can be removed before reposting, which leaves at most one carousel
     * tick and one auto check-in pending.
     */
    private Runnable carouselRunnable;
    private Runnable autoCheckinRunnable;
    private int carouselDelay = 0;
    private Handler handler = new Handler();
    /**
     * Passed to the ad, preload and popup calls made from async callbacks.
     */
    private WeakReference<Activity> activityRef;
    /**
     * The feed scene is used for the popups after check-in; the reward scene is used for the
     * doubling video of the normal path.
     */
    private final String feedScene = "checkin_multiple_feed";
    private final String rewardScene = "checkin_multiple_reward";


    /**
     * Returns without launching while another instance is in the foreground. Otherwise it starts
     * for a result with isLatestData set and no transition.
     */
    public static void start(Activity activity, int requestCode) {
        if (isForeground) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity2.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Turns off the transition of an activity just started from the given one. */
    public static void disableTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Suppresses the exit transition; it must come after super.finish to take effect.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before super.onCreate runs.
        StatusBarUtil.setStatusBarColor(this, 0x00000000);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // Views must be bound before showRandomWinner, because it writes to broastText straight
        // away.
        bindViews();
        showRandomWinner();
        isForeground = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        // When the data may be stale, a refresh is requested; the observer below then skips the
        // cached emission and renders the refreshed one.
        if (!isLatestData) {
            UserCenterManager.getInstance().requestHomeSetting(null, 0);
        }
        // The observer is tied to this activity's lifecycle, and every emission goes through
        // applyCheckinInfo.
        UserCenterManager.getInstance().getHomeSettingLiveData().observe(this, this::applyCheckinInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null drops the carousel tick, the auto check-in and the delayed video post,
            // so none of them runs after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isForeground = false;
    }

    private void bindViews() {
        broastText = findViewById(AppResources.id.broastTv);
        closeButton = findViewById(AppResources.id.iv_close);
        dayBgViews = new ImageView[7];
        dayBgViews[0] = findViewById(AppResources.id.iv_day1_bg);
        dayBgViews[1] = findViewById(AppResources.id.iv_day2_bg);
        dayBgViews[2] = findViewById(AppResources.id.iv_day3_bg);
        dayBgViews[3] = findViewById(AppResources.id.iv_day4_bg);
        dayBgViews[4] = findViewById(AppResources.id.iv_day5_bg);
        dayBgViews[5] = findViewById(AppResources.id.iv_day6_bg);
        dayBgViews[6] = findViewById(AppResources.id.iv_day7_bg);
        dayLottieViews = new LottieAnimationView[7];
        dayLottieViews[0] = findViewById(AppResources.id.lv_day1);
        dayLottieViews[1] = findViewById(AppResources.id.lv_day2);
        dayLottieViews[2] = findViewById(AppResources.id.lv_day3);
        dayLottieViews[3] = findViewById(AppResources.id.lv_day4);
        dayLottieViews[4] = findViewById(AppResources.id.lv_day5);
        dayLottieViews[5] = findViewById(AppResources.id.lv_day6);
        dayLottieViews[6] = findViewById(AppResources.id.lv_day7);
        dayStateViews = new TextView[7];
        dayStateViews[0] = findViewById(AppResources.id.tv_day1_state);
        dayStateViews[1] = findViewById(AppResources.id.tv_day2_state);
        dayStateViews[2] = findViewById(AppResources.id.tv_day3_state);
        dayStateViews[3] = findViewById(AppResources.id.tv_day4_state);
        dayStateViews[4] = findViewById(AppResources.id.tv_day5_state);
        dayStateViews[5] = findViewById(AppResources.id.tv_day6_state);
        dayStateViews[6] = findViewById(AppResources.id.tv_day7_state);
        checkinInfoText = findViewById(AppResources.id.tv_check_in_info);
        // Stays hidden until updateCountdownText decides whether a countdown or a message applies.
        checkinInfoText.setVisibility(View.GONE);
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        adContainer = findViewById(AppResources.id.ad_container);
    }

    private void applyCheckinInfo(CheckinConfig checkinInfo) {
        // Skips exactly one emission and flips the flag. For example, when the popup is opened
        // without the extra, the cached config is ignored and the refreshed one is rendered.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkinInfo != null) {
            this.checkinInfo = checkinInfo;
            // A config with check-in closed ends the popup. A null value is ignored and keeps the
            // previous config.
            if (!this.checkinInfo.isCheckinIsOpen()) {
                finish();
                return;
            }
            this.showRedPacketBtn = this.checkinInfo.isDisplayRPBtn();
            refreshAll();
        }
    }

    /**
     * Runs on every live-data update and again when the countdown ends. Listeners are set again
     * each time, and the auto check-in is removed before it is reposted so only one is ever
     * pending.
     */
    private void refreshAll() {
        if (checkinInfo == null) return;
        AdManager.loadFeedInGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button shows only when the config's closeable value is exactly 1.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        refreshDays(checkinInfo.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdownText();
        setupNormalButton();
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            // Triggers the red-packet flow on its own 5000 ms after each refresh, unless a button
            // or close clears it first.
            handler.postDelayed(autoCheckinRunnable = this::onAutoCheckin, 5000);
        }
        // The display event is reported on every refresh, including the one that follows the
        // countdown expiry.
        reportCheckinStatistics(0, "签到弹窗展示");
        AdCacheUtil.preloadFeed(activityRef.get(),feedScene);
    }

    private void onCloseClick(View view) {
        // Clearing the handler first keeps the pending auto check-in from firing while the popup
        // closes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinStatistics(0, "关闭按钮点击");
        finish();
    }

    private void refreshDays(int keepDays) {
        if (checkinInfo == null) return;
        updateDayCoins();
        updateDayViews(keepDays);
    }

    private void updateDayCoins() {
        // Requires exactly seven entries; otherwise the coin labels keep their layout text. Day n
        // reads index n minus one.
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) return;
        setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    /**
     * Days after keepDays are left untouched, and days up to it are capped at seven. Example:
     * keepDays 3 and remain 2 gives days 1 and 2 gray with the claimed label, and day 3 green with
     * "可领2次" and a looping animation. With remain 0, every day up to keepDays is gray.
     */
    private void updateDayViews(int keepDays) {
        boolean today7Finished = checkinInfo.getCheckinRemain() == 0;
        int unlockToday = Math.min(keepDays, dayStateViews.length);
        for (int day = 0; day < unlockToday; day++) {
            int dayNum = day + 1;
            boolean big = dayNum == 7;
            TextView stateView = dayStateViews[day];
            if (dayNum == keepDays && !today7Finished) {
                if (big) {
                    stateView.setBackgroundResource(AppResources.drawable.ten_green_big);
                } else {
                    stateView.setBackgroundResource(AppResources.drawable.tian_green_bottom);
                }
                stateView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottie = dayLottieViews[day];
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 have their own gray backgrounds; day 7 also uses the big state
                // variants.
                if (dayNum == 3) {
                    dayBgViews[day].setBackgroundResource(AppResources.drawable.five_gray);
                } else if (big) {
                    dayBgViews[day].setBackgroundResource(AppResources.drawable.ten_gray);
                }else{
                    dayBgViews[day].setBackgroundResource(AppResources.drawable.tian_dark);
                }
                if (big) {
                    stateView.setBackgroundResource(AppResources.drawable.ten_gray_big);
                } else {
                    stateView.setBackgroundResource(AppResources.drawable.tian_gray_bottom);
                }
                stateView.setText("已领取");
            }
        }
    }

    /**
     * Three states are possible: available hides the text; no remaining claims shows the
     * come-back-tomorrow line with no timer; otherwise a live countdown runs.
     */
    private void updateCountdownText() {
        if (isCheckinAvailable()) {
            checkinInfoText.setVisibility(View.GONE);
        } else {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds, so it is scaled to milliseconds and ticks every
                // second. Any earlier timer is cancelled so that only one updates the text.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining milliseconds become whole seconds for the formatter, for
                        // example 65400 gives 65.
                        checkinInfoText.setText("距离下次签到：" + TimeFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown makes isCheckinAvailable true when claims remain,
                        // so the refresh redraws the buttons in their active state.
                        checkinInfo.setCheckinCountdown(0);
                        refreshAll();
                    }
                }.start();
            }
        }
    }

    /**
     * Builds a broadcast line with a random six-letter lowercase name (chars 97 to 122), a number
     * from 100 to 998 and an amount picked from bucket in 0 to 99. It then reschedules itself.
     */
    private void showRandomWinner() {
        Random random = new Random();
        String name = "";
        for (int i = 0; i < 6; i++) {
            int rnd = (int) (Math.random() * 26) + 97;
            name = name + (char) rnd;
        }
        int number = random.nextInt(999 - 100) + 100;
        int bucket = random.nextInt(100);
        String money = "";
        // The integer bucket is compared with fractional bounds, so 23.75 acts as 23. For example,
        // 0 to 15 gives 6, 16 to 23 gives 5.25, 62 to 70 gives 2.24 and 81 to 99 gives 1.
        if (bucket <= 15) {
            money = "6";
        } else if (bucket <= 23.75) {
            money = "5.25";
        } else if (bucket <= 32.5) {
            money = "4.12";
        } else if (bucket <= 41.25) {
            money = "3.88";
        } else if (bucket <= 61.25) {
            money = "2.16";
        } else if (bucket <= 70) {
            money = "2.24";
        } else if (bucket <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }
        String text = "趣友" + name + number + " 获得" + money + "元红包";
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // Colors as many characters as the amount string has, starting at offset 14 of the text.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broastText.setText(spannable);
        // nextInt(4) plus 2 gives a delay of 2 to 5 seconds before the next line.
        carouselDelay = random.nextInt(6 - 2) + 2;
        if (carouselRunnable != null) {
            handler.removeCallbacks(carouselRunnable);
        }
        // The loop reschedules itself until the handler is cleared on close or destroy.
        handler.postDelayed(carouselRunnable = () -> showRandomWinner(), carouselDelay * 1000);
    }

    /**
     * When shown, the button pulses with the red background while check-in is available, and
     * otherwise shows the more-coins background. The listener is set in every case.
     */
    private void setupRedPacketButton() {
        if (showRedPacketBtn) {
            if (!isCheckinAvailable()) {
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    private void setupNormalButton() {
        // A config with the normal check-in turned off hides this button and attaches no click
        // handler.
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        // Next to the red-packet button this becomes a plain text link 2 dp below it, hidden when
        // unavailable. Its label adds the general coin amount when positive, for example 30 gives
        // "普通签到(30金币)".
        if (showRedPacketBtn) {
            if (!isCheckinAvailable()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 2.0F);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red-packet button this is the main button, with an 18 dp margin and no
            // text. It pulses only when check-in is available.
            if (!isCheckinAvailable()) {
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(this, 18.0F);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckin());
    }

    /**
     * Scales between 1.0 and 1.1 about the view's center while fading toward 0.9 alpha, reversing
     * every 500 ms with no end. A null view gets no animation.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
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
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    private void onRedPacketClick(View view) {
        // An unavailable state only closes the popup. Otherwise the pending auto check-in is
        // cancelled so that it cannot start the flow a second time.
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            reportCheckinStatistics(0, "红包签到点击");
            launchCheckinPacket();
        } else {
            reportCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void launchCheckinPacket() {
        // The throttle key drops repeat calls within 2 s, so a tap and the auto trigger together
        // open one window.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> openMaxCoinWindow(), 2000L);
        // The popup hides and stays until the red-packet video has answered: finishing here would
        // clear the handler before the video call posted above runs.
        getWindow().getDecorView().setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the non-closeable red-packet video. A verified view sends the check-in with the
     * platform code; an unverified one closes the popup that launchCheckinPacket hid.
     */
    private void showRpRewardAd() {
        AdManager.loadRewardedVideo(activityRef.get(),
                new WebJsBridge().setScene("checkin_RP_reward").setCloseable(false),
                new VideoAdListener() {
                    @Override
                    public void onVideoShow() {
                        // Preloads the feed while the video plays, so it is ready for the reward
                        // popup.
                        AdCacheUtil.preloadFeed(activityRef.get(),"checkin_multiple_feed");
                    }

                    @Override
                    public void onResponse(boolean isVerified, String platformCode) {
                        if(isVerified){
                            requestCheckin(platformCode);
                        } else {
                            finish();
                        }
                    }
                }
        );
    }

    private void openMaxCoinWindow() {
        // Reads the current live-data value rather than the field. With no value, neither the
        // video nor the reward window opens.
        CheckinConfig checkin = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        if (checkin == null) {
            return;
        }
        AdCacheUtil.preloadVideo(activityRef.get(),"checkin_RP_reward");
        // The rewarded video is posted 2 s later on the shared handler, while RewardVideoActivity
        // opens with the caption built below.
        handler.postDelayed(() -> showRpRewardAd(),2000);
        int day = checkin.getCheckinKeepDays();
        String maxCoinText;
        switch (day) {
            case 4:
                maxCoinText = "最高5元";
                break;
            case 7:
                maxCoinText = "最高15元";
                break;
            default:
                // Day 4 and day 7 use fixed captions. Any other day reads the entry at index
                // keepDays, the entry after today's. Example: keepDays 2 with list [10,20,30,...]
                // gives "最高30金币". A short list or a value of zero or less falls back to "最高1元".
                int maxCoin = checkin.getCheckinCoinList() != null && checkin.getCheckinCoinList().size() > day ? checkin.getCheckinCoinList().get(day) : 0;
                if (maxCoin > 0) {
                    maxCoinText = String.format("最高%d金币", maxCoin);
                } else {
                    maxCoinText = "最高1元";
                }
        }
        Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxCoinText);
        startActivity(intent);
    }

    private void requestCheckin(String adcode) {
        // Type 1 is the red-packet check-in. The ad code, ad type 4 and the platform name for type
        // 4 are sent only when the code is non-empty.
        HttpRequest apiRequest = HttpRequest.post(ApiUrls.getServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adcode)) {
            apiRequest.addParam("adcode", adcode);
            apiRequest.addParam("adtype", 4);
            apiRequest.addParam("tadc", AdHelper.getPlatformName(4));
        }
        apiRequest.execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null body counts as failure. Otherwise the earned coins are reported
                        // and shown with the account's total coins and cash, for example
                        // "1200≈0.12元".
                        if (result != null) {
                            int coin = result.optInt("coin");
                            reportCheckinStatistics(coin, "签到成功");
                            RewardPopupActivity.show(activityRef.get(), new PopupModel().setCoin(coin).setFeedScene(feedScene)
                                    .setDetail(String.format(
                                            "%d≈%.2f元",
                                            UserCenterManager.getInstance().getCoin(),
                                            UserCenterManager.getInstance().getCash()))
                                    .setCancelable(true));
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Closes the popup whatever the success flag; the reward popup opens
                        // through activityRef on its own.
                        CheckInActivity2.this.finish();
                    }
                }
        );
    }
    // 普通签到
    private void onNormalCheckin() {
        // Only a visible main button with check-in unavailable closes the popup. When the
        // red-packet button is shown, this button is already hidden in that state.
        if(!showRedPacketBtn && (!isCheckinAvailable())){
            finish();
            return;
        }
        if(autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);
        // Stores a flag marking that a normal check-in was made.
        QfqPreferencesUtil.putBoolean(this,"normal_red_package",true);
        reportCheckinStatistics(0, "普通签到点击");
        // Preloads the doubling video before the request, so it can play as soon as the user picks
        // doubling.
        AdCacheUtil.preloadVideo(activityRef.get(),rewardScene);
        HttpRequest.post(ApiUrls.getServiceUrl(), "Home/Checkin")
                .addParam("checkinType", 0)// 这个0 是普通签到
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        if (result != null) {
                            int coin = result.optInt("coin");
                            // The multiplier object supplies the doubled amount shown on the popup
                            // and the key that Charge/MultipleDo later redeems.
                            JSONObject mutiple = result.optJSONObject("mutiple");
                            int multipleCoin = mutiple.optInt("mutiple");
                            String multipleCode = mutiple.optString("key");
                            reportCheckinStatistics(coin, "签到成功");
                            RewardPopupActivity.showWithCallback(activityRef.get(), new PopupModel().setTitle("获得奖励").setCoin(coin)
                                    .setFeedScene(feedScene)
                                    .setDetail(String.format("%d≈%.2f元",
                                            UserCenterManager.getInstance().getCoin(),
                                            UserCenterManager.getInstance().getCash()))
                                    .setRewardText("奖励翻倍").setMultiple(multipleCoin).setMode("double")
                                    .setCloseVisible(true)
                                    .setCancelable(true), getActivityName(), (mode) -> {
                                // Only the double mode starts the doubling video; any other mode
                                // simply closes the popup.
                                if("double".equals(mode)) {
                                    showMultipleRewardAd(multipleCode, rewardScene, feedScene);
                                    reportCheckinStatistics(coin, "普通签到-翻倍奖励点击");
                                }
                            });
                            // Stores false for the flag named need_cache_checkin_feed.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Closes the check-in popup after any outcome; the reward popup and its
                        // doubling callback carry on without it.
                        CheckInActivity2.this.finish();
                    }
                });
    }

    // 自动签到
    private void onAutoCheckin() {
        // Auto check-in opens the red-packet flow only when check-in is available. Otherwise it
        // only reports the event.
        if(isCheckinAvailable()) {
            // Reuses the same throttle key as a tap, so a tap made just before the auto trigger
            // opens the window only once.
            reportCheckinStatistics(0, "红包签到点击");
            launchCheckinPacket();
        }else{
            reportCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * The feedScene parameter shadows the field. Only a verified view redeems the code; an
     * unverified one does nothing.
     */
    private void showMultipleRewardAd(String code,String scene,String feedScene) {
        AdManager.loadRewardedVideo(activityRef.get(),
                new WebJsBridge().setScene(scene).setCloseable(false),
                new VideoAdListener() {
                    @Override
                    public void onVideoShow() {
                        AdCacheUtil.preloadFeed(activityRef.get(),feedScene);
                    }

                    @Override
                    public void onResponse(boolean isVerified, String platformCode) {
                        if(isVerified){
                            chargeMultipleDouble(code, feedScene);
                        }
                    }
                }
        );
    }

    private String getActivityName() {
        return getClass().getSimpleName();
    }

    // Charge/MultipleDo
    private void chargeMultipleDouble(String code,String scene) {
        // The only body field is the code. A put failure is logged, and the request is sent
        // without it.
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getAdApi().postRequest(ApiUrls.getServiceUrl(), "Charge/MultipleDo", params, new AdApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject rawResponse) {
                if (rawResponse == null) return;
                int status = rawResponse.optInt("status");
                JSONObject dataObj = rawResponse.optJSONObject("model");
                int coin = dataObj != null ? dataObj.optInt("coin") : 0;
                // A popup appears only with status 0, a model object and a positive coin amount.
                // The detail line reads the account totals from ext, and a missing ext or coin
                // throws inside the try, so no popup shows.
                if (status == 0 && dataObj != null && coin > 0) {
                    try {
                        JSONObject ext = rawResponse.optJSONObject("ext");
                        RewardPopupActivity.show(activityRef.get(), new PopupModel().setTitle("获得奖励").setCoin(coin)
                                .setFeedScene(scene).setDetail(String.format("%d≈%.2f元", ext.getInt("coin"),
                                ext.optDouble("cash"))).setCancelable(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Requires checkinInfo to be set. Every caller is a listener, a runnable or a callback that is
     * first reached through refreshAll, which returns early while the config is null.
     */
    private void reportCheckinStatistics(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        // A coin amount of zero and an empty event are left out of the event.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private TextView setTextById(@IdRes int viewId, CharSequence text) {
        // Looks the view up on every call instead of caching it.
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    // 判断是否可以签到
    public boolean isCheckinAvailable() {
        // True only with a loaded config, a countdown of zero and claims remaining. Example:
        // countdown 0 with remain 0 gives false, which shows the come-back-tomorrow text.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    // 打开签到信息流广告
    public static void openCheckinFeed(Activity activity) {
        // Preloads the same feed scene that refreshAll loads into the ad container, so callers can
        // warm it before opening the popup.
        AdCacheUtil.preloadFeed(activity,"checkin_feed");
    }

}
