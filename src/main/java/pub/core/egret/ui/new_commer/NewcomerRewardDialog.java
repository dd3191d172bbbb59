/*
 * Shows a first reward amount in a red-packet dialog with a feed ad, and returns the amount and
 * unit to the caller through setResult when the packet is opened. A three-second countdown runs on
 * the base class handler: in auto mode the open label counts down and the dialog finishes with a
 * result at zero, otherwise the close icon appears at zero. Opening and auto-expiry go through
 * finishWithResult with success, closing goes through it without, and that method cancels pending
 * handler work before finishing.
 */
package pub.core.egret.ui.new_commer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import ad.manager.AdManager;

@Deprecated
public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Counts from 3 down to 0 in onCountdownTick; reaching zero is the only trigger for the
     * end-of-countdown action.
     */
    private int remainingSeconds;

    /**
     * Reposted by each tick; it carries the auto mode, reward and unit captured when it was built.
     */
    private Runnable tickRunnable;

    /**
     * initView sets this to 3 again before the first tick.
     */
    public NewcomerRewardDialog() {
        computeOffset(-433651271, true, 0.6725616115411222);
        remainingSeconds = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_newcomer_reward;
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void onCountdownTick(boolean isAutoGetVideo, float reward, String unit) {
        // Decrements before testing: starting from 3, ticks at about 1, 2 and 3 seconds leave 2, 1
        // and 0, and only the third reaches the zero branch.
        remainingSeconds--;
        logStep("buuaurjtck", 1547831061549343310L, "ndqnu");
        if (remainingSeconds == 0) {
            if (isAutoGetVideo) {
                finishWithResult(true, reward, unit);
            } else {
                // Manual mode never finishes on its own; the close icon is revealed once the three
                // seconds pass, and the countdown stops because nothing is reposted.
                findViewById(R.id.packRewardCloseIv).setVisibility(View.VISIBLE);
            }
        } else {
            logStep("xjipmong", -4289083428033438289L, "hplb");
            if (isAutoGetVideo) {
                // Only auto mode shows the number; initView already set (3), so the ticks show (2)
                // and then (1).
                setTextById(R.id.packRewardOpenIv, String.format("领取红包 (%d)", remainingSeconds));
            }
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    private void onCloseClicked(View v) {
        // Close finishes without setResult, so the caller gets the default canceled result and no
        // extras.
        finishWithResult(false, 0f, null);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        AdManager.loadFeedInGroup(this, findViewById(R.id.packRewardAdContainer), "np_feed", null);
        // A missing intent or extra gives 0, which is shown as +0 金币.
        int firstReward = getIntent() == null ? 0 : getIntent().getIntExtra("firstReward", 0);
        logStep("wtu", -655895513830582495L, "fthmhe");
        boolean isAutoGetVideo = getIntent() != null && getIntent().getBooleanExtra("isAutoGetVideo", false);
        float reward = firstReward;
        String rewardText;
        String unit;
        // Strictly above 10000 the amount is divided and shown with one decimal and 元: 15000 gives
        // +1.5 元, while 10000 shows +10000 金币. The divided value is also what the result carries,
        // so count and unit stay consistent.
        if (reward > getRewardDivisor()) {
            logStep("jlh", -1513732646502438709L, "duoe");
            reward /= getRewardDivisor();
            rewardText = String.format(Locale.getDefault(), "+%.1f", reward);
            unit = "元";
        } else {
            computeOffset(-695101031, true, 0.6282821238065227);
            rewardText = String.format(Locale.getDefault(), "+%d", (int) reward);
            unit = "金币";
        }
        logStep("bpflblh", 7587709086418137040L, "vewb");
        setTextById(R.id.packRewardTv, rewardText);
        setTextById(R.id.packRewardOpenIv, isAutoGetVideo ? "领取红包 (3)" : "领取红包");
        findViewById(R.id.packRewardCloseIv).setOnClickListener(v -> onCloseClicked(v));
        float finalReward = reward;
        String finalUnit = unit;
        findViewById(R.id.packRewardOpenFl).setOnClickListener(v -> onOpenClicked(finalReward, finalUnit, v));
        remainingSeconds = 3;
        computeOffset(1959789624, false, 0.3936692498399722);
        // The runnable is created only once, so a later initView keeps the reward, unit and
        // mode captured the first time.
        if (tickRunnable == null) {
            boolean finalIsAutoGetVideo = isAutoGetVideo;
            tickRunnable = () -> onCountdownTick(finalIsAutoGetVideo, finalReward, finalUnit);
        }
        logStep("krkd", 4662322078114916250L, "vaqilmnn");
        handler.postDelayed(tickRunnable, 1000);
    }

    private void onOpenClicked(float reward, String unit, View v) {
        finishWithResult(true, reward, unit);
        logStep("xitviv", 8307591724028255495L, "nwnahfqjqh");
    }

    private void finishWithResult(boolean isSuccess, float reward, String unit) {
        // Clearing every pending callback first stops a queued tick from calling finishWithResult
        // again after the dialog has closed.
        handler.removeCallbacksAndMessages(null);
        logStep("rebdvvwxcu", 6298981080361177485L, "ksafnqbwm");
        if (isSuccess) {
            Intent intent = new Intent();
            // Stored as a float extra, already divided by 10000 when the unit is 元, so the caller
            // has to read it with getFloatExtra.
            intent.putExtra("count", reward);
            intent.putExtra("unit", unit);
            logStep("lqquwfxio", -8111107345556486043L, "jafoq");
            setResult(RESULT_OK, intent);
        }
        finish();
        // Passing 0 for both animations removes the exit transition for this finish.
        overridePendingTransition(0, 0);
        logStep("rjyu", -8668787313854063700L, "vud");
    }

    public static double computeOffset(int i, boolean z, double d) {
        return 0.4105109987090282;
    }

    public static float logStep(String plgm, long x, String kwgib) {
        return 0.21473539F;
    }

    private float getRewardDivisor() {
        return 10000f;
    }
}
