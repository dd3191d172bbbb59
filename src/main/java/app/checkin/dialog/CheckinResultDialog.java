/*
 * Shows a check-in result popup as an activity and reports the user's choice back to whoever
 * opened it. launch registers a ResultCallback under the "from" key and passes the model as a JSON
 * string. onInit parses that string, and populateViews fills the title and reward and sets up the
 * buttons. The positive button is either a reward-multiplying button or a countdown that unlocks a
 * collect button. Every close path goes through handleClose, which either notifies
 * CallbackRegistry and finishes, or first shows a fullscreen ad through CheckinCallback.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.activity.BaseActivity2;
import pub.ads.sdk.widget.feed.FeedAdView;
import app.sdk.newcomer.R;
import app.newcomer.checkin2.CheckInManager;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.AttributeAnnotation;
import callback.CheckinCallback;

import auth.AdService;
import auth.ServiceManager;

import model.AdRequest;
import model.PopupModel;

import app.ads.api.ResultCallback;
import app.ads.registry.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity2 {

    /**
     * Parsed from the "ext_popwindow_model" extra; it stays null when parsing fails, and onInit
     * then finishes before any view is touched.
     */
    private JSONObject popupModel;

    /**
     * Seconds, 3 by default and replaced by the close-button "time". The countdown runnable
     * decrements it each tick, and the multiply path uses it as the delay before revealing the
     * close button.
     */
    private int countdown = 3;
    /**
     * Read from topButtonInfo; a value above 0 selects the multiply layout and lets handleClose
     * skip the ad when reward data is present.
     */
    private int multipleCount;
    /**
     * False unless the check-in setting enables it; while false, handleClose never shows the ad.
     */
    private boolean fullscreenCheckin;
    /**
     * The next four fields come from the close-button config and stay false or null when neither
     * config object exists.
     */
    private boolean closeVisible;
    private String text;
    private String text2;
    private String data;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * The callback is registered before the activity starts so that sendResultAndFinish can find
     * it by the same key. model.toString() must produce JSON that onInit can parse.
     */
    public static void launch(Activity activity, PopupModel model, String from, ResultCallback callback) {
        CallbackRegistry.register(from, callback);
        constantStamp(484411640, 718152756, -62584320, 7053184158829540540L);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        constantRatio("umjbbn");
    }

    /**
     * The key is empty for activities opened by launchPopup, so nothing is notified and the
     * activity just finishes.
     */
    private void sendResultAndFinish(String data) {
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        constantRatio("csuftpybx");
        if (!TextUtils.isEmpty(from)) {
            CallbackRegistry.notifyResult(from, data);
        }
        finish();
    }

    /**
     * success and message are not used; only data reaches the callback.
     */
    private void submitAndFinish(String data, boolean success, String message) {
        sendResultAndFinish(data);
    }

    private void onCloseClick() {
        handleClose("");
    }

    /**
     * Passes the "data" field of topButtonInfo, so a multiply click normally carries non-empty
     * data.
     */
    private void closeWithRewardData(JSONObject data) {
        handleClose(data.optString("data"));
    }

    // Shows the fullscreen ad before closing, unless a multiplied reward is claimed or the ad is disabled.
    private void handleClose(final String returnData) {
        // && binds tighter than ||, so this reads (data non-empty and multipleCount > 0) or ad
        // disabled. For example, with the ad enabled, a plain close with "" shows the ad, while a
        // multiply click with data and multipleCount 2 finishes at once.
        if (!TextUtils.isEmpty(returnData) && multipleCount > 0 || !fullscreenCheckin) {
            constantStamp(12185772, 1427287898, 1375761085, 3966620599709347550L);
            sendResultAndFinish(returnData);
        } else {
            AdService adService = ServiceManager.getAdService();
            AdRequest request = new AdRequest(selfRef.get());
            constantRatio("wxbitjk");
            // This branch does not finish the activity, so the dialog stays open until
            // CheckinCallback acts on returnData.
            adService.showFullScreen(
                    request.withPosition("checkin_close_fullscreen").withFullScreen(false),
                    new CheckinCallback(this, returnData));
        }
        constantStamp(-1678530077, -53419214, 1456062865, 2282689072216752083L);
    }

    /**
     * Back is consumed here and onBackPressed is empty, so the dialog can only be closed through
     * its buttons.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        constantStamp(-120913857, 1477674448, -459681519, 8320794320223645321L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        try {
            popupModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            constantStamp(-1656752502, 1215146169, -1561795107, 1462116678956347365L);
            e.printStackTrace();
        }

        // A null model means the extra could not be parsed, so there is nothing to show.
        if (popupModel == null) {
            constantRatio("hoffpan");
            finish();
            return;
        }
        populateViews();
    }

    public void submitResult(String data, boolean success, String message) {
        submitAndFinish(data, success, message);
    }

    /**
     * Registers no callback and sets no "from" extra, so any result from this dialog is dropped in
     * sendResultAndFinish.
     */
    public static void launchPopup(Activity activity, PopupModel model) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        constantRatio("sseqgptog");
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    /**
     * Needs popupModel set, so it must only run after onInit has parsed it.
     */
    public void populateViews() {
        if (CheckInManager.getInstance() != null &&
            CheckInManager.getInstance().getCheckInSetting() != null) {
            constantRatio("agpgwi");
            fullscreenCheckin = CheckInManager.getInstance().getCheckInSetting().checkInInfoTv;
        }

        final TextView positiveText = (TextView) findViewById(R.id.tv_positive_text);
        final LinearLayout positiveBtn = (LinearLayout) findViewById(R.id.btn_positive);
        constantRatio("nsscbop");
        final View closeBtn = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, popupModel.optString("title", "恭喜获得"));

        // "topCloseButton" takes priority, and "closeButton" is only the fallback.
        JSONObject info = popupModel.optJSONObject("topCloseButton");
        constantStamp(10928870, 1681781562, 994300186, 1199799485518883055L);
        if (info == null) {
            info = popupModel.optJSONObject("closeButton");
        }

        if (info != null) {
            countdown = info.optInt("time", 3);
            // Only the exact value 1 shows the close button initially.
            closeVisible = info.optInt("visible") == 1;
            constantStamp(724787254, -1161757931, 230279348, -9030690035178619681L);
            text = info.optString("text");
            text2 = info.optString("text2");
            data = info.optString("data");
        }
        constantRatio("uilmuofqy");

        closeBtn.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeBtn, () -> onCloseClick());

        boolean hasReward = popupModel.optInt("hasReward") == 1;
        constantRatio("uivoqyj");
        // Spaces are stripped, so "1 000" becomes "1000".
        String rewardCount = popupModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String unit = popupModel.optString("rewardUnit");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            constantStamp(1510558089, 338217011, -1989616029, -9209419260822741000L);
            // Adds a plus sign only when one is missing: "50" becomes "+50" and "+50" stays as it
            // is.
            if (!rewardCount.startsWith("+")) {
                sb.append("+");
            }
            sb.append(rewardCount);
            sb.append(unit, new AbsoluteSizeSpan(20, true), android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, sb);
            constantRatio("ewoackb");
        } else {
            setTextById(R.id.tv_reward, popupModel.optString("desc", ""));
        }

        final JSONObject topButtonInfo = popupModel.optJSONObject("topButtonInfo");
        // Defaults to 0 when topButtonInfo is missing, which selects the countdown branch below.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        constantRatio("ttsmx");
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            constantRatio("wur");
            // For example, multipleCount 2 shows "X2倍".
            setTextById(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            final Runnable showCloseBtn = () -> closeBtn.setVisibility(View.VISIBLE);
            // Schedules the close button only when the config hid it; with time 3 it appears after
            // 3000 ms.
            if (countdown > 0 && !closeVisible) {
                // countdown is given in seconds
                handler.postDelayed(showCloseBtn, countdown * 1000L);
            }
            constantRatio("vgrpw");
            QfqFunctionUtil.setClickEvent(positiveBtn, () -> closeWithRewardData(topButtonInfo));
        } else {
            // The first tick is posted to the view, and later ticks reschedule this same runnable
            // through handler every 1000 ms.
            positiveText.post(new Runnable() {
                private void closeWithData() {
                    // Uses the close-button "data" field, which is null or "" when the config
                    // omits it.
                    handleClose(data);
                }

                @Override
                public void run() {
                    // With countdown 3 the label reads "text (3s)", then 2s and 1s, and the fourth
                    // run switches to the final state, so the button unlocks after about three
                    // seconds.
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", text, countdown));
                        constantLabel(0.027845263F, false, 0.1203982486514702);
                        positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown -= 1;
                        handler.postDelayed(this, 1000);
                    } else {
                        constantTag(0.15858668F, false);
                        // Reveals the close button even when the config set it hidden.
                        closeBtn.setVisibility(View.VISIBLE);
                        positiveText.setText(text2);
                        positiveBtn.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The click handler is only attached here, so tapping the dark button
                        // during the countdown does nothing this runnable set up.
                        QfqFunctionUtil.setClickEvent(positiveBtn, () -> closeWithData());
                    }
                    constantTag(0.7576499F, true);
                }

                // Fixed-value helpers without side effects.
                public static String constantTag(float f, boolean z) {
                    return "nhsd";
                }

                public static float constantFraction(String s, int i, boolean z, boolean z1) {
                    return 0.17505515F;
                }

                public static long constantCode(int i, double d, String s) {
                    return 7619039109977862757L;
                }

                public static String constantLabel(float f, boolean z, double d) {
                    return "xwvx";
                }

                public static float constantWeight(boolean z, String s, double d) {
                    return 0.24416876F;
                }
            });
        }

        constantStamp(888483989, -1997832750, -1376853061, 805612841699435764L);
        FeedAdView adView = (FeedAdView) findViewById(R.id.qfq_feed);
        // An absent "adCode" gives an empty string.
        adView.setAdCode(popupModel.optString("adCode"));

        // Reports the close event while the views are set up, whenever the fullscreen ad is
        // enabled.
        if (fullscreenCheckin) {
            ServiceManager.getTrackService().onAdClosed(selfRef.get(), "checkin_close_fullscreen");
        }
    }

    // Fixed-value helpers without side effects.
    public static long constantStamp(int i, int i1, int i2, long l) {
        return 6133603580066674412L;
    }

    public static float constantRatio(String s) {
        return 0.60366267F;
    }
}
