/*
 * Base for dimmed, translucent dialogs whose subclasses supply a layout and handle confirm and
 * cancel. The constructor keeps a weak reference to the owning activity and then builds the views.
 * It inflates the layout, sets the window dim and alpha, finds the title, message and button views
 * by id, wires the buttons, and finally calls onViewReady. A button click always dismisses the
 * dialog before calling onConfirm or onCancel. show does nothing while the dialog is already
 * visible or its activity is destroyed or finishing.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.newcomer.res.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    public WeakReference<Activity> activityRef=null;

    public TextView titleView;
    public TextView messageView;
    public View negativeButton;
    public View positiveButton;

    private void initViews(){
        // Without a window there is nothing to style, so the layout is not inflated, no views are
        // looked up and onViewReady is never called.
        if (getWindow() == null) return;


        setContentView(getLayoutId());

        
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dim of 0.8 darkens what lies behind the dialog strongly, and an alpha of 0.95 leaves
        // the dialog itself slightly see-through; the dim only applies because FLAG_DIM_BEHIND is
        // added as well.
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        getWindow().setAttributes(
                params);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        
        titleView = findViewById(
                R.id.tv_title);
        messageView = findViewById(
                R.id.tv_message);
        positiveButton = findViewById(
                R.id.btn_positive);
        negativeButton = findViewById(
                R.id.btn_negative);
        
        // A layout may leave out either button; a missing one stays null and gets no click
        // handler.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton,
                    this::onPositiveClick);
        }
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton,
                    this::onNegativeClick);
        }
        
        onViewReady();
    }

    /**
     * The dialog is dismissed first, so onConfirm runs after the dialog has closed.
     */
    private void onPositiveClick() {
        dismiss();
        onConfirm();
    }
    
    private void onNegativeClick() {
        dismiss();
        onCancel();
    }

    @Override
    public void show() {

        if (isActivityGone()) {
            return;
        }

        super.show();
    }

    
    // True when already showing or when the owning activity is destroyed or finishing.
    public boolean isActivityGone() {
        return isShowing()
                || null != activityRef && !(!activityRef.get().isDestroyed() && !activityRef.get().isFinishing());
    }
    
    public String getClassName() {
        return getClass().getName();
    }
    
    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    
    /**
     * activityRef must be set before initViews runs, because show checks it. initViews calls the
     * subclass's getLayoutId and onViewReady from inside this constructor, so subclass fields that
     * are set in their declarations are not yet assigned when those methods run.
     */
    public BaseDialog(@NonNull Activity activity, int style) {
        super(activity, style);
        activityRef = new WeakReference<>(activity);
        initViews();
    }

    public abstract void onCancel();

    public abstract void onConfirm();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onViewReady();
    
    public static double getDefaultScale() {
        return 0.1715273752936617;
    }
}
