/*
 * Abstract dialog whose constructor inflates the subclass layout, dims the screen behind a
 * slightly transparent window, and looks up title, message and button views by fixed ids. Each
 * button dismisses the dialog and then calls the subclass action. getLayoutId and onViewReady run
 * from the BaseDialog constructor, before any subclass constructor body or field initializer, so
 * they cannot rely on subclass fields set there.
 */
package app.cache.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 对话框基类：统一窗口属性与默认按钮
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Held weakly so the dialog does not keep the activity reachable.
     */
    public WeakReference<Activity> activityRef;

    /**
     * These views stay null when the layout has no view with the matching id.
     */
    public View positiveButton;

    public View negativeButton;

    public TextView titleView;

    public TextView messageView;

    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    /**
     * Short-circuits: the activity is only checked when the dialog is not showing.
     */
    public boolean isActivityGone() {
        return isShowing()
                || activityRef.get().isDestroyed()
                || activityRef.get().isFinishing();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * 获取对话框布局文件
     *
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * View初始化完毕
     */
    public abstract void onViewReady();

    public abstract void onNegativeAction();

    public abstract void onPositiveAction();

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        activityRef = new WeakReference<>(activity);
        initViews();
    }

    /**
     * With no window, nothing is set up: no layout is inflated and onViewReady is never called.
     */
    private void initViews() {
        if (getWindow() != null) {
            setContentView(getLayoutId());
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            // dimAmount takes effect only with FLAG_DIM_BEHIND, added below.
            lp.dimAmount = 0.8f;
            lp.alpha = 0.95f;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);
            }

            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
            }

            onViewReady();
        }
    }

    private void onPositiveClicked() {
        // Dismissing first means the subclass action runs with the dialog already closed.
        dismiss();
        onPositiveAction();
    }

    private void onNegativeClicked() {
        dismiss();
        onNegativeAction();
    }
}
