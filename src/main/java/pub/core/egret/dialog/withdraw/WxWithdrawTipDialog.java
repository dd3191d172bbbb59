/*
 * Shows a transparent confirmation screen before a withdrawal, styled for Alipay or WeChat by the
 * withdrawType extra, and reports the user's choice through a WithdrawCallback. start() puts the
 * callback in a static map under a string key and passes that key in the Intent. initView looks
 * the key up, and onDestroy removes it, so the map is the only link between caller and screen. The
 * confirm button may first require the privacy checkbox, then starts Alipay auth, a WeChat mini
 * program or WeChat auth; the cancel button reports failure. The back key is swallowed, so only
 * these two buttons close the screen.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import lib.core.ui.base.activity.BaseActivity2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pub.core.egret.R;

import app.sdk.core.SdkController;

import app.usercenter.UserCenterManager;

import app.ads5.WebPageNavigator;
import app.ads5.ToastUtils2;

import auth.ServiceManager;

import app.codec2.AppMetaUtils;

import app.wechat.WeChatManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity2 {

    private CheckBox privacyCheckBox;
    private String withdrawType;

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hashCode as text, so two callbacks with the same hash
            // share a key and registerCallback keeps the first of them.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            registerCallback(listenKey, callback);
        }
        activity.startActivity(intent);
    }

    /**
     * Static and shared by every instance; an entry lives from start() until the screen launched
     * with that key is destroyed.
     */
    private static final Map<String, WithdrawCallback> callbackMap = new HashMap<>();

    private WithdrawCallback callback;
    private String listenKey;

    public static void registerCallback(String key, WithdrawCallback callback) {
        // An existing key is never overwritten, so registering the same key again keeps the
        // earlier callback.
        if (!callbackMap.containsKey(key)) {
            callbackMap.put(key, callback);
        }
    }

    public interface WithdrawCallback {
        void onResult(boolean success, String message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // With no listenKey extra the lookup uses a null key, which HashMap accepts; callback
            // then stays null and every result below is dropped.
            if (callbackMap.containsKey(listenKey)) {
                callback = callbackMap.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);

        // 确保 withdrawType 有默认值，避免 switch 中空指针
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        // Only "alipay" gets the Alipay text and drawables; "wechat", "xcx" and any other value
        // get the WeChat look.
        switch (withdrawType) {
            case "alipay":
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView iv_icon = findViewById(R.id.iv_positive);
                iv_icon.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView iv_icon_wechat = findViewById(R.id.iv_positive);
                iv_icon_wechat.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(btnPositive, () -> {
            submitWithdraw();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });

        // 按渠道或配置显示隐私协议勾选框
        if (AppMetaUtils.isUnknownChannel(getApplicationContext()) || SdkController.getInstance().getConfig().isEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // 根据提现类型设置勾选框样式
            int checkboxDrawable;
            if ("alipay".equals(withdrawType)) {
                checkboxDrawable = R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
            } else {
                checkboxDrawable = R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            }
            privacyCheckBox.setButtonDrawable(checkboxDrawable);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacyPolicy();
            });
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openUserProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void submitWithdraw() {
        // 显示勾选框时需先勾选同意协议
        if (AppMetaUtils.isUnknownChannel(getApplicationContext()) || SdkController.getInstance().getConfig().isEnabled()) {
            // privacyCheckBox is set only when initView saw the same condition, so a null box
            // means the row was never shown and the check is skipped.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // withdrawType cannot be empty here because initView defaults it to "wechat" before any
        // button can be clicked.
        switch (withdrawType) {
            case "alipay":
                // The Alipay result arrives later through onWithdrawResult, after finish() below
                // has run; the callback is still held in the instance field, so it fires even
                // though onDestroy has removed the map entry.
                ServiceManager.getAuthService().showWithCallback(selfRef.get(), 2, (success, msg) -> onWithdrawResult(success, msg));
                break;
            case "xcx": {
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                WeChatManager.launchMiniProgram(
                        getApplicationContext(),
                        SdkController.getInstance().getWeChatAppId(getApplicationContext()),
                        "YOUR_MINI_PROGRAM_ID",
                        "pages/xnkad2/a?a=1" + "&_token=" + encodeParam(UserCenterManager.getInstance().getRouteTag())
                );
                // The mini program and WeChat paths report success with an empty message as soon
                // as the request is sent, not when WeChat answers.
                if (callback != null) {
                    callback.onResult(true, "");
                }
            }
            break;
            default: {
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                WeChatManager.sendAuthRequest(getApplicationContext(), SdkController.getInstance().getWeChatAppId(getApplicationContext()));
                if (callback != null) {
                    callback.onResult(true, "");
                }
            }
            break;
        }
        // Every branch that gets past the checkbox closes the screen, including the Alipay one
        // before its result is known.
        finish();
    }

    /**
     * Encodes the session tag for the mini program query string; if UTF-8 raises
     * UnsupportedEncodingException it falls back to the one-argument encoder, which uses the
     * platform default charset.
     */
    private String encodeParam(String param) {
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(param);
        }
    }

    private void onCancel() {
        if (callback != null) {
            // Cancel always reports failure with a fixed message before closing.
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void onWithdrawResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    // 打开隐私政策
    private void openPrivacyPolicy() {
        WebPageNavigator.openPrivacyAgreement(selfRef.get());
    }

    // 打开用户协议
    private void openUserProtocol() {
        WebPageNavigator.openUserAgreement(selfRef.get());
    }

    @Override
    public void onDestroy() {
        // Dropping the entry keeps the static map from holding callbacks of closed screens.
        if (callbackMap.containsKey(listenKey)) {
            callbackMap.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves the two buttons as
        // the only way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    public static int dialogCode() {
        return -2127844721;
    }

    public static float dialogRatio(boolean flag) {
        return 0.10843998F;
    }

}
