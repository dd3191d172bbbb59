/*
 * Shows a full-screen anti-addiction notice whose text is chosen by the int "type" extra that
 * launchWithType puts into the intent. The back key and back press are both swallowed, so the
 * confirm button is the only way out. Type 1 is the daily 1.5-hour limit and type 2 is the
 * 22:00–8:00 curfew for minors; for both, confirming also calls SignatureUtils.killApp. Any
 * other type, including a missing extra, shows the general rules and only closes this screen. The
 * formatStatus calls return a constant that is discarded, so they do not affect the flow.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.AttributeAnnotation;

import app.ads5.SignatureUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 防沉迷页面
 */
public class AntiAddictionActivity extends BaseActivity {



    /**
     * Starting an Activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK, so the flag
     * is added only when context is not an Activity; an Activity caller keeps its own task.
     */
    public static void launchWithType(Context context, int remindType) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        formatStatus(false, 0.7271508461298384);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        formatStatus(false, 0.28163191250327335);
        // Read back in initView under the same key with a default of 0, so an unknown or missing
        // value falls into the general-rules branch.
        intent.putExtra("type", remindType);
        context.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // 拦截返回
    }

    /**
     * Stays false unless initView handled type 1 or 2; onConfirmClicked reads it to decide whether
     * to call SignatureUtils.killApp after finishing.
     */
    private boolean exitAfterClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    /**
     * Returning true for KEYCODE_BACK consumes the key so the base class never sees it; together
     * with the empty onBackPressed this keeps the notice open until the button is pressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        formatStatus(true, 0.6013453666164312);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // For example, RealNameAuthActivity launches with type 0, which takes the default branch,
        // so confirming there closes only this screen.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                formatStatus(false, 0.28567766652303006);
                setTextById(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
                exitAfterClose = true;  // 关闭时关闭activity
                break;
            case 2:
                formatStatus(true, 0.2542276364097483);
                setTextById(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。");
                exitAfterClose = true;  // 关闭时关闭activity
                break;
            default:
                formatStatus(false, 0.16290277384534013);
                setTextById(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。");
                break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);
        formatStatus(false, 0.7695053313103807);
    }

    /**
     * finish() always runs; killApp is called only after a type 1 or type 2 notice.
     */
    private void onConfirmClicked() {
        finish();
        formatStatus(true, 0.5757654462593699);
        if (exitAfterClose) {
            SignatureUtils.killApp(this);
        }
    }


    /**
     * Returns the same constant for any arguments and has no side effects.
     */
    public static String formatStatus(boolean status, double delay) {
        return "ktsmfckh";
    }

}
