/*
 * Shows a savings pot screen: the balance, whether the red packet can be claimed, and a countdown
 * to the next claim. Data comes from the MoneyBoxRepository observer, which feeds bindModel.
 * bindModel resets the claim state and restarts a one-second countdown loop on the base class
 * handler. A claim sends an award request; on success it notifies the game's JS, shows a reward
 * ad, and then closes.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import app.ads.loader.AdLoadHelper;
import app.net.HttpRequest;
import net.ellazo.ApiUrls;
import app.egret.EgretGameManager;
import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;
import app.moneybox.MoneyBoxRepository;
import ad.qfq.RewardDialogConfig;
import app.ads5.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Blocks repeated claims: it is cleared before the request and set again only on a request
     * error or when the countdown ends.
     */
    private boolean canGetRedPacket;

    /**
     * Set from countDownSecond and compared with elapsed time divided by 1000.
     */
    private long countDownSeconds;
    private long countDownStartTime = 0;
    /**
     * Kept as one instance so removeCallbacks can find and drop ticks already posted.
     */
    private Runnable refreshTask;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The highlighted phrases use the span's INCLUSIVE_EXCLUSIVE mode, so the normal text
        // appended after them is not colored.
        int colorFDD529 = Color.parseColor("#fdd529");
        SpannableStringBuilder builder = new SpannableStringBuilder("每");
        builder.append("观看一个视频", new ForegroundColorSpan(colorFDD529), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("，都会有");
        builder.append("一笔红包", new ForegroundColorSpan(colorFDD529), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("收入存钱罐，\n记得");
        builder.append("明天来领哦！", new ForegroundColorSpan(colorFDD529), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.desc_tv, builder);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onRedPacketClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        // fetchDetail fills the repository, which calls bindModel. The observer is removed again
        // in onDestroy.
        MoneyBoxRepository.getInstance().observe(this, this::bindModel);
        MoneyBoxRepository.getInstance().fetchDetail();
        // The glow animation starts 1500 ms after the view is set up.
        handler.postDelayed(() -> playLightAnimation(), 1500);
    }

    private void playLightAnimation() {
        ImageView bgAnimImageView = findViewById(R.id.bg_anim);
        bgAnimImageView.setVisibility(View.VISIBLE);
        bgAnimImageView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim));
    }

    private void onRedPacketClicked() {
        if (canGetRedPacket) {
            canGetRedPacket = false;
            requestAward();
        } else {
            ToastUtils2.showToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    @Override
    public void onDestroy() {
        MoneyBoxRepository.getInstance().unobserve(this);
        super.onDestroy();
    }

    private void updateCountDown() {
        // Example: a countdown of 3600 s with 10 s elapsed leaves 3590 s, shown as 00:59:50.
        long remainTime = countDownSeconds - (SystemClock.elapsedRealtime() - countDownStartTime) / 1000;
        if (remainTime <= 0) {
            // At zero, the panel becomes claimable and the tick loop stops.
            updateRedPacketState(true);
            handler.removeCallbacks(refreshTask);
            return;
        }
        setTextById(R.id.remain_time_tv, formatRemainTime(remainTime));
        handler.postDelayed(refreshTask, 1000);
    }

    private void bindModel(MoneyBoxModel model) {
        setTextById(R.id.coin_tv, String.valueOf(model.savingPot));
        updateRedPacketState(model.isCanAward);
        // Every repository update restarts the countdown from the new value.
        startCountDown(model.countDownTime);
    }

    private void startCountDown(long countDownSecond) {
        // Drops pending ticks so a rebind cannot run two loops in parallel.
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        countDownSeconds = countDownSecond;
        countDownStartTime = SystemClock.elapsedRealtime();
        // With zero or a negative value no loop starts, and the state comes only from isCanAward.
        if (countDownSeconds > 0) {
            if (refreshTask == null) {
                refreshTask = this::updateCountDown;
            }
            handler.post(refreshTask);
        }
    }

    private void closeActivity() {
        finish();
        // Zero resources turn off the exit transition.
        overridePendingTransition(0, 0);
    }

    private String formatRemainTime(long remainSecond) {
        // Example: 3725 s gives minute 62, hour 1, leftMinute 2, leftSecond 5, shown as 01:02:05.
        if (remainSecond < 0) {
            remainSecond = 0;
        }
        long minute = remainSecond / 60;
        long hour = minute / 60;
        long leftMinute = minute % 60;
        long leftSecond = remainSecond % 60;
        return String.format("%02d:%02d:%02d", hour, leftMinute, leftSecond);
    }

    private void updateRedPacketState(boolean canAward) {
        canGetRedPacket = canAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canGetRedPacket ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // The claimable state uses larger 24sp text; the waiting state uses 18sp text and shows
        // the description and timer.
        setTextById(R.id.get_redpacket_tv, canGetRedPacket ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canGetRedPacket ? 24.0f : 18.0f);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
    }

    public void requestAward() {
        HttpRequest
                .create(ApiUrls.getCommonApiBaseUrl(), "SavingPot/Award")
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onModel(JSONObject response) {
                        // Results that arrive after the activity is gone are dropped.
                        if (MoneyBoxActivity.this.isActivityGone()) {
                            return;
                        }
                        if (response != null && response.optBoolean("result")) {
                            // The reward amount comes from the repository's current model, not
                            // from the response.
                            RewardDialogConfig rewardDialogConfig = new RewardDialogConfig()
                                    .setAdCode("savemoney_feed")
                                    .setRewardCount(MoneyBoxRepository.getInstance().getModel().savingPot);
                            JSONObject extObj = response.optJSONObject("ext");
                            if (extObj != null && extObj.has("coin")) {
                                rewardDialogConfig.setCoinDesc(extObj.optString("coin"));
                            }
                            // Tells the game side to refresh its own savings pot display.
                            EgretGameManager.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                            AdLoadHelper.loadAdWithParams(MoneyBoxActivity.this, MoneyBoxActivity.this.getClassName(), rewardDialogConfig, result -> closeAfterReward(result));
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        // A failed request makes the panel claimable again.
                        canGetRedPacket = true;
                    }

                    // The ad result string is not used; the screen closes in every case.
                    private void closeAfterReward(String result) {
                        MoneyBoxActivity.this.finish();
                    }
                });
    }
}
