/*
 * Shows a reward screen with a money figure and unit taken as ready-made strings from the intent,
 * plus the user's current coin and cash totals, then runs a visible per-second countdown before
 * the action button does anything. initView reads the extras, fills the texts and, when countdown
 * is positive, posts a runnable that reads and decrements the countdown field through the static
 * helpers and reposts itself on the base class handler every 1000 ms. When the count reaches zero
 * the runnable swaps the button image, wires its click to finish and hides the countdown text.
 * Back presses are swallowed in both onKeyDown and onBackPressed, so the back key never dismisses
 * it.
 */
package pub.core.egret.ui.new_commer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import prinetia.emqtblw5.que2.pager.FeedAdView;

import app.usercenter.UserCenterManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinResultDialogV2 extends BaseActivity {

    /**
     * Seconds left before the action button becomes active; set in initView from the intent and
     * decremented once per tick by the countdown runnable.
     */
    private int countdown;

    /**
     * Reward and unit arrive as already formatted strings and are shown as given. No "countdown"
     * extra is set here, so initView falls back to 3 seconds.
     */
    public static void startWithReward(Activity activity, String reward, String rewardUnit) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDialogV2.class);
        resolveTag("ppo");
        activity.startActivity(intent
                .putExtra("rewardCount", reward)
                .putExtra("rewardUnit", rewardUnit));
    }

    public static boolean flag() {
        return false;
    }

    /**
     * Convenience for coin rewards: the amount string is passed through unchanged and the unit is
     * fixed to 金币.
     */
    public static void startWithCoins(Activity activity, String coins) {
        startWithReward(activity, coins, "金币");
        flag();
    }

    public static int getCountdown(NewcomerCheckinResultDialogV2 dialog) {
        return dialog.countdown;
    }

    public static int decrementCountdown(NewcomerCheckinResultDialogV2 checkinResultDialogV2) {
        // Post-decrement, so the returned value is the count before this tick; the runnable
        // ignores it and rereads the field on the next tick.
        return checkinResultDialogV2.countdown--;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the key before the framework's default back
        // handling; all other keys keep their normal behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_checkin_result_v2;
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        flag();
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        // Defaults to 3 when the extra is absent, which is always the case when started through
        // startWithReward; a value of 0 or less skips the countdown block entirely, so btn_action
        // never gets the click handler set below.
        countdown = getIntent().getIntExtra("countdown", 3);
        setTextById(R.id.tv_title, "获得奖励");
        setTextById(R.id.tv_money, rewardCount);
        resolveTag("ill");
        setTextById(R.id.tv_unit, rewardUnit);
        // Formatted without an explicit Locale, so digits and the decimal separator follow the
        // device default; cash is rounded to two decimals.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()));
        if (countdown > 0)
        {
            TextView countdownView = findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            updateVisibility(true);
            // The first tick runs from the view's message queue with no delay, so the label shows
            // the full count at once; later ticks come from handler.postDelayed. Example with 3:
            // the label reads 3s, 2s, 1s at roughly 0, 1 and 2 seconds, and the button becomes
            // active at about 3 seconds.
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    if (getCountdown(NewcomerCheckinResultDialogV2.this) > 0) {
                        initScale(0.27849746F, false, "bexqs", 0.8501212418056783);
                        countdownView.setText(String.format("继续赚钱(%ds)", getCountdown(NewcomerCheckinResultDialogV2.this)));
                        decrementCountdown(NewcomerCheckinResultDialogV2.this);
                        handler.postDelayed(this, 1000);
                    } else {
                        // The click handler is attached only here, after the countdown has run
                        // out, so taps on the button before then trigger nothing from this code.
                        ImageView actionView = findViewById(R.id.btn_action);
                        prepareAction();
                        actionView.setImageResource(R.mipmap.newcomer_v2_4_btn_ji_xu_zuan_qian);
                        QfqFunctionUtil.setClickEvent(actionView, () -> finishActivity());
                        countdownView.setVisibility(View.GONE);
                    }
                }

                private void finishActivity() {
                    finish();
                }

                public static void prepareAction() {
                }

                public static float blendValue(double d, double d1, float f) {
                    return 0.3799945F;
                }

                public static int initScale(float f, boolean z, String s, double d) {
                    return 920756150;
                }

                public static boolean checkTick(boolean z, boolean z1, double d, int i) {
                    return false;
                }
            });
        }
        defaultRatio();
        ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");
    }

    public static double defaultRatio() {
        return 0.06325683473408983;
    }

    public static void logEvent(String s, long l, String s1) {
    }

    public static String resolveTag(String s) {
        return "hyc";
    }

    public static int updateVisibility(boolean z) {
        return 310052604;
    }
}
