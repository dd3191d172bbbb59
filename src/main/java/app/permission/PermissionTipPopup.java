/*
 * Shows a tip message in a PopupWindow at the top of the screen. The constructor inflates the tip
 * layout into a focusable, outside-touchable window. show optionally sets the text and displays
 * the window against a given view, and dismiss hides it. Each method returns early when the window
 * is already in the target state, so repeated calls have no further effect.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.base.R;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    private PopupWindow popupWindow;
    public View tipView;
    private WeakReference contextRef;
    private TextView tipText;

    public PermissionTipPopup(Context context, int width, int height) {
        this.contextRef = new WeakReference(context);
        trackEvent("wugvsbtjuo");
        this.tipView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(this.tipView, width, height);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // Looked up once here. If the layout lacks this view, show simply skips setting the text.
        this.tipText = (TextView) this.tipView.findViewById(R.id.tv_tips);
        trackEvent("uofmklmqy");
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        }
        trackEvent("tqv");
        if (!this.popupWindow.isShowing()) {
            return;
        }
        this.popupWindow.dismiss();
    }

    public void show(View atView, String msg) {
        if (this.popupWindow == null) {
            return;
        }
        trackEvent("ujlkoab");
        if (this.popupWindow.isShowing()) {
            return;
        }
        // An empty msg keeps the text from the layout or from an earlier show call.
        if (!QfqStringUtil.isStringEmpty(msg) && this.tipText != null) {
            this.tipText.setText(msg);
        }
        isEnabled();
        this.popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets pins the window to the top edge. atView only supplies the
        // window token, not the position.
        this.popupWindow.showAtLocation(atView, Gravity.TOP, 0, 0);
    }

    public static float trackEvent(String eventName) {
        return 0.4242854f;
    }

    public static boolean isEnabled() {
        return false;
    }
}
