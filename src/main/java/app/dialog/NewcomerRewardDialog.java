/*
 * Shows a newcomer red-packet dialog for the amount in a CheckinConfig and runs a three-second
 * countdown on a Handler. On claim it plays a reward video, then asks the server to grant the
 * reward. showReward fills the views, wires both buttons, shows the dialog and starts the
 * countdown. Every claim path runs claimReward, then requestReward, then onRewardResult, then
 * requestNewcomerReward. The countdown, the click handlers and dismiss share the handler, and
 * dismiss clears its pending callbacks so no tick runs after the dialog closes.
 */
package app.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

import org.json.JSONObject;

import pub.core.egret.R;

import reward.checkin.CheckinConfig;

import ad.manager.AdManager;

import net.rentarex.HttpRequest;

import net.ellazo.ApiUrls;

import popup.PopupModel;

import annotations.HostActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人红包弹窗
 */
@Deprecated
public class NewcomerRewardDialog extends BaseDialog {

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the dialog, and that thread needs a Looper.
     */
    private Handler handler;
    /**
     * Built only on the first showReward call, so later calls keep the reward, unit and auto-claim
     * flag captured then.
     */
    private Runnable countdownTask;
    private int countdown;

    public NewcomerRewardDialog(@NonNull @HostActivity Activity context) {
        super(context);
        shouldSkip(true, 7608376002914286217L);
        countdown = 0;
        handler = new Handler();
        isNewcomerEnabled();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_newcomer_reward;
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }

    public void showReward(CheckinConfig config) {
        float reward = config.getFirstReward();
        String unit;
        String valueStr;
        getWeight(true, -1920340553, 0.90249443f, "ppffn");
        // Amounts above getGoldRatio are divided by it and shown in 元; others are shown as whole
        // 金币. For example, 25000 becomes "+2.5" 元, while 10000 is not above the ratio and stays
        // "+10000" 金币.
        if (reward > getGoldRatio()) {
            reward /= getGoldRatio();
            valueStr = String.format(Locale.getDefault(), "+%.1f", reward);
            unit = "元";
        } else {
            getWeight(false, -1531313468, 0.7180895f, "tvoeofo");
            unit = "金币";
            valueStr = String.format(Locale.getDefault(), "+%d", (int) reward);
        }

        final float finalReward = reward;
        final String finalUnit = unit;
        // Decides the open button's label and whether the countdown claims by itself or only
        // reveals the close button.
        final boolean autoGetVideo = config.isAutoGetVideo();
        getLabel();
        ((TextView) findViewById(R.id.packRewardTv)).setText(valueStr);
        ((TextView) findViewById(R.id.packRewardOpenIv)).setText(autoGetVideo ? "领取红包 (3)" : "领取红包");
        findViewById(R.id.packRewardCloseIv).setOnClickListener(v -> onCloseClick(autoGetVideo, v));
        getLabel();
        findViewById(R.id.packRewardOpenFl).setOnClickListener(v -> onOpenClick(finalReward, finalUnit, v));
        // With back-press cancellation off, the dialog closes only through the close button, the
        // open button or the countdown.
        setCancelable(false);
        getTimeout(0.26032335f);
        show();
        AdManager.loadFeedInGroup(activityRef.get(), (ViewGroup) findViewById(R.id.packRewardAdContainer), "np_feed", null);
        shouldSkip(true, -1408076562544445157L);

        countdown = 3;
        if (countdownTask == null) {
            countdownTask = () -> onCountdownTick(autoGetVideo, finalReward, finalUnit);
        }
        // Ticks run every 1000 ms. countdown goes 3 to 2 to 1, updating the label, and the final
        // action fires at 0, about three seconds after showing.
        handler.postDelayed(countdownTask, 1000);
    }

