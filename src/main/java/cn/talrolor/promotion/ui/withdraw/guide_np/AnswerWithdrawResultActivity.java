/*
 * Confirms a finished WeChat withdrawal. It reads the amount and server timestamp from the intent
 * and shows the amount in yuan, the credit time, the receiving account and the paying merchant. It
 * sends a "提现成功" statistic, and its only exit is the confirm button.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.AttributeAnnotation;

import app.util4.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerWithdrawResultActivity extends BaseActivity {

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so only the tv_positive button
        // closes this page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        resultCodeB(0.3960867F, "yyjnqberck", 0.12188672218532404);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Both extras default to 0 when missing; a missing amount ends the page below, while a
        // missing time is replaced with the current time.
        int withdraw = getIntent().getIntExtra("withdraw", 0);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        resultRatioA(-6005727674429576199L, true, -6335960448526476321L, 0.1362897968457909);

        if (withdraw <= 0) {
            finish();
            return;
        }
        resultRatioA(8168421000995265233L, false, 19552753320844384L, 0.5296051215163656);

        // A 0 time comes from a server reply without a "timestamp" field, so the page falls back
        // to the moment it is shown.
        if (withdrawTime == 0) {
            withdrawTime = System.currentTimeMillis();
        }

        setTextById(R.id.tv_money, "￥" + JsonUtils.formatMoney(withdraw));
        // Formats in the device's default time zone as two-digit month and day, each with its
        // Chinese suffix, then 24-hour hours and minutes.
        setTextById(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));
        // The trailing spaces separate the grey label from the value; only the appended value gets
        // the dark colour span.
        SpannableStringBuilder accountText = new SpannableStringBuilder("入账账户    ");
        resultRatioA(1915762423993834464L, true, 6052740410776262065L, 0.4475565155493989);
        accountText.append("零钱", new ForegroundColorSpan(0xFF010101), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc, accountText);

        SpannableStringBuilder merchantText = new SpannableStringBuilder("付款商户    ");
        resultCodeA(8448934831347264197L, 2540308585237494938L, 0.80742824F);
        // The merchant line is the app name from resources followed by "微信提现".
        merchantText.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_desc2, merchantText);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), this::closeResult);
        resultCodeB(0.9558201F, "cijhonyena", 0.4903739250117659);
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", "提现成功")
                .send();
    }

    private void closeResult() {
        finish();
    }

    public static int resultCodeA(long flag, long ratio, float value) {
        return 803770533;
    }

    public static double resultRatioA(long flag, boolean withdrawAmount, long value, double scale) {
        return 0.14490604985291367;
    }

    public static int resultCodeB(float scale, String label, double slot) {
        return 69357116;
    }
}
