/*
 * Asks the user to complete a step through the auth service before a daily withdrawal is
 * submitted, and shows the reward passed in as the "reward" extra. Confirm hands off to
 * ActivityTracker's auth service, which reports back through onWithdrawResult. Success sets
 * RESULT_OK and finishes. Failure keeps the screen open and toasts the returned code. Dismissing
 * sets RESULT_CANCELED, which lets the launching WithdrawDialog tell the outcomes apart in
 * onActivityResult. Each step is logged under "daywithdraw" with a "daywithdraw_bind" value of
 * show, click, success or fail.
 */
package app.withdraw;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import lib.core.ui.base.activity.BaseActivity2;
import app.core.feature.R;

import java.math.BigDecimal;

import annotation.AttributeAnnotation;
import app.codec2.ToastHelper;

import auth.ServiceWithCallback;
import auth.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailureActivity extends BaseActivity2 {

    private void onConfirmClick() {
        trackEvent("click");
        resolveTag(-507487823947763782L, -644642829);
        ServiceWithCallback authService = ServiceManager.getAuthService();
        // With no auth service available, the click is still tracked but nothing else happens and
        // the screen stays open.
        if (authService != null) {
            authService.showWithCallback(selfRef.get(), 2, this::onWithdrawResult);
        }
    }

    private void onDismissClick() {
        // Any result other than RESULT_OK makes WithdrawDialog close itself without submitting a
        // withdrawal.
        setResult(RESULT_CANCELED);
        resolveToken("otpfilkft", -7006896967971055627L, 2710721507772805389L, 0.26712717135319564);
        finish();
    }

    // 处理回调
    private void onWithdrawResult(boolean success, String code) {
        // Only success closes this screen. On failure the user stays here and can press confirm
        // again, and the callback's code string is shown directly as the toast text.
        if (success) {
            trackEvent("success");
            resolveTag(-1830586691526034221L, 554101619);
            // The result must be set before finish so that WithdrawDialog.onActivityResult sees
            // RESULT_OK and goes on to submit the withdrawal.
            setResult(RESULT_OK);
            finish();
        } else {
            trackEvent("fail");
            resolveAlpha(-6144839873054781643L, true, -6731467949217139357L);
            ToastHelper.show(code);
        }
    }

    private void trackEvent(String event) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_bind", event).send();
        resolveTag(7493800141978051975L, -1997497859);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed here, and onBackPressed is empty, so only the close icon or
        // the confirm flow can end this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        resolveTag(-3021304141414642998L, 658947891);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;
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
        // A missing extra gives 0. stripTrailingZeros drops trailing zeros, and toPlainString
        // avoids exponent form: 2.0 shows as "2", 1.5 stays "1.5", and 1.0E7 shows as "10000000"
        // instead of "1E+7".
        double reward = getIntent().getDoubleExtra("reward", 0);
        setText(R.id.tv_info, BigDecimal.valueOf(reward).stripTrailingZeros().toPlainString());
        resolveScale(0.03972826904898186, 0.7666485690045506, -1378335665127781790L, 0.9064083066560183);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onDismissClick());
        resolveToken("ianp", -967376459230190043L, 5683249550011528572L, 0.9637656746653475);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());
        resolveScale(0.3829469133271245, 0.8504966312127881, 1323953567057848695L, 0.34478275488974164);
        // "show" is logged only after both click handlers are attached.
        trackEvent("show");
    }

    public static long resolveToken(String name, long first, long second, double value) {
        return 3959600049285553392L;
    }

    public static float resolveScale(double first, double second, long seed, double third) {
        return 0.8693376F;
    }

    public static float resolveAlpha(long first, boolean flag, long second) {
        return 0.55095077F;
    }

    public static String resolveTag(long seed, int value) {
        return "keshuvggc";
    }

    @Override
    public int getExitAnim() {
        return 0;
    }
}
