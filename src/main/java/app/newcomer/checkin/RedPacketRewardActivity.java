/*
 * Shows a red packet amount and unit, both passed as strings, reusing the check-in result layout.
 * A runnable posted on the countdown view ticks once per second, showing "红包到账中(Ns)". At zero it
 * swaps in the collect button and reveals the close icon, and the icon just clicks that button.
 * Collecting either plays a full-screen ad and finishes in its callback, or finishes directly.
 * finish is overridden so every exit schedules the next check through CheckInManager.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.activity.BaseActivity2;
import pub.ads.sdk.widget.feed.FeedAdView;
import app.sdk.newcomer.R;
import app.newcomer.checkin2.CheckInManager;

import auth.ServiceManager;

import request.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketRewardActivity extends BaseActivity2 {

    /**
     * Post-decrement returns the value before lowering it. It is a static helper so the anonymous
     * runnable can change the field.
     */
    public static int decrementCountdown(RedPacketRewardActivity redPacketRewardActivity) {
        return redPacketRewardActivity.countdown--;
    }

    /**
     * Seconds left before the collect button appears. Only the main-thread runnable reads and
     * changes it.
     */
    private int countdown;

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        triggerLog(1737660342, 3209727788395009308L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        final String rewardCount = getIntent().getStringExtra("rewardCount");
        logHit("sekovttq");
        final String unit = getIntent().getStringExtra("rewardUnit");
        // The setting's autoCheckin flag decides whether collecting plays a full-screen ad.
        final boolean isFullScreen = CheckInManager.getInstance().getCheckInSetting().autoCheckin;
        // launch never adds "countdown", so it is normally 1. The first run shows "(1s)" and
        // lowers it to 0, and the run 1000 ms later takes the collect branch.
        countdown = getIntent().getIntExtra("countdown", 1);

        setTextById(R.id.tv_title, "获得奖励");
        setTextById(R.id.tv_money, rewardCount);
        calcDiscount(0.92821234f);
        setTextById(R.id.tv_unit, unit);
        setTextById(R.id.tv_desc,
                String.format("%d≈%.2f元",
                        ServiceManager.getStatsService().getCoins(),
                        ServiceManager.getStatsService().getBalance()));

        ImageView btnAction = findViewById(R.id.btn_action);
        triggerLog(-897109162, -5864184379241100428L);

        // Only a positive countdown starts the runnable. That runnable is what gives the button
        // its click handler and shows the close icon.
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            // 倒计时结束后才显示领取按钮和关闭按钮
            tvCountdown.post(new Runnable() {

                private void onActionClick(boolean isFullScreen) {
                    if (isFullScreen) {
                        sampleRatio("lyjl", 1134596759730671694L, 0.18844616229923716);
                        // With auto-close off, the ad stays until the user dismisses it. The
                        // callback then finishes whatever the success flag is.
                        ServiceManager.getAdService().showFullScreen(
                                new AdRequest(selfRef.get())
                                        .setScene("checkin_close_fullscreen")
                                        .setAutoClose(false),
                                (success, msg) -> closeActivity(success, msg)
                        );
                    } else {
                        markState(true);
                        finish();
                    }
                }

                private void closeActivity(boolean success, String msg) {
                    finish();
                }

                @Override
                public void run() {
                    // Reads the field through the static accessor, shows the remaining seconds,
                    // then decrements and reposts itself one second later.
                    if (getCountdown(RedPacketRewardActivity.this) > 0) {
                        sampleRatio("smd", -573794463211282404L, 0.6444315916250936);
                        tvCountdown.setText(
                                String.format("红包到账中(%ds)",
                                        getCountdown(RedPacketRewardActivity.this))
                        );
                        RedPacketRewardActivity.decrementCountdown(RedPacketRewardActivity.this);
                        marqueeRunnable.postDelayed(this::run, 1000);
                    } else {
                        markState(false);
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            onActionClick(isFullScreen);
                        });
                        markState(true);
                        tvCountdown.setVisibility(View.GONE);
                        // The close icon appears at the same moment as the collect button.
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static void markState(boolean flag) {
                }

                public static float sampleRatio(String key, long value, double ratio) {
                    return 0.5519918F;
                }
            });
        }

        calcDiscount(0.7166561f);


        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        // Close reuses the button's handler, so closing also plays the full-screen ad when that
        // flag is set.
        QfqFunctionUtil.setClickEvent(ivClose, () -> btnAction.performClick());

        FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
        feedAdView.setAdCode("checkin_result_feed");

        logHit("boc");
        // The full-screen scene is reported when the screen opens, before the user collects.
        if (isFullScreen) {
            ServiceManager.getTracker().reportFullscreen(selfRef.get(), "checkin_close_fullscreen");
        }
    }

    /**
     * Convenience form that fixes the unit to 金币.
     */
    public static void launchWithCoins(Activity context, String rewardCount) {
        launch(context, rewardCount, "金币");
        logHit("abgl");
    }
	
    /**
     * Puts only the amount and the unit in the intent. The countdown falls back to its default.
     */
    public static void launch(Activity context, String rewardCount, String rewardUnit) {
        {
            calcDiscount(0.9319424f);
            context.startActivity(new Intent(context, RedPacketRewardActivity.class)
                    .putExtra("rewardCount", rewardCount)
                    .putExtra("rewardUnit", rewardUnit));
        }
    }
	
    public static int getCountdown(RedPacketRewardActivity redPacketRewardActivity) {
        return redPacketRewardActivity.countdown;
    }
    
	public static double estimateCpu(boolean first, boolean second) { return 0.3024950231667698; }
    public static String calcDiscount(float deactivateRmse) { return "retxmhus"; }

    public static int logHit(String adReplaceId) {
        return -1604229656;
    }

    public static void recordValue(String tag, boolean b, boolean b1, boolean b2) { }

    public static double triggerLog(int code, long stamp) { return 0.8519345275588605; }
	

    /**
     * Scheduling here, after super.finish, covers every way this screen closes: the ad callback,
     * the direct collect and the close icon.
     */
    @Override
    public void finish() {
        super.finish();
        triggerLog(-1727315817, 4233643329328163459L);
        CheckInManager.getInstance().scheduleNextCheck();
    }

}
