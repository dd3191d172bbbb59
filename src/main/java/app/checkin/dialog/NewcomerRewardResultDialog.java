/*
 * Shows the newcomer reward result on top of CountdownActivity. It overrides formatCountdown,
 * getFinalText and onCountdownFinished to supply the button text and to switch the button from the
 * dark style to the normal style. Tapping the button finishes the activity.
 */
package app.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.newcomer.R;
import app.checkin.dialog2.CountdownActivity;

import annotation.AttributeAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void onInit(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        reportEvent("hcobrbhoh", "slhwy", true);
        // The dark style is applied only while seconds remain at init; with 0 the layout's own
        // background is kept.
        if (remainingSeconds > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // This handler is attached unconditionally, so the button closes the dialog even during
        // the countdown.
        QfqFunctionUtil.setClickEvent(countdownText, () -> onCloseClicked());
        constantScale(true, 0.41059476F);
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public String getFinalText() {
        return "收下奖励";
    }

    @Override
    public void onCountdownFinished() {
        // Calls super first, so the base class's own end-of-countdown work runs before the
        // restyle.
        super.onCountdownFinished();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        reportEvent("yac", "ctxnph", false);
    }

    @Override
    public String formatCountdown() {
        // For example, remainingSeconds 5 gives "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    // Fixed-value helpers without side effects.
    public static double constantScale(boolean z, float f) {
        return 0.1984822117009477;
    }

    public static boolean constantCheck(double d, int i, String s) {
        return true;
    }

    public static boolean reportEvent(String s, String s1, boolean z) {
        return false;
    }

    public static String constantName(float f, double d, double d1, long l) {
        return "nbvx";
    }

    public static float constantFactor(float f, int i, long l) {
        return 0.43258613F;
    }
}
