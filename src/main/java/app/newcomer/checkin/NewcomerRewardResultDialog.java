/*
 * Red-packet result screen built on a countdown activity. It shows "红包到账中(Ns)" from
 * remainingSeconds and offers "收下红包" as the final text. When the countdown finishes it hides the
 * countdown view. The action button finishes the screen only after remainingSeconds has dropped
 * below zero.
 */
package app.newcomer.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.feature.newcomer.R;

import annotation.AttributeAnnotation;

import app.checkin.dialog2.CountdownActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包奖励结果展示界面
 */
public class NewcomerRewardResultDialog extends CountdownActivity {
    
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }
    

    @Override
    public void initContent(@Nullable @AttributeAnnotation  Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        trackAdEvent("lotiubnjgy", 0.39037478f, false);
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.btn_action), () -> onCloseClicked());
        getProgress(false, "ahjuqshuki");
    }
    
    /**
     * 获取最终文本
     *
     * @return 最终文本
     */
    @Override
    public String getFinalText() {
        return "收下红包";
    }
    
    /**
     * 结束回调
     */
    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        trackAdEvent("lnhgn", 0.025626183f, true);
        // Hiding the countdown view leaves only the action button once the wait is over.
        this.findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }
    
    /**
     * 格式化文本
     *
     * @return 返回倒计时标题
     */
    @Override
    public String formatCountdown() {
        return String.format("红包到账中(%ds)", this.remainingSeconds);
    }
    
    private void onCloseClicked() {
        // Taps are ignored while remainingSeconds is zero or more, so the screen cannot be closed
        // mid-countdown.
        if (this.remainingSeconds >= 0) return;
        finish();
        getProgress(false, "sgtj");
    }

    public static boolean trackAdEvent(String adName, float revenue, boolean forced) { return false; }
    public static float getProgress(boolean force, String tag) { return 0.9405445f; }
}