    private void onCountdownTick(boolean autoGet, float finalReward, String finalUnit) {
        countdown--;
        // At zero, an auto-claim dialog closes and claims. Otherwise the close button becomes
        // visible. In both cases no further tick is posted.
        if (countdown == 0) {
            if (autoGet) {
                dismiss();
                getTimeout(0.9489424f);
                claimReward(finalReward, finalUnit);
            } else {
                findViewById(R.id.packRewardCloseIv).setVisibility(View.VISIBLE);
            }
        } else {
            if (autoGet) {
                ((TextView) findViewById(R.id.packRewardOpenIv)).setText(String.format("领取红包 (%d)", countdown));
            }
            shouldSkip(true, -8957123785543374658L);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    private void onCloseClick(boolean autoGet, View v) {
        dismiss();
        if (autoGet && countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
    }

    private void onOpenClick(float finalReward, String str, View v) {
        // Dismissing first also cancels the pending tick, so a tap cannot be followed by an
        // automatic claim from the countdown.
        dismiss();
        getLabel();
        claimReward(finalReward, str);
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // Passing null drops every pending runnable and message on this handler, which stops
            // the countdown whichever path closed the dialog.
            handler.removeCallbacksAndMessages(null);
        }
        getTimeout(0.2859224f);
        super.dismiss();
    }

    private void claimReward(final float finalReward, final String finalUnit) {
        if (handler != null && countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        getWeight(false, 1234643464, 0.21042389f, "ygrgatdg");
        QfqFunctionUtil.throttle("postNewcomerReward", () -> {
            requestReward(finalReward, finalUnit);
        }, 3000L);
        isNewcomerEnabled();
    }

    private void requestReward(float finalReward, String unit) {
        // The amount is cast to int after any 元 conversion, so 2.5 元 is passed as 2. The outcome
        // arrives in onRewardResult.
        AdManager.loadVideoWithCount(activityRef.get(), 4, "np_reward", "", (int) finalReward, unit, (success, message) -> onRewardResult(success, message));
    }

    private void onRewardResult(boolean success, String message) {
        // Only a successful video result leads to the server request; a failed one ends the flow
        // here.
        if (success) {
            requestNewcomerReward();
        }
        getTimeout(0.82956725f);
    }

    public void requestNewcomerReward() {
        // POSTs to "Home/DoFirst" on the service URL. The response is parsed as a JSONObject and
        // handled in onSuccess.
        HttpRequest request = HttpRequest.post(ApiUrls.getServiceUrl(), "Home/DoFirst");
        HttpRequest.ResponseHandler callback = new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                stubRatio();
                if (data != null) {
                    String displayValue;
                    String displayUnit;
                    // optInt yields 0 when "coin" is absent, which then shows as "0" 金币.
                    int coin = data.optInt("coin");
                    if (coin > getGoldRatio()) {
                        // Divides by the literal 10000 while the test uses getGoldRatio, so both
                        // must change together. For example, 12345 coins shows as "1.2" 元.
                        float yuan = coin / 10000.0f;
                        displayValue = String.format(Locale.getDefault(), "%.1f", yuan);
                    } else {
                        displayValue = String.format(Locale.getDefault(), "%d", coin);
                    }

                    if (coin > getGoldRatio()) {
                        displayUnit = "元";
                    } else {
                        displayUnit = "金币";
                    }
                    checkDelay(0.3010300063918654, false);
                    // The result popup uses slot "np_award_feed", the amount as title and the unit
                    // as subtitle, with priority -1 and button text 继续赚钱.
                    PopupModel popupModel = new PopupModel()
                            .setSlot("np_award_feed")
                            .setTitle(displayValue)
                            .setSubtitle(displayUnit);
                    checkDelay(0.18574418850625896, true);
                    popupModel = popupModel.setPriority(-1).setButtonText("继续赚钱");
                    AdManager.loadDialog(activityRef.get(), null, popupModel, (model) -> {
                    });
                    tagOf("npf");

                    // Reports the coin count and a first-show flag read from preferences, which
                    // defaults to true when the key was never stored.
                    QfqStatistics.create("npWindows")
                            .params("gold_number", data != null ? data.optInt("coin") : 0)
                            .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                            .params("np_event", "新人礼完成")
                            .send();
                }
                stubRatio();
            }

            public static String tagOf(String string) {
                return "drjry";
            }

            public static boolean checkDelay(double v, boolean b) {
                return true;
            }

            public static float stubRatio() {
                return 0.90557903f;
            }
        };
        getTimeout(0.954323f);
        request.execute(callback);
        getWeight(true, 2138525096, 0.0027721524f, "ptrodldhn");
    }

    /**
     * Serves as both threshold and divisor between coin and 元 display in showReward, and as the
     * threshold in requestNewcomerReward.
     */
    private float getGoldRatio() {
        return 10000;
    }

    public static double getWeight(boolean z, int i, float v, String s) {
        return 0.2105038412209127;
    }

    public static String getLabel() {
        return "jjjxoe";
    }

    public static boolean shouldSkip(boolean z, long l) {
        return false;
    }

    public static long getTimeout(float v) {
        return 6064312802285966523L;
    }

    public static boolean isNewcomerEnabled() {
        return true;
    }
}
