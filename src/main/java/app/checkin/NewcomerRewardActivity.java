/*
 * Shows the newcomer reward page and hands the outcome back to the caller through the activity
 * result. onCreate reads the cached home settings, records whether this is the first showing,
 * loads a feed ad and renders the amount as yuan or coins. The user can claim by tapping the
 * pulsing button, or by waiting for the optional countdown, and finishWithReward returns the count
 * and unit. The optional close button returns a "reject" flag instead. Back is swallowed. Stats
 * events are sent on display and on claim. It preloads either a fullscreen or a reward video,
 * depending on the settings.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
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

import adapi.FeedListener;
import app.base.AppResources;
import ad.manager.AdManager;
import reward.checkin.CheckinConfig;
import app.usercenter.UserCenterManager;
import app.util3.AdCacheUtil;
import app.util3.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼页面
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * The first read defaults to true and is then stored as false, so firstTime is true only the
     * first time this page is shown.
     */
    private static final String PREF_FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * Carries the countdown ticks; onDestroy clears it.
     */
    private final Handler uiHandler = new Handler();
    private CheckinConfig rewardConfig;
    /**
     * Sent with every stats event from this page.
     */
    private boolean firstTime;
    private TextView actionText;
    /**
     * Read through the static getAdContainer by the feed listener.
     */
    private ViewGroup adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);

        rewardConfig = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        if (rewardConfig == null) {
            // Closes without an animation and without setting a result.
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        firstTime = QfqPreferencesUtil.getBoolean(this, PREF_FIRST_SHOW_KEY, true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(this, PREF_FIRST_SHOW_KEY, false);
        }

        reportNewcomerReward(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(AppResources.id.ad_container);
        AdManager.loadFeedInGroup(this, adContainer, "np_feed", new FeedListener() {
            @Override
            public void onAdShow() {
                // The container gets its background only once an ad actually shows, so an empty
                // container stays without it.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
            }
        });

        final TextView contentTxt = findViewById(AppResources.id.tv_content);
        final int reward = rewardConfig.getFirstReward();
        final float value;
        final String unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Above 10000 the amount is shown in yuan at 10000 coins each with one decimal, e.g. 25000
        // becomes "2.5元". Otherwise it is shown as whole coins, e.g. 8000 becomes "8000金币";
        // exactly 10000 stays as coins. The unit suffix is drawn at half size.
        if (reward > 10000) {
            value = reward / 10000f;
            // Locale.ENGLISH keeps the decimal separator as '.' whatever the device locale.
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", value))
                    .append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = "元";
        } else {
            value = (float) reward;
            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int) (value)))
                    .append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            unit = "金币";
        }
        contentTxt.setText(spannableStringBuilder);

        actionText = findViewById(AppResources.id.tv_action);
        View actionBtn = findViewById(AppResources.id.ll_action);
        QfqFunctionUtil.setClickEvent(actionBtn, () -> claimManually(value, unit));
        // Pulses from 1.0 to 1.1 about the view centre, 500 ms each way, reversing forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionBtn.startAnimation(scaleAnimation);

        if (rewardConfig.isAutoGetVideo()) {
            startCountdown(value, unit, rewardConfig.getCountdown());
        }

        // Only one ad type is warmed: the fullscreen key when the settings ask for a fullscreen
        // video, otherwise the reward video key, and each only if not already cached.
        boolean needPreloadAd = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (needPreloadAd && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.preloadFullscreen(this, "np_fullscreen");
        }
        if (!needPreloadAd && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.preloadVideo(this, "np_reward");
        }

        // Shown only when the settings allow closing; a tap returns RESULT_OK with "reject" set.
        findViewById(AppResources.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::rejectReward);
    }

    private void rejectReward() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void startCountdown(final float value, final String unit, int countdown) {
        // Each call shows the remaining seconds and schedules itself with one less after 1 s;
        // reaching 0 claims automatically. A countdown of 3 shows 3s, 2s and 1s, then claims about
        // 3 s later.
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            finishWithReward(true, value, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        uiHandler.postDelayed(() -> startCountdown(value, unit, countdown - 1), 1000);
    }

    private void claimManually(final float value, final String unit) {
        finishWithReward(false, value, unit);
    }

    private void finishWithReward(boolean autoGet, final float value, final String unit) {
        String event;
        // Only the event text differs between auto and manual claims; the auto text is
        // Base64-decoded as UTF-8.
        if (autoGet) {
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            event = "新人礼按钮点击";
        }
        reportNewcomerReward(rewardConfig.getFirstReward(), event);
        Intent intent = new Intent();
        // The caller gets the shown value (yuan or coins) and its unit. Both this and rejection
        // use RESULT_OK, so the "reject" extra is what tells them apart.
        intent.putExtra("count", value);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Empty on purpose; together with onKeyDown this means back cannot dismiss the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // Stops a running countdown from auto-claiming after the page is gone.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void reportNewcomerReward(int reward, String event) {
        // Every event carries the configured first reward in coins, the first-time flag and the
        // event name.
        QfqStatistics.create("npWindows")
                .params("gold_number", reward)
                .params("first_time", firstTime)
                .params("np_event", event)
                .send();
    }
}
