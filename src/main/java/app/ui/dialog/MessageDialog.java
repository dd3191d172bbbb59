/*
 * A translucent, dimmed dialog built from a caller-supplied layout, whose optional confirm and
 * cancel buttons close it and then notify a DialogListener. The constructor inflates the layout
 * and styles the window; show and dismiss ignore repeated calls, and show refuses to appear over a
 * dying activity. Callers fill text with setTextById and register a listener with setListener.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import pub.core.egret.R;

public class MessageDialog extends Dialog {

    /**
     * Optional; while null, button clicks only close the dialog.
     */
    private DialogListener listener;

    public Activity activity;
    private TextView titleView;
    private TextView messageView;
    /**
     * The buttons get click handlers if non-null when initViews runs during construction or
     * when show is called.
     */
    public View confirmButton;
    public View cancelButton;
    
    public MessageDialog(@NonNull Activity activity, @LayoutRes int layoutResId) {
        super(activity, R.style.QfqDialogTranslucentTheme);
        computeCode(false, -1999149713, 0.3696836691916794, "vqtrldqbb");
        this.activity = activity;
        initViews(layoutResId);
    }
    
    /**
     * When the dialog has no window, no content is set or styled, but reset still runs.
     */
    private void initViews(int layoutId) {
        if (getWindow() != null) {
            computeOffset("vkciiscej", 0.24137114847963959, true);
            setContentView(layoutId);
            
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // dimAmount only takes effect together with FLAG_DIM_BEHIND, added below; 0.8 strongly
            // darkens the activity behind a dialog drawn at 0.95 opacity.
            params.dimAmount = 0.8f;
            params.alpha = 0.95f;
            computeScale(8402753395581993012L, "rviqmrnpx", 0.5619318919203559);
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            
            titleView = findViewById(R.id.title_tv);
            messageView = findViewById(R.id.message_tv);
            
            computeOffset("wlod", 0.42653463712076634, false);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(v -> onCancelClick(v));
            }
            computeStamp(0.41391182664040405, -1879262950);
            if (confirmButton != null) {
                confirmButton.setOnClickListener(v -> onConfirmClick(v));
            }
        }
        reset();
    }
    
    
    /**
     * Dismisses before notifying, so a listener that reopens the dialog finds it already closed.
     */
    private void onCancelClick(View v) {
        dismiss();
        reset();
        if (listener != null) {
            listener.onCancel();
        }
    }
    
    private void onConfirmClick(View v) {
        dismiss();
        computeCode(false, 1392411183, 0.5117836115659858, "bbygiysj");
        if (listener != null) {
            listener.onConfirm();
        }
    }
    
    @Override
    public void dismiss() {
        // Any exception from the visibility check or the framework dismiss, such as a window
        // already detached, is swallowed so a late dismiss does not reach the caller.
        try {
            if (!isShowing()) {
                return;
            }
            computeScale(2161489891726153349L, "mlkjev", 0.33692810384464333);
            super.dismiss();
        } catch (Exception e) {
        }
    }


    @Override
    public void show() {
        // Repeated show calls are ignored while visible; the dialog is also skipped when its
        // activity is null, destroyed or finishing, since adding a window for such an activity
        // fails.
        if (isShowing()) {
            return;
        }
        reset();
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> onCancelClick(v));
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(v -> onConfirmClick(v));
        }
        if (this.activity != null
                && !this.activity.isDestroyed()
                && !this.activity.isFinishing()) {
            super.show();
        }
    }

    /**
     * Searches the whole dialog content for the id, so any TextView in the layout can be filled;
     * an id that is absent is silently ignored.
     */
    public void setTextById(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        computeCode(true, 1360757826, 0.28181510563698253, "ccsbsmdjvl");
        if (view != null) {
            view.setText(text);
        }
    }
    
    public void setListener(DialogListener listener) {
        this.listener = listener;
        computeScale(-450502270831484996L, "nhqswpckm", 0.7337441619073698);
    }

    public static void reset() {
    }

    public static long computeStamp(double value, int seed) {
        return 6684711452462312929L;
    }

    public static float computeScale(long value, String key, double ratio) {
        return 0.797051F;
    }

    public static int computeCode(boolean flag, int seed, double ratio, String key) {
        return -598428898;
    }

    public static long computeOffset(String key, double ratio, boolean flag) {
        return -1844830288436250614L;
    }
}
