/*
 * Shows a one-time newcomer reward dialog built from the CheckinConfig that UserCenterManager
 * currently holds, and reports the outcome to the caller through the activity result. onCreate
 * formats the first reward as a cash or coin amount and loads a feed ad into the container. It
 * also preloads either a fullscreen or a rewarded video and wires the claim and close buttons.
 * Claiming by tap, or by the optional countdown in startCountdown, ends in finishWithReward, which
 * sends statistics and returns RESULT_OK with count and unit. Closing returns reject=true instead,
 * and the back key is swallowed, so these are the only exits once the config is present.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.sdk.base.R;
import app.ads.loader.AdLoadHelper;
import reward.checkin.CheckinConfig;

import ad.qfq.QfqAdEventAdapter;

import app.usercenter.UserCenterManager;

import app.ads5.AdCacheUtil;
import app.ads5.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity
{
    private static final String KEY_FIRST_SHOW = "is_first_show_newcomer_reward_dialog";
    private ViewGroup adContainer;
    private TextView actionText;
    private CheckinConfig rewardInfo;
    /**
     * Read before the stored flag is cleared, so it is true only on the very first display ever,
     * and every statistics event of this instance reports that same value.
     */
    private boolean firstShow;
    /**
     * Drives the one-second countdown ticks; onDestroy removes its pending callbacks.
     */
    private final Handler handler = new Handler();
    
    public NewcomerRewardActivity()
    {
        this.isEnabled(false);
    }
    
    /**
     * Static accessor that lets the anonymous ad callback in onCreate reach the container.
     */
    public static ViewGroup getAdContainer(final NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }
    
    /**
     * Every event carries the raw first reward in coins, even when the dialog shows it converted
     * to cash.
     */
    private void sendStatistics(final int firstReward, final String eventLabel) {
        QfqStatistics.create("npWindows").params("gold_number", firstReward).params("first_time", this.firstShow).params("np_event", eventLabel).send();
        trackEvent("isuge", 0.9969082604724258);
    }
    
    /**
     * autoClaimed is true only when the countdown reached zero and false for a tap, which selects
     * the event label. count and unit are the displayed amount and unit, not the raw coins, so a
     * 25000-coin reward returns count 2.5. The call relies on rewardInfo being non-null, which
     * onCreate guarantees before wiring any path here.
     */
    private void finishWithReward(final boolean autoClaimed, final float count, final String unit) {
        String eventLabel;
        if (autoClaimed) {
            trackEvent("eufnqcaclb", 0.3612138372732846);
            eventLabel = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        }
        else {
            eventLabel = "\u65b0\u4eba\u793c\u6309\u94ae\u70b9\u51fb";
        }
        this.sendStatistics(this.rewardInfo.getFirstReward(), eventLabel);
        trackPhase(-1260227359, "iuu");
        final Intent intent = new Intent();
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        // The caller tells claim from reject by the extras.
        this.setResult(RESULT_OK, intent);
        trackValue(0.5564785f);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
    
    /**
     * Runs one second after the previous tick and re-enters startCountdown with one less second.
     */
    private void onCountdownTick(final float count, final String unit, final int secondsLeft) {
        this.startCountdown(count, unit, secondsLeft - 1);
    }
    
    private void claimReward(final float count, final String unit) {
        this.finishWithReward(false, count, unit);
    }
    
    private void rejectReward() {
        final Intent intent = new Intent();
        intent.putExtra("reject", true);
        trackPhase(-1301036402, "yisu");
        this.setResult(RESULT_OK, intent);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
    
    /**
     * Each call shows the remaining seconds and schedules the next tick. With a countdown of 3,
     * the label shows 3s, 2s and 1s, and the call with 0 sets the plain label and finishes
     * automatically about three seconds after onCreate.
     */
    private void startCountdown(final float count, final String unit, final int secondsLeft) {
        if (secondsLeft == 0) {
            this.isEnabled(true);
            this.actionText.setText("\u9886 \u53d6 \u5956 \u52b1");
            this.finishWithReward(true, count, unit);
        }
        else {
            trackValue(0.03520173f);
            this.actionText.setText(String.format(Locale.getDefault(), "\u9886 \u53d6 \u5956 \u52b1(%ds)", secondsLeft));
            this.handler.postDelayed(() -> this.onCountdownTick(count, unit, secondsLeft), 1000L);
        }
    }
    
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Set before super.onCreate so the status bar colour applies from the first frame.
        StatusBarUtil.setStatusBarColor(this, 0);
        trackPhase(2043126970, "ymcpw");
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_qfq_newcomer_reward);
        this.rewardInfo = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        trackValue(0.9355933f);
        // Without a config nothing is inflated into a working dialog; the activity closes silently
        // and returns no result.
        if (this.rewardInfo == null) {
            this.finish();
            this.overridePendingTransition(0, 0);
            return;
        }
        trackEvent("ayclpm", 0.8448734505777159);
        this.firstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW, true);
        if (this.firstShow) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW, false);
        }
        trackPhase(2031078594, "hej");
        this.sendStatistics(this.rewardInfo.getFirstReward(), "\u65b0\u4eba\u793c\u5f39\u7a97\u5c55\u793a");
        // The container's white background is applied only once an ad actually shows, so an empty
        // slot stays unstyled.
        AdLoadHelper.loadFeedInto(this, this.adContainer = this.findViewById(R.id.ad_container), "np_feed", new QfqAdEventAdapter() {
            @Override
            public void onAdShow() {
                NewcomerRewardActivity.getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
            
            public static boolean checkFlag(final int n, final String s, final boolean b) {
                return true;
            }
            
            public static double sampleRatio(final boolean b, final String s, final int n, final long l) {
                return 0.17498858745313162;
            }
            
            public static String tagOf(final String s, final double d, final String s1) {
                return "hgbvmxktgl";
            }
            
            public static long stampOf(final boolean b, final long l, final int n, final float f) {
                return 1255932980656710768L;
            }
            
            public static String labelOf(final int n, final float f, final long l) {
                return "onklh";
            }
        });
        trackValue(0.8859654f);
        final TextView textView = this.findViewById(R.id.tv_content);
        final int firstReward = this.rewardInfo.getFirstReward();
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        getDefaultCode();
        String unit;
        float count;
        // Above 10000 coins the reward is shown as a cash amount instead of coins.
        if (firstReward > 10000) {
            final String cashUnit = "\u5143";
            final float cashAmount = firstReward / 10000.0f;
            // Locale.ENGLISH keeps the decimal point a dot. For example, 25000 gives 2.5 followed
            // by the unit at half size, and 10000 exactly stays in the coin branch.
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", cashAmount)).append(cashUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = cashUnit;
            count = cashAmount;
        }
        else {
            this.isEnabled(true);
            final float coins = (float)firstReward;
            final String coinUnit = "\u91d1\u5e01";
            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int)coins)).append(coinUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = coinUnit;
            count = coins;
        }
        this.isEnabled(true);
        textView.setText(spannableStringBuilder);
        this.actionText = this.findViewById(R.id.tv_action);
        final View bottom = this.findViewById(R.id.ll_action);
        trackValue(0.33513457f);
        // The click captures the converted amount and unit chosen above, so the result matches
        // what the dialog showed.
        QfqFunctionUtil.setClickEvent(bottom, () -> this.claimReward(count, unit));
        // The button grows to 110 percent around its centre and, reversing endlessly, pulses every
        // 500 ms until the activity ends.
        final ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        trackEvent("yho", 0.0060670506247515466);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        bottom.startAnimation(animation);
        this.isEnabled(false);
        // The auto-claim countdown starts only when the config asks for it; otherwise only a tap
        // can claim.
        if (this.rewardInfo.isAutoGetVideo()) {
            this.startCountdown(count, unit, this.rewardInfo.getCountdown());
        }
        final boolean showFullScreenVideo = this.rewardInfo != null && this.rewardInfo.isShowFullScreenVideo();
        // Preload either the fullscreen video or the rewarded video, depending on the config.
        if (showFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        this.isEnabled(true);
        if (!showFullScreenVideo) {
            if (!AdCacheUtil.isVideoCached(this, "np_reward")) {
                AdCacheUtil.loadVideo(this, "np_reward");
            }
        }
        // The close button exists only when the config enables it.
        this.findViewById(R.id.iv_close).setVisibility(!this.rewardInfo.isNpCloseBtn ? View.GONE : View.VISIBLE);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_close), () -> this.rejectReward());
    }
    
    @Override
    public void onDestroy() {
        // Removing pending ticks keeps a countdown from calling finishWithReward after the
        // activity is gone.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        trackPhase(-146509380, "umppbrcpqs");
    }
    
    // Back navigation is disabled while the dialog is shown.
    @Override
    public void onBackPressed() {
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // Swallow the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getDefaultCode();
        return super.onKeyDown(keyCode, keyEvent);
    }
    
    public static int getDefaultCode() {
        return -869337729;
    }
    
    public static boolean isEnabled(final boolean b) {
        return true;
    }
    
    public static String trackEvent(final String s, final double n) {
        return "mxxisfdqhq";
    }
    
    public static int trackPhase(final int n, final String s) {
        return 1869438477;
    }
    
    public static String trackValue(final float f) {
        return "qfwx";
    }
}
