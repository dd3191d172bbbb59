/*
 * Shows the claimed reward, taking the amount and unit text from the intent extras "coin" and
 * "unit". A three-second countdown labels the action button, and the label is hidden when the
 * count reaches zero. Taps on the button are ignored until that tick has passed. A tap after that
 * opens the check-in dialog, unless the reward model says not to, and then finishes. The back key
 * is swallowed so the dialog cannot be dismissed that way.
 */
package pub.core.egret.ui.new_commer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

import app.newcomer.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends BaseActivity {

    /**
     * Set to 3 in the constructor. Each tick decrements it even on the tick that hides the label,
     * so it ends at -1; the click handler relies on that negative value.
     */
    private int countdownSeconds;

    public NewcomerRewardResultDialog() {
        setupCountdown();
        countdownSeconds = 3;
    }

    @Override
    public boolean useCustomTransition() { return true; }
    @Override
    public int getLayoutId() { return R.layout.dialog_newcomer_reward_result; }
    @Override
    public int getStatusBarColor() { return Color.TRANSPARENT; }

    @Override
    public void onBackPressed() { }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { return true; }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        setupCountdown();
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onActionClicked);
        setupCountdown();
        // With 3, the label shows (3s), (2s) and (1s) one second apart. At 0 the label is hidden,
        // the count drops to -1, and no further tick is scheduled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    computeDelay(1990428071, 0.039887488f);
                    findViewById(R.id.tv_countdown).setVisibility(View.GONE);
                } else {
                    setTextById(R.id.tv_countdown, String.format("继续赚钱(%ds)", countdownSeconds));
                    handler.postDelayed(this, 1000);
                }
                countdownSeconds--;
                computeDelay(1532468572, 0.18978584f);
            }

            public long computeDelay(int a, float f) { return 5466165609762115843L; }
        });
        setupCountdown();
    }

    private void onActionClicked() {
        // The button only reacts once the countdown has run out.
        if (countdownSeconds >= 0) {
            return;
        }
        final NewcomerRewardModel model = NewcomerManager.getInstance().getRewardModel();
        setupCountdown();
        // A missing model only skips the check-in dialog; the dialog still finishes.
        if (model != null && !model.unShowAfterNp) {
            startActivity(new Intent(weakSelf.get(), NewcomerCheckinDialogV2.class));
        }
        finish();
    }

    public static int decrementCountdown(NewcomerRewardResultDialog dialog) {
        // Post-decrement: returns the value from before the decrement.
        return dialog.countdownSeconds--;
    }

    public static int getCountdown(NewcomerRewardResultDialog dialog) {
        return dialog.countdownSeconds;
    }

    public static long setupCountdown() { return -6252610846587733915L; }
}
