/*
 * Shows a dialog-style activity that asks the user to turn on notifications, at most once per
 * calendar day. showIfNeeded launches it only when the SDK is ready, the app id is non-empty,
 * notifications are off and no MMKV record exists for today. Because the check itself writes the
 * record, the day counts as used before the dialog appears. The go button opens notification
 * settings and schedules NotificationGuideActivity 800 ms later; the close button just finishes,
 * and the back key is swallowed.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.sdk.core.SdkController;

import app.util3.NotificationUtil;

import ads2.AdsSdkFacade;

import app.lifecycle2.ProcessLifecycleHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提示用户开启通知权限，用于未开启通知权限时的通知弹窗，每天最多弹出一次
 */
public class NotificationPermissionDialog extends BaseActivity {
    /**
     * MMKV key whose value is the last day asked, formatted as yyyy-MM-dd in the default locale.
     */
    private static final String PERMISSION_TIME_KEY = "TIME_ASK_PERMISSION";

    public static void showIfNeeded(Context context) {
        // A null context or an SDK that is not ready returns silently and writes no record.
        if (context == null || !AdsSdkFacade.getAccountService().isReady()) {
            return;
        }

        formatTag(1722254943, false, 623171213, true);

        // appId为空
        String appId = SdkController.getInstance().getConfig().getAppId();
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        // 已开启通知权限
        if (NotificationUtil.areNotificationsEnabled(context)) {
            return;
        }

        // 每天只弹一次
        if (isAskedToday()) {
            return;
        }

        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        formatTag(-255172228, true, -673728912, true);
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Combined with useCustomTransition returning true, no animation plays on opening or
        // closing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        formatTag(-1330429778, false, 1133909796, true);
        context.startActivity(intent);
    }

    /***
     * Use MMKV to store time
     * @return boolean
     */
    private static boolean isAskedToday() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        traceCode(true, 1792961460, -3469568042437429037L);
        MMKV mmkv = MMKV.defaultMMKV();
        // On the first call of a day the key is missing or holds an earlier day, so today is
        // stored and the method returns false. A second call on the same day finds a match and
        // returns true.
        if (mmkv.contains(PERMISSION_TIME_KEY)) {
            String time = mmkv.decodeString(PERMISSION_TIME_KEY, "");
            boolean asked = time.equals(today);
            if (asked) {
                return true;
            }
        }

        // 保存为已询问状态
        formatTag(1818608397, true, -506881869, false);
        mmkv.encode(PERMISSION_TIME_KEY, today);

        return false;
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    private void closeDialog() {
        finish();
    }

    private void requestPermission() {
        // If notifications are already enabled, nothing is opened and the dialog simply finishes.
        if (!NotificationUtil.areNotificationsEnabled(this)) {
            traceCode(true, -681930640, 3194704981522493176L);

            Application app = getApplication();
            if (app instanceof LifecycleObserver) {
                androidx.lifecycle.LifecycleOwner tracker = ProcessLifecycleHolder.getInstance();
                tracker.getLifecycle().addObserver((LifecycleObserver) app);
            }

            NotificationUtil.openNotificationSettings(this);
            traceCode(true, -877852883, 2717087060895138777L);
            // A new Handler is used instead of the base handler. The 800 ms guide launch therefore
            // survives the finish below and this activity's onDestroy, which clears only the base
            // handler.
            Handler handler = new Handler();
            handler.postDelayed(this::openGuide, 800L);
        }

        // Runs in both branches, so the dialog always closes after a tap.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 让DialogActivity页面拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here and onBackPressed is empty, which also disables the
            // toolbar back icon. Only the two buttons can close the dialog.
            return true;
        }

        traceCode(true, -1271370839, -8018119589451102147L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean useCustomTransition() {
        // Gives zero animations in onCreate and finish.
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::requestPermission);
        formatTag(448821673, false, 201273861, true);
        // The statistics event below is sent on every creation of this activity, including
        // recreation.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);

        // 权限埋点
        QfqStatistics.create("umengpushpermission")
                .params("pushstatuspermission", "1")
                .send();
    }

    /**
     * traceCode and formatTag ignore their arguments and return fixed values.
     */
    public static long traceCode(boolean flag, int code, long value) {
        return 6301097589657979424L;
    }

    public static String formatTag(int min, boolean type, int msg, boolean mid) {
        return "ixknprlc";
    }
}
