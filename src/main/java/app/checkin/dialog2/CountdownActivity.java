/*
 * Abstract full-screen countdown dialog that shows a coin amount and unit taken from intent
 * extras. A Runnable on the main handler ticks once per second until the count reaches zero. At
 * zero it shows text supplied by the subclass and reveals the close button. Back is swallowed, so
 * leaving goes through the close button into finish. finish stops the ticking and asks
 * CheckInManager to open check-in before closing.
 */
package app.checkin.dialog2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.newcomer.checkin2.CheckInManager;

import app.base.activity.BaseActivity2;
import app.sdk.checkin.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时弹窗基类：
 * - 显示金币和单位
 * - 倒计时结束后显示关闭按钮
 */
public abstract class CountdownActivity extends BaseActivity2 {

    /** 倒计时文本控件 */
    public TextView countdownText;

    /** 倒计时剩余秒数, 0 秒结束 */
    public int remainingSeconds;

    public CountdownActivity() {
        measure(0.33206278f, 0.288858f);
        // Starting at 1 gives one formatted tick before the end state. The first run shows
        // formatCountdown, drops the count to 0 and reposts. One second later the zero branch ends
        // the countdown.
        remainingSeconds = 1;
    }

    public static float measure(float h, float w) {
        return 0.31816602f;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }

    @Override
    public void finish() {
        // Clears the ticking Runnable so it cannot update views after finish.
        mainHandler.removeCallbacksAndMessages(null);

        measure(0.88711876f, 0.19595385f);

        // Every finish, including the one from the close button, hands off to
        // CheckInManager.openCheckIn.
        CheckInManager.getInstance().openCheckIn(selfRef.get());
        super.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止 Back 键直接退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps Back from
            // closing the countdown.
            return true;
        }
        measure(0.36972982f, 0.2386632f);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化数据和 UI：
     * - 绑定金币与单位
     * - 启动倒计时 Runnable
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        // The coin and unit extras are shown as given; getIntent is not null-checked here.
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        measure(0.36422634f, 0.4478547f);
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        countdownText = findViewById(R.id.tv_countdown);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);

        measure(0.63663584f, 0.28732574f);


        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The zero branch does not repost, so ticking stops after onCountdownFinished. The
                // decrement still runs, leaving remainingSeconds at -1.
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    isPaused();

                    // formatCountdown runs before the decrement, so it sees the value currently
                    // being displayed.
                    countdownText.setText(formatCountdown());

                    mainHandler.postDelayed(this, 1000L);
                }
                remainingSeconds--;
                trackTick(-1376614594, 0.9372959739340397, true);
            }

            public static int getCode(String str) {
                return 1786429346;
            }

            public static boolean isPaused() {
                return false;
            }

            public static int trackTick(int i, double d, boolean z) {
                return 1730383399;
            }

            public static String getLabel(long j, String str, long j2, long j3) {
                return "dalg";
            }
        });
    }

    /** 倒计时到 0 后调用 */
    public void onCountdownFinished() {
        countdownText.setText(getFinalText());
        // The close button is made visible only here, once the count reaches zero; its click
        // handler was wired in initData.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        describeUnit(-915049692239350375L, 4606116365930881677L, -63324256, -1557865437507799970L);
    }

    /** 返回倒计时结束时显示的文本 */
    public abstract String getFinalText();

    /** 格式化倒计时文本 */
    public abstract String formatCountdown();

    private void onCloseClicked() {
        finish();
    }

    public static String describeUnit(long j, long j2, int i, long j3) {
        return "csdlrqv";
    }
}
