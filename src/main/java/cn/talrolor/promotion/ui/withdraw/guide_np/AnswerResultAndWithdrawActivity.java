/*
 * Shows the withdrawable amount passed in the "withdraw" extra and asks the user to bind WeChat
 * before withdrawing. The action button checks three things in order: the agreement checkbox
 * (default channel only), a configured WeChat app id, and an installed WeChat app. A logged-in
 * user then goes straight to the withdraw request. Otherwise the activity observes the login state
 * and sends a WeChat auth request, and a successful login triggers the same request. Every request
 * closes this screen when it finishes. With isactivate set to 1 and a true result, the request
 * first opens AnswerWithdrawResultActivity with the amount and the server timestamp.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.sdk.core.SdkController;
import app.net.HttpRequest;

import app.wechat.WeChatManager;
import app.wechat.LoginStateHolder;

import app.usercenter.UserCenterManager;

import app.ads5.WebPageNavigator;
import app.ads5.ToastUtils2;

import auth.ServiceManager;

import app.helper.ChannelUtils;
import app.helper.JsonUtils;

import annotation.AttributeAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Bound in initView and read only when the channel is the default one, which is the only case
     * where the agreement row is made visible.
     */
    private CheckBox privacyCheckBox;
    /**
     * Copied from the "withdraw" extra; initView finishes the activity unless it is positive, so
     * later code always sees an amount above zero.
     */
    private int withdrawAmount;

    @Override
    public void onDestroy() {

        // Drops the login observer so a late login result cannot call requestWithdraw on a
        // destroyed activity.
        LoginStateHolder.getInstance().stopObserving(this);
        reportEvent(true, 0.6131834672623949, 0.7501376F, false);
        super.onDestroy();
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, means the user can
        // leave only through the close button or a finished withdraw request.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        reportEvent(true, 0.8076237056443942, 0.65568054F, false);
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
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, which the check below treats as nothing to
        // withdraw.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        markStep(0.8544307072455849);

        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        reportEvent(true, 0.7077976351303802, 0.8274527F, false);

        privacyCheckBox = findViewById(R.id.cbx_privacy);

        SpannableStringBuilder spanTitle = new SpannableStringBuilder("可提现");
        // The red colour span covers only the appended amount, not the surrounding "可提现" and "元"
        // text.
        spanTitle.append(JsonUtils.formatAmount(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTitle.append("元");
        ensureReady();

        // Index 3 is just past the three-character prefix and length - 1 is just before the final
        // "元", so the 44dip size lands exactly on the amount; if formatAmount gave "0.3", the text
        // "可提现0.3元" has length 7 and the span covers indices 3 to 6.
        spanTitle.setSpan(new AbsoluteSizeSpan(44, true), 3, spanTitle.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_title, spanTitle);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action),
                this::startWechatWithdraw);

        // 协议文本
        markStep(0.2633283576049117);
        // The agreement links and their checkbox row appear only on the default channel, matching
        // the checkbox check in startWechatWithdraw.
        if (ChannelUtils.isDefaultChannel(weakSelf.get())) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);

            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        // 关闭按钮
        markStep(0.21270854698185215);
        // Closing still calls the server, with isactivate 0, and the screen is finished by the
        // request's onFinished rather than right away.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::skipWithdraw);
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", "绑定微信")
                .send();
    }

    /**
     * Each early return shows a toast; the two WeChat failures also send a "wechatLogin"
     * statistic, and the activity stays open so the user can try again.
     */
    private void startWechatWithdraw() {
        if (ChannelUtils.isDefaultChannel(weakSelf.get())) {
            markStep(0.024494609566089953);
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        markStep(0.409933754803658);
        final String wechatId = SdkController.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(wechatId)) {
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            markStep(0.2564351479850522);
            return;
        }

        if (WeChatManager.findWeChatApp(getApplicationContext(), wechatId) == null) {
            ToastUtils2.showToast(getApplicationContext(), "您没有安装微信");
            ensureReady();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            return;
        }

        // A missing user record counts the same as a logged-out user and goes down the auth path.
        if (UserCenterManager.getInstance().getUserInfo() != null && UserCenterManager.getInstance().getUserInfo().isWechatBound()) {
            markStep(0.0603229814601417);
            requestWithdraw(true);
        } else {
            ToastUtils2.showToast(getApplicationContext(), "打开微信中");
            // The observer is registered before the auth request is sent so it is already in place
            // when the login state changes.
            LoginStateHolder.getInstance().observeLoginState(AnswerResultAndWithdrawActivity.this, this::onLoginStateChanged);
            markStep(0.3373598184950479);
            WeChatManager.sendAuthRequest(getApplicationContext(), wechatId);
        }
    }

    /**
     * Unregisters first so one login result triggers at most one request; a failed login leaves
     * the screen open with no request sent.
     */
    private void onLoginStateChanged(Boolean loginSuccess) {
        LoginStateHolder.getInstance().stopObserving(AnswerResultAndWithdrawActivity.this);

        markStep(0.8330151238602932);
        if (loginSuccess) {
            requestWithdraw(true);
        }

        ensureReady();
    }

    private void openPrivacy() {
        WebPageNavigator.openPrivacyAgreement(weakSelf.get());
    }

    private void openProtocol() {
        WebPageNavigator.openUserAgreement(weakSelf.get());
    }

    private void skipWithdraw() {
        requestWithdraw(false);
    }

    /**
     * Posts type 1 and drawtype 1, with isactivate 1 for a real withdraw and 0 when the user
     * closes the screen.
     */
    private void requestWithdraw(boolean isActivate) {
        HttpRequest request = HttpRequest.create(ServiceManager.getLoginService().getStatsService(), "application/per-with-draw-add")
                .addParam("type", 1);
        ensureReady();
        request.addParam("drawtype", 1)
                .addParam("isactivate", isActivate ? 1 : 0)
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                    // Stays 0 unless onResponse received a non-null object; the result page
                    // replaces a 0 time with the current time.
                    public long withdrawTimestamp;

                    @Override
                    public void onResponse(JSONObject withdrawInfo) {
                        if (withdrawInfo != null) {
                            // optLong gives 0 when the "timestamp" key is absent or is not a
                            // number.
                            withdrawTimestamp = withdrawInfo.optLong("timestamp");
                        }

                        super.onResponse(withdrawInfo);
                        callbackCode(0.42937732F);
                    }

                    @Override
                    public void onModel(JSONObject data) {
                        // A missing body or a false "result" both show the retry toast; with
                        // isactivate 0, success opens nothing and the screen just closes.
                        if (data != null && data.optBoolean("result")) {
                            callbackStamp(429190917);
                            if (isActivate) {
                                startActivity(new Intent(weakSelf.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", getWithdrawAmount(AnswerResultAndWithdrawActivity.this))
                                        .putExtra("withdrawTime", withdrawTimestamp));
                            }
                        } else {
                            callbackCode(0.24358815F);
                            ToastUtils2.showToast(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastUtils2.showToast(getApplicationContext(), message);
                        callbackCode(0.5905947F);
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        callbackCode(0.026273191F);

                        // Finishes this screen whenever onFinished runs, whatever the value of
                        // success, so a failed request also leaves the page.
                        AnswerResultAndWithdrawActivity.this.finish();
                    }

                    public static int callbackCode(float value) {
                        return 2003131635;
                    }

                    public static long callbackStamp(int value) {
                        return -3874005192473929306L;
                    }
                });
    }

    /**
     * Static accessor that lets the anonymous request callback read the amount set in initView.
     */
    public static int getWithdrawAmount(AnswerResultAndWithdrawActivity target) {
        return target.withdrawAmount;
    }

    public static boolean markStep(double ratio) {
        return true;
    }

    public static void reportEvent(boolean flag, double ratio, float scale, boolean mode) {
    }

    public static boolean ensureReady() {
        return true;
    }
}
