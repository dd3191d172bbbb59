/*
 * Shows a reward popup built from a JSON model that arrives as a string intent extra, and reports
 * how it was closed. The static launchers turn a PopupModel into the "ext_popwindow_model" extra.
 * showWithCallback also registers a listener with PopupManager and stores the same target id as
 * "ext_popwindow_from". onInit parses the model and calls initViews, which fills in the title,
 * reward text, buttons, countdown and feed ad. Every exit path set up there ends in
 * closeWithResult, which reports to PopupManager only when a source id exists. The back key is
 * swallowed, so the popup can only be left through its own buttons.
 */
package popup.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.base.R;
import app.base.activity.BaseActivity2;
import prinetia.emqtblw5.que2.pager.FeedAdView;

import model.PopupListener;
import model.PopupModel;

import manager.PopupManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardPopupActivity extends BaseActivity2 {

    private JSONObject model;
    private boolean closeVisible;
    /**
     * Seconds before the close button appears; it stays 3 when no close-button config exists, and
     * the countdown runnable decrements it in place.
     */
    private int countdown = 3;
    private String closeText;
    private String finalText;
    private String closeData;

    /**
     * Popups opened through show() carry no source extra, so getStringExtra yields null,
     * TextUtils.isEmpty is true, and the popup just finishes without reporting.
     */
    private void closeWithResult(String result) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }

        if (!TextUtils.isEmpty(from)) {
            PopupManager.report(from, result);
        }
        finish();
    }

    private void closeSilently() {
        closeWithResult("");
    }

    /**
     * optString returns "" when "data" is absent, so the reported result matches closeSilently in
     * that case.
     */
    private void closeWithData(JSONObject topButtonInfo) {
        closeWithResult(topButtonInfo.optString("data"));
    }

    /**
     * The id given to register is also stored as the source extra, so the result reported on close
     * is keyed by that same id.
     */
    public static void showWithCallback(Activity activity, PopupModel model, String targetId, PopupListener
            callback) {
        PopupManager.register(targetId, callback);
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", targetId);
        activity.startActivity(intent);
    }

    public static void show(Activity activity, PopupModel model) {
        Intent intent = new Intent(activity, RewardPopupActivity.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    private void initViews() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        setTextById(R.id.tv_title, model.optString("title", "恭喜获得"));

        // "topCloseButton" takes precedence over "closeButton"; with neither present, the close
        // icon stays hidden, countdown is 3, and the texts stay null.
        JSONObject closeInfo = model.optJSONObject("topCloseButton");
        if (closeInfo == null) {
            closeInfo = model.optJSONObject("closeButton");
        }
        if (closeInfo != null) {
            countdown = closeInfo.optInt("time", 3);
            closeVisible = closeInfo.optInt("visible") == 1;
            closeText = closeInfo.optString("text");
            finalText = closeInfo.optString("text2");
            closeData = closeInfo.optString("data");
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeSilently);

        boolean hasReward = model.optInt("hasReward") == 1;
        // Spaces are removed, and optString gives "" when the key is missing; for example " 1 00"
        // becomes "100".
        String coin = model.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String unitStr = model.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // A "+" is added only when one is missing, so "50" with unit "coins" shows "+50coins",
            // and "+50" is not doubled.
            if (!coin.startsWith("+"))
                ssb.append("+");
            ssb.append(coin);
            // The unit gets a 20dp size span.
            ssb.append(unitStr, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, ssb);
        } else {
            setTextById(R.id.tv_reward, model.optString("desc", ""));
        }

        JSONObject topButtonInfo = model.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multi = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View
                    .GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // multipleCount defaults to 0, so a missing value shows "X0倍"; a value of 2 shows
            // "X2倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multi)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // A hidden close icon is revealed after countdown seconds, for example 3 gives 3000
            // ms; with countdown at 0 or below it stays hidden and the positive button remains the
            // way out.
            if (!closeVisible && countdown > 0) {
                btnPositive.postDelayed(() -> {
                    ivClose.setVisibility(View.VISIBLE);
                }, countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> this.closeWithData(topButtonInfo));
        } else {
            // Counts down once per second on the positive button, then shows the close button.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3, the runs show "(3s)", "(2s)" and "(1s)" one second apart,
                    // and the fourth run takes the else branch; a starting value of 0 goes
                    // straight there.
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        btnPositive.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(finalText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // The click handler that reports closeData is attached only here, after
                        // the countdown has reached zero.
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithResult(closeData));
                    }
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // The second argument is true when "noCache" is 0 or absent.
        feedAdView.loadAd(model.optString("adCode"), model.optInt("noCache", 0) == 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, and the empty onBackPressed covers the other path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        try {
            // Malformed JSON leaves model null, so the check below finishes the activity before
            // initViews could dereference it.
            model = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (model == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }
}
