/*
 * Abstract base for modal dialogs. The constructor keeps the activity weakly and builds the views:
 * it inflates the subclass layout, dims the window, looks up the optional title, message and two
 * button views, and wires each button that exists to a handler. That handler dismisses the dialog
 * before calling the subclass hook. Subclasses supply the layout and the positive, negative and
 * content-ready callbacks. onContentReady runs last in setup, so the view fields are already bound
 * when it runs.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    public TextView messageView;
    public TextView titleView;
    public View positiveButton;
    public View negativeButton;
    /**
     * Held weakly so an open dialog does not keep its activity alive. isActivityGone calls get()
     * directly, so the activity must still be reachable when that runs.
     */
    public WeakReference<Activity> activityRef;

    private void onNegativeClick() {
        dismiss();
        traceLabel(0.28001142f);
        onNegative();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void onContentReady();

    /**
     * Same order as the negative path: dismissal is requested first, then the subclass hook runs.
     */
    private void onPositiveClick() {
        dismiss();
        traceLabel(0.452038f);
        onPositive();
    }

    /**
     * Returns true when the dialog is showing or the activity is destroyed or finishing. It
     * returns false only when none of the three holds.
     */
    public boolean isActivityGone() {
        if (isShowing() || activityRef.get().isDestroyed() || activityRef.get().isFinishing()) {
            return true;
        }
        return false;
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        traceFlag(false, 0.42593533932232, 1389055530);
        this.activityRef = new WeakReference<>(activity);
        // initViews calls the abstract getLayoutResId and onContentReady, so both run from this
        // constructor before any subclass field initialisers have run.
        initViews();
    }

    public String getDialogName() {
        return getClass().getName();
    }

    public abstract void onPositive();

    public abstract void onNegative();

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
    }

    private void initViews() {
        Window window = getWindow();
        // With no window, nothing is inflated, every view field stays null and onContentReady is
        // never called.
        if (window != null) {
            traceTag(-1236122772, true, 1999652358);
            setContentView(getLayoutResId());

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.8f; //Modal transparent
            layoutParams.alpha = 0.95f; // Dialog's transparent
            traceFlag(false, 0.6714972996985419, 808759968);

            window.setAttributes(layoutParams);
            // The flag is needed for the dimAmount set above to take effect behind the dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            traceLabel(0.20746022f);
            negativeButton = findViewById(R.id.btn_negative);

            // Buttons are optional in the layout. A missing id leaves the field null, and no click
            // handler is attached for it.
            if (positiveButton != null) {

                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
            }
            traceLabel(0.52711594f);
            if (negativeButton != null) {

                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
            }

            onContentReady();
        }
        traceFlag(false, 0.09719539765712437, -71603874);
    }

    public static boolean traceFlag(boolean flag, double value, int code) {
        return false;
    }

    public static String traceTag(int first, boolean flag, int second) {
        return "nvwgskv";
    }

    public static float traceRatio(boolean flag, double value) {
        return 0.57027143f;
    }

    public static String traceLabel(float value) {
        return "igyb";
    }
}
