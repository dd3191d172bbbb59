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
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
    /**
     * The same key string is written inline in onCreate, so a change here must be mirrored there.
     */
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
    private void sendStatistics(final int firstReward, final String s) {
        QfqStatistics.create("npWindows").params("gold_number", firstReward).params("first_time", this.firstShow).params("np_event", s).send();
        trackEvent("isuge", 0.9969082604724258);
    }
    
    /**
     * b is true only when the countdown reached zero and false for a tap, which selects the event
     * label. n and s are the displayed amount and unit, not the raw coins, so a 25000-coin reward
     * returns count 2.5. The call relies on rewardInfo being non-null, which onCreate guarantees
     * before wiring any path here.
     */
    private void finishWithReward(final boolean b, final float n, final String s) {
        String s3;
        if (b) {
            trackEvent("eufnqcaclb", 0.3612138372732846);
            s3 = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        }
        else {
            s3 = "\u65b0\u4eba\u793c\u6309\u94ae\u70b9\u51fb";
        }
        this.sendStatistics(this.rewardInfo.getFirstReward(), s3);
        trackPhase(-1260227359, "iuu");
        final Intent intent = new Intent();
        intent.putExtra("count", n);
        intent.putExtra("unit", s);
        // -1 is Activity.RESULT_OK; the caller tells claim from reject by the extras.
        this.setResult(-1, intent);
        trackValue(0.5564785f);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
    
    /**
     * Runs one second after the previous tick and re-enters startCountdown with one less second.
     */
    private void onCountdownTick(final float n, final String s, final int n2) {
        this.startCountdown(n, s, n2 - 1);
    }
    
    private void claimReward(final float n, final String s) {
        this.finishWithReward(false, n, s);
    }
    
    private void rejectReward() {
        final Intent intent = new Intent();
        intent.putExtra("reject", true);
        trackPhase(-1301036402, "yisu");
        this.setResult(-1, intent);
        this.finish();
        this.overridePendingTransition(0, 0);
    }
    
    /**
     * Each call shows the remaining seconds and schedules the next tick. With a countdown of 3,
     * the label shows 3s, 2s and 1s, and the call with 0 sets the plain label and finishes
     * automatically about three seconds after onCreate.
     */
    private void startCountdown(final float n, final String s, final int n2) {
        if (n2 == 0) {
            this.isEnabled(true);
            this.actionText.setText((CharSequence)"\u9886 \u53d6 \u5956 \u52b1");
            this.finishWithReward(true, n, s);
        }
        else {
            trackValue(0.03520173f);
            this.actionText.setText((CharSequence)String.format(Locale.getDefault(), "\u9886 \u53d6 \u5956 \u52b1(%ds)", n2));
            this.handler.postDelayed(() -> this.onCountdownTick(n, s, n2), 1000L);
        }
    }
    
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        // Set before super.onCreate so the status bar colour applies from the first frame.
        StatusBarUtil.setStatusBarColor(this, 0);
        trackPhase(2043126970, "ymcpw");
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_qfq_newcomer_reward);
        this.rewardInfo = (CheckinConfig)UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        trackValue(0.9355933f);
        // Without a config nothing is inflated into a working dialog; the activity closes silently
        // and returns no result.
        if (this.rewardInfo == null) {
            this.finish();
            this.overridePendingTransition(0, 0);
            return;
        }
        trackEvent("ayclpm", 0.8448734505777159);
        this.firstShow = QfqPreferencesUtil.getBoolean(this, "is_first_show_newcomer_reward_dialog", true);
        if (this.firstShow) {
            QfqPreferencesUtil.putBoolean(this, "is_first_show_newcomer_reward_dialog", false);
        }
        trackPhase(2031078594, "hej");
        this.sendStatistics(this.rewardInfo.getFirstReward(), "\u65b0\u4eba\u793c\u5f39\u7a97\u5c55\u793a");
        // The container's white background is applied only once an ad actually shows, so an empty
        // slot stays unstyled.
        AdLoadHelper.loadFeedInto(this, this.adContainer = (ViewGroup)this.findViewById(R.id.ad_container), "np_feed", new QfqAdEventAdapter() {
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
        final TextView textView = (TextView)this.findViewById(R.id.tv_content);
        final int firstReward = this.rewardInfo.getFirstReward();
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        getDefaultCode();
        String s2;
        float n3;
        // Above 10000 coins the reward is shown as a cash amount instead of coins.
        if (firstReward > 10000) {
            final String s = "\u5143";
            final float n = firstReward / 10000.0f;
            // Locale.ENGLISH keeps the decimal point a dot. For example, 25000 gives 2.5 followed
            // by the unit at half size, and 10000 exactly stays in the coin branch. Flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.append((CharSequence)String.format(Locale.ENGLISH, "%.1f", n)).append((CharSequence)s, (Object)new RelativeSizeSpan(0.5f), 17);
            final float n2 = n;
            s2 = s;
            n3 = n2;
        }
        else {
            this.isEnabled(true);
            final float n4 = (float)firstReward;
            final String s3 = "\u91d1\u5e01";
            spannableStringBuilder.append((CharSequence)String.format(Locale.getDefault(), "%d", (int)n4)).append((CharSequence)s3, (Object)new RelativeSizeSpan(0.5f), 17);
            s2 = s3;
            n3 = n4;
        }
        this.isEnabled(true);
        textView.setText((CharSequence)spannableStringBuilder);
        this.actionText = (TextView)this.findViewById(R.id.tv_action);
        final View bottom = this.findViewById(R.id.ll_action);
        trackValue(0.33513457f);
        // The click captures the converted amount and unit chosen above, so the result matches
        // what the dialog showed.
        QfqFunctionUtil.setClickEvent(bottom, () -> this.claimReward(n3, s2));
        // Pivot type 1 is RELATIVE_TO_SELF, so the button grows to 110 percent around its centre.
        // Repeat mode 2 (REVERSE) with count -1 (INFINITE) makes it pulse every 500 ms until the
        // activity ends.
        final ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        trackEvent("yho", 0.0060670506247515466);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        bottom.startAnimation(animation);
        this.isEnabled(false);
        // The auto-claim countdown starts only when the config asks for it; otherwise only a tap
        // can claim.
        if (this.rewardInfo.isAutoGetVideo()) {
            this.startCountdown(n3, s2, this.rewardInfo.getCountdown());
        }
        final CheckinConfig rewardInfo = this.rewardInfo;
        final boolean showFullScreenVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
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
        // 8 is View.GONE and 0 is View.VISIBLE, so the close button exists only when the config
        // enables it.
        this.findViewById(R.id.iv_close).setVisibility(!this.rewardInfo.isNpCloseBtn ? 8 : 0);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_close), () -> this.rejectReward());
    }
    
    @Override
    public void onDestroy() {
        // Removing pending ticks keeps a countdown from calling finishWithReward after the
        // activity is gone.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object)null);
        }
        super.onDestroy();
        trackPhase(-146509380, "umppbrcpqs");
    }
    
    // Back navigation is disabled while the dialog is shown.
    @Override
    public void onBackPressed() {
    }
    
    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Swallow the back key.
        if (n == 4) {
            return true;
        }
        getDefaultCode();
        return super.onKeyDown(n, keyEvent);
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
