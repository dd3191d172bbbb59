/*
 * Shows the outcome of a daily withdrawal. initView reads the "success" and "errorMsg" extras and
 * fills the title and description to match. The close icon and the positive button both just
 * finish. finish then hands control to CheckInManager.handleCheckIn, so the check-in flow resumes
 * whichever way the screen closes.
 */
package app.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import lib.core.ui.base.activity.BaseActivity2;
import app.core.feature.R;
import app.newcomer.checkin2.CheckInManager;

import annotation.AttributeAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawResultActivity extends BaseActivity2 {

    private void onPositiveClick() {
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public void finish() {
        // super.finish runs first. The handoff reads displayRpBtn without a null check, so
        // getCheckInSetting must return a setting by the time this screen closes.
        super.finish();
        checkRatio(0.17293995052082967);
        CheckInManager.getInstance().handleCheckIn(selfRef.get(), CheckInManager.getInstance().getCheckInSetting().displayRpBtn);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the superclass sees it. With the empty
        // onBackPressed, this leaves the two buttons as the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        resolveWeight(true);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // A launch without this extra defaults to false, so it shows the failure texts.
        boolean success = getIntent().getBooleanExtra("success", false);
        checkRatio(0.25860698418099004);
        String dap = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        if (success) {
            setText(R.id.tv_title, "提现成功");
            resolveStamp();
            setText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setText(R.id.tv_title, "提现失败");
            // TextUtils.isEmpty covers both null and "", so an absent errorMsg falls back to the
            // generic retry message.
            setText(R.id.tv_desc, TextUtils.isEmpty(dap) ? "请求异常,请稍后再试" : dap);
        }
    }

    public static boolean checkRatio(double value) {
        return false;
    }

    public static double resolveWeight(boolean flag) {
        return 0.407303571499273;
    }

    public static long resolveStamp() {
        return 6288239823549494550L;
    }

    @Override
    public int getExitAnim() {
        return 0;
    }
}
