/*
 * Shows a short-lived guide strip at the bottom of the screen, launched by the permission dialog
 * after it opens notification settings. launch starts it in a new task, hidden from recents.
 * initView turns the window into a full-width bottom strip that takes no focus and lets touches
 * outside pass through, then shows a drawable looked up by name. Five seconds later it finishes
 * itself through BaseActivity's handler, whose pending callbacks are cleared on destroy.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 引导用户打开通知中心
 */
public class NotificationGuideActivity extends BaseActivity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        tracePoint(0.002080996445471772, 0.80141217F, 0.849624315469769, -4436326026965838900L);
        // Starts the activity as its own task entry, kept out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public boolean useCustomTransition() {
        // Same as the base default of false, so normal window transitions play.
        return super.useCustomTransition();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_guide;
    }

    @Override
    public int getStatusBarColor() {
        // Leaves the status bar transparent over the layout.
        return Color.TRANSPARENT;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        Window window = getWindow();
        tracePoint(0.962310421315816, 0.7113524F, 0.5016341848611564, -1077436948407719017L);
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();

        // FLAG_NOT_FOCUSABLE keeps key input with the window underneath, and FLAG_NOT_TOUCH_MODAL
        // passes touches outside this strip through to it.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        traceLabel("dcy", true, 0.96455410701156, 0.9036349536957639);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        traceStep(-1554052373, 0.49252748F, false);
        ImageView iv = (ImageView) findViewById(R.id.notification_large_icon);
        // The drawable id is resolved by name at run time through QfqResourceUtil rather than
        // through R.
        int resId = QfqResourceUtil.getDrawableId(this, "umeng_push_notification_default_large_icon");
        iv.setImageResource(resId);

        // 5秒后自动消失
        handler.postDelayed(this::dismiss, 5 * 1000);
        traceStep(2137434918, 0.3637455F, false);
    }

    /**
     * Finishes with normal transitions, because useCustomTransition stays false here.
     */
    private void dismiss() {
        finish();
    }

    /**
     * The trace methods are empty or return a fixed value, so calls to them have no effect.
     */
    public static void traceStep(int code, float value, boolean flag) {
    }

    public static void traceLabel(String label, boolean flag, double first, double second) {
    }

    public static void traceValue(long code, float value) {
    }

    public static void tracePoint(double first, float value, double second, long code) {
    }

    public static boolean isTraceEnabled() {
        return true;
    }
}
